/*
 * Holds the state of one object in the B4A runtime: a step index, status flags, counters, a
 * timestamp, device and token strings, and container fields such as id, code, capacity and a state
 * date. A caller must call _initialize before using an instance. That call creates the BA runtime
 * object once for the instance and caches the reflected sub table in a static map shared by every
 * instance. It then runs the class_globals sub to reset all fields to their defaults. Finally it
 * marks the object started and configured, sets the shared date format and time zone, and records
 * the current time.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cd2dcontainer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. It stays null until the first instance initializes, and from then
     * on each new BA gets the cached table instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA only once per instance, so calling _initialize again on the same object
        // reuses the existing runtime state and only resets the fields.
        if (ba == null) {
            // On the very first instance htSubs is still null here, which is why the table is
            // loaded and stored right after construction.
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2dcontainer");
            // Reflection over the class's methods runs at most once per class, not once per
            // instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run the class_globals sub. In shell mode it is invoked by reflection, and
        // otherwise it goes through BA's event dispatch. Either way every field is back at its
        // default before _initialize assigns its own values.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.soldavio.distromel.incidencias.cd2dcontainer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _stepindex = 0;
public boolean _isstarted = false;
public String _statustext = "";
public int _counter = 0;
/**
 * Holds milliseconds since the epoch, as returned by DateTime.getNow in _initialize. Stays 0 until
 * then.
 */
public long _timestamp = 0L;
public String _deviceid = "";
public boolean _isconfigured = false;
public int _retrycount = 0;
public String _pendingdata = "";
public int _errorcode = 0;
public String _lasttoken = "";
public boolean _active = false;
/**
 * This field, along with _active, _capacity, code, _containerid, _statedate and tag, is only reset
 * in _class_globals and never assigned in _initialize. It keeps its default until a caller sets
 * it.
 */
