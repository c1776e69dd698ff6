/*
 * Holds a numeric code, a description and an id, plus page index, last index and text fields, in
 * an object tied to the app runtime. _initialize must be called before use: it goes through
 * innerInitialize, which builds the per-instance BA context and runs the class_globals sub to
 * reset the data fields, and then sets the paging fields again. The method table used by BA is
 * kept in a static map that the first instance fills and later instances reuse. callSub records
 * the caller's sender and resolves no sub by name. The many module reference fields are declared
 * here but never assigned, so they stay null.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cincidencegroup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled only once, by the first instance that initializes; later
     * instances hand the cached map straight to the BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call per instance; a repeated _initialize
        // keeps the existing context but still reaches the class_globals step below, because that
        // step sits outside this check.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cincidencegroup");
            // On the very first instance the constructor above received a null map, so the table
            // is loaded here by reflecting over this class and then stored in the static field for
            // later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The two branches differ only in how class_globals is reached: outside shell mode it is
        // raised by name through ba, with the trailing false flag passed as shown.
        if (BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", cincidencegroup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _pageindex, _lastindex and _text are the paging state; they are reset both by class_globals and
 * again at the end of _initialize.
 */
public int _pageindex = 0;
public int _lastindex = 0;
public String _text = "";
/**
 * code, description and id carry the item's data; unlike the paging fields, _initialize does not
 * reset them itself and leaves that to class_globals.
 */
public int code = 0;
public String description = "";
public int id = 0;
/**
 * Each reference from here to the end of the field list starts null, and no code in this class
 * assigns it.
 */
public b4a.example.dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.main _main = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _selectincidencetocloseactivity = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _getcontainersactivity = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _createincidenceactivity = null;
public com.soldavio.distromel.incidencias.activitycreatebin _createbinactivity = null;
public com.soldavio.distromel.incidencias.myutils _myutils = null;
public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
public com.soldavio.distromel.incidencias.activityupdateincidenceresource _updateincidenceresourceactivity = null;
public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
public com.soldavio.distromel.incidencias.starter _starter = null;
public com.soldavio.distromel.incidencias.activityabout _aboutactivity = null;
public com.soldavio.distromel.incidencias.activitybinmenu _binmenuactivity = null;
public com.soldavio.distromel.incidencias.activitycfgdeviceid _cfgdeviceidactivity = null;
public com.soldavio.distromel.incidencias.activitychangebincode _changebincodeactivity = null;
public com.soldavio.distromel.incidencias.activitycloseincidence _closeincidenceactivity = null;
public com.soldavio.distromel.incidencias.activitycontainersmap _containersmapactivity = null;
public com.soldavio.distromel.incidencias.activitycontainersmaposmdroid _containersmaposmdroidactivity = null;
public com.soldavio.distromel.incidencias.activitycreatelitterbin _createlitterbinactivity = null;
public com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap _d2dcustomeraddressesmapactivity = null;
public com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses _d2dgetcustomeraddressesactivity = null;
public com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers _d2dgetfilteredcustomersactivity = null;
public com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses _d2dgetroutecustomeraddressesactivity = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcollection _d2dinsertcollectionactivity = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer _d2dinsertcustomerservicecontaineractivity = null;
public com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap _d2droutecustomeraddressesmapactivity = null;
public com.soldavio.distromel.incidencias.activityd2droutesmainmenu _d2droutesmainmenuactivity = null;
public com.soldavio.distromel.incidencias.activitydevicemapviewer _devicemapvieweractivity = null;
public com.soldavio.distromel.incidencias.activityeditbin _editbinactivity = null;
public com.soldavio.distromel.incidencias.activityenabledisablebin _enabledisablebinactivity = null;
public com.soldavio.distromel.incidencias.activityenabledisablelitterbin _enabledisablelitterbinactivity = null;
public com.soldavio.distromel.incidencias.activitygetlitterbins _getlitterbinsactivity = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmap _incidencesopenedmapactivity = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmaposmdroid _incidencesopenedmaposmdroidactivity = null;
public com.soldavio.distromel.incidencias.activityinsertincidenceresource _insertincidenceresourceactivity = null;
public com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer _linklocktodownloadedcontaineractivity = null;
public com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer _linkvolumetrictodownloadedcontaineractivity = null;
public com.soldavio.distromel.incidencias.activitylitterbinmenu _litterbinmenuactivity = null;
public com.soldavio.distromel.incidencias.activitylitterbinsmap _litterbinsmapactivity = null;
public com.soldavio.distromel.incidencias.activitymongps _mongpsactivity = null;
public com.soldavio.distromel.incidencias.activitynfcread _nfcreadactivity = null;
public com.soldavio.distromel.incidencias.activityopencloseincidences _opencloseincidencesactivity = null;
public com.soldavio.distromel.incidencias.activityselectcoordinatesinmap _selectcoordinatesinmapactivity = null;
public com.soldavio.distromel.incidencias.activityselectincidence _selectincidenceactivity = null;
public com.soldavio.distromel.incidencias.activityselectincidenceresource _selectincidenceresourceactivity = null;
public com.soldavio.distromel.incidencias.activityshowphoto _showphotoactivity = null;
public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _takecreationincidencephotoactivity = null;
public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _takeexecutionincidencephotoactivity = null;
public com.soldavio.distromel.incidencias.activityupdatebinlocation _updatebinlocationactivity = null;
public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _updatelitterbinlocationactivity = null;
public com.soldavio.distromel.incidencias.activityzoomphoto _zoomphotoactivity = null;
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
 * Returns the empty string, as the other subs do, and puts all six data fields back to their
 * defaults: 0, 0, "", 0, "", 0.
 */
public String _class_globals() throws Exception{
_pageindex = 0;
_lastindex = 0;
_text = "";
code = 0;
description = "";
id = 0;
return "";
}
/**
 * Order matters: innerInitialize runs first so that ba exists before anything else, and the paging
 * fields are then set again whatever path innerInitialize took. For example, an instance whose
 * _pageindex is 3 has it back at 0 after this call returns.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_pageindex = 0;
_lastindex = 0;
_text = "";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before returning, so code that reads the sender on this thread sees the
// caller even though no sub runs.
BA.senderHolder.set(sender);
// The SubNotFound marker is returned for every sub name, and the arguments are ignored.
return BA.SubDelegator.SubNotFound;
}
}
