/*
 * Runs an Android service that holds the process-wide B4A runtime object and passes platform
 * lifecycle callbacks (create, start, task removal, timeout) on as named events raised through it.
 * onCreate builds processBA once per process, initializes process globals by reflection on the
 * main class, then raises service_create. Start requests go through StarterHelper, which either
 * runs handleStart at once or queues it until layouts are ready. The static fields at the end hold
 * shared process state: _service_create sets up text-to-speech, a key-value store, the license and
 * the web service client. The resumable destroy routine later reads the token and license to ask
 * the web service to delete the user, while onDestroy itself only logs.
 */
package com.soldavio.distromel.incidencias;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class starter extends  android.app.Service{
	/**
	 * Wraps any incoming broadcast as the extra "b4a_internal_intent" and starts this service
	 * through StarterHelper, so broadcasts reach the same start path as direct starts.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
    		BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// A null broadcast intent still starts the service, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Reassigned on every onCreate; the static _service_* methods reach instance fields such as
     * _service, _statemanager and _constants through it.
     */
    static starter mostCurrent;
	/**
	 * Created once per process and kept across service instances; its null check in onCreate
	 * guards the one-time setup.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first service instance in the process gets here; later re-creations reuse
        // processBA and skip global initialization and sub loading.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals with no arguments; any failure, such as a
                // missing class or method, is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs with this class's event subs, which handleStart later searches for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // A new helper per instance, since the service object can be recreated while processBA
        // lives on.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// When runWaitForLayouts returns false the service stops itself, after service_create has
		// already been raised.
		if (ServiceHelper.StarterHelper.runWaitForLayouts() == false) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		/**
		 * Legacy entry point; it delegates with zero flags and start id.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper.onStartCommand returns true it has taken the runnable that calls
    	// handleStart; otherwise the start is queued with addWaitForLayout, and that runnable
    	// raises service_create again before handling the start, then removes itself from the wait
    	// list.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs in both branches, possibly before a queued start has been handled.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the process, the service is not restarted until a
		// new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no "service_start" sub is registered, no event is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub with parameters gets the intent wrapped by StarterHelper; a parameterless one
    		// gets nothing. For example, _service_start takes one IntentWrapper parameter, so it
    		// goes through the first branch.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	
	/**
	 * Packs the start id into a map under the key "StartId" and raises service_timeout with it.
	 */
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
    }
	/**
	 * Only logs; no destroy event is raised here, so _service_destroy is not started by this
	 * method.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static void _complete(boolean _result) throws Exception{
}
/**
 * Logs the error message and returns true for every error, whatever its type.
 */
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("415532034","Starter Service Error "+_error.getMessage(),0);
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Resets shared state to defaults; the web service, license and store objects are new,
 * uninitialized instances that _service_create sets up.
 */
