/*
 * Runs a background Android service that downloads reference data from a web service into the
 * local database and then reschedules itself. Each start computes the next start time first (90 s
 * if the local garbage table is empty, otherwise 5 min), reloads the license, shows a progress
 * notification, launches the GetAllData state machine and asks the messaging module to subscribe
 * to topics. GetAllData checks the license flags and module bits, then calls each web-service
 * method in turn. It suspends on every call until a "complete" event resumes it with a Boolean,
 * and saves the filled list through the app database helpers on success. Shared state lives in
 * static fields (processBA, the web-service client, the license), while mostCurrent points at the
 * live instance between onCreate and onDestroy.
 */
package com.soldavio.distromel.incidencias;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class getserverdataservice extends Service{
    /**
     * Broadcast entry point: turns any received broadcast into a start of this service so
     * scheduled or system broadcasts end up in handleStart.
     */
    public static class getserverdataservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (getserverdataservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, getserverdataservice.class);
            // The triggering intent is carried inside the start intent under a fixed extra key, so
            // the start handler can get back the original broadcast; a null intent just gives a
            // start without that extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Live service instance, set in onCreate and cleared in onDestroy; GetAllData and
     * _service_start reach the other modules through it, so they rely on the service having been
     * created.
     */
    static getserverdataservice mostCurrent;
	/**
	 * Process-wide runtime context, created once on the first onCreate and kept across service
	 * restarts in the same process; events, hooks and the WaitFor machinery all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance helper, rebuilt in every onCreate and used by handleStart to unpack the
     * starting intent.
     */
    private ServiceHelper _service;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}public static Class<?> getObject() {
		return getserverdataservice.class;
	}
/**
 * References to the app's other modules, reached as mostCurrent._appdbutils, mostCurrent._starter
 * and mostCurrent._firebasemessaging in the code below; they start out null here.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared web-service client; created in _process_globals, initialized in _service_create, and
 * given fresh credentials by GetAllData before it calls anything.
 */
public static cappwebservices _webservices = null;
/**
 * License record, replaced from the database in _service_create and again at every start; its
 * active flag, caducityDate and activeModules bits decide which downloads run.
 */
public static csmarthandlicense _license = null;
/**
 * Set to 2 in _process_globals and used both as the notification's badge number and as its notify
 * id.
 */
