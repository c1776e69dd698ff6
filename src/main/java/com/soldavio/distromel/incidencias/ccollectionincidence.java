/*
 * Holds the data for one collection incidence in a B4A class: the group and type it belongs to,
 * the selection flag and total amount, photo bitmaps and path, GPS position and accuracy, and a
 * result code. Creating an instance takes two steps: _initialize first runs innerInitialize, which
 * builds the BA context and resets every field through class_globals, and then sets the working
 * defaults and initializes the nested group and type objects with that context. The dozens of
 * module-reference fields are only declared here, and callSub answers every dispatch with not
 * found.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Runs on the B4A runtime; BA.SubDelegator lets the runtime route sub calls to this object through
 * callSub.
 */
public class ccollectionincidence extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is built by reflection only for the first instance and then
     * reused by every later instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Builds the context only once, so a second call to _initialize keeps the same BA object
        // and only resets the fields again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.ccollectionincidence");
            // The table is still null for the first instance, so the BA was given null; loadHtSubs
            // fills it and the result is kept for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals; in shell mode it is found by reflection and called
        // with a null argument, otherwise it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ccollectionincidence.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Stays null in this class; no method here assigns it.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to 0 by _initialize, while _incidencetypeindex is set to 1, so the two indices start with
 * different values.
 */
public int _incidencegroupindex = 0;
public int _incidencetypeindex = 0;
/**
 * Empty until _initialize stores the current time as a 14-digit string, year first.
 */
public String _today = "";
public com.soldavio.distromel.incidencias.cincidencegroup _incidencegroup = null;
public com.soldavio.distromel.incidencias.cincidencetype _incidencetype = null;
public double _totalamount = 0;
public boolean _isselected = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _photobitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _thumbnailbitmap = null;
public String _photopath = "";
public double _longitude = 0;
public double _latitude = 0;
public double _accuracy = 0;
public int _incidenceid = 0;
public String _incidencedescription = "";
public int _resultcode = 0;
/**
 * These unprefixed fields, along with photo1 and photo2, are reset only in _class_globals;
 * _initialize leaves them at those values.
 */
public double altitude = 0;
public String date = "";
public int deviceId = 0;
public int garbageId = 0;
public int _id = 0;
public int sended = 0;
public String tag = "";
public int test = 0;
public int weight = 0;
public String jobTag = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper photo1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper photo2 = null;
/**
 * None of these module references is assigned anywhere in this class, so here each stays null.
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
 * Resets every instance field, including the unprefixed ones, and returns an empty string like the
 * other subs.
 */
public String  _class_globals() throws Exception{
_incidencegroupindex = 0;
_incidencetypeindex = 0;
_today = "";
// Fresh objects are made here but not yet initialized; _initialize later initializes the group and
// type with this instance's BA.
_incidencegroup = new com.soldavio.distromel.incidencias.cincidencegroup();
_incidencetype = new com.soldavio.distromel.incidencias.cincidencetype();
_totalamount = 0;
_isselected = false;
// These are empty wrapper instances; nothing in this class loads an image into them.
_photobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_thumbnailbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_photopath = "";
_longitude = 0;
_latitude = 0;
_accuracy = 0;
_incidenceid = 0;
_incidencedescription = "";
_resultcode = 0;
altitude = 0;
date = "";
deviceId = 0;
garbageId = 0;
_id = 0;
sended = 0;
tag = "";
test = 0;
weight = 0;
jobTag = "";
photo1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
photo2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Must be called before any other use, because it creates the BA that the nested objects need.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Must come first: it creates ba and resets all fields, and the group and type initialize calls
// below pass that ba.
innerInitialize(_ba);
_incidencegroupindex = (int) (0);
_incidencetypeindex = (int) (1);
// Today's date as a UTC timestamp in the form yyyyMMddHHmmss
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
// The date format and a time zone offset of 0 are set before the Date call, so the formatted
// string uses them; for example, 3 seconds past 14:05 would give a string ending in 140503.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((int) (0));
// A yyyyMMddHHmmss string has fixed width, so two such strings sort in the same order as the times
// they stand for.
_today = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Each nested object is initialized with the same BA context as its owner.
_incidencegroup._initialize(ba);
_incidencetype._initialize(ba);
_totalamount = 0;
// These lines repeat the values class_globals has already set, so _initialize ends with the same
// defaults whichever path innerInitialize took.
_isselected = anywheresoftware.b4a.keywords.Common.False;
_longitude = 0;
_latitude = 0;
_accuracy = 0;
_photopath = "";
_incidenceid = (int) (0);
_incidencedescription = "";
_resultcode = (int) (0);
return "";
}
/**
 * Records the sender and then reports every sub name as not found, whatever the name or arguments
 * are.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in the shared holder before anything is returned, even though no sub is
// run.
BA.senderHolder.set(sender);
// No sub of this class is reached through this delegate.
return BA.SubDelegator.SubNotFound;
}
}