public boolean _belongclient = false;
public int _capacity = 0;
public String code = "";
public int _containerid = 0;
public long _statedate = 0L;
public String tag = "";
public b4a.example.dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.main _main = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _activityselectincidencetoclose = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _activitycreateincidence = null;
public com.soldavio.distromel.incidencias.activitycreatebin _activitycreatebin = null;
public com.soldavio.distromel.incidencias.myutils _myutils = null;
public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
public com.soldavio.distromel.incidencias.activityupdateincidenceresource _activityupdateincidenceresource = null;
public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
public com.soldavio.distromel.incidencias.starter _starter = null;
public com.soldavio.distromel.incidencias.activityabout _activityabout = null;
public com.soldavio.distromel.incidencias.activitybinmenu _activitybinmenu = null;
public com.soldavio.distromel.incidencias.activitycfgdeviceid _activitycfgdeviceid = null;
public com.soldavio.distromel.incidencias.activitychangebincode _activitychangebincode = null;
public com.soldavio.distromel.incidencias.activitycloseincidence _activitycloseincidence = null;
public com.soldavio.distromel.incidencias.activitycontainersmap _activitycontainersmap = null;
public com.soldavio.distromel.incidencias.activitycontainersmaposmdroid _activitycontainersmaposmdroid = null;
public com.soldavio.distromel.incidencias.activitycreatelitterbin _activitycreatelitterbin = null;
public com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap _activityd2dcustomeraddressesmap = null;
public com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses _activityd2dgetcustomeraddresses = null;
public com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers _activityd2dgetfilteredcustomers = null;
public com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcollection _activityd2dinsertcollection = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer _activityd2dinsertcustomerservicecontainer = null;
public com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap _activityd2droutecustomeraddressesmap = null;
public com.soldavio.distromel.incidencias.activityd2droutesmainmenu _activityd2droutesmainmenu = null;
public com.soldavio.distromel.incidencias.activitydevicemapviewer _activitydevicemapviewer = null;
public com.soldavio.distromel.incidencias.activityeditbin _activityeditbin = null;
public com.soldavio.distromel.incidencias.activityenabledisablebin _activityenabledisablebin = null;
public com.soldavio.distromel.incidencias.activityenabledisablelitterbin _activityenabledisablelitterbin = null;
public com.soldavio.distromel.incidencias.activitygetlitterbins _activitygetlitterbins = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmap _activityincidencesopenedmap = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmaposmdroid _activityincidencesopenedmaposmdroid = null;
public com.soldavio.distromel.incidencias.activityinsertincidenceresource _activityinsertincidenceresource = null;
public com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer _activitylinklocktodownloadedcontainer = null;
public com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer _activitylinkvolumetrictodownloadedcontainer = null;
public com.soldavio.distromel.incidencias.activitylitterbinmenu _activitylitterbinmenu = null;
public com.soldavio.distromel.incidencias.activitylitterbinsmap _activitylitterbinsmap = null;
public com.soldavio.distromel.incidencias.activitymongps _activitymongps = null;
public com.soldavio.distromel.incidencias.activitynfcread _activitynfcread = null;
public com.soldavio.distromel.incidencias.activityopencloseincidences _activityopencloseincidences = null;
public com.soldavio.distromel.incidencias.activityselectcoordinatesinmap _activityselectcoordinatesinmap = null;
public com.soldavio.distromel.incidencias.activityselectincidence _activityselectincidence = null;
public com.soldavio.distromel.incidencias.activityselectincidenceresource _activityselectincidenceresource = null;
public com.soldavio.distromel.incidencias.activityshowphoto _activityshowphoto = null;
public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _activitytakecreationincidencephoto = null;
public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _activitytakeexecutionincidencephoto = null;
public com.soldavio.distromel.incidencias.activityupdatebinlocation _activityupdatebinlocation = null;
public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _activityupdatelitterbinlocation = null;
public com.soldavio.distromel.incidencias.activityzoomphoto _activityzoomphoto = null;
public com.soldavio.distromel.incidencias.appdbutils _appdbutils = null;
public com.soldavio.distromel.incidencias.constants _constants = null;
public com.soldavio.distromel.incidencias.getlicenseservice _getlicenseservice = null;
public com.soldavio.distromel.incidencias.gpsservice _gpsservice = null;
public com.soldavio.distromel.incidencias.httputils2service _httputils2service = null;
public com.soldavio.distromel.incidencias.lasthourspositionsmap _lasthourspositionsmap = null;
public com.soldavio.distromel.incidencias.lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
public com.soldavio.distromel.incidencias.lastpositionmap _lastpositionmap = null;
public com.soldavio.distromel.incidencias.lastpositionmaposmdroid _lastpositionmaposmdroid = null;
public com.soldavio.distromel.incidencias.logger _logger = null;
public com.soldavio.distromel.incidencias.scale _scale = null;
public com.soldavio.distromel.incidencias.senddatatoserverservice _senddatatoserverservice = null;
public com.soldavio.distromel.incidencias.shake _shake = null;
public com.soldavio.distromel.incidencias.statemanager _statemanager = null;
/**
 * Resets every scalar field to its zero, false or empty value and returns an empty string, as subs
 * with no result do in this runtime. The module reference fields are left untouched.
 */
public String  _class_globals() throws Exception{
_stepindex = 0;
// Starts false here, and _initialize then sets it to true, so a true value shows that _initialize
// has run to completion.
_isstarted = anywheresoftware.b4a.keywords.Common.False;
_statustext = "";
_counter = 0;
_timestamp = (long) (0);
_deviceid = "";
_isconfigured = anywheresoftware.b4a.keywords.Common.False;
_retrycount = 0;
_pendingdata = "";
_errorcode = 0;
_lasttoken = "";
_active = false;
_belongclient = false;
_capacity = 0;
code = "";
_containerid = 0;
_statedate = 0L;
tag = "";
return "";
}
/**
 * Order matters here. innerInitialize must run first so the BA exists and the fields have been
 * reset. Only then are the started and configured flags and the timestamp assigned.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_stepindex = 0;
_isstarted = anywheresoftware.b4a.keywords.Common.True;
_statustext = "";
_counter = 0;
// DateTime is reached through a static field of Common, so this pattern is not per instance and
// affects later date formatting elsewhere. The pattern yields fixed 14-digit strings: year 4, then
// month, day, hour, minute and second at 2 each (4 + 2 × 5 = 14). Every part is zero-padded and
// hours use the 24-hour clock, so sorting the strings as text also sorts them by time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
// Zone offset 0 makes the formatted strings come out in UTC. The tick value read on the next line
// does not depend on the zone.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(0);
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_deviceid = "";
_isconfigured = anywheresoftware.b4a.keywords.Common.True;
_retrycount = 0;
_pendingdata = "";
_errorcode = 0;
_lasttoken = "";
return "";
}
/**
 * Returns SubNotFound for every sub name, so this class handles no sub calls itself. The sender is
 * stored first in BA's shared holder so that sender lookups made during the call can still find
 * it.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