public static int _startvalue = 0;
public b4a.example.dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.main _main = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _activityselectincidencetoclose = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _activitycreateincidence = null;
public com.soldavio.distromel.incidencias.activitycreatebin _activitycreatebin = null;
public com.soldavio.distromel.incidencias.myutils _myutils = null;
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

    @Override
	public void onCreate() {
        super.onCreate();
        // Set before any event is raised so handlers running during creation can already reach the
        // instance through mostCurrent.
        mostCurrent = this;
        // processBA is static, so this block runs only for the first service creation in a
        // process; later creations reuse the existing context.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.getserverdataservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main module's process-global initializer through reflection so all
                // module globals exist before any sub runs; any failure here is rethrown unchecked
                // and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-method table that handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.getserverdataservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the starter helper allows an immediate create, service_create is raised here;
        // otherwise onStartCommand queues a runnable that raises it later together with the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (getserverdataservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback is sent to onStartCommand with zero flags and id, so both
		// entry points share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper cannot run the start now it returns false, and a wait-for-layout runnable
    	// is queued instead; that runnable raises service_create and then handleStart, keeping
    	// create-before-start order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (getserverdataservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after the process is killed, which
		// brings the scheduling back into effect.
		return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (getserverdataservice) Start **");
    	// Looks up the start sub by lowercase name in the table built by loadHtSubs; with no such
    	// sub nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes an IntentWrapper, so this branch runs here: the intent is
    		// wrapped (with the receiver's embedded intent handled by the helper) before the event
    		// fires.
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
        BA.LogInfo("** Service (getserverdataservice) Timeout **");
        // Wraps the timeout's startId in a map under the key "StartId" so the service_timeout
        // event gets it as a single argument.
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (getserverdataservice) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so its
		// handler still sees the live instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    // Downloads the master data enabled by the license flags and stores it in the local database;
    // each WaitFor suspends the state machine until the matching "complete" event resumes it.
    public static class ResumableSub_GetAllData extends BA.ResumableSub {
		public ResumableSub_GetAllData(com.soldavio.distromel.incidencias.getserverdataservice parent) {
			this.parent = parent;
		}
		/**
		 * _getalldata passes null here; the machine reads only static members such as _license
		 * through parent, which Java resolves from the declared type without touching the
		 * reference.
		 */
		com.soldavio.distromel.incidencias.getserverdataservice parent;
		/**
		 * Locals of the sub are held as fields so that their values outlive each return at a
		 * WaitFor and are still there when resume runs again.
		 */
		anywheresoftware.b4a.objects.collections.List _collincgroupslst = null;
		boolean _result = false;
		anywheresoftware.b4a.objects.collections.List _collinctypeslst = null;
		anywheresoftware.b4a.objects.collections.List _groupslst = null;
		anywheresoftware.b4a.objects.collections.List _typeslst = null;
		anywheresoftware.b4a.objects.collections.List _incdescriptionlst = null;
		anywheresoftware.b4a.objects.collections.List _areaslst = null;
		anywheresoftware.b4a.objects.collections.List _garbageslist = null;
		anywheresoftware.b4a.objects.collections.List _conttypes = null;
		anywheresoftware.b4a.objects.collections.List _typeslist = null;
		anywheresoftware.b4a.objects.collections.List _iconlst = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each case sets the next state and breaks out of the switch, and the loop runs that
			// state at once; only a WaitFor case returns, and state -1 ends the machine.
			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							state = 1;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303810","GetServerDataService GetAllData Start",0);
							// Credentials are built from the license's customerId, siteId and
							// deviceId before any call; the password adds a fixed prefix to the
							// same value and only a mask is logged.
							_webservices._username = parent._license.customerId+parent._license.siteId+parent._license.deviceId;
							_webservices._password = "WK0="+parent._license.customerId+parent._license.siteId+parent._license.deviceId;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303818","GetServerDataService User: "+_webservices._username,0);
							anywheresoftware.b4a.keywords.Common.LogImpl("413303819","GetServerDataService Password: ****",0);
							// Defaults to the end state, so an inactive license skips every
							// download and goes straight to the final log.
							state = 98;
							if (parent._license.active) {
								state = 3;
							}
							if (true) break;

						case 3:
							state = 4;
							break;
						case 4:
							state = 97;
							// License must also be unexpired: if caducityDate is at or before the
							// current time, state 97 is taken and the run ends without
							// downloading.
							if (parent._license.caducityDate>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) {
								state = 6;
							}
							if (true) break;

						case 6:
							state = 7;
							break;
						case 7:
							state = 46;
							// Any of bits 2, 4 or 8 enables the incidence groups, types,
							// descriptions and areas downloads; for example activeModules 6 gives
							// 6 AND 2 = 2, so this block runs, while 1 alone skips to state 46.
							if (anywheresoftware.b4a.keywords.Common.Bit.And(parent._license.activeModules,2)==2
									|| anywheresoftware.b4a.keywords.Common.Bit.And(parent._license.activeModules,4)==4
									|| anywheresoftware.b4a.keywords.Common.Bit.And(parent._license.activeModules,8)==8) {
								state = 9;
							}
							if (true) break;

						case 9:
							state = 10;
							_collincgroupslst = new anywheresoftware.b4a.objects.collections.List();
							_collincgroupslst.Initialize();
							// WaitFor registers this sub for the next "complete" event and the
							// state is set to 99 before returning; when the event arrives, resume
							// runs again with the event's value in result[0].
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getCollectionIncidenceGroups(_collincgroupslst));
							this.state = 99;
							return;
						case 99:
							this.state = 10;
							// The resumed value is the call's Boolean success; the filled list is
							// saved only when it is true, otherwise just an error line is logged
							// and the next download still runs.
							_result = (Boolean) result[0];
							if (true) break;

						case 10:
							state = 15;
							if (_result) {
								state = 12;
							}
							else {
								state = 14;
							}
							if (true) break;

						case 12:
							state = 15;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303835","GetServerDataService GetCollectionIncidenceGroupsJob Num= "+BA.NumberToString(_collincgroupslst.getSize()),0);
							// Saves into the database returned by _getdatabase; the same pattern
							// repeats for each list below with its own save method.
							mostCurrent._appdbutils._savecollectionincidencegroups(processBA,mostCurrent._appdbutils._getdatabase(processBA),_collincgroupslst);
							if (true) break;

						case 14:
							state = 15;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303838","GetServerDataService GetCollectionIncidenceGroupsJob Error!",0);
							if (true) break;

						case 15:
							state = 16;
							_collinctypeslst = new anywheresoftware.b4a.objects.collections.List();
							_collinctypeslst.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getCollectionIncidenceTypes(_collinctypeslst));
							this.state = 100;
							return;
						case 100:
							this.state = 16;
							_result = (Boolean) result[0];
							if (true) break;

						case 16:
							state = 21;
							if (_result) {
								state = 18;
							}
							else {
								state = 20;
							}
							if (true) break;

						case 18:
							state = 21;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303851","GetServerDataService Rest_GetCollectionIncidenceTypesJob Num= "+BA.NumberToString(_collinctypeslst.getSize()),0);
							mostCurrent._appdbutils._savecollectionincidencetypes(processBA,mostCurrent._appdbutils._getdatabase(processBA),_collinctypeslst);
							if (true) break;

						case 20:
							state = 21;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303855","GetServerDataService GetCollectionIncidenceTypes Error!",0);
							if (true) break;

						case 21:
							state = 22;
							_groupslst = new anywheresoftware.b4a.objects.collections.List();
							_groupslst.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getManagementIncidenceGroups(_groupslst));
							this.state = 101;
							return;
						case 101:
							this.state = 22;
							_result = (Boolean) result[0];
							if (true) break;

						case 22:
							state = 27;
							if (_result) {
								state = 24;
							}
							else {
								state = 26;
							}
							if (true) break;

						case 24:
							state = 27;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303867","GetServerDataService GetManagementIncidenceGroups Num= "+BA.NumberToString(_groupslst.getSize()),0);
							mostCurrent._appdbutils._saveincidencegroups(processBA,mostCurrent._appdbutils._getdatabase(processBA),_groupslst);
							if (true) break;

						case 26:
							state = 27;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303870","GetServerDataService GetManagementIncidenceGroups Error!",0);
							if (true) break;

						case 27:
							state = 28;
							_typeslst = new anywheresoftware.b4a.objects.collections.List();
							_typeslst.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getManagementIncidenceTypes(_typeslst));
							this.state = 102;
							return;
						case 102:
							this.state = 28;
							_result = (Boolean) result[0];
							if (true) break;

						case 28:
							state = 33;
							if (_result) {
								state = 30;
							}
							else {
								state = 32;
							}
							if (true) break;

						case 30:
							state = 33;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303882","GetServerDataService GetManagementIncidenceTypes Num= "+BA.NumberToString(_typeslst.getSize()),0);
							mostCurrent._appdbutils._saveincidencetypes(processBA,mostCurrent._appdbutils._getdatabase(processBA),_typeslst);
							if (true) break;

						case 32:
							state = 33;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303885","GetServerDataService GetManagementIncidenceTypes Error!",0);
							if (true) break;

						case 33:
							state = 34;
							_incdescriptionlst = new anywheresoftware.b4a.objects.collections.List();
							_incdescriptionlst.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getManagementIncidenceDescriptions(_incdescriptionlst));
							this.state = 103;
							return;
						case 103:
							this.state = 34;
							_result = (Boolean) result[0];
							if (true) break;

						case 34:
							state = 39;
							if (_result) {
								state = 36;
							}
							else {
								state = 38;
							}
							if (true) break;

						case 36:
							state = 39;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303896","GetServerDataService GetManagementIncidenceDescriptions Num= "+BA.NumberToString(_incdescriptionlst.getSize()),0);
							mostCurrent._appdbutils._saveincidencedescriptions(processBA,mostCurrent._appdbutils._getdatabase(processBA),_incdescriptionlst);
							if (true) break;

						case 38:
							state = 39;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303900","GetServerDataService GetManagementIncidenceDescriptions Error ",0);
							if (true) break;

						case 39:
							state = 40;
							_areaslst = new anywheresoftware.b4a.objects.collections.List();
							_areaslst.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getAreas(_areaslst));
							this.state = 104;
							return;
						case 104:
							this.state = 40;
							_result = (Boolean) result[0];
							if (true) break;

						case 40:
							state = 45;
							if (_result) {
								state = 42;
							}
							else {
								state = 44;
							}
							if (true) break;

						case 42:
							state = 45;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303910","GetServerDataService GetAreas Num= "+BA.NumberToString(_areaslst.getSize()),0);
							mostCurrent._appdbutils._saveareas(processBA,mostCurrent._appdbutils._getdatabase(processBA),_areaslst);
							if (true) break;

						case 44:
							state = 45;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303914","GetServerDataService GetAreas Error ",0);
							if (true) break;

						case 45:
							state = 46;
							if (true) break;

						case 46:
							state = 59;
							// Bit 4 alone gates garbages and container types; with activeModules
							// 6, 6 AND 4 = 4, so both run.
							if (anywheresoftware.b4a.keywords.Common.Bit.And(parent._license.activeModules,4)==4) {
								state = 48;
							}
							if (true) break;

						case 48:
							state = 49;
							_garbageslist = new anywheresoftware.b4a.objects.collections.List();
							_garbageslist.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getGarbages(_garbageslist));
							this.state = 105;
							return;
						case 105:
							this.state = 49;
							_result = (Boolean) result[0];
							if (true) break;

						case 49:
							// Garbages has no failure branch: a false result goes straight on to
							// container types without any log line.
							state = 52;
							if (_result) {
								state = 51;
							}
							if (true) break;

						case 51:
							state = 52;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303930","GetServerDataService GetGarbages Numero residuos = "+BA.NumberToString(_garbageslist.getSize()),0);
							mostCurrent._appdbutils._savegarbages(processBA,mostCurrent._appdbutils._getdatabase(processBA),_garbageslist);
							if (true) break;

						case 52:
							state = 53;
							_conttypes = new anywheresoftware.b4a.objects.collections.List();
							_conttypes.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getContainerTypes(_conttypes));
							this.state = 106;
							return;
						case 106:
							this.state = 53;
							_result = (Boolean) result[0];
							if (true) break;

						case 53:
							state = 58;
							if (_result) {
								state = 55;
							}
							else {
								state = 57;
							}
							if (true) break;

						case 55:
							state = 58;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303944","GetServerDataService Rest_GetContainerTypes Numero de tipos de contenedores = "+BA.NumberToString(_conttypes.getSize()),0);
							mostCurrent._appdbutils._savecontainertypes(processBA,mostCurrent._appdbutils._getdatabase(processBA),_conttypes);
							if (true) break;

						case 57:
							state = 58;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303950","GetServerDataService GetContainerTypes Error",0);
							if (true) break;

						case 58:
							state = 59;
							if (true) break;

						case 59:
							state = 68;
							// Bit 8 gates litter bin types; with activeModules 6, 6 AND 8 = 0, so
							// this block is skipped.
							if (anywheresoftware.b4a.keywords.Common.Bit.And(parent._license.activeModules,8)==8) {
								state = 61;
							}
							if (true) break;

						case 61:
							state = 62;
							_typeslist = new anywheresoftware.b4a.objects.collections.List();
							_typeslist.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getLitterBinTypes(_typeslist));
							this.state = 107;
							return;
						case 107:
							this.state = 62;
							_result = (Boolean) result[0];
							if (true) break;

						case 62:
							state = 67;
							if (_result) {
								state = 64;
							}
							else {
								state = 66;
							}
							if (true) break;

						case 64:
							state = 67;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303965","GetServerDataService GetLitterBinTypes Numero de tipos de papeleras = "+BA.NumberToString(_typeslist.getSize()),0);
							mostCurrent._appdbutils._savelitterbintypes(processBA,mostCurrent._appdbutils._getdatabase(processBA),_typeslist);
							if (true) break;

						case 66:
							state = 67;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303971","GetServerDataService GetLitterBinTypes Error",0);
							if (true) break;

						case 67:
							state = 68;
							if (true) break;

						case 68:
							state = 81;
							// Bit 1 gates the equipment resource icons download.
							if (anywheresoftware.b4a.keywords.Common.Bit.And(parent._license.activeModules,1)==1) {
								state = 70;
							}
							if (true) break;

						case 70:
							state = 71;
							if (true) break;

						case 71:
							state = 80;
							// Icons are fetched only while the starter's flag is false, so a
							// successful download is not repeated in later runs within the same
							// process.
							if (mostCurrent._starter._iconsloaded==false) {
								state = 73;
							}
							if (true) break;

						case 73:
							state = 74;
							_iconlst = new anywheresoftware.b4a.objects.collections.List();
							_iconlst.Initialize();
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.getEquipmentResourceIcons(_iconlst));
							this.state = 108;
							return;
						case 108:
							this.state = 74;
							_result = (Boolean) result[0];
							if (true) break;

						case 74:
							state = 79;
							if (_result) {
								state = 76;
							}
							else {
								state = 78;
							}
							if (true) break;

						case 76:
							state = 79;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303990","GetServerDataService GetEquipmentResourceIcons Num= "+BA.NumberToString(_iconlst.getSize()),0);
							mostCurrent._appdbutils._saveequipmentresourceicons(processBA,mostCurrent._appdbutils._getdatabase(processBA),_iconlst);
							// Set only after a successful save; on failure the flag stays false
							// and the next run tries again.
							mostCurrent._starter._iconsloaded = true;
							if (true) break;

						case 78:
							state = 79;
							anywheresoftware.b4a.keywords.Common.LogImpl("413303995","GetServerDataService GetEquipmentResourceIcons Error ",0);
							if (true) break;

						case 79:
							state = 80;
							if (true) break;
						case 80:
							state = 81;
							if (true) break;
						case 81:
							state = 96;
							// Opens a try region: from here until state 96 resets it, an exception
							// sends the machine to state 95 instead of leaving resume.
							this.catchState = 95;
							state = 83;
							break;
						case 83:
							state = 84;
							this.catchState = 95;
							if (true) break;

						case 84:
							state = 93;
							// Registers the messaging token only when it is non-empty; a null
							// token would throw here and be caught through state 95.
							if (mostCurrent._starter._token.length()>0) {
								state = 86;
							}
							if (true) break;

						case 86:
							state = 87;
							// Credentials are set again just before the registration call, since
							// the shared client's fields may have changed while the machine was
							// suspended.
							_webservices._username = parent._license.customerId+parent._license.siteId+parent._license.deviceId;
							_webservices._password = "WK0="+parent._license.customerId+parent._license.siteId+parent._license.deviceId;
							anywheresoftware.b4a.keywords.Common.LogImpl("413304015","InsertFirebaseUser User: "+_webservices._username,0);
							anywheresoftware.b4a.keywords.Common.LogImpl("413304016","InsertFirebaseUser Password: ****",0);
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _webservices.insertFirebaseUser(mostCurrent._starter._token));
							this.state = 109;
							return;
						case 109:
							this.state = 87;
							_result = (Boolean) result[0];
							if (true) break;

						case 87:
							state = 92;
							if (_result) {
								state = 89;
							}
							else {
								state = 91;
							}
							if (true) break;

						case 89:
							state = 92;
							anywheresoftware.b4a.keywords.Common.LogImpl("413304023","Firebase Messaging InsertFirebaseUser Ok",0);
							if (true) break;

						case 91:
							state = 92;
							anywheresoftware.b4a.keywords.Common.LogImpl("413304027","Firebase Messaging InsertFirebaseUser Error",0);
							if (true) break;

						case 92:
							state = 93;
							if (true) break;

						case 93:
							state = 96;
							if (true) break;
						// Catch branch: clears the handler so a later error is not caught again,
						// logs the stored exception and carries on to the end.
						case 95:
							state = 96;
							this.catchState = 0;
							anywheresoftware.b4a.keywords.Common.LogImpl("413304034",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
							if (true) break;

						case 96:
							state = 97;
							// Leaves the try region; errors after this point are no longer caught
							// by the machine.
							this.catchState = 0;
							if (true) break;

						case 97:
							state = 98;
							if (true) break;

						case 98:
							// Final state: logs the end and sets -1, so the next loop pass
							// returns.
							state = -1;
							anywheresoftware.b4a.keywords.Common.LogImpl("413304045","GetServerDataService GetAllData End",0);

							if (true) break;
					}
				}
				catch (Exception e) {
					// Outside a try region the exception leaves resume; inside one, it is stored
					// as the last exception and the loop continues at the catch state.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						processBA.setLastException(e);
					}
				}


			}
		}
	}
