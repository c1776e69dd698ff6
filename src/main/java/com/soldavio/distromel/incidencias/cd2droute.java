/*
 * Holds the state of one route for B4A code: a name, a database route string, a time stamp, a
 * range of customer ids and a few activity counters and flags. The B4A runtime drives it through
 * _initialize, which calls innerInitialize to build the BA object and reset the fields through
 * _class_globals, then clears the route fields again and marks the object as initialized. The many
 * module reference fields are never assigned inside this class. callSub answers every name with
 * SubNotFound after recording the sender.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Uses B4AClass.ImplB4AClass as its base, which supplies the ba field that innerInitialize checks
 * and fills. Implements BA.SubDelegator so the BA dispatcher can ask this class to run subs by
 * name.
 */
public class cd2droute extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one map from sub name to reflected Method. It stays null
     * until the first instance is initialized.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs on every _initialize call, but builds the BA object only the first time for each
     * instance. It then always resets the globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
      // A second _initialize on the same instance reuses the existing BA instead of replacing it.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2droute");
          // The reflective scan of this class's methods runs once per class. Every later instance
          // is handed the cached map through the BA constructor above.
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // Chooses how the globals reset is started. In shell mode it goes through Java reflection.
      // Otherwise it raises the class_globals event through BA, with false passed as the last
      // argument.
      if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", cd2droute.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Not assigned in this class, yet _initialize reads __c.True, so it must be non-null by the time
  * _initialize gets past innerInitialize.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public int _version = 0;
public boolean _initialized = false;
public String _bdd_route = "";
public String _route_name = "";
public String _time_stamp = "";
/**
 * Stored as a double, not an int, and paired with _last_customer_id below to hold a range of
 * customer ids.
 */
public double _first_customer_id = 0;
public double _last_customer_id = 0;
/**
 * Unlike the underscore-prefixed route fields, the fields from here through routeId are reset only
 * by _class_globals and not again by _initialize.
 */
public boolean appLogger = false;
public double changeBinCodeActivity = 0;
public double enableDisableBinActivity = 0;
public String observations = "";
public int routeId = 0;
/**
 * None of the module references from here to the end of the field list is assigned within this
 * class. They keep the null they start with unless code outside this class sets them.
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
 * Returns every one of the twelve data fields to its declared default and returns an empty string.
 * The module reference fields are left untouched.
 */
public String  _class_globals() throws Exception{
_version = 0;
_initialized = false;
_bdd_route = "";
_route_name = "";
_time_stamp = "";
_first_customer_id = 0;
_last_customer_id = 0;
appLogger = false;
changeBinCodeActivity = 0;
enableDisableBinActivity = 0;
observations = "";
routeId = 0;
return "";
}
/**
 * innerInitialize must run first so that ba exists and _class_globals has run. The six route
 * fields are then cleared a second time. For example, a route name set before a re-initialize is
 * "" again afterwards.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_version = 0;
_bdd_route = "";
_route_name = "";
_time_stamp = "";
_first_customer_id = 0;
_last_customer_id = 0;
// Set last, so _initialized becomes true only after every reset step before it has finished
// without throwing.
_initialized = __c.True;
return "";
}
/**
 * Stores the sender in BA's thread-local holder so a sub that runs later can read who called it.
 * It then returns SubNotFound for every sub name, telling the dispatcher that this method runs
 * none of them itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
