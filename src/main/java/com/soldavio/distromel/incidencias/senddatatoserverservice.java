/*
 * Uploads locally stored records to a REST server while the stored license is active and
 * unexpired, and registers the device's Firebase token. Each start schedules the next start 90
 * seconds ahead, shows a sync notification, reloads the license and runs PostAllData. PostAllData
 * is a resumable state machine that, depending on license module bits, posts one collection
 * incidence, one management incidence, a batch of GPS positions and a batch of containers, waiting
 * on the "complete" event after each post. Result handlers mark local rows as sent only on a
 * server result of 0. Shared static state (processBA, mostCurrent, the web client, the license and
 * the notification counters) ties the static handlers to the running service instance.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class senddatatoserverservice extends android.app.Service {
	/**
	 * Wakes the service from a broadcast by packing the received intent into the extra
	 * "b4a_internal_intent" of a new service intent and starting the service through
	 * StarterHelper.
	 */
	public static class senddatatoserverservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (senddatatoserverservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, senddatatoserverservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static handlers dereference it, so they can
     * run only while a service instance exists.
     */
    static senddatatoserverservice mostCurrent;
	/**
	 * Process-wide runtime shared by all instances. It is created on the first onCreate only and
	 * outlives service restarts within the same process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return senddatatoserverservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup (global initialisation through main, the sub table,
        // ServiceHelper.init) runs once per process. Later onCreate calls reuse the existing
        // processBA.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.senddatatoserverservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, so the service cannot be created without process globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, which handleStart queries by name for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.senddatatoserverservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. onStartCommand's
        // wait-for-layout runnable raises it before the first start instead.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (senddatatoserverservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the start, the runnable handles it directly. Otherwise the else
    	// branch queues one that first raises service_create and only then handles the start,
    	// keeping create before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (senddatatoserverservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after the process is killed.
		return android.app.Service.START_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);

	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (senddatatoserverservice) Start **");
    	// The start sub is looked up by name. If it is absent, the start does nothing. When the
    	// sub takes parameters, as Service_Start does, the intent is wrapped and passed to it.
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
    	BA.LogInfo("** Service (senddatatoserverservice) Timeout **");
        Map map = new Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
    }
    @Override
	public void onDestroy() {
    	super.onDestroy();
    	BA.LogInfo("** Service (senddatatoserverservice) Destroy **");
		// The destroy event is raised while mostCurrent and processBA.service still point here;
		// both are cleared only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Module references start as null. The handlers read _appdbutils, _main and _starter through
 * mostCurrent, so those three must be non-null by the time service events run.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public activityselectincidencetoclose _activityselectincidencetoclose = null;
public activitygetcontainers _activitygetcontainers = null;
public activitycreateincidence _activitycreateincidence = null;
public activitycreatebin _activitycreatebin = null;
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
public gpsservice _gpsservice = null;
public httputils2service _httputils2service = null;
public lasthourspositionsmap _lasthourspositionsmap = null;
public lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
public lastpositionmap _lastpositionmap = null;
public lastpositionmaposmdroid _lastpositionmaposmdroid = null;
public logger _logger = null;
public scale _scale = null;
public shake _shake = null;
public statemanager _state = null;
/**
 * Shared REST client. It is initialised in Service_Create, and its username and password are
 * rewritten at the start of every PostAllData pass.
 */
public static cappwebservices _webservices = null;
/**
 * Read by PostAllData for the active flag, expiry, module bits and ids. It is reloaded from the
 * database in both Service_Create and Service_Start.
 */
public static csmarthandlicense _smarthandlicense = null;
/**
 * Running id and badge number for container error notifications. It is set to 0 in
 * _process_globals and only ever grows, by 2 for each reported failure.
 */
public static int _notificationcount = 0;
/**
 * Fixed id (2 after _process_globals) for the sync notification, so each start replaces the same
 * notification instead of adding one.
 */
public static int _notificationid = 0;
/**
 * Does nothing. PostAllData receives post results through WaitFor on "complete", which resumes the
 * state machine with the success flag in result[0].
 */
public static void _complete(boolean _result) throws Exception {
}
/**
 * Handles a container batch post. A transport failure (_result false) changes nothing, so the rows
 * stay pending for the next pass. A server result of 0 marks every container in the batch as sent.
 * Any other result reports each failure record and then marks the whole batch as sent as well.
 */
public static String _insertcontainersandlocationsresult(List _containers, boolean _result, coperationresult _opresult) throws Exception {
if (_result) {
	if (_opresult._result == 0) {
		Common.LogImpl("478643208", "SendDataToServerService Rest_InsertContainersAndLocations Numero Contenedores creados enviados = " + BA.NumberToString(_containers.getSize()), 0);
		int size = _containers.getSize();
		for (int i = 0; i < size; i++) {
			Object item = _containers.Get(i);
			new ccontainer();
			ccontainer _container = (ccontainer) item;
			// Marks the container as sent by its local id. This assumes every list item is a
			// ccontainer; the cast throws otherwise.
			mostCurrent._appdbutils._setcontainersent(processBA, mostCurrent._appdbutils._getdatabase(processBA), _container._id);
		}
	} else {
		try {
			Common.LogImpl("478643225", "SendDataToServerService Rest_InsertContainersAndLocations Server Error : " + _opresult._errormessage, 0);
			BA.IterableList _failures = _opresult._failurerecords;
			int size = _failures.getSize();
			int failureIndex = 0;
			for (int i = 0; i < size; i++) {
				_failures.Get(i);
				cfailurerecord _failure = new cfailurerecord();
				new ccontainer()._initialize(processBA);
				_failure._initialize(processBA);
				// The failure record is read by its running index, which stays equal to i.
				_failure = _opresult._getfailurerecord(failureIndex);
				// The server's record id is a string parsed as double and truncated to int, so
				// "42" and "42.0" both load container 42. A non-numeric id throws. The outer catch
				// then skips the remaining failures and the mark-as-sent loop below.
				ccontainer _container = mostCurrent._appdbutils._loadcontainer(processBA, mostCurrent._appdbutils._getdatabase(processBA), (int) Double.parseDouble(_failure._recordid));
				failureIndex++;
				String _message;
				// switchObjectToInt returns the position of the status among 0, 1, 11, 12, 13, 14.
				// For example, status 12 gives 3, the duplicate-reference message, and an unlisted
				// status such as 5 gives -1, the default message.
				switch (BA.switchObjectToInt(_failure._status, 0, 1, 11, 12, 13, 14)) {
					case 0:
						_message = mostCurrent._main._translator.GetText("Contenedor Creado!");
						break;
					case 1:
						_message = mostCurrent._main._translator.GetText("La operacion no se completo!");
						break;
					case 2:
						_message = mostCurrent._main._translator.GetText("El TAG ya existe en la base de datos");
						break;
					case 3:
						_message = mostCurrent._main._translator.GetText("La referencia ya existe en la base de datos");
						break;
					case 4:
						_message = mostCurrent._main._translator.GetText("El elemento no existe en la base de datos");
						break;
					case 5:
						_message = mostCurrent._main._translator.GetText("El CODIGO ya existe en la base de datos");
						break;
					default:
						_message = mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!");
						break;
				}
				Common.LogImpl("478643274", "SendDataToServerService Rest_InsertContainersAndLocations Error en Registro : " + _message + " ID=" + _failure._recordid + " Code: " + _container._code + " Tag: " + _container._tag, 0);
				try {
					// At most 150 notifications are shown
					if (_failure._status != 0 && _notificationcount < 150) {
						NotificationWrapper _notif = new NotificationWrapper();
						_notif.Initialize();
						_notif.setVibrate(true);
						_notif.setIcon("icon");
						_notif.setNumber(_notificationcount);
						_notif.SetInfoNew(processBA, BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear contenedor")), BA.ObjectToCharSequence(_message), "");
						_notif.Notify(_notificationcount);
						_notificationcount++;
						NotificationWrapper _notif2 = new NotificationWrapper();
						_notif2.Initialize();
						_notif2.setVibrate(true);
						_notif2.setIcon("icon");
						_notif2.setNumber(_notificationcount);
						_notif2.SetInfo2New(processBA, BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear contenedor")), BA.ObjectToCharSequence("Code: " + _container._code + "\n Tag: " + _container._tag), BA.ObjectToCharSequence(_message), "");
						_notif2.Notify(_notificationcount);
						_notificationcount = _notificationcount + 1;
					}
				} catch (Exception e) {
					// A notification failure is logged for this record only, and the loop goes on
					// with the next failure.
					processBA.setLastException(e);
					Common.LogImpl("478643310", BA.ObjectToString(Common.LastException(processBA)), 0);
				}
			}
			// The batch is marked sent after reporting, so records rejected by the server are not
			// picked up by the next pass.
			int containerCount = _containers.getSize();
			for (int i = 0; i < containerCount; i++) {
				Object item = _containers.Get(i);
				new ccontainer();
				ccontainer _container = (ccontainer) item;
				mostCurrent._appdbutils._setcontainersent(processBA, mostCurrent._appdbutils._getdatabase(processBA), _container._id);
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("478643327", BA.ObjectToString(Common.LastException(processBA)), 0);
		}
	}
}
return "";
}
/**
 * Handles a single collection incidence post. Only a server result of 0 marks it as sent. Any
 * other outcome leaves it pending, so the next pass posts the same incidence again.
 */
public static String _postcollectionincidenceregisterresult(ccollectionincidence _inc, boolean _result, coperationresult _opresult) throws Exception {
if (_result) {
	int _id = _inc._id;
	if (_opresult._result == 0) {
		Common.LogImpl("478512139", "SendDataToServerService Rest_PostCollectionIncidenceRegister ID= " + BA.NumberToString(_id), 0);
		mostCurrent._appdbutils._setcollectionincidencesent(processBA, mostCurrent._appdbutils._getdatabase(processBA), _id);
	} else {
		// Reads failure record 0, which assumes a non-zero result always carries at least one
		// failure record.
		Common.LogImpl("478512145", "PostCollectionIncidenceRegister Error = " + BA.NumberToString(_opresult._getfailurerecord(0)._status), 0);
	}
}
return "";
}
/**
 * Marks the posted positions as sent only on server result 0. Otherwise it logs the first failure
 * status, or a generic error if the transport failed, and leaves the rows pending.
 */
public static String _postextendedpositionsresult(List _positions, boolean _result, coperationresult _opresult) throws Exception {
if (_result) {
	if (_opresult._result == 0) {
		Common.LogImpl("478577670", "SendDataToServerService Rest_PostExtendedPositions Numero posiciones GPS enviadas = " + BA.NumberToString(_positions.getSize()), 0);
		mostCurrent._appdbutils._setpositionssent(processBA, mostCurrent._appdbutils._getdatabase(processBA), _positions);
	} else {
		Common.LogImpl("478577675", "SendDataToServerService Rest_PostExtendedPositions Server Error : " + BA.NumberToString(_opresult._getfailurerecord(0)._status), 0);
	}
} else {
	Common.LogImpl("478577682", "SendDataToServerService Rest_PostExtendedPositions Error", 0);
}
return "";
}
/**
 * Builds a fresh state machine with no parent and runs it synchronously up to its first WaitFor.
 * Later steps run when the "complete" event resumes it. Only static fields are used, so the null
 * parent is never dereferenced.
 */
public static void  _postalldata() throws Exception{
ResumableSub_PostAllData rsub = new ResumableSub_PostAllData(null);
rsub.resume(processBA, null);
}
/**
 * A state-driven loop. Each case sets the next state, then either breaks to continue the loop or,
 * after a WaitFor, returns with a resume state between 77 and 81 that reads the result. Exceptions
 * jump to catchState when it is non-zero.
 */
public static class ResumableSub_PostAllData extends BA.ResumableSub {
public ResumableSub_PostAllData(senddatatoserverservice parent) {
this.parent = parent;
}
senddatatoserverservice parent;
ccollectionincidence _inc = null;
List _inclist = null;
coperationresult _opres = null;
boolean _result = false;
cmanagementincidence _inc2 = null;
List _poslist = null;
List _binlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        // Main path: 0 credentials, 1 active check, 4 expiry check, 7 incidence modules (10
        // collection, 13 management), 29 GPS, 40 containers, then 53 to 62 Firebase registration
        // under the same license checks, and 76 end. An inactive or expired license jumps straight
        // to 53 and from there to 76.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("478446594", "SendDataToServerService PostAllData Start", 0);
// Credentials are rebuilt from the current license before any post, so customer, site or device id
// changes take effect on this pass.
_webservices._username = _smarthandlicense.customerId + _smarthandlicense.siteId + _smarthandlicense.deviceId;
_webservices._password = "WK0=" + _smarthandlicense.customerId + _smarthandlicense.siteId + _smarthandlicense.deviceId;
break;

case 1:
this.state = 53;
if (_smarthandlicense.active) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 52;
// caducityDate is compared with DateTime.getNow(), so both are in the same millisecond clock. An
// expiry equal to now counts as expired.
if (_smarthandlicense.caducityDate > DateTime.getNow()) {
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 29;
// Incidences are sent when license flag 2, 4 or 8 is set
if (Bit.And(_smarthandlicense.activeModules, 2) == 2 || Bit.And(_smarthandlicense.activeModules, 4) == 4 || Bit.And(_smarthandlicense.activeModules, 8) == 8) {
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
// Only a positive count of pending collection incidences triggers a post. Otherwise it falls
// through to the management incidences at 13.
if (mostCurrent._appdbutils._countcollectionincidences(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), 0) > 0) {
this.state = 12;
}
break;

case 12:
this.state = 13;
_inc = new ccollectionincidence();
_inclist = new List();
_inc._initialize(senddatatoserverservice.processBA);
_inclist.Initialize();
_inclist = mostCurrent._appdbutils._loadcollectionincidences(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), 0, 1);
// Only the first loaded incidence is posted per pass. Any further pending ones wait for later
// passes.
_inc = (ccollectionincidence) _inclist.Get(0);
Common.LogImpl("478446621", "SendDataToServerService User: ****", 0);
Common.LogImpl("478446622", "SendDataToServerService Password: ****", 0);
_opres = new coperationresult();
_opres._initialize(senddatatoserverservice.processBA);
Common.WaitFor("complete", senddatatoserverservice.processBA, this, _webservices.postCollectionIncidenceRegister(_inc, _opres));
// After the post completes, case 77 hands the result to the collection handler and continues at
// 13.
this.state = 77;
return;

case 13:
this.state = 28;
if (mostCurrent._appdbutils._countmanagementincidences(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), 0) > 0) {
this.state = 15;
}
break;

case 15:
this.state = 16;
_inc2 = new cmanagementincidence();
_inclist = new List();
_inc2._initialize(senddatatoserverservice.processBA);
_inclist.Initialize();
_inclist = mostCurrent._appdbutils._loadmanagementincidences(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), 0, 1);
_inc2 = (cmanagementincidence) _inclist.Get(0);
Common.LogImpl("478446650", "SendDataToServerService User: ****", 0);
Common.LogImpl("478446651", "SendDataToServerService Password: ****", 0);
_opres = new coperationresult();
_opres._initialize(senddatatoserverservice.processBA);
// Management incidence results are handled inline in cases 16 to 23 rather than by a separate
// handler.
Common.WaitFor("complete", senddatatoserverservice.processBA, this, _webservices.postManagementIncidenceRegister(_inc2, _opres));
this.state = 78;
return;

case 16:
this.state = 27;
// A failed transport (_result false) goes through 26 without logging, so the incidence stays
// unsent.
if (_result) {
this.state = 18;
} else {
this.state = 26;
}
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 24;
if (_opres._result == 0) {
this.state = 21;
} else {
this.state = 23;
}
break;

case 21:
this.state = 24;
Common.LogImpl("478446662", "SendDataToServerService Rest_PostManagementIncidenceRegister ID= " + BA.NumberToString(_inc2._id), 0);
mostCurrent._appdbutils._setmanagementincidencesent(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), _inc2._id);
break;

case 23:
this.state = 24;
// Reads failure record 0, which assumes a non-zero result carries at least one failure record.
Common.LogImpl("478446668", "SendDataToServerService Error = " + BA.NumberToString(_opres._getfailurerecord(0)._status), 0);
break;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 40;
// License flag 16: GPS positions
if (Bit.And(_smarthandlicense.activeModules, 16) == 16) {
this.state = 31;
}
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 39;
if (mostCurrent._appdbutils._countpositions(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA)) > 0) {
this.state = 34;
}
break;

case 34:
this.state = 35;
_poslist = new List();
_poslist.Initialize();
// Loads pending positions passing 100 to the loader. The size check at 35 still guards an empty
// result even though the count was positive.
_poslist = mostCurrent._appdbutils._loadpositions(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), 100);
break;