/**
 * Starts the machine synchronously: it runs until the first WaitFor and returns, and later steps
 * run when each "complete" event resumes it.
 */
public static void _getalldata() throws Exception{
new ResumableSub_GetAllData(null).resume(processBA, null);
}
public static String  _process_globals() throws Exception{
// Creates the shared client and license objects once per process; _service_create then fills in
// the license and initializes the client.
_webservices = new com.soldavio.distromel.incidencias.cappwebservices();
_license = new com.soldavio.distromel.incidencias.csmarthandlicense();
_startvalue = (int) (2);
return "";
}
/**
 * Empty handler; nothing in it records the Boolean it receives.
 */
public static void  _complete(boolean result) throws Exception{
}
public static String  _service_create() throws Exception{
// Loads the stored license first because the client's initialization needs its customer, site and
// device ids.
_license = mostCurrent._appdbutils._loadlicense(processBA);
// The web service client is built once per instance from the stored license. GetAllData overwrites
// _username and _password on every run.
_webservices._initialize(processBA,getserverdataservice.getObject(),"Rest",_license.customerId,_license.siteId,_license.deviceId);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
// Reschedule sooner while the local garbage table is still empty
if (mostCurrent._appdbutils._getgarbagescount(processBA,mostCurrent._appdbutils._getdatabase(processBA))==0) { 
// Next start in 90 000 ms (90 s); it is scheduled before any download, so a following run is set
// up even if this one fails.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+90000L,anywheresoftware.b4a.keywords.Common.True);
 }else {
// Otherwise the next start is in 300 000 ms (5 min).
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+300000L,anywheresoftware.b4a.keywords.Common.True);
 };
