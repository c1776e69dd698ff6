/*
 * Holds the data for one litter bin record, together with related incidence, customer, user and
 * timing values, as public fields that other code reads and writes directly. innerInitialize
 * attaches a BA runtime to an instance once, and the reflected sub table is cached in a static map
 * that every instance shares. _initialize must be called before the object is used: it runs
 * innerInitialize, resets the core fields, sets the DateTime format and time zone, and stamps the
 * start and end times. callSub records the sender and then returns SubNotFound for every sub name.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clitterbin extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA only while ba is null, so a second call on the same instance reuses the
	 * existing runtime. The static htSubs map is passed to the constructor as it stands, so it is
	 * null for the very first instance and filled in just below.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.clitterbin");
            // Only the first instance of the class pays for the reflective scan. Every later
            // instance finds htSubs already set and hands the cached map to its own BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs outside the ba null check, so the class_globals step is requested on every
        // innerInitialize call, not only the first. Shell mode goes through reflection, and the
        // normal path raises the event by name with no arguments.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clitterbin.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * _initialize dereferences __c for False and DateTime right after innerInitialize returns, so
     * it must be non-null by then.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * The count and index stay at 0 until callers assign them. Nothing in this class checks or
     * bounds them.
     */
    public int _litterbincount = 0;
    public int _litterbinindex = 0;
    public String _litterbinname = "";
    public String _littertbincode = "";
    /**
     * Coordinates default to 0, which is a valid location, so a 0/0 pair cannot be told apart from
     * an unset position here.
     */
    public double _latitude = 0;
    public double _longitude = 0;
    public String _littertbinstatus = "";
    public int _littertbintype = 0;
    public String _littertbinnote = "";
    public boolean _isenabled = false;
    public String _phototpath = "";
    public String _containercode = "";
    public String _incidencecode = "";
    public String _incidencedescription = "";
    public String _username = "";
    public String _deviceid = "";
    public String _customercode = "";
    public String _customername = "";
    public int _rowcount = 0;
    public String _lastmessage = "";
    /**
     * Both values are filled from DateTime.getNow in _initialize, so they hold tick values on the
     * clock that getNow uses.
     */
    public long _starttime = 0L;
    public long _endtime = 0L;
    /**
     * From here down to _vialnumber, the fields are reset only by _class_globals. _initialize
     * leaves them untouched.
     */
    public boolean active = false;
    public String _address = "";
    public String brand = "";
    public int _capacity = 0;
    public String _country = "";
    public long _fromdate = 0L;
    public int litterBinId = 0;
    public String typeName = "";
    public int _litterbintypeid = 0;
    public String model = "";
    public String _municipality = "";
    public String _observations = "";
    public String _postalcode = "";
    public String _province = "";
    public String code = "";
    public long _statedate = 0L;
    public String _styleinfo = "";
    public String tag = "";
    public String _vialnumber = "";
    /**
     * The module references below are only declared as null. Nothing shown assigns them.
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
 * Puts every data field back to its default and returns an empty string, as subs here do. Unlike
 * _initialize, it also covers active, brand, litterBinId, typeName, model, code, tag and the
 * address fields. It does not reset the module references or the ba runtime.
 */
public String  _class_globals() throws Exception{
_litterbincount = (int) (0);
_litterbinindex = (int) (0);
_litterbinname = "";
_littertbincode = "";
_latitude = 0;
_longitude = 0;
_littertbinstatus = "";
_littertbintype = (int) (0);
_littertbinnote = "";
_isenabled = false;
_phototpath = "";
_containercode = "";
_incidencecode = "";
_incidencedescription = "";
_username = "";
_deviceid = "";
_customercode = "";
_customername = "";
_rowcount = (int) (0);
_lastmessage = "";
_starttime = 0L;
_endtime = 0L;
active = false;
_address = "";
brand = "";
_capacity = 0;
_country = "";
_fromdate = 0L;
litterBinId = 0;
typeName = "";
_litterbintypeid = 0;
model = "";
_municipality = "";
_observations = "";
_postalcode = "";
_province = "";
code = "";
_statedate = 0L;
_styleinfo = "";
tag = "";
_vialnumber = "";
return "";
}
/**
 * The order matters here, because innerInitialize must run first so that __c and ba exist before
 * __c.False and __c.DateTime are used below. Only the fields up to _lastmessage are reset in this
 * method. The rest depend on the class_globals step triggered inside innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_litterbincount = (int) (0);
_litterbinindex = (int) (0);
_litterbinname = "";
_littertbincode = "";
_latitude = 0;
_longitude = 0;
_littertbinstatus = "";
_littertbintype = (int) (0);
_littertbinnote = "";
// Uses the runtime constant, so the value is the same as the literal false that _class_globals
// assigns.
_isenabled = __c.False;
_phototpath = "";
_containercode = "";
_incidencecode = "";
_incidencedescription = "";
_username = "";
_deviceid = "";
_customercode = "";
_customername = "";
_rowcount = (int) (0);
_lastmessage = "";
// timestamps are kept in UTC with a compact date format
__c.DateTime.setDateFormat("yyyyMMddHHmmss");
// The time zone offset of 0 is in hours and means UTC. The format set on the line above is a
// 14-character pattern, so a parsed or formatted value looks like four digits of year followed by
// two digits each for month, day, hour, minute and second.
__c.DateTime.SetTimeZone(0);
// Each field calls getNow separately, so _endtime can be a few ticks later than _starttime. For
// example, if getNow returns 1000 for the first call and 1002 for the second, the stored span is 2
// straight after _initialize, not exactly 0.
_starttime = __c.DateTime.getNow();
_endtime = __c.DateTime.getNow();
return "";
}
/**
 * Dispatch by name is not implemented here. Whatever sub name and arguments arrive, the result is
 * SubNotFound, so no sub of this class is reached through this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before returning so that code on this thread that reads the sender holder
// sees the caller of this dispatch, even though no sub is run.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
