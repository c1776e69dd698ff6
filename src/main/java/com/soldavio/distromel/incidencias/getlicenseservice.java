/*
 * Runs an Android background service that reloads the stored licence, asks a web service for that
 * licence's node list and saves any nodes it returns to the local database. A nested broadcast
 * receiver forwards its intent into the service. onCreate builds the shared static BA object once
 * per process and raises service_create, and onStartCommand sends each start into handleStart,
 * which raises service_start. _service_start checks the licence, schedules a later restart when
 * needed, then runs the GetAllData resumable sub, whose state machine waits for the complete event
 * before saving. The event subs share the static licence and web-service objects that
 * _process_globals creates, so that method must run before _service_create.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class getlicenseservice extends  android.app.Service{
	/**
	 * Wraps the received intent under the b4a_internal_intent extra, so the service can see what
	 * triggered it, then starts the service through the starter helper.
	 */
	public static class getlicenseservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (getlicenseservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, getlicenseservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static event subs reach instance fields such
     * as _appdbutils through it, so they need a live instance.
     */
    static getlicenseservice mostCurrent;
	/**
	 * Shared by every instance in the process and created only while null, so the one-time setup
	 * in onCreate runs once per process even if the service is recreated.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return getlicenseservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // First creation in this process: build the BA, run the main module's process globals by
        // reflection, and index this class's event methods.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.getlicenseservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Any failure to find or call initializeProcessGlobals is rethrown unchecked, so
                // onCreate stops instead of going on with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart reads to learn whether service_start exists and how
            // many parameters it takes.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.getlicenseservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise the
        // deferred runnable in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (getlicenseservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback is forwarded with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // The helper is given handleStart as a runnable; when it returns false, the runnable
        // queued below raises service_create and then the start, in that order, before removing
        // itself from the wait list.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
			// The starter service is not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (getlicenseservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate a killed service until a new start
		// arrives, so later runs depend on the StartServiceAt schedules in _service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * With no service_start sub in htSubs nothing is raised; a sub that takes a parameter gets the
     * start intent wrapped as an IntentWrapper.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (getlicenseservice) Start **");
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
		BA.LogInfo("** Service (getlicenseservice) Timeout **");
		// The start id goes into a Map under the StartId key, which is the single argument of the
		// service_timeout event.
		Map map = new Map();
		map.Initialize();
		map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (getlicenseservice) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so its
		// handler can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service cannot be bound and is used only through start
		// requests.
		return null;
	}

/**
 * Declared null here; of these, the subs in this file use only _appdbutils and _myutils, and
 * always through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static and shared by all event subs; both are created in _process_globals, and _smarthandlicense
 * is replaced by the stored licence on each create and start.
 */
public static cappwebservices _webservices = null;
public static csmarthandlicense _smarthandlicense = null;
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
public static String _process_globals() throws Exception{
_webservices = new cappwebservices();
_smarthandlicense = new csmarthandlicense();
return "";
}
public static String _service_create() throws Exception{
// The licence is loaded first because the next call copies its customer, site and device ids into
// the web-service client.
_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
// Responses arrive as events with the "Rest" prefix on this service; the licence ids are fixed
// at creation, while credentials are set again on every GetAllData run.
_webservices._initialize(processBA,getlicenseservice.getObject(),"Rest",_smarthandlicense.customerId,_smarthandlicense.siteId,_smarthandlicense.deviceId);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
// Reloaded on every start, so the checks below use the licence as currently stored.
_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
// Invalid or expired license: retry in 90 seconds
if (_smarthandlicense.active==Common.False || _smarthandlicense.caducityDate<DateTime.getNow()) { 
// Example: with active true but caducityDate one hour before now, the second test holds and a
// start is scheduled at now + 90 × TicksPerSecond, which is 90,000 ms later; the final True lets
// it run while the device sleeps.
Common.StartServiceAt(processBA,(Object)(""),DateTime.getNow()+90*DateTime.TicksPerSecond,Common.True);
 };
_getalldata();
 } 
       catch (Exception e18) {
			// Exceptions thrown before GetAllData's first wait land here; the error becomes the
			// last exception, and a retry is scheduled at now + 5 × TicksPerMinute, which is
			// 300,000 ms later.
			processBA.setLastException(e18);
Common.StartServiceAt(processBA,(Object)(""),DateTime.getNow()+5*DateTime.TicksPerMinute,Common.True);
Common.LogImpl("470647830","GetLicenseService Service_Start Exception: "+Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static void _complete(boolean _result) throws Exception{
}
public static void _getalldata() throws Exception{
// Builds a fresh state machine with a null parent and runs it from state 0; resume returns at the
// first WaitFor, so _getalldata returns before the server answers.
ResumableSub_GetAllData rsub = new ResumableSub_GetAllData(null);
rsub.resume(processBA, null);
}
// Requests the license nodes from the server and stores them in the local database
public static class ResumableSub_GetAllData extends BA.ResumableSub {
public ResumableSub_GetAllData(com.soldavio.distromel.incidencias.getlicenseservice parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.getlicenseservice parent;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
/**
 * Filled by the web-service call and read after the wait, so it is kept on the sub to survive
 * between resume calls.
 */
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks to loop again; returning keeps the state, so the
    // next resume continues from there, and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("470778882","GetLicenseService GetAllData Start",0);
// Web service credentials are built from the stored license fields
_webservices._username = _smarthandlicense.customerId+_smarthandlicense.siteId+_smarthandlicense.deviceId;
_webservices._password = "WK0="+_smarthandlicense.customerId+_smarthandlicense.siteId+_smarthandlicense.deviceId;
Common.LogImpl("470778889","GetLicenseService User: "+_webservices._username,0);
Common.LogImpl("470778890","GetLicenseService Password: ***",0);
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Registers this sub to wait for the complete event and passes it what getsmarthandlicensenode
// returns; the device id here comes from myutils rather than the licence, and the version name is
// read from the package manager.
Common.WaitFor("complete", processBA, this, (Object)(_webservices._getsmarthandlicensenode(_smarthandlicense.customerId,_smarthandlicense.siteId,mostCurrent._myutils.getDeviceIdCompat(processBA),"Android",_pm.GetVersionName("com.soldavio.distromel.incidencias"),_lst)));
// State 11 is where resume comes back in, with result[0] holding the boolean from the complete
// event.
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Boolean) result[0];
if (true) break;

case 1:
this.state = 10;
// A true result runs states 3, 4 and possibly 6; a false one goes to state 9, which logs the
// error; both paths end at state 10.
if (_result==Common.True) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("470778901","GetServerDataService Rest_GetSmartHandLicenseNode Num= "+BA.NumberToString(_lst.getSize()),0);
if (true) break;

case 4:
this.state = 7;
// An empty list skips saving; for example, 3 nodes log Num= 3 and go through state 6, while 0
// nodes log Num= 0 and jump straight to state 7.
if (_lst.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Writes the received nodes through the database handle returned by _getdatabase.
mostCurrent._appdbutils._savelicensenodes(processBA,mostCurrent._appdbutils._getdatabase(processBA),_lst);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
Common.LogImpl("470778912","GetServerDataService Rest_GetSmartHandLicenseNode Error",0);
 if (true) break;

case 10:
// Setting state -1 makes the next loop pass return, ending the sub after the closing log line.
this.state = -1;
Common.LogImpl("470778918","GetLicenseService GetAllData End",0);
if (true) break;

            }
        }
    }

}
}