case 35:
this.state = 38;
if (_poslist.getSize() > 0) {
this.state = 37;
}
break;

case 37:
this.state = 38;
Common.LogImpl("478446695", "SendDataToServerService Post: ****", 0);
Common.LogImpl("478446696", "SendDataToServerService Post: ****", 0);
_opres = new coperationresult();
_opres._initialize(senddatatoserverservice.processBA);
Common.WaitFor("complete", senddatatoserverservice.processBA, this, _webservices.postExtendedPositions(_poslist, _opres));
this.state = 79;
return;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 51;
// License flag 4: containers
if (Bit.And(_smarthandlicense.activeModules, 4) == 4) {
this.state = 42;
}
break;

case 42:
this.state = 43;
break;

case 43:
this.state = 50;
if (mostCurrent._appdbutils._countcontainers(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA)) > 0) {
this.state = 45;
}
break;

case 45:
this.state = 46;
_binlist = new List();
_binlist.Initialize();
_binlist = mostCurrent._appdbutils._loadcontainers(senddatatoserverservice.processBA, mostCurrent._appdbutils._getdatabase(senddatatoserverservice.processBA), 100);
break;

case 46:
this.state = 49;
// An empty loaded list skips the post even when the count was positive.
if (_binlist.getSize() > 0) {
this.state = 48;
}
break;

