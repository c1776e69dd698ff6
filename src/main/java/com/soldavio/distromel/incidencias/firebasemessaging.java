/*
 * Receives Firebase messaging broadcasts in a B4A receiver module and turns data messages into
 * local notifications. Each broadcast enters onReceive, which builds the process-wide BA once and
 * raises receiver_receive. That handler initializes the messaging wrapper on the first broadcast,
 * hands it the intent, records the token and loads the license. The wrapper then raises the
 * fm-prefixed events: a message builds and posts a notification from its data map, and a token
 * refresh runs a resumable state machine that registers the token with the web service while the
 * license is active and unexpired. All module state lives in static fields shared across
 * broadcasts.
 */
package com.soldavio.distromel.incidencias;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.locale.AHTimezone;

public class firebasemessaging extends BroadcastReceiver {

public static FirebaseNotificationsService.FirebaseMessageWrapper messaging;
/**
 * Used as the notification id and incremented after every message, so each posted notification
 * gets a new id starting from the value set in _process_globals.
 */
public static int notificationCounter;
public static csmarthandlicense license;
public static cappwebservices webServices;

/**
 * Filled from the data map of the last message and cleared again on each receive.
 */
public static String customerSite = "";
public static String objectId = "";
public static String notificationType = "";

    /**
     * True only for the first broadcast handled in this process; passed to receiver_receive so the
     * messaging wrapper is initialized once.
     */
    private static boolean firstTime=true;
    static firebasemessaging mostCurrent;
    public static BA processBA;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // The BA and the process globals are created once per process and reused by later
        // broadcasts, which share the static fields.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.soldavio.distromel.incidencias.firebasemessaging");
    	    if (BA.isShellModeRuntimeCheck(processBA))
    	        processBA.raiseEvent2(null, true, "SHELL", false);   //for module startup code to run
		    try {
                // Runs the main module's global initialization by reflection so that module fields
                // are set up before any event here fires.
                java.lang.reflect.Method m = Class.forName(BA.applicationContext.getPackageName()+".main").getMethod("initializeProcessGlobals");
                m.invoke(null, null);
		    } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name so raiseEvent can later dispatch
            // "receiver_receive" and the fm_ events to the matching static methods.
            processBA.loadHtSubs(this.getClass());
        }
        this._receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) 
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.firebasemessaging", processBA, _receiver, Common.Density);
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive "+(firstTime ? "(first time)" : "")+" ***");
        IntentWrapper intentWrapper = new IntentWrapper();
        intentWrapper.setObject(intent);
        // Dispatches to _receiver_receive; firstTime is cleared only afterwards, so that call
        // still sees true on the first broadcast.
        processBA.raiseEvent(null, "receiver_receive", firstTime, intentWrapper);
        firstTime = false;
    }

/**
 * The class is passed to the web service as its event target and, for messages without a positive
 * ObjectId, as the notification's content intent target.
 */
public static Class<?> getObject() {
		return firebasemessaging.class;
	}

