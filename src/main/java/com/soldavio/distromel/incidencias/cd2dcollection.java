/*
 * Holds one collection record (a code, address, zone, incidence group and type, route, tag,
 * altitude, collection date and a container-removal flag) alongside general scratch values such as
 * ticks, text, counters, coordinates, image size and quality. _initialize must be called before
 * use: it runs innerInitialize, which creates the instance's BA context and resets every field
 * through class_globals, and then sets the DateTime format and time zone and re-seeds the scratch
 * values. callSub answers every request as not found.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class cd2dcollection extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one map is shared by all instances; the first instance to initialize fills it by
     * scanning this class, and later instances hand the cached map straight to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    /**
     * Milliseconds from DateTime.getNow, captured in _initialize; nothing shown here updates it
     * afterwards, and _elapsedticks stays 0.
     */
    public long _nowticks = 0L;
    public long _elapsedticks = 0L;
    public String _text = "";
    public int _count = 0;
    /**
     * Reset to 0 by class_globals, then set to 201 by _initialize, so an initialized instance
     * never holds 0 here.
     */
    public int _mode = 0;
    public int _index = 0;
    public double _latitude = 0;
    public double _longitude = 0;
    public int _width = 0;
    public int _height = 0;
    public int _quality = 0;
    public boolean _isready = false;
    public String _title = "";
    /**
     * Fields from here down to removeContainer are reset only by _class_globals, not re-seeded in
     * _initialize, so after initialization they hold those defaults until a caller assigns them.
     */
    public String code = "";
    public int addressId = 0;
    public int zone = 0;
    public int incidenceGroupCode = 0;
    public int incidenceTypeCode = 0;
    public int routeId = 0;
    public String tag = "";
    public int altitude = 0;
    public long collectionDate = 0L;
    public boolean removeContainer = false;
    /**
     * Module references from here to the end of the field list are never assigned in this code and
     * remain null.
     */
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
 * Builds the BA only while this.ba is null, so a second call keeps the existing context but still
 * re-runs class_globals and wipes every field back to its default.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2dcollection");
// Only the first instance loads the sub table; the BA built just above already received the static
// map when it was non-null.
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
// In shell-mode runtime the globals routine is reached by reflection; otherwise the class_globals
// event is raised through BA, which resets the fields before _initialize continues.
if (BA.isShellModeRuntimeCheck(this.ba))
this.getClass().getMethod("_class_globals", com.soldavio.distromel.incidencias.cd2dcollection.class).invoke(this, new Object[] {null});
else
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Resets every data field to zero, empty or false, but leaves the module references untouched; it
 * returns an empty string like the other routines here.
 */
public String  _class_globals() throws Exception{
_nowticks = 0L;
_elapsedticks = 0L;
_text = "";
_count = 0;
_mode = 0;
_index = 0;
_latitude = 0;
_longitude = 0;
_width = 0;
_height = 0;
_quality = 0;
_isready = false;
_title = "";
code = "";
addressId = 0;
zone = 0;
incidenceGroupCode = 0;
incidenceTypeCode = 0;
routeId = 0;
tag = "";
altitude = 0;
collectionDate = 0L;
removeContainer = false;
return "";
}
/**
 * The order matters: innerInitialize must run first so that the defaults it applies are then
 * overridden by the assignments below.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// DateTime setters are static, so this pattern applies to every date formatted or parsed anywhere
// in the app, not just this instance; a moment renders as 14 digits, four for the year and two
// each for month, day, hour, minute and second, with no separators.
DateTime.setDateFormat("yyyyMMddHHmmss");
// An offset of 0 hours makes formatting and parsing use UTC; like the format, it is global and
// replaces any zone set elsewhere.
DateTime.SetTimeZone((float) (0));
// Tick values do not depend on the time zone, so setting the zone first changes only how this
// value would later be formatted.
_nowticks = DateTime.getNow();
_elapsedticks = (long) (0);
_text = "";
_count = (int) (0);
_mode = (int) (201);
_index = (int) (0);
_latitude = 0;
_longitude = 0;
_width = (int) (0);
_height = (int) (0);
_quality = (int) (0);
// Common.False is plain false; the reassignments here repeat the class_globals values apart from
// _mode and _nowticks.
_isready = anywheresoftware.b4a.keywords.Common.False;
_title = "";
return "";
}
/**
 * Stores the sender in BA's shared holder before answering, and returns SubNotFound for every sub
 * name, so this object never handles a call by itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
