/*
 * Keeps a short in-memory log of app events in one static list shared by every caller.
 * `_process_globals` creates the list object, `_initialize` readies it, and `_log` appends
 * entries, initializing the list lazily if needed. Each entry carries a timestamp and a header
 * built from the license data held by `main`. `_getloglist` hands the same list to callers that
 * read or send the log.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class logger {
/**
 * Single static instance created at class load; `_log` reads the license through its `_main`
 * field, so `_main` and `_main._license` must be non-null before the first `_log` call.
 */
private static logger mostCurrent = new logger();
/**
 * Null until `_process_globals` runs, and `_initialize`, `_log` and `_getloglist` all use it, so
 * `_process_globals` must run first or they fail or return null.
 */
static public List _loglist = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public activityselectincidencetoclose _activityselectincidencetoclose = null;
public activitygetcontainers _activitygetcontainers = null;
public activitycreateincidence _activitycreateincidence = null;
public activitycreatebin _activitycreatebin = null;
public myutils _myutils = null;
public getserverdataservice _getserverdataservice = null;
public activityupdateincidenceresource _activityupdateincidenceresource = null;
public dbutils _dbutils = null;
public firebasemessaging _firebasemessaging = null;
public starter _starter = null;
public activityabout _activityabout = null;
public activitybinmenu _activitybinmenu = null;
public activitycfgdeviceid _activitycfgdeviceid = null;
public activitychangebincode _activitychangebincode = null;
public activitycloseincidence _activitycloseincidence = null;
public activitycontainersmap _activitycontainersmap = null;
public activitycontainersmaposmdroid _activitycontainersmaposmdroid = null;
public activitycreatelitterbin _activitycreatelitterbin = null;
public activityd2dcustomeraddressesmap _activityd2dcustomeraddressesmap = null;
public activityd2dgetcustomeraddresses _activityd2dgetcustomeraddresses = null;
public activityd2dgetfilteredcustomers _activityd2dgetfilteredcustomers = null;
public activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;
public activityd2dinsertcollection _activityd2dinsertcollection = null;
public activityd2dinsertcustomerservicecontainer _activityd2dinsertcustomerservicecontainer = null;
public activityd2droutecustomeraddressesmap _activityd2droutecustomeraddressesmap = null;
public activityd2droutesmainmenu _activityd2droutesmainmenu = null;
public activitydevicemapviewer _activitydevicemapviewer = null;
public activityeditbin _activityeditbin = null;
public activityenabledisablebin _activityenabledisablebin = null;
public activityenabledisablelitterbin _activityenabledisablelitterbin = null;
public activitygetlitterbins _activitygetlitterbins = null;
public activityincidencesopenedmap _activityincidencesopenedmap = null;
public activityincidencesopenedmaposmdroid _activityincidencesopenedmaposmdroid = null;
public activityinsertincidenceresource _activityinsertincidenceresource = null;
public activitylinklocktodownloadedcontainer _activitylinklocktodownloadedcontainer = null;
public activitylinkvolumetrictodownloadedcontainer _activitylinkvolumetrictodownloadedcontainer = null;
public activitylitterbinmenu _activitylitterbinmenu = null;
public activitylitterbinsmap _activitylitterbinsmap = null;
public activitymongps _activitymongps = null;
public activitynfcread _activitynfcread = null;
public activityopencloseincidences _activityopencloseincidences = null;
public activityselectcoordinatesinmap _activityselectcoordinatesinmap = null;
public activityselectincidence _activityselectincidence = null;
public activityselectincidenceresource _activityselectincidenceresource = null;
public activityshowphoto _activityshowphoto = null;
public activitytakecreationincidencephoto _activitytakecreationincidencephoto = null;
public activitytakeexecutionincidencephoto _activitytakeexecutionincidencephoto = null;
public activityupdatebinlocation _activityupdatebinlocation = null;
public activityupdatelitterbinlocation _activityupdatelitterbinlocation = null;
public activityzoomphoto _activityzoomphoto = null;
public appdbutils _appdbutils = null;
public constants _constants = null;
public getlicenseservice _getlicenseservice = null;
public gpsservice _gpsservice = null;
public httputils2service _httputils2service = null;
public lasthourspositionsmap _lasthourspositionsmap = null;
public lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
public lastpositionmap _lastpositionmap = null;
public lastpositionmaposmdroid _lastpositionmaposmdroid = null;
public scale _scale = null;
public senddatatoserverservice _senddatatoserverservice = null;
public shake _shake = null;
public statemanager _statemanager = null;

/**
 * Always throws, because the class is used only through its static methods and has no object to
 * hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Returns the live list field itself, so later additions and clears by `_log` are visible to
 * whoever holds it.
 */
public static anywheresoftware.b4a.objects.collections.List  _getloglist(anywheresoftware.b4a.BA _ba) throws Exception{
return _loglist;
}
/**
 * Readies the list object built in `_process_globals`; the `_ba` argument is not used.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
_loglist.Initialize();
return "";
}
/**
 * Only creates the wrapper object; it stays uninitialized until `_initialize` or the first `_log`
 * call.
 */
public static String  _process_globals() throws Exception{
_loglist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Both text arguments are concatenated as given, so an empty item or content still yields an entry
 * with its separators and line breaks.
 */
public static String  _log(anywheresoftware.b4a.BA _ba,String _logitem,String _logitemcontent) throws Exception{
String _logheader = "";
// Lets `_log` work even if `_initialize` was never called.
if (_loglist.IsInitialized()==Common.False) { 
_loglist.Initialize();};
// The three license fields are joined with no separator; for example, customerId "7", siteId "3"
// and deviceId "12" give the header "7312".
_logheader = mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
// Keep the list short: drop all entries once it holds more than 20.
if (_loglist.getSize()>20) { 
_loglist.Clear();
if (_loglist.IsInitialized()==Common.False) { 
_loglist.Initialize();};
 };
// The date format is a shared static setting, so it also applies to any other `DateTime.Date` call
// made after this one.
DateTime.setDateFormat("dd-MM-yyyy HH:mm:ss");
// Entry: date - header - item CRLF - content CRLF
_loglist.Add((Object)(DateTime.Date(DateTime.getNow())+" - "+_logheader+" - "+_logitem+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+" - "+_logitemcontent+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))));
// Returns an empty string; callers get no status and learn nothing about whether the add happened.
return "";
}
}
