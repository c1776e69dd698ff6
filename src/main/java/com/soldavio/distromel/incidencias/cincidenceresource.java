/*
 * Holds mutable per-instance state for the B4A runtime: counters, retry and index values, the last
 * message and incidence id, the current code, bin code and photo path, and identifiers for a
 * resource, its incidence and a user. A caller creates an instance and must call _initialize with
 * its BA before use. That call binds the object to the runtime, has class_globals reset every
 * value field, and then zeroes a subset again. callSub answers every dispatch request with
 * SubNotFound, so the object exposes no subs by name and its only behaviour is storing and
 * resetting these fields.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cincidenceresource extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table is shared by every instance; it is filled from the first instance's
     * class and handed to each later BA, so the lookup happens once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Binds this instance to the runtime and resets its fields. The BA is created only when ba is
     * null, so a second call keeps the existing BA but still reruns the reset below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cincidenceresource");
            // For the first instance htSubs is still null when it is passed to the BA constructor.
            // The table is therefore loaded here from this class and cached for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the reset is reached through reflection on _class_globals. Otherwise the
        // runtime raises the class_globals event, which is resolved through the sub table loaded
        // above.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.soldavio.distromel.incidencias.cincidenceresource.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 /**
  * Starts null, and no method in this class assigns it.
  */
 public Common __c = null;
public int _code = 0;
public int _scancount = 0;
public int _tempcount = 0;
public int _maxretries = 0;
public String _lastmessage = "";
public int _lastincidenceid = 0;
/**
 * Held as an int rather than a boolean; it starts at 0 and is set back to 0 by both _class_globals
 * and _initialize.
 */
public int _isonline = 0;
public String _currentcode = "";
public String _currentbincode = "";
public String _currentphotopath = "";
public int _currentphotoindex = 0;
/**
 * This identifier and the fields after it, down to userName, are reset by _class_globals but not
 * by _initialize, so their defaults come only from the class_globals reset.
 */
public int litterBinMenuRef = 0;
public String changeBinCodeActivityRef = "";
public String getLitterBinsRef = "";
public int _incidenceref = 0;
public int incidenceResourceId = 0;
public int incidenceState = 0;
public String resourceName = "";
public int resourceId = 0;
public String userName = "";
public dateutils _dateutils = null;
/**
 * Module references. No method in this class assigns any of them, so within this class each stays
 * at its null default.
 */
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
 * Every sub name falls through to SubNotFound, so dispatch by name never runs code here. The
 * sender is still stored first, so the runtime's sender holder reflects the caller of the latest
 * dispatch attempt.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Resets all twenty value fields to 0 or the empty string. It returns an empty string because
 * runtime subs return a value. __c and the module references are left untouched.
 */
public String  _class_globals() throws Exception{
_code = 0;
_scancount = 0;
_tempcount = 0;
_maxretries = 0;
_lastmessage = "";
_lastincidenceid = 0;
_isonline = 0;
_currentcode = "";
_currentbincode = "";
_currentphotopath = "";
_currentphotoindex = 0;
litterBinMenuRef = 0;
changeBinCodeActivityRef = "";
getLitterBinsRef = "";
_incidenceref = 0;
incidenceResourceId = 0;
incidenceState = 0;
resourceName = "";
resourceId = 0;
userName = "";
return "";
}
/**
 * Callers must run this after construction and before using the object. It first creates or reuses
 * the BA in innerInitialize, and only then sets any field.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Repeats the reset for seven int fields and three strings; _currentphotopath and the incidence,
// resource and user fields keep what _class_globals gave them. For example, if a used object is
// initialized a second time, every field is again 0 or "" afterwards, because innerInitialize
// reruns the reset even when ba already exists.
_code = (int) (0);
_scancount = (int) (0);
_tempcount = (int) (0);
_maxretries = (int) (0);
_lastincidenceid = (int) (0);
_isonline = (int) (0);
_currentphotoindex = (int) (0);
_lastmessage = "";
_currentcode = "";
_currentbincode = "";
return "";
}
}
