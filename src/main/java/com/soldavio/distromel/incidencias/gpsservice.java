/*
 * Runs an Android service that tracks the device's location in the foreground and stores GPS fixes
 * in the app database. The Android lifecycle callbacks hand control to the B4A runtime in
 * processBA, which raises service_create, service_start, service_timeout and service_destroy into
 * the static subs below. A broadcast receiver can also start the service. On each start the loaded
 * license decides whether the GPS is started or stopped. Accepted fixes, at most one per 15
 * seconds, update the notification and, when the license allows it, are saved as extended
 * positions. Static fields hold the state these event subs share, including a per-second counter
 * that each fix resets.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class gpsservice extends android.app.Service{
	/**
	 * Broadcast receiver that starts this service and passes the received intent along under the
	 * extra "b4a_internal_intent", so the start logic can see what triggered it. A null intent
	 * starts the service without that extra.
	 */
	public static class gpsservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (gpsservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, gpsservice.class);
			if (intent != null) {
				in.putExtra("b4a_internal_intent", intent);
			}
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
	/**
	 * Set in onCreate and cleared in onDestroy. The static subs reach the service helper and the
	 * other modules through it, so they depend on the service existing.
	 */
	static gpsservice mostCurrent;
	/**
	 * Shared for the life of the process and created only by the first onCreate, so later
	 * creations reuse the loaded subs and process globals.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return gpsservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.gpsservice");
            if (BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);
            try {
                // Runs main's initializeProcessGlobals by reflection before any sub is loaded. Any
                // failure aborts creation as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made on each creation, unlike processBA, because it wraps this
        // particular Service instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.gpsservice",
					processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper declines here, service_create is not raised now; onStartCommand
        // raises it together with service_start once the layout wait ends.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (gpsservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback, routed through onStartCommand with zero flags and a zero start
		// id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, handleStart runs through it. Otherwise the create
    	// and start events are queued together, and the wait marker is removed only after both
    	// have run.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (gpsservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android does not recreate the service by itself after killing it, so
		// repeated starts rely on calls such as the one scheduled in service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (gpsservice) Start **");
    	// The start sub is looked up by name among the subs loaded in onCreate. With no such sub
    	// nothing is raised, and a sub that takes a parameter receives the start intent wrapped.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (gpsservice) Timeout **");
        // The timeout event carries a map whose single key, StartId, holds the id Android passed
        // in.
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
                m.Initialize();
                m.Put("StartId", startId);
            processBA.raiseEvent(null, "service_timeout", m);
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (gpsservice) Destroy **");
    	// service_destroy is raised while mostCurrent is still set, because _service_destroy reads
    	// the constants through it; clearing mostCurrent first would make that sub fail.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Static state shared by the event subs for the whole process. The objects are created in
 * _process_globals, and the GPS, timer and lists are initialised in _service_create.
 */
public static anywheresoftware.b4a.gps.GPS _gps = null;
public static anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * Seconds counted by the timer since the last fix reached _gps_locationchanged. Each fix resets it
 * to 0, and create, start and destroy set it to twice the constants limit.
 */
public static long _refreshdeadline = 0L;
public static long _starttime = 0L;
/**
 * Time in ms of the last fix that passed the 15 second filter, or of the last failed save.
 */
public static long _lastpositiontime = 0L;
public static int _counter = 0;
public static boolean _istracking = false;
public static com.AB.ABWifi.ABWifi _wifi = null;
public static int _foregroundnotificationid = 0;
public static smith.ed.location2.FindLocation _findlocation = null;
public static int _attempts = 0;
public static anywheresoftware.b4a.gps.LocationWrapper _lastlocation = null;
public static anywheresoftware.b4a.objects.collections.List _positions = null;
public static csmarthandlicense _smarthandlicense = null;
public main _main = null;
public activityselectincidencetoclose _activityselectincidencetoclose = null;
public activitygetcontainers _activitygetcontainers = null;
public activitycreateincidence _activitycreateincidence = null;
public activitycreatebin _activitycreatebin = null;
public dateutils _dateutils = null;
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

/**
 * Handles each GPS fix by resetting the counter, dropping fixes that fall inside the 15 second
 * window, updating the notification, then checking the license and saving one position. The
 * license is reloaded from the database on every accepted fix, so changes to it apply without
 * restarting the service.
 */