case 48:
this.state = 49;
Common.LogImpl("478446722", "SendDataToServerService Post: ****", 0);
Common.LogImpl("478446723", "SendDataToServerService Post: ****", 0);
_opres = new coperationresult();
_opres._initialize(senddatatoserverservice.processBA);
Common.WaitFor("complete", senddatatoserverservice.processBA, this, _webservices.insertContainersAndLocations(_binlist, _opres));
this.state = 80;
return;

case 49:
this.state = 50;
break;

case 50:
this.state = 51;
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 53;
break;

case 53:
this.state = 76;
// The active and expiry checks are repeated because this block must not depend on the module bits
// above. A license that fails either check skips the Firebase registration.
if (_smarthandlicense.active) {
this.state = 55;
}
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 75;
if (_smarthandlicense.caducityDate > DateTime.getNow()) {
this.state = 58;
}
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 74;
// Sets catchState to 73, so any exception while registering the Firebase token is logged at 73
// instead of escaping resume.
this.catchState = 73;
this.state = 61;
break;

case 61:
this.state = 62;
this.catchState = 73;
break;

case 62:
this.state = 71;
// No registration is attempted while the starter holds an empty token.
if (mostCurrent._starter._token.length() > 0) {
this.state = 64;
}
break;

case 64:
this.state = 65;
// Credentials are rebuilt with the same formula as in case 0 before the Firebase call.
_webservices._username = _smarthandlicense.customerId + _smarthandlicense.siteId + _smarthandlicense.deviceId;
_webservices._password = "WK0=" + _smarthandlicense.customerId + _smarthandlicense.siteId + _smarthandlicense.deviceId;
Common.LogImpl("478446759", "InsertFirebaseUser User: ****", 0);
Common.LogImpl("478446760", "InsertFirebaseUser Password: ****", 0);
Common.WaitFor("complete", senddatatoserverservice.processBA, this, _webservices.insertFirebaseUser(mostCurrent._starter._token));
this.state = 81;
return;