// Reloaded at every start so license changes saved in the database since creation decide this
// run's downloads.
_license = mostCurrent._appdbutils._loadlicense(processBA);
try {
anywheresoftware.b4a.objects.NotificationWrapper _notification = new anywheresoftware.b4a.objects.NotificationWrapper();
// Any failure while building or showing the notification is caught and logged below, so the
// download still goes ahead.
_notification.Initialize2(2);
_notification.setIcon("icon");
_notification.setNumber(_startvalue);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence("Data Sync"),BA.ObjectToCharSequence("Getting Data From Server..."),(Object)(main.getObject()));
// Notifying with the same id (2) on every start replaces the previous sync notification rather
// than adding another.
_notification.Notify(_startvalue);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("413172761",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Returns as soon as GetAllData reaches its first WaitFor, so the code after it runs while the
// downloads are still pending; only errors raised before that point reach the outer catch.
_getalldata();
try {
// Uses the same gate as GetAllData: an active license whose caducityDate is later than now.
if (_license.active==anywheresoftware.b4a.keywords.Common.True && _license.caducityDate>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
// CallSubDelayed queues SubscribeToTopics on the messaging module to run later instead of calling
// it inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("413172777",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// On any uncaught error during the start, a new start is set 300 000 ms (5 min) ahead, replacing
// the shorter delay that may have been chosen above.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+300000L,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("413172782","GetServerDataService Service_Start Exception: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
}
