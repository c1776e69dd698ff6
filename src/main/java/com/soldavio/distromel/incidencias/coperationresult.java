/*
 * Holds the outcome of a server operation read from a JSON reply: an error message, a list of
 * failure records and a numeric result code. _initialize must run first, because it sets up the BA
 * and gives the record list an empty underlying list. After that, _parse fills all three fields,
 * while _isSuccess fills only the message and records. _getbooleanresult_2 applies the success
 * test to whatever was last stored. _getfailurerecord turns one stored record into a
 * cfailurerecord.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class coperationresult extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares it; the first instance to initialize fills it from
     * loadHtSubs, and later instances pass it to their BA.
     */
    private static HashMap<String, Method> htSubs;
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}
    public Common __c = null;
    /**
     * Each element is read by _getfailurerecord as a map with RecordResult, Message and RecordId
     * keys.
     */
    public List _failurerecords = null;
    /**
     * Starts at 0 in _class_globals, becomes 1 in _initialize and takes the reply's Result only in
     * _parse; _isSuccess leaves it unchanged.
     */
    public int _result = 0;
    /**
     * Both success checks treat any non-empty text here as failure.
     */
    public String _errormessage = "";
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
    public logger _logger = null;
    public scale _scale = null;
    public senddatatoserverservice _senddatatoserverservice = null;
    public shake _shake = null;
    public statemanager _statemanager = null;
    private void innerInitialize(BA _ba) throws Exception {
        // The null checks make repeat calls reuse the existing BA, and the method table is loaded
        // at most once for the process.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.coperationresult");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode runs _class_globals by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.soldavio.distromel.incidencias.coperationresult.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Only creates the List wrapper without initializing it; _initialize does that afterwards and
     * also replaces this 0 result with 1.
     */
    public String _class_globals() throws Exception {
        _failurerecords = new List();
        _result = 0;
        _errormessage = "";
        return "";
    }
    // Parses the JSON result and reports whether it has no failure records and no error message.
    public boolean _isSuccess(String _jsonresult) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jsonmap = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The list is emptied before parsing. If the parser throws here or in NextObject, the records stay
// empty, but _errormessage keeps its earlier value.
try { _failurerecords.Initialize();
_parser.Initialize(_jsonresult);
_jsonmap = _parser.NextObject();
_errormessage = BA.ObjectToString(_jsonmap.Get((Object)("ErrorMessage")));
// The JSON array replaces the list that was just initialized.
_failurerecords = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_jsonmap.Get((Object)("FailureRecords"))));
anywheresoftware.b4a.keywords.Common.LogImpl("468616208",BA.ObjectToString(_jsonmap),0);
// For example, ErrorMessage "" with FailureRecords [] gives true; the same reply with one record,
// or with any error text, gives false.
return (_failurerecords.getSize()==0 && _errormessage.length()==0);
 } 
       catch (Exception e15) {
			// Any parse or conversion error is logged and reported as false without changing
			// _errormessage.
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("468616225",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
return false;
 }
}
/**
 * Runs the same test as _isSuccess on the stored fields without parsing, so it reflects the last
 * _parse or _isSuccess call. If the test throws, it logs the error and returns false.
 */
public boolean _getbooleanresult_2() throws Exception{
boolean _r = false;
_r = false;
try { _r = (_failurerecords.getSize()==0 && _errormessage.length()==0);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("468681749",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _r;
}
// Returns the failure record at the given index; _status (RecordResult) stays -1 when there is no such record.
public com.soldavio.distromel.incidencias.cfailurerecord  _getfailurerecord(int _recordindex) throws Exception{
com.soldavio.distromel.incidencias.cfailurerecord _r = null;
anywheresoftware.b4a.objects.collections.Map _record = null;
// The record is initialized and marked -1 before the bounds test, so callers always get a usable
// object.
_r = new com.soldavio.distromel.incidencias.cfailurerecord();
_record = new anywheresoftware.b4a.objects.collections.Map();
_r._initialize(ba);
_r._status = (int) (-1);
// Only the upper bound is tested, so the index must not be negative. With 2 records, index 2
// returns a record whose _status is -1 and whose other fields are unset.
if (_failurerecords.getSize()>_recordindex) { 
_record.Initialize();
// The list element is expected to be a JSON object; it is wrapped as a Map to read its keys.
_record = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_failurerecords.Get(_recordindex)));
// The number is truncated to int, so a RecordResult of 2.0 becomes 2.
_r._status = (int) (BA.ObjectToNumber(_record.Get((Object)("RecordResult"))));
_r._message = BA.ObjectToString(_record.Get((Object)("Message")));
_r._recordid = BA.ObjectToString(_record.Get((Object)("RecordId")));
 };
return _r;
}
/**
 * Returns this instance so the caller can chain a check onto the parse.
 */
public com.soldavio.distromel.incidencias.coperationresult  _parse(String _jsonresult) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jsonmap = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Unlike _isSuccess, this also stores Result. If parsing throws partway, the error message is set
// from the exception, the other fields assigned before the error keep their new values and the
// rest keep their old ones.
try { _failurerecords.Initialize();
_parser.Initialize(_jsonresult);
_jsonmap = _parser.NextObject();
_errormessage = BA.ObjectToString(_jsonmap.Get((Object)("ErrorMessage")));
_failurerecords = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_jsonmap.Get((Object)("FailureRecords"))));
// Result is truncated to int; it is read last, so it keeps its old value when either earlier
// lookup fails.
_result = (int) (BA.ObjectToNumber(_jsonmap.Get((Object)("Result"))));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
// The exception text is never empty, so after any failure here _getbooleanresult_2 returns false.
_errormessage = e12.toString();
anywheresoftware.b4a.keywords.Common.LogImpl("468747281",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return this;
}
/**
 * Must be called before the other methods, since they rely on ba and on an initialized record
 * list.
 */
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
// Required because _class_globals only builds the wrapper; without this, getSize would fail before
// the first parse.
_failurerecords.Initialize();
_errormessage = "";
// Sets the result to 1 before any reply is parsed; only _parse changes it later.
_result = (int) (1);
return "";
}
}