case 65:
this.state = 70;
if (_result) {
this.state = 67;
} else {
this.state = 69;
}
break;

case 67:
this.state = 70;
Common.LogImpl("478446767", "Firebase Messaging InsertFirebaseUser Ok", 0);
break;

case 69:
this.state = 70;
Common.LogImpl("478446771", "Firebase Messaging InsertFirebaseUser Error", 0);
break;

case 70:
this.state = 71;
break;

case 71:
this.state = 74;
break;

case 73:
this.state = 74;
// Resetting catchState to 0 makes exceptions after this point propagate out of resume again.
this.catchState = 0;
Common.LogImpl("478446778", BA.ObjectToString(Common.LastException(senddatatoserverservice.processBA)), 0);
break;

case 74:
this.state = 75;
this.catchState = 0;
break;

case 75:
this.state = 76;
break;

case 76:
// State -1 ends the machine, and any further resume returns at once.
this.state = -1;
Common.LogImpl("478446788", "SendDataToServerService Post AllData End", 0);
break;

case 77:
this.state = 13;
// The completed post delivers its success flag as a Boolean in result[0], and the cast fails on
// anything else.
_result = (Boolean) result[0];
_postcollectionincidenceregisterresult(_inc, _result, _opres);
break;

case 78:
this.state = 16;
_result = (Boolean) result[0];
break;