public static String  _gps_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location) throws Exception{
// This local list shadows the static _positions and holds only the single position built below.
anywheresoftware.b4a.objects.collections.List _positions = null;
cextendedposition _ep = null;
NotificationWrapper _notification = null;
try {
// The counter is reset before the 15 second check, so even ignored fixes restart the timer's
// count.
_refreshdeadline = (long) (0);
// Ignore fixes that arrive less than 15 seconds after the last handled one
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_lastpositiontime+60000*0.25) { 
if (true) return "";};
// Recorded before the license checks, so _lastlocation and the notification follow the device even
// when nothing is saved.
_lastlocation = _location;
_lastpositiontime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_notification = new NotificationWrapper();
_notification = _createnotification(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.5",_location.getLatitude())+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.5",_location.getLongitude()));
_notification.Notify(_foregroundnotificationid);
_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
// Nothing is stored when the license is inactive, expired (caducityDate at or before now) or lacks
// flag 16. Flags 2, 4 or 8 alone keep the GPS running but save nothing.
if (_smarthandlicense.active==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_smarthandlicense.caducityDate<=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("471172120","Gps Service Step 2",0);
if (anywheresoftware.b4a.keywords.Common.Bit.And(_smarthandlicense.activeModules,(int) (16))!=16) { 
if (true) return "";};
_ep = new cextendedposition();
_ep._initialize(processBA);
// A device id that is not numeric, or fails to parse, leaves the position's default id, and the
// exception is only recorded. For example, "42" becomes 42 and "42.9" is truncated to 42.
try { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_smarthandlicense.deviceId)) { 
_ep.deviceId = (int)(Double.parseDouble(_smarthandlicense.deviceId));
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);};
_ep.altitude = _lastlocation.getAltitude();
_ep.latitude = _lastlocation.getLatitude();
_ep.longitude = _lastlocation.getLongitude();
// The date is stamped in UTC as yyyyMMddHHmmss. These setters change the format and zone on the
// shared DateTime object, which later DateTime calls in the process also use.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(0);
_ep.date = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A fix is valid only with a nonzero latitude and longitude and either an accuracy of at most 250
// m or no accuracy reported. For example, an accuracy of 300 reported as valid gives fix 0.
if ((_ep.latitude!=0) && (_ep.longitude!=0) && (!(_lastlocation.getAccuracy()>250) || _lastlocation.getAccuracyValid()==anywheresoftware.b4a.keywords.Common.False)) { 
_ep.fix = (int) (1);
 }else {
_ep.fix = (int) (0);
 };
// Speed is reported in m/s
_ep.speed = (int) (anywheresoftware.b4a.keywords.Common.Round(_lastlocation.getSpeed()*3600/(double)1000));
if (_ep.fix==0) { 
_ep.satellites = (int) (0);
 }else {
// The satellite count is not taken from the fix: valid fixes always report 6 and invalid ones 0.
_ep.satellites = (int) (6);
 };
