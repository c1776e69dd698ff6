/*
 * Holds one set of position values, split between numbered integer, double, byte and string fields
 * and named ones such as latitude, speed and deviceId. Callers run _initialize once before use. It
 * goes through innerInitialize to attach a BA and run _class_globals, which sets every field to 0
 * or the empty string. It then fixes the DateTime format and time zone and writes the current time
 * into two string fields. The class keeps no logic of its own beyond this setup, so callers fill
 * in and read the public fields directly.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

//
//========================
//class that stores the additional data to save within the position object
//========================
//
@SuppressWarnings("ALL")
public class cextendedposition extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The method table is static, so it is shared by every instance of this class. It is filled by
     * reflection only once, when the first instance is initialized, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * This runs on every _initialize call. The BA is created only the first time, but the globals
     * step at the end runs each time, so calling _initialize again clears all fields back to their
     * defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
      // A non-null ba means this object was already initialized, so the existing BA is kept rather
      // than replaced.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cextendedposition");
          // The first instance to get here loads the sub table from this class and saves it in the
          // static field. Every later BA is built with that same table.
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
// In shell mode the globals routine is found and run through reflection. Otherwise it is
// dispatched by name through the BA's event mechanism; either way the field defaults get applied.
if (BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", com.soldavio.distromel.incidencias.cextendedposition.class).invoke(this, new Object[] {null});
else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Numbered fields whose meaning is not given here. _class_globals sets each to 0 or "", and
 * _initialize sets them to 0 or "" again, except _stringvalue1 and _stringvalue2, which get a
 * timestamp.
 */
public int _intvalue1 = 0;
public int _intvalue2 = 0;
public String _stringvalue1 = "";
public double _doublevalue1 = 0;
public double _doublevalue2 = 0;
public double _doublevalue3 = 0;
public int _intvalue3 = 0;
public int _intvalue4 = 0;
/**
 * Byte fields hold only -128 to 127, so a larger value stored into one from an int must be cast
 * and will wrap.
 */
public byte _bytefielda = 0;
public byte satellites = 0;
public int _intvalue5 = 0;
public int _intvalue6 = 0;
public int _intvalue7 = 0;
public int _intvalue8 = 0;
public int _intvalue9 = 0;
public int _intvalue10 = 0;
public int _intvalue11 = 0;
public int _intvalue12 = 0;
public String _stringvalue2 = "";
public String _stringvalue3 = "";
public String _stringvalue4 = "";
public int _intvalue13 = 0;
/**
 * Named fields keep the defaults from _class_globals after _initialize, because _initialize does
 * not touch them. Callers must assign them after initialization.
 */
public double altitude = 0;
public int averageSpeed = 0;
public int course = 0;
public String date = "";
public int deviceId = 0;
public int distance = 0;
public byte fix = 0;
public int ID = 0;
public double latitude = 0;
public double longitude = 0;
public int maximumAcceleration = 0;
public int maximumDeceleration = 0;
public int maximumSpeed = 0;
public int minimumSpeed = 0;
public int positionId = 0;
public String resource = "";
public int resourceId = 0;
public int sended = 0;
public String SendedDate = "";
public int speed = 0;
public String staff = "";
public int timeSpan = 0;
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
 * Sets each numbered and named data field to its zero or empty default. The module reference
 * fields and __c are left as they are. It returns an empty string because B4A subs return a value
 * even when none is used.
 */
public String  _class_globals() throws Exception{
_intvalue1 = 0;
_intvalue2 = 0;
_stringvalue1 = "";
_doublevalue1 = 0;
_doublevalue2 = 0;
_doublevalue3 = 0;
_intvalue3 = 0;
_intvalue4 = 0;
_bytefielda = 0;
satellites = 0;
_intvalue5 = 0;
_intvalue6 = 0;
_intvalue7 = 0;
_intvalue8 = 0;
_intvalue9 = 0;
_intvalue10 = 0;
_intvalue11 = 0;
_intvalue12 = 0;
_stringvalue2 = "";
_stringvalue3 = "";
_stringvalue4 = "";
_intvalue13 = 0;
altitude = 0;
averageSpeed = 0;
course = 0;
date = "";
deviceId = 0;
distance = 0;
// The literal 0 is an int, so it needs the explicit cast to fit the byte field.
fix = (byte) 0;
ID = 0;
latitude = 0;
longitude = 0;
maximumAcceleration = 0;
maximumDeceleration = 0;
maximumSpeed = 0;
minimumSpeed = 0;
positionId = 0;
resource = "";
resourceId = 0;
sended = 0;
SendedDate = "";
speed = 0;
staff = "";
timeSpan = 0;
return "";
}
/**
 * Must be called before the object is used, because innerInitialize creates the BA this instance
 * depends on. The order matters: the defaults from _class_globals are applied first, then the
 * statements below overwrite the timestamp fields.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_intvalue1 = (int) (0);
_intvalue2 = (int) (0);
// Sets the pattern that the DateTime.Date calls below use. It gives 14 digits with no separators:
// a four-digit year, then two digits each for month, day, hour, minute and second. DateTime is a
// shared keyword object, so this also changes how later DateTime.Date calls elsewhere format their
// output.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
// A zone offset of 0 makes the timestamps below UTC rather than device-local time. Like the
// format, the setting is shared beyond this object.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((int) (0));
// Formats the current time with the pattern and zone set above. The value is read at this point,
// so it records when _initialize ran.
_stringvalue1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// getNow is called a second time, so this can differ from _stringvalue1 if the clock ticks over a
// second between the two calls.
_stringvalue2 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_doublevalue1 = 0;
_doublevalue2 = 0;
_doublevalue3 = 0;
_intvalue3 = (int) (0);
_intvalue4 = (int) (0);
_bytefielda = (byte) (0);
satellites = (byte) (0);
_intvalue5 = (int) (0);
_intvalue6 = (int) (0);
_intvalue7 = (int) (0);
_intvalue8 = (int) (0);
_intvalue9 = (int) (0);
_intvalue10 = (int) (0);
_intvalue11 = (int) (0);
_stringvalue3 = "";
_stringvalue4 = "";
_intvalue13 = (int) (0);
_intvalue12 = (int) (0);
return "";
}
/**
 * Called by the B4A runtime to dispatch a sub by name, with the name in sub and its arguments in
 * args.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded first, so code that looks up the caller still sees it even though no sub
// is run here.
BA.senderHolder.set(sender);
// Returns SubNotFound for every name, so nothing is dispatched through this path and args is never
// read.
return BA.SubDelegator.SubNotFound;
}
}