private ReceiverHelper _receiver;

    /**
     * This event will be raised when a remote message is sent to this device.
     */
    public static String _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper message) throws Exception{
 Common.LogImpl("415138817","Message arrived",0);
 // Logs the whole data map; the fields read below are its CustomerSite, ObjectId,
 // NotificationType, Title and Message keys.
 Common.LogImpl("415138818",("Message data: ") + (Common.SmartStringFormatter("",message.GetData().getObject())),0);
 try {
     CanvasWrapper.BitmapWrapper Bmp1 = new CanvasWrapper.BitmapWrapper();
     Bmp1.Initialize(File.getDirAssets(),"iconApp.png");
     nb6 Builder = new nb6();

     customerSite = BA.ObjectToString(message.GetData().Get("CustomerSite"));                
     objectId = BA.ObjectToString(message.GetData().Get("ObjectId"));                
     notificationType = BA.ObjectToString(message.GetData().Get("NotificationType"));                

     Common.LogImpl("415138843","Notification CustomerSite: " + customerSite,0);                
     Common.LogImpl("415138844","Notification ObjectId: " + objectId,0);                
     Common.LogImpl("415138845","Notification NotificationType: " + notificationType,0);                

     // Saves the current offset so it can be restored once the notification is built.
     double zonehoras = DateTime.getTimeZoneOffset();
     DateTime.SetTimeZone(0.0);
     DateTime.setDateFormat("dd/MM/yyy HH:mm:ss");
     AHTimezone dTimezone=new AHTimezone();
     dTimezone.Initialize();
     // Gets the offset of the device zone for the current moment in milliseconds; for example
     // 7200000 ms divided by 3600000 gives 2.0 hours, which becomes the zone used for the date
     // text.
     long d1 = dTimezone.GetOffset(DateTime.getNow());
     // offset in milliseconds converted to hours
     double d2 = d1/(60*60000.0);
     DateTime.SetTimeZone(d2);
                
     Common.LogImpl("415138859","Message Topic: " + message.getFrom(),0);
     // Builds on the "default" channel with the app label as title and high importance; the same
     // asset bitmap serves as large icon and, resized to 24 by 24, as small icon.
     Builder._initialize(processBA,("default"),(B4AApplication.getLabelName()),("HIGH")).SetAutoCancel(true)
     .SetLargeIcon((Bmp1)).SetSmallIcon(Bmp1.Resize(24, 24, true));
     // The displayed date is the current time formatted with the zone and date format set just
     // above.
     Builder.SetContentDetails(message.GetData().Get("Title"),DateTime.Date(DateTime.getNow()),message.GetData().Get("Message") );
                
     // A positive ObjectId, for example "57", makes the notification open the incidence-to-close
     // activity with that id as its tag; "0" targets this receiver with a fixed tag. A missing or
     // non-numeric ObjectId makes parseDouble throw, so no notification is posted and the catch
     // below logs the error.
     if (Double.parseDouble(objectId) > 0) {
         Builder.SetContentIntent(message.GetData().Get("Title"),message.GetData().Get("Message"),objectId,mostCurrent._activityselectincidencetoclose.getObject()).Notify(notificationCounter);                    
     } else {
         Builder.SetContentIntent(message.GetData().Get("Title"),message.GetData().Get("Message"),("tag"),getObject()).Notify(notificationCounter);                    
     }
                
     // These restores run only when every step above succeeded; after an exception the zone and
     // date format keep the values set inside the try.
     DateTime.SetTimeZone(zonehoras);
     DateTime.setDateFormat("yyyyMMddHHmmss");
                
 } catch (Exception e) {
     processBA.setLastException(e);
     Common.LogImpl("415138877",BA.ObjectToString(Common.LastException(processBA)),0);
 }

 // Outside the try, so the counter advances even when building the notification failed.
 notificationCounter = notificationCounter + 1;
    return "";
}

