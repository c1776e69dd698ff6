/*
 * Holds one container-type record for the B4A runtime: capacity, type id, garbage text and id, a
 * name, and two generic numbers and texts. A caller must call _initialize before using an
 * instance. _initialize binds the object to a BA context through innerInitialize, which then runs
 * class_globals to reset every field to its default. _initialize then clears the five generic
 * fields again. callSub never resolves a sub; it only records the sender.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cd2dcontainertype extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so one sub table is shared by every instance. The first instance to initialize fills it,
 * and later instances hand the cached map to their BA constructor instead of scanning the class
 * again.
 */
private static HashMap<String, Method> htSubs;
/**
 * Nothing in this class assigns this field, so it stays null here.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public int _numbera = 0;
public String _textb = "";
public int _numberb = 0;
public int _numberc = 0;
public String _texta = "";
/**
 * Typed data fields of the record. Only class_globals resets them, to zero or an empty string.
 * _initialize does not touch them directly.
 */
public int capacity = 0;
public int containerTypeId = 0;
public String garbage = "";
public int garbageId = 0;
public String name = "";
/**
 * References to the app's other modules. Nothing in this class assigns them, so each stays null
 * unless set from outside.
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

private void innerInitialize(BA _ba) throws Exception {
    // This guard keeps the BA context from being rebuilt on a repeated _initialize call. The
    // class_globals step below sits outside the guard, so every call still resets all fields.
    if (this.ba == null) {
        // The parent BA, this instance, the shared sub table (null on the first run) and the full
        // class name are passed in. The BA uses them to route sub calls back to this object.
        this.ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2dcontainertype");
        // Only the first instance sees a null table. It lets the BA load the subs from this class
        // and stores the result for all later instances.
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // In shell mode the globals sub is invoked through reflection instead of as an event
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", cd2dcontainertype.class).invoke(this, new Object[]{null});
    } else {
        // Outside shell mode the reset runs as a named event, looked up by the name
        // "class_globals" through the BA's sub table.
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

/**
 * Sets each of the ten data fields back to its default (0 or an empty string). It returns an empty
 * string, as every sub in this class does.
 */
public String _class_globals() throws Exception {
_numbera = 0;
_textb = "";
_numberb = 0;
_numberc = 0;
_texta = "";
capacity = 0;
containerTypeId = 0;
garbage = "";
garbageId = 0;
name = "";
return "";
}

/**
 * Public entry point. Once innerInitialize has reset every field, the five generic fields are
 * cleared a second time. For example, _numbera is 0 after the call, whatever value it held before.
 */
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
_numbera = 0;
_textb = "";
_numberb = 0;
_numberc = 0;
_texta = "";
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before the lookup answer is returned, so it is recorded even though no sub
// is found.
BA.senderHolder.set(sender);
// Every sub name, with any sender and arguments, gets this same answer, so no sub is ever executed
// through this delegator.
return BA.SubDelegator.SubNotFound;
}
}
