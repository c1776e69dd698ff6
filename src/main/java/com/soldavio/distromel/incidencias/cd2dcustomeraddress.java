/*
 * Holds one customer address as a plain data object, together with a set of generic counters,
 * texts and amounts, for use through the B4A runtime. A caller must call _initialize first. It
 * binds the object to a BA context through innerInitialize, which asks for the class globals to be
 * reset: by reflection in shell mode, and otherwise by raising the class_globals event. It then
 * zeroes the generic fields a second time. The address fields are public and have no accessors, so
 * callers set and read them directly. callSub records the sender and answers every dispatch
 * request with SubNotFound.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends ImplB4AClass, which supplies the ba field used in innerInitialize, and implements
 * SubDelegator so the runtime can route sub calls through callSub.
 */
public class cd2dcustomeraddress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the map from sub name to Method is built once per class and shared by all
     * instances; it stays null until the first instance is initialized.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs at the start of every _initialize call, so the globals reset below happens each time,
     * even when the BA context already exists.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // This guard lets repeated _initialize calls on the same object keep their existing BA
        // context instead of creating a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2dcustomeraddress");
            // The first instance passes a null map to the BA constructor, loads the subs of this
            // class by reflection, and caches the result in htSubs; later instances hand the ready
            // map to their own BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are reset through reflection, otherwise through the event
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cd2dcustomeraddress.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Runtime keywords reference; it stays null here because neither reset method assigns it.
  */
 public Common __c = null;
public int _count = 0;
public int _index = 0;
public String _texta = "";
public int _number = 0;
public String _textb = "";
public String _textc = "";
public String _textd = "";
public String _texte = "";
public String _textf = "";
public double _amount1 = 0;
public double _amount2 = 0;
public int _level = 0;
public String _textg = "";
/**
 * The address record fields start here and run through vialNumber. Unlike the underscore-prefixed
 * fields above, _initialize does not reset them directly, so only _class_globals clears them.
 */
public String address = "";
public int customerAddressId = 0;
public int customerId = 0;
public String name = "";
public int customerServiceId = 0;
public String garbage = "";
public int garbageId = 0;
public double latitude = 0;
public double longitude = 0;
public String municipality = "";
public String postalCode = "";
public String province = "";
public String vialNumber = "";
/**
 * References to the other modules of the program; nothing in this class assigns them, so each
 * instance keeps them null.
 */
public dateutils _dateutils = null;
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
 * Returns every data field to zero or the empty string, covering both the generic fields and the
 * address fields, and leaves the module references untouched.
 */
public String  _class_globals() throws Exception{
_count = 0;
_index = 0;
_texta = "";
_number = 0;
_textb = "";
_textc = "";
_textd = "";
_texte = "";
_textf = "";
_amount1 = 0;
_amount2 = 0;
_level = 0;
_textg = "";
address = "";
customerAddressId = 0;
customerId = 0;
name = "";
customerServiceId = 0;
garbage = "";
garbageId = 0;
latitude = 0;
longitude = 0;
municipality = "";
postalCode = "";
province = "";
vialNumber = "";
// Returns an empty string because the runtime treats each sub as returning a value, even when
// there is no result.
return "";
}
/**
 * The entry point to run before the object is used; the field assignments come after
 * innerInitialize, so they overwrite whatever the globals reset left in the generic fields.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// The int casts on these literals have no effect; each field ends as 0, and the address fields are
// not touched in this method.
_count = (int) (0);
_index = (int) (0);
_texta = "";
_number = (int) (0);
_textb = "";
_textc = "";
_textd = "";
_texte = "";
_textf = "";
// Both amounts are doubles, so they are set to 0 with no cast.
_amount1 = 0;
_amount2 = 0;
_level = (int) (0);
_textg = "";
return "";
}
/**
 * Fulfils the SubDelegator contract, through which the runtime asks the object to run a named sub
 * with the given sender and arguments.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in BA.senderHolder before any answer is given, even though no sub runs
// here.
BA.senderHolder.set(sender);
// Returns SubNotFound for any sub name and any arguments, so this method never runs a sub itself;
// args is not read.
return BA.SubDelegator.SubNotFound;
}
}