public static void _fm_tokenrefresh(String token) throws Exception{
// Starts the resumable sub; it runs until its first WaitFor and continues when the "complete"
// event arrives.
new ResumableSub_fm_TokenRefresh(null,token).resume(processBA, null);
}
public static class ResumableSub_fm_TokenRefresh extends BA.ResumableSub {
public ResumableSub_fm_TokenRefresh(firebasemessaging parent,String token) {
this.parent = parent;
this.token = token;
}
firebasemessaging parent;
String token;
boolean _result = false;

/**
 * Each case is one step; break re-enters the loop at the new state, and return suspends until
 * WaitFor resumes with the event arguments in result. The nested ifs require an active license, a
 * caducity date later than now and a non-empty token before the web service is called.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._starter._token = token;
anywheresoftware.b4a.keywords.Common.LogImpl("415204355","Token Refresh Event New Token: "+token,0);
if (true) break;

case 1:
//if
this.state = 24;
if (parent.license.active) { 
this.state = 3;
;}
if (true) break;

case 3:
//if
this.state = 4;
;
if (true) break;

case 4:
//if
this.state = 23;
if (parent.license.caducityDate>DateTime.getNow()) { 
this.state = 6;
;}
if (true) break;

case 6:
//if
this.state = 7;
;
if (true) break;

case 7:
//try
this.state = 22;
// From here to state 22, any exception jumps to state 21, which logs it instead of rethrowing.
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
if (true) break;

case 10:
//if
this.state = 19;
if (parent.mostCurrent._starter._token.length()>0) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
// Username and password are built from the license's customer, site and device ids, so loadlicense
// must have run in _receiver_receive first.
parent.webServices._username = parent.license.customerId +parent.license.siteId +parent.license.deviceId ;
parent.webServices._password = "WK0="+parent.license.customerId +parent.license.siteId +parent.license.deviceId ;
anywheresoftware.b4a.keywords.Common.LogImpl("415204370","InsertFirebaseUser User: "+parent.webServices._username,0);
anywheresoftware.b4a.keywords.Common.LogImpl("415204371","InsertFirebaseUser Password: ****",0);
// Suspends with state 25; when the insert call finishes, its boolean outcome arrives as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.webServices.insertFirebaseUser(token));
this.state = 25;
return;
case 25:
this.state = 13;
_result = (Boolean) result[0];
if (true) break;

case 13:
//if
this.state = 18;
if (_result) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("415204378","Firebase Messaging InsertFirebaseUser Ok",0);
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("415204382","Firebase Messaging InsertFirebaseUser Error",0);
if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("415204389",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
;
 if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = -1;
;
 if (true) break;

            }
        } catch (Exception e) {
            // With no active catch state the exception leaves the sub; otherwise control moves to
            // the handler state and the exception is kept as LastException for it to log.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
    
public static void _complete(boolean result) throws Exception{
}
/**
 * messaging is initialized only in _receiver_receive on the first broadcast, so this must run
 * after that.
 */
public static String _subscribetotopics() throws Exception{
 //Subscribe to a topic by the name "general"
 messaging.SubscribeToTopic("general");
    return "";
}

public static String  _receiver_receive(boolean FirstTime, IntentWrapper Intent1) throws Exception{
if (FirstTime) {
	// The "fm" prefix routes the wrapper's events to _fm_messagearrived and _fm_tokenrefresh.
	messaging.Initialize(processBA,"fm");
}

// Hands the broadcast intent to the wrapper, which raises the matching fm_ event.
messaging.HandleIntent(Intent1.getObject());
 
Common.LogImpl("415007750",BA.ObjectToString(messaging),0);
Common.LogImpl("415007751",("FireBaseReceiver_Receive Firebase Token : ") + (messaging.getToken()),0);
// Shared with the token refresh path, which checks that this value is non-empty before
// registering.
mostCurrent._starter._token = messaging.getToken();

try {
	
	// License and web service are reloaded on every broadcast; if loading fails the error is
	// logged and the message fields are left unchanged.
	license = mostCurrent._appdbutils._loadlicense(processBA);		
	webServices._initialize(processBA,getObject(),"Rest",license.customerId,license.siteId,license.deviceId);
	customerSite = "";
	objectId = "";
	notificationType = "";
} catch (Exception e) {
	processBA.setLastException(e);
	Common.LogImpl("415007765",BA.ObjectToString(Common.LastException(processBA)),0);
}
              
    return "";
}
public static String _process_globals() throws Exception{
messaging = new FirebaseNotificationsService.FirebaseMessageWrapper();
// Starting id for posted notifications.
notificationCounter = (int) (100000);
license = new csmarthandlicense();
webServices = new cappwebservices();
customerSite = "";
objectId = "";
notificationType = "";
return "";
}
/**
 * Module references reached through mostCurrent, such as _starter, _appdbutils and
 * _activityselectincidencetoclose; all are declared null here.
 */
public Common __c = null;
public ReceiverHelper _receiverhelper = null;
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
public senddatatoserverservice _senddatatoserverservice = null;
public shake _shake = null;
public statemanager _statemanager = null;
}