public static String  _process_globals() throws Exception{
_started = false;
_retrycount = 0;
_startcount = 0;
_tts = new anywheresoftware.b4a.obejcts.TTS();
_store = new keyvaluestore();
_token = "";
_webservices = new cappwebservices();
_smarthandlicense = new csmarthandlicense();
_ready = false;
_iconsloaded = false;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("415335427","Starter Service Create...",0);
// TTS is initialized before SetLanguage; the language code is read from a stored setting and
// uppercased.
_tts.Initialize(starter.processBA,"TTS1");
_tts.SetLanguage(mostCurrent._statemanager._getsetting(processBA,mostCurrent._constants.textSetting9).toUpperCase(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("415335432","TTS1 Init From Starter ...",0);
// The store file lives in internal storage under the given name.
_store._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyAppDataStoreNew");
// The token is cleared on each create; only a non-empty token makes the destroy routine call the
// web service.
_token = "";
// License loading and client setup share one try: if loading throws, the client is left
// uninitialized and the error is only logged, so _smarthandlicense keeps the fresh instance from
// _process_globals.
try { 
_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
_webservices._initialize(processBA,starter.getObject(),"Rest",_smarthandlicense.customerId,_smarthandlicense.siteId,_smarthandlicense.deviceId);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("415335445",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static void  _service_destroy() throws Exception{
// Starts the resumable sub at state 0; resume returns at the first WaitFor and carries on when the
// "complete" event arrives.
starter.ResumableSub_Service_Destroy rsub = new starter.ResumableSub_Service_Destroy(null);
rsub.resume(processBA, null);
}
// Deletes the Firebase user bound to the current token, waiting for the web service result
public static class ResumableSub_Service_Destroy extends BA.ResumableSub {
/**
 * _service_destroy passes null; the parent fields read later are static, so they resolve through
 * the class and not the instance.
 */
public ResumableSub_Service_Destroy(com.soldavio.distromel.incidencias.starter parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.starter parent;
/**
 * Holds the Boolean from the "complete" event, tested in state 7.
 */
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop; state -1 ends it. catchState
    // names the state the catch block jumps to.
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("415597570","Starter Service Destroyed",0);
if (true) break;

case 1:
//try
this.state = 16;
// Opens the try region: exceptions thrown in states 3 through 13 jump to state 15, which logs
// LastException.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
//if
this.state = 13;
// An empty token skips the web call and leads straight to the end.
if (parent._token.length()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The username is customerId, siteId and deviceId joined as strings; the password is that same
// string behind a fixed prefix. For ids "1", "2" and "3" the username is "123".
parent._webservices._username = parent._smarthandlicense.customerId+parent._smarthandlicense.siteId+parent._smarthandlicense.deviceId;
parent._webservices._password = "WK0="+parent._smarthandlicense.customerId+parent._smarthandlicense.siteId+parent._smarthandlicense.deviceId;
anywheresoftware.b4a.keywords.Common.LogImpl("415597581","DeleteFirebaseUserByToken User: "+parent._webservices._username,0);
anywheresoftware.b4a.keywords.Common.LogImpl("415597582","DeleteFirebaseUserByToken Password: ****",0);
// WaitFor registers this sub for the "complete" event produced by the delete task and returns;
// resume is re-entered in state 17 with the event arguments in result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent._webservices._deleteusertask(parent._token)));
this.state = 17;
return;
case 17:
this.state = 7;
// result[0] is cast to Boolean, matching the single argument of _complete(boolean).
_result = (Boolean) result[0];
if (true) break;

case 7:
//if
this.state = 12;
if (_result) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("415597589","Firebase Messaging DeleteFirebaseUserByToken Ok",0);
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("415597593","Firebase Messaging DeleteFirebaseUserByToken Error",0);
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

// Resets catchState to 0 so that any further exception escapes instead of looping back here.
case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("415597600",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
catch (Exception e) {
// catchState 0 means no enclosing try region, so the exception propagates to whoever called
// resume.
if (this.catchState == 0)
    throw e;
// Jumps to the catch state on the next loop pass and records the exception for LastException.
this.state = this.catchState;
processBA.setLastException(e);
}
    }
}
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends automatic foreground mode, so handling the start does not keep the service in the
// foreground.
mostCurrent._service.StopAutomaticForeground();
anywheresoftware.b4a.keywords.Common.LogImpl("415400962","Starter Service Start...",0);
return "";
}
public static String  _service_taskremoved() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("415466498","Starter Service TaskRemoved",0);
return "";
}
/**
 * Shared across the process; set in _process_globals and _service_create and read by the destroy
 * routine.
 */
public static cappwebservices _webservices = null;
public static csmarthandlicense _smarthandlicense = null;
public static boolean _started = false;
public static int _retrycount = 0;
public static int _startcount = 0;
public static TTS _tts = null;
public static keyvaluestore _store = null;
/**
 * Compared by length in the destroy routine; an empty value means no remote delete is attempted.
 */
public static String _token = "";
public static boolean _ready = false;
public static boolean _iconsloaded = false;
/**
 * Per-instance module references; _statemanager, _constants and _appdbutils are reached through
 * mostCurrent in _service_create.
 */
public com.soldavio.distromel.incidencias.main _main = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _activityselectincidencetoclose = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
public com.soldavio.distromel.incidencias.constants _constants = null;
public com.soldavio.distromel.incidencias.statemanager _statemanager = null;
public dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _activitycreateincidence = null;
public com.soldavio.distromel.incidencias.activitycreatebin _activitycreatebin = null;
public com.soldavio.distromel.incidencias.myutils _myutils = null;
public com.soldavio.distromel.incidencias.appdbutils _appdbutils = null;
public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _activityupdatelitterbinlocation = null;
public com.soldavio.distromel.incidencias.activityshowphoto _activityshowphoto = null;
public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
public com.soldavio.distromel.incidencias.activityupdateincidenceresource _activityupdateincidenceresource = null;
public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
public com.soldavio.distromel.incidencias.activityupdatebinlocation _activityupdatebinlocation = null;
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
public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _activitytakecreationincidencephoto = null;
public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _activitytakeexecutionincidencephoto = null;
public com.soldavio.distromel.incidencias.activityzoomphoto _activityzoomphoto = null;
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
}