case 79:
this.state = 38;
_result = (Boolean) result[0];
_postextendedpositionsresult(_poslist, _result, _opres);
break;

case 80:
this.state = 49;
_result = (Boolean) result[0];
_insertcontainersandlocationsresult(_binlist, _result, _opres);
break;

case 81:
this.state = 65;
_result = (Boolean) result[0];
break;

default:
break;
}
        } catch (Exception e) {
            // Outside the Firebase block, exceptions leave resume. On the first synchronous run,
            // they reach Service_Start's catch, which reschedules the service 300 seconds ahead.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            senddatatoserverservice.processBA.setLastException(e);
        }
    }
}
}
/**
 * Process-wide initial values. The notification counter starts at 0 and the sync notification id
 * at 2.
 */
public static String  _process_globals() throws Exception{
_webservices = new cappwebservices();
_smarthandlicense = new csmarthandlicense();
_notificationcount = 0;
_notificationid = 2;
return "";
}
public static String  _service_create() throws Exception{
// The license is loaded before the web client is built, because the client takes its customer, site
// and device ids from it.
_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
// The client is built from the license's customer, site and device ids and this service's class,
// so a later license change only reaches the credentials, which are rebuilt on each pass.
_webservices._initialize(processBA, getObject(), "Rest", _smarthandlicense.customerId, _smarthandlicense.siteId, _smarthandlicense.deviceId);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
try {
	// The next start is scheduled 90000 ms ahead before any work, so syncing repeats even if this
	// pass fails. For example, a start at now = 1,000,000 ms schedules the next one at 1,090,000
	// ms.
	Common.StartServiceAt(processBA, "", DateTime.getNow() + 90000L, true);
	try {
		NotificationWrapper _notif = new NotificationWrapper();
		// A notification failure is logged and does not stop the upload.
		_notif.Initialize2(2);
		_notif.setIcon("icon");
		_notif.setNumber(_notificationid);
		// Tapping the sync notification opens the main activity.
		_notif.SetInfoNew(processBA, BA.ObjectToCharSequence("Data Sync"), BA.ObjectToCharSequence("Sending Data To Server..."), mostCurrent._main.getObject());
		_notif.Notify(_notificationid);
	} catch (Exception e) {
		processBA.setLastException(e);
		Common.LogImpl("478315537", BA.ObjectToString(Common.LastException(processBA)), 0);
	}
	// The license is reloaded on every start, so changes stored since the last pass apply to the
	// active and expiry checks and to the module bits.
	_smarthandlicense = mostCurrent._appdbutils._loadlicense(processBA);
	// Returns at the first WaitFor, so the surrounding catch sees only failures that happen before
	// the first post is sent.
	_postalldata();
} catch (Exception e) {
	processBA.setLastException(e);
	// Retry later when sending fails
	Common.StartServiceAt(processBA, "", DateTime.getNow() + 300000L, true);
	// The 300000 ms retry, 5 minutes ahead, replaces the earlier 90-second schedule for the same
	// service.
	Common.LogImpl("478315547", "SendDataToServer Service_Start Exception: " + Common.LastException(processBA).getMessage(), 0);
}
return "";
}
}
