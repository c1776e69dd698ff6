/*
 * Holds one discharge record as a flat set of public fields, with no method that reads or computes
 * over them. Creation goes through _initialize, which first runs innerInitialize to bind the BA
 * runtime object and the class-wide method table, then has _class_globals zero every field. It
 * then sets the prefixed fields again and stamps _lastupdatetime. _initialize also changes the
 * DateTime format and time zone, which apply to every later date call in the app and not only to
 * this record. callSub dispatches nothing by name.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clandfilldischarge extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table is shared by every instance: the first instance fills it through
     * loadHtSubs and later instances pass the cached table into their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The null check on ba means a second _initialize call on the same object keeps its existing
     * BA, but the globals step below still runs each time, so re-initializing wipes every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.clandfilldischarge");
            // For the very first instance, htSubs was still null when passed to the BA constructor
            // above, which is why the class is scanned here and the result cached.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // The shell-mode check only chooses how the globals step is started; outside shell mode it
        // is raised as the class_globals event through raiseEvent2.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clandfilldischarge.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
public int _statecode = 0;
public int _recordcount = 0;
/**
 * A tick count in milliseconds from DateTime.getNow, not a formatted string; only _initialize
 * gives it a real value, and _class_globals puts it back to 0L.
 */
public long _lastupdatetime = 0L;
public int _retrycount = 0;
public int _maxretries = 0;
public String _dischargecode = "";
public String _dischargenote = "";
public int _dischargeid = 0;
public String _dischargedate = "";
public int _dischargestatus = 0;
/**
 * The three weights are doubles, while totalWeight and electronicWeight further down are ints, so
 * values copied between them are truncated to whole numbers.
 */
public double _weightmin = 0;
public double _weightmax = 0;
public double _weighttotal = 0;
public int _sequence = 0;
public int _linecount = 0;
public String _comment = "";
public int _priority = 0;
/**
 * The unprefixed fields from here to totalWeight are reset only by _class_globals; _initialize
 * does not assign them again.
 */
public double altitude = 0;
public int compartment = 0;
public int deviceId = 0;
public int electronicWeight = 0;
public int fix = 0;
public int test = 0;
public int garbageId = 0;
public String landfillCode = "";
public double latitude = 0;
public double longitude = 0;
public String observations = "";
public String operatorCode = "";
public String routeCode = "";
public int sended = 0;
public int totalWeight = 0;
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
 * Resets all 32 data fields to zero or the empty string and returns an empty string. It runs from
 * innerInitialize, so it runs before the assignments in _initialize.
 */
public String  _class_globals() throws Exception{
_statecode = 0;
_recordcount = 0;
_lastupdatetime = 0L;
_retrycount = 0;
_maxretries = 0;
_dischargecode = "";
_dischargenote = "";
_dischargeid = 0;
_dischargedate = "";
_dischargestatus = 0;
_weightmin = 0;
_weightmax = 0;
_weighttotal = 0;
_sequence = 0;
_linecount = 0;
_comment = "";
_priority = 0;
altitude = 0;
compartment = 0;
deviceId = 0;
electronicWeight = 0;
fix = 0;
test = 0;
garbageId = 0;
landfillCode = "";
latitude = 0;
longitude = 0;
observations = "";
operatorCode = "";
routeCode = "";
sended = 0;
totalWeight = 0;
return "";
}

/**
 * The order is needed: innerInitialize must run first so that ba exists before the globals step,
 * and the explicit assignments after it only repeat the zero values for the prefixed fields.
 * Returns an empty string.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_statecode = (int) (0);
_recordcount = (int) (0);
// Dates are handled as UTC in the compact yyyyMMddHHmmss form
DateTime.setDateFormat("yyyyMMddHHmmss");
// The argument is an hour offset, so 0 puts all later DateTime formatting and parsing at offset
// zero regardless of the device's own zone.
DateTime.SetTimeZone((long) (0));
// The tick count itself is zone-independent. Only its later formatting depends on the settings
// made just above.
_lastupdatetime = DateTime.getNow();
_retrycount = (int) (0);
_maxretries = (int) (0);
_dischargecode = "";
_dischargenote = "";
_dischargeid = (int) (0);
_dischargedate = "";
_dischargestatus = (int) (0);
_weightmin = 0;
_weightmax = 0;
_weighttotal = 0;
_sequence = (int) (0);
_linecount = (int) (0);
_comment = "";
_priority = (int) (0);
return "";
}

/**
 * Part of the BA.SubDelegator contract used by the runtime to call subs by name on this object.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded in BA's holder before returning, so it is set even though no sub is run
// here.
BA.senderHolder.set(sender);
// Every name gets the same answer, telling the runtime this delegate handles no sub, whatever sub
// and args are passed.
return BA.SubDelegator.SubNotFound;
}
}