_positions = new anywheresoftware.b4a.objects.collections.List();
_positions.Initialize();
_positions.Add((Object)(_ep));
// Saved through appdbutils into the app database as a one-element list.
appdbutils._savegpspositions(processBA,appdbutils._getdatabase(processBA),_positions);
anywheresoftware.b4a.keywords.Common.LogImpl("471172178","Gps Service Saving GPS Location",0);
return "";
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.LogImpl("471172189",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Reached only when a step above throws, since every other path returns earlier. The failed
// attempt still starts a new 15 second window.
_lastpositiontime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public static String  _location_locationchanged(double _latitude,double _longitude,double _altitude,float _speed,float _accuracy,String _address,float _bearing,long _time) throws Exception{
return "";
}
public static String  _timer_tick() throws Exception{
// With the 1000 ms interval set in _service_create, this adds one per second.
_refreshdeadline = _refreshdeadline+1;
return "";
}
public static String  _mywifi_foundlocation() throws Exception{
return "";
}
/**
 * Builds the tracking notification with the title "Tracking location" and the given message,
 * linked to the main activity.
 */
public static NotificationWrapper  _createnotification(String _message) throws Exception{
NotificationWrapper _n = null;
_n = new NotificationWrapper();
_n.Initialize2((int) (2));
_n.setIcon("icon");
_n.SetInfoNew(processBA,BA.ObjectToCharSequence("Tracking location"),BA.ObjectToCharSequence(_message),(Object)(mostCurrent._main.getObject()));
return _n;
}
public static String  _process_globals() throws Exception{
_gps = new anywheresoftware.b4a.gps.GPS();
_timer = new anywheresoftware.b4a.objects.Timer();
_refreshdeadline = 0L;
_starttime = 0L;
_lastpositiontime = 0L;
_counter = (int) (0);
_istracking = false;
_wifi = new com.AB.ABWifi.ABWifi();
// The same id is used by StartForeground and by each fix's Notify, so updates replace the
// foreground notification instead of adding new ones.
_foregroundnotificationid = (int) (1);
_findlocation = new smith.ed.location2.FindLocation();
_attempts = 0;
_lastlocation = new anywheresoftware.b4a.gps.LocationWrapper();
_positions = new anywheresoftware.b4a.objects.collections.List();
_smarthandlicense = new csmarthandlicense();
return "";
}
public static String  _service_create() throws Exception{
_lastlocation.Initialize();
_positions.Initialize();
_gps.Initialize("GPS");
_gps.getGPSEnabled();
// Ticks every 1000 ms into _timer_tick.
_timer.Initialize(processBA,"Timer",(long) (1000));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The deadline starts at twice the maximum allowed time without a position refresh; the timer adds
// a second each second.
_refreshdeadline = (long) (mostCurrent._constants._max_time_without_refresh_position*2);
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._service.AutomaticForegroundMode = 1;
// Loaded here so that _service_start, which follows create, can decide whether to track.
_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
// The GPS is stopped only if it was started, and the flag is then cleared so a later start can
// begin tracking again.
if (_istracking) { 
_gps.Stop();
 };
_istracking = anywheresoftware.b4a.keywords.Common.False;
// No more fixes come once the GPS is stopped, so the last one counts as old.
_refreshdeadline = (long) (mostCurrent._constants._max_time_without_refresh_position*2);
return "";
}
/**
 * Decides on each start whether to track. With an active license carrying a tracking flag, it
 * enters foreground mode, schedules the next start, resets the counter and starts the GPS; in
 * every other case it stops the GPS if it is running.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_smarthandlicense.active) { 
// Tracking runs only while at least one of the license flags 2, 4, 8 or 16 is set
if ((anywheresoftware.b4a.keywords.Common.Bit.And(_smarthandlicense.activeModules,(int) (2))!=2) && (anywheresoftware.b4a.keywords.Common.Bit.And(_smarthandlicense.activeModules,(int) (4))!=4) && (anywheresoftware.b4a.keywords.Common.Bit.And(_smarthandlicense.activeModules,(int) (8))!=8) && (anywheresoftware.b4a.keywords.Common.Bit.And(_smarthandlicense.activeModules,(int) (16))!=16)) { 
try { 
if (_istracking) { 
_gps.Stop();
 };
_istracking = anywheresoftware.b4a.keywords.Common.False;
return "";
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("470975514",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
return "";
 }
 };
// Foreground mode is entered before tracking starts, showing "..." until the first fix replaces it
// through the same notification id.
mostCurrent._service.StartForeground(_foregroundnotificationid,(android.app.Notification)(_createnotification("...").getObject()));
// Schedule this service to start again in 30 seconds
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,gpsservice.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+30000L,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("470975497","GpsService Restart!!",0);
// Each start puts the counter back to twice the constants limit, the same value used on create and
// destroy, until the next fix resets it to 0.
_refreshdeadline = (long) (mostCurrent._constants._max_time_without_refresh_position*2);
_starttracking();
 }else {
// An inactive license stops tracking, and any error is recorded and logged instead of thrown.
try { 
if (_istracking) { 
_gps.Stop();
 };
_istracking = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("470975530",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 };
return "";
}
public static String  _starttracking() throws Exception{
// The repeated starts reach here while already tracking and return without starting the GPS again.
if (_istracking) { 
if (true) return "";};
// Without fine location permission, checked through main's RuntimePermissions object, the GPS is
// not started and _istracking stays false, so the next start tries again.
if (mostCurrent._main._permissions /*anywheresoftware.b4a.objects.RuntimePermissions*/ .Check("android.permission.ACCESS_FINE_LOCATION")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("471041027","No permission",0);
return "";
 };
// A minimum time of 0 and a minimum distance of 0 ask for every update the provider gives; the 15
// second filter in _gps_locationchanged throttles them.
_gps.Start(processBA,(long) (0),(float) (0));
_istracking = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
