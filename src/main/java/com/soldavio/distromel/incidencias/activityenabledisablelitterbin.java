/*
 * Runs the screen that switches one litter bin between active and inactive on the server,
 * identified either by a scanned RFID or NFC tag or by a typed code. Tag values reach the tag
 * label in two ways: from a paired Bluetooth reader whose raw byte chunks are parsed in
 * _btastream_newdata, or from an NFC intent handled on each resume. Button1 drives an asynchronous
 * sub that asks for activate or deactivate, fills the shared litter-bin object, sends it through
 * the web-service helper and hands the outcome to _state_updated. A 200 ms timer redraws the GPS
 * and Bluetooth status icons. Process-wide static fields hold the reader connection, the chosen
 * device and the timer, so they outlive any one activity instance.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NFC;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class activityenabledisablelitterbin extends Activity implements B4AActivity{
	/**
	 * The live instance; set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set. Every static event sub reaches views through it, so those subs assume a current
	 * instance exists.
	 */
	public static activityenabledisablelitterbin mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width, which gates the one call to
	 * afterFirstLayout for each created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it becomes the
	 * firstTime argument of that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it,
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Last intent handled by _handlenfcintent; comparing against it stops one NFC intent from
     * being read again on every resume.
     */
    public static IntentWrapper startingIntent;

    /**
     * Filled by _btadmin_devicefound during one discovery; indices match the name list shown in
     * _btadmin_discoveryfinished.
     */
    public static List deviceList;
    public static Serial.BluetoothAdmin bluetoothAdmin;
    /**
     * Reader to connect to: restored from the settings in _activity_create, replaced when the user
     * picks a device after discovery.
     */
    public static activitycreateincidence._btnameandmac selectedDevice;
    /**
     * Wraps the serial input and output streams once the connection succeeds, raising the
     * BtAStream events parsed below.
     */
    public static AsyncStreams btStreams;
    /**
     * Drives _timer1_tick every 200 ms while enabled; it is switched off on pause and after a
     * failed connection.
     */
    public static Timer pollTimer;
    /**
     * Only the value 1 makes _activity_create copy savedTag and savedCode back into the tag label
     * and the code field.
     */
    public static int restoreFlag;
    public static String savedTag = "";
    public static String savedCode = "";
    /**
     * Connection flag read by the timer to choose the Bluetooth icon; it does not query the socket
     * itself.
     */
    public static boolean isConnected;
    /**
     * Cached answer to whether an activity_keypress handler exists, looked up once on the first
     * key press; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Single litter-bin object sent to the server; Button1 re-initializes and refills it on every
 * request.
 */
public com.soldavio.distromel.incidencias.clitterbin _littbin = null;
public anywheresoftware.b4a.objects.NFC _nfc1 = null;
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

public static Class<?> getObject() {
		return activityenabledisablelitterbin.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds the process-wide BA and records the screen
		// density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityenabledisablelitterbin");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that paused without finishing is finished here so two copies
			// never run at once.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityenabledisablelitterbin).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises create and resume, so events
        // arriving earlier treat it as not running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the old activity-level context; afterFirstLayout installs the new one once the
        // layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so the new WaitForLayout waits for this layout rather than the
		// previous one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is queued 5 ms later only when the starter helper returns true; when it
        // returns false the helper is handed wl and no delayed post is made here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means Android has not measured the view yet, so the same runnable is queued
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured height and width into the layout params keeps the size stable
			// for layouts loaded afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size: builds the activity BA, runs the globals,
	 * raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // An older instance whose layout finished late must not take over the shared fields.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityenabledisablelitterbin");
        
        // A weak reference lets the process-level BA reach this activity's context without keeping
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityenabledisablelitterbin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before activity globals, because the activity subs read the
        // static fields made there.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityenabledisablelitterbin) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create must be raised after the globals exist, since it loads layouts into the
        // view wrappers that _globals creates.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity and replace mostCurrent; in that case the
		// resume for this instance is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityenabledisablelitterbin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection, so the method is only called on API 11
        // and later and a failure only prints a trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items gathered here are added to the Android menu later, when onCreateOptionsMenu
		// runs.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button on the action bar is enabled only when a handler for its click
            // exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    	    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises "<eventName>_click", lower-cased with the BA culture, so the
            // handler name does not depend on how the event name was cased.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button's item id is mapped to the activity_actionbarhomeclick event; every other id
    // goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu stays shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its handler exists, so nothing extra is dispatched
       // for other screens.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}


@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // A hook that handles the key stops all further processing, including the back-key logic.
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    // Looked up once per instance and cached, so later key presses skip the check.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // On API 18 and later the back key is handled a moment later through the message queue and
        // reported as consumed at once; handling it inline there could clash with the system's own
        // back processing.
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;
        }
        else {
            // Other keys run the handler at once; only a true result stops the default Android
            // handling.
            boolean res = new HandleKeyDelayed().runDirectly(keyCode);
            if (res)
                return true;
        }
    }
    // Keys the handler does not claim fall through to Android, so back still closes the screen
    // when no handler exists.
    return super.onKeyDown(keyCode, event);
}
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    // Same lazy cached lookup as onKeySubExist, for the key-up handler.
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Object o = processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        // A null result (handler returned nothing) counts as consumed, the same as true.
        if (o == null || (Boolean)o)
            return true;
    }
    return super.onKeyUp(keyCode, event);
 }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the key counts as consumed. A false result from the handler for back
         * finishes the activity; for any other key it falls back to the system.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null also means consumed, so a handler that returns no value still blocks the
            // default back behaviour.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later GetStartingIntent calls see the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has created the wrapper has nothing to report, so it
        // returns early.
        if (_activity == null)
            return;
		// Pauses of an instance that is no longer current are ignored, so they cannot clear the
		// live instance.
		if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event so they do not outlive the window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityenabledisablelitterbin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityenabledisablelitterbin) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed; _activity_pause uses it to decide
        // whether to drop the Bluetooth link.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity as paused and clears mostCurrent; with dontPause
        // both stay.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only instances that are not finishing are remembered, so onCreate can finish them if a
        // new copy starts.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference on destroy keeps onCreate from trying to finish an instance that
		// is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
		// mostCurrent is set before the hooks and the posted resume, so static subs see this
		// instance from here on.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted, not raised inline, so it runs after onResume returns and after a
        	// late pause could change mostCurrent.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so a queued resume does not keep a replaced instance alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            activityenabledisablelitterbin current = mostCurrent;
            // The resume is dropped when the activity it was posted for is no longer the current
            // one.
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityenabledisablelitterbin) Resume **");
		    // Rechecked after logging so activity_resume only reaches the instance that is still
		    // current.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to the BA, which hands them to any waiting wrapper, and then to the
		// hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Assumes permissions and grantResults have equal length; each pair raises one
        // activity_permissionresult event with a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Looks up main's initializeProcessGlobals by reflection from the package name;
                // any failure is rethrown unchecked, which stops activity creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

/**
 * Builds the screen, restores the saved reader and any saved tag or code, and starts the status
 * timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll layout must load first: the second layout goes into its inner panel, and the panel
// height is only known after that.
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("SelectContainerTagCodeLayout",mostCurrent.activityBA);
// The scroll panel is made 1% of the activity height taller than the loaded panel. With a 1200 px
// panel and an 1800 px activity it becomes 1200 + 18 = 1218 px, so the whole form can scroll into
// view.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("TAG:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CODIGO:")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ACTIVAR/DESACTIVAR PAPELERA")));
// The Bluetooth admin and the serial object are process-wide, so they are set up only on the first
// creation; _activity_resume initializes them again if needed.
if (_firsttime) { 
bluetoothAdmin.Initialize(processBA,"BtAdmin");
mostCurrent._serial1.Initialize("Serial1");
 };
// restore the last paired reader, stored as name (txtset2) and mac (txtset1)
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2).length()>0) { 
 if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1).length()>0) { 
selectedDevice.Mac = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1);
selectedDevice.Name = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2);
 }else {
selectedDevice.Mac = "";
selectedDevice.Name = "";
 };
 }else {
selectedDevice.Mac = "";
selectedDevice.Name = "";
 };
// When restoreFlag is 1 the saved tag goes to the tag label and the saved code to the code field;
// with any other value both keep their layout defaults.
if (restoreFlag==1) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(savedTag));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(savedCode));
 };
// Initialize and enable are repeated in _activity_resume, which always follows create; 200 ms sets
// how often the icons refresh.
pollTimer.Initialize(processBA,"Timer1",(long) (200));
pollTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ACTIVAR/DESACTIVAR PAPELERA")));
return "";
}
/**
 * Stops the icon timer; the reader link is kept when the screen only goes to the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
pollTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Only a user close drops the reader link and clears isConnected, so a background pause keeps the
// connection.
if (_userclosed) { 
mostCurrent._serial1.Disconnect();
btStreams.Close();
isConnected = anywheresoftware.b4a.keywords.Common.False;
 };
// Foreground NFC dispatch is tied to a visible activity; a failure is only logged, so pausing
// still completes.
try {
mostCurrent._nfc1.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("441353231",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Brings the timer, Bluetooth and NFC back up each time the screen shows, then checks the starting
 * intent for a tag.
 */
public static String  _activity_resume() throws Exception{
pollTimer.Initialize(processBA,"Timer1",(long) (200));
pollTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The serial object is created again if _globals replaced it with a fresh, uninitialized wrapper.
if (mostCurrent._serial1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._serial1.Initialize("Serial1");
 };
if (anywheresoftware.b4a.keywords.Common.Not(bluetoothAdmin.IsInitialized())) { 
bluetoothAdmin.Initialize(processBA,"BtAdmin");};
// Turning the adapter on runs in the background: a true result only means the request started, so
// the toast says it is turning on.
if (anywheresoftware.b4a.keywords.Common.Not(bluetoothAdmin.IsEnabled())) { 
// A false result means the request could not start; the toast then reports the error.
if (anywheresoftware.b4a.keywords.Common.Not(bluetoothAdmin.Enable())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);}
else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);};
 };
// Foreground dispatch sends NFC tags to this screen while it is visible; a failure is only logged.
try {
mostCurrent._nfc1.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("441287708",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs last so a tag that started or resumed the activity fills the tag label.
_handlenfcintent();
return "";
}
/**
 * Called once for each device found during discovery; it adds a name and MAC pair and updates the
 * progress count.
 */
public static String  _btadmin_devicefound(String _name,String _macaddress) throws Exception{
activitycreateincidence._btnameandmac _bt = null;
anywheresoftware.b4a.keywords.Common.LogImpl("441746433",_name+":"+_macaddress,0);
_bt = new activitycreateincidence._btnameandmac();
_bt.Name = _name;
_bt.Mac = _macaddress;
// Devices are kept in the order they are found, with no check for repeats.
deviceList.Add((Object)(_bt));
// The "~" in the translated text is replaced by the list size: after the third device it shows 3.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(deviceList.getSize()))));
return "";
}
/**
 * Once discovery ends, lets the user pick a found device, stores it as the saved reader and starts
 * connecting to it.
 */
public static String  _btadmin_discoveryfinished() throws Exception{
List _ldis = null;
activitycreateincidence._btnameandmac _bt = null;
int _i = 0;
int _r = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// With no devices only a toast is shown and nothing is connected.
if (deviceList.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No encontrados dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_ldis = new List();
_ldis.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (deviceList.getSize()-1);
// Names are copied in the order of deviceList, so a picked index i refers to deviceList item i.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_bt = new activitycreateincidence._btnameandmac();
_bt = (activitycreateincidence._btnameandmac)(deviceList.Get(_i));
_ldis.Add((Object)(_bt.Name));
 }
};
// -1 pre-selects no item; the result is the chosen index or the CANCEL response.
_r = anywheresoftware.b4a.keywords.Common.InputList(_ldis,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
// Cancel keeps the earlier selectedDevice and connects to nothing.
if (_r!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
selectedDevice = (activitycreateincidence._btnameandmac)(deviceList.Get(_r));
// Name and MAC are saved under the same two settings that _activity_create reads, so the choice
// survives restarts.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2,selectedDevice.Name);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1,selectedDevice.Mac);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+selectedDevice.Name+" ("+selectedDevice.Mac+")"));
// Connect returns at once; the outcome comes later through _serial1_connected, which also hides
// this progress dialog.
mostCurrent._serial1.Connect(processBA,selectedDevice.Mac);
 };
 };
return "";
}
/**
 * Reports a lost reader link by toast and speech and clears isConnected, so the next tick shows
 * the Bluetooth-off icon.
 */
public static String  _btastream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Bt Perdida")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector perdida!"),anywheresoftware.b4a.keywords.Common.True);
isConnected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Parses one chunk of reader data into a tag and shows it. Each call sees only its own buffer;
 * nothing is carried over between calls.
 */
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
String _s = "";
Phone.PhoneVibrate _vibrator1 = null;
// Bytes are decoded as UTF-8 before searching for the frame markers.
_s = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
// Text before the first "$" is dropped so a "$" frame starts at index 0.
if (_s.indexOf("$")>-1) { 
_s = _s.substring(_s.indexOf("$"));};
// Then text before the first "#" in what remains is dropped. When a "#" follows a "$", the string
// starts at that "#" and is parsed as a "#" frame.
if (_s.indexOf("#")>-1) { 
_s = _s.substring(_s.indexOf("#"));};
// frames start with "$" (fixed layout) or "#" (terminated by CR)
if ((_s.length()>20 && _s.indexOf("$")==0) || (_s.length()>17 && _s.indexOf("#")==0)) { 
try {
if ((_s.indexOf("$")==0)) { 
// A "$" frame skips its first five characters and takes the next 16: for "$" + 4 header characters
// + "0123456789ABCDEF" the tag is "0123456789ABCDEF". This needs at least 21 characters, which the
// check above requires of a "$" frame; a shorter one is ignored.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_s.substring((int) (5)).substring((int) (0),(int) (16))));}
else if (_s.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13)))>16) { 
// A "#" frame needs CR beyond index 16; the tag is everything between "#" and CR. For
// "#0123456789ABCDEF" + CR (18 characters, CR at 17) the tag is "0123456789ABCDEF".
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_s.substring((int) (1),_s.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))))));};
// The spoken notice and vibration run for any frame that passed the length check, even when a "#"
// frame's CR check fails and the label stays unchanged.
_vibrator1 = new Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_vibrator1.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("441943075",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * A terminated stream is handled like a stream error, clearing isConnected and telling the user.
 */
public static String  _btastream_terminated() throws Exception{
_btastream_error();
return "";
}
/**
 * Starts the activate or deactivate flow as a resumable sub, so it can wait for the server without
 * blocking the UI.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the flow, and state holds the next step. The flow pauses once at the
 * server call (state 37) and ends at -1.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(com.soldavio.distromel.incidencias.activityenabledisablelitterbin parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activityenabledisablelitterbin parent;
/**
 * _res first holds the OK or NO answer and is then reused for the index picked in the activate or
 * deactivate list.
 */
int _res = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _ret = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _contlist = null;
com.soldavio.distromel.incidencias.coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop runs steps until one returns: either the end state or the point where it waits for
    // the request to complete.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_res = 0;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_ret = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_id.setHint("");
_list1.Initialize();
_list1.Add((Object)(parent.mostCurrent._main._translator.GetText("ACTIVAR PAPELERA")));
_list1.Add((Object)(parent.mostCurrent._main._translator.GetText("DESACTIVAR PAPELERA")));
// Msgbox2 blocks until the user answers; only the positive answer continues the flow.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea Activar/Desactivar Una Papelera?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 36;
// A NO answer or a cancel jumps to state 35 and ends with no request.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 35;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 33;
// At least one of tag label and code field must hold text; otherwise state 32 shows the error
// message.
if (parent.mostCurrent._lb4.getText().length()>0 || parent.mostCurrent._edittext1.getText().length()>0) { 
this.state = 6;
}else {
this.state = 32;
}if (true) break;

case 6:
this.state = 7;
// The litter-bin object is re-initialized before it is filled, so values from an earlier request
// do not remain.
parent.mostCurrent._littbin._initialize(processBA);
// Index 0 is pre-selected, so the list opens on the activate option.
_res = anywheresoftware.b4a.keywords.Common.InputList(_list1,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),(int) (0),parent.mostCurrent.activityBA);
if (true) break;

case 7:
this.state = 30;
// Indices 0 and 1 go on to build the request; anything else, such as a cancel, goes to state 29
// and sends nothing.
switch (BA.switchObjectToInt(_res,(int) (0),(int) (1))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
default: {
this.state = 29;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// Index 0 sets active to true and index 1 sets it to false: picking the second option sends a
// deactivation.
if (_res==0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._littbin.active  = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._littbin.active  = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 15:
this.state = 16;
// The id is sent as 0, so the bin is named only by its tag or its code.
parent.mostCurrent._littbin.litterBinId  = 0;
if (true) break;

case 16:
this.state = 21;
// When both are filled the tag wins and the code is sent empty; only an empty tag label sends the
// typed code.
if (parent.mostCurrent._lb4.getText().length()>0) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent.mostCurrent._littbin.tag  = parent.mostCurrent._lb4.getText();
parent.mostCurrent._littbin.code  = "";
 if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._littbin.code  = parent.mostCurrent._edittext1.getText();
parent.mostCurrent._littbin.tag  = "";
 if (true) break;

case 21:
this.state = 22;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_contlist = new anywheresoftware.b4a.objects.collections.List();
_contlist.Initialize();
_contlist.Add((Object)(parent.mostCurrent._littbin));
// The service is set up with the license ids from main, and this activity is passed as the target
// of its callbacks.
_serv._initialize(processBA,activityenabledisablelitterbin.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
if (true) break;

case 22:
this.state = 27;
// The progress text follows the chosen state; _state_updated hides it when the answer arrives.
if (parent.mostCurrent._littbin.active ==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Activando Papelera...")));
 if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desactivando Papelera...")));
 if (true) break;

case 27:
this.state = 30;
_opres = new com.soldavio.distromel.incidencias.coperationresult();
_opres._initialize(processBA);
// sendRequest starts the request and returns the object that WaitFor watches; the flow resumes at
// state 37 when "complete" fires.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.sendRequest(_contlist,_opres)));
this.state = 37;
return;
case 37:
this.state = 30;
// The first value of the complete event is the transport result; the details stay in _opres, which
// the request fills.
_result = (Boolean) result[0];
_state_updated(_result,_opres);
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

case 32:
this.state = 33;
// Shown only when both tag and code are empty; no request is sent.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe introducir o TAG o CODIGO de la Papelera!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Offers three reader actions: 0 finds readers, 1 connects to the saved one, 2 disconnects. Cancel
 * matches none of them and does nothing.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lista1 = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _r = 0;
_lista1 = new anywheresoftware.b4a.objects.collections.List();
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setHint("");
_lista1.Initialize();
_lista1.Add((Object)(mostCurrent._main._translator.GetText("Buscar lector RFID")));
_lista1.Add((Object)(mostCurrent._main._translator.GetText("Conectar lector RFID")));
_lista1.Add((Object)(mostCurrent._main._translator.GetText("Desconectar lector RFID")));
// Index 1, connect, is pre-selected in the list.
_r = anywheresoftware.b4a.keywords.Common.InputList(_lista1,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_r==0) { 
// The list is emptied before a new search so the count and the indices start from zero.
deviceList.Initialize();
// StartDiscovery only starts the search; results arrive as BtAdmin events handled above.
if (anywheresoftware.b4a.keywords.Common.Not(bluetoothAdmin.StartDiscovery())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error iniciando busqueda de dispositivos")),anywheresoftware.b4a.keywords.Common.True);}
else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_r==1) { 
try {
// A connection is tried only when both a name and a MAC are stored; otherwise the user is told to
// search for devices first.
if (selectedDevice.Name.length()>0 && selectedDevice.Mac.length()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+selectedDevice.Name+" ("+selectedDevice.Mac+")"));
mostCurrent._serial1.Connect(processBA,selectedDevice.Mac);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_r==2) { 
// Disconnecting also closes the stream wrapper and clears isConnected, matching what
// _activity_pause does on a user close.
mostCurrent._serial1.Disconnect();
btStreams.Close();
isConnected = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Opens the GPS monitor screen; the status timer keeps drawing this button's icon.
 */
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitymongps.getObject()));
return "";
}
public static void  _complete(boolean _complete) throws Exception{
}
/**
 * Creates fresh view and object wrappers for each activity instance, before _activity_create loads
 * the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lb6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._serial1 = new anywheresoftware.b4a.objects.Serial();
mostCurrent._littbin = new com.soldavio.distromel.incidencias.clitterbin();
mostCurrent._nfc1 = new anywheresoftware.b4a.objects.NFC();
return "";
}
/**
 * Resets the process-wide state to its start values: no connection, no saved tag or code,
 * restoreFlag 0 and empty device entries.
 */
public static String  _process_globals() throws Exception{
startingIntent = new IntentWrapper();
pollTimer = new Timer();
bluetoothAdmin = new Serial.BluetoothAdmin();
deviceList = new List();
selectedDevice = new activitycreateincidence._btnameandmac();
btStreams = new AsyncStreams();
isConnected = anywheresoftware.b4a.keywords.Common.False;
restoreFlag = 0;
savedTag = "";
savedCode = "";
return "";
}
/**
 * Reads the id of an NFC tag from the activity's starting intent and shows it as a hex string in
 * the tag label.
 */
public static String  _handlenfcintent() throws Exception{
ByteConverter _bc = null;
NFC.TagTechnologyWrapper _techtag = null;
IntentWrapper _in = null;
List _techlist = null;
JavaObject _tech = null;
String _uid = "";
Phone.PhoneVibrate _vibrator1 = null;
try {
_bc = new ByteConverter();
_techtag = new NFC.TagTechnologyWrapper();
// The starting intent is the one onNewIntent last stored, or the one that opened the activity.
_in = mostCurrent._activity.GetStartingIntent();
// each starting intent is handled only once
if (!_in.IsInitialized() || _in.equals(startingIntent)) { 
return "";
}
// The intent is recorded before it is parsed, so a failure while reading the tag does not lead to
// another try on the next resume.
startingIntent = _in;
// Only the three tag-discovery actions are handled; any other intent is ignored after being
// recorded.
if (_in.getAction().endsWith("TECH_DISCOVERED") || _in.getAction().endsWith("NDEF_DISCOVERED") || _in.getAction().endsWith("TAG_DISCOVERED")) { 
_techlist = anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._nfc1.GetTechList(_in.getObject()));
// An empty tech list means there is no tag to read.
if (_techlist.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("442139665","Techs: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_techlist.getObject()),0);
// The first listed technology is used to wrap the tag from the intent.
_techtag.Initialize("TagTech",BA.ObjectToString(_techlist.Get((int) (0))),_in.getObject());
// read the tag id through the underlying tag technology object
_tech = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_techtag.getObject());
// The raw id bytes become two hex digits per byte, so a 7-byte id gives 14 characters.
_uid = _bc.HexFromBytes((byte[])(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_tech.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))).RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.LogImpl("442139677",_uid,0);
// A null id leaves the tag label unchanged and makes no sound or vibration.
if (_uid!= null) { 
 try { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_uid));
_vibrator1 = new Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_vibrator1.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("442139690",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("442139703",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Completes a connection started from the device list or from Button2. Success opens the streams
 * and sets isConnected; failure clears it and shows the last exception.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Realizada!")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector establecida!"),anywheresoftware.b4a.keywords.Common.True);
// The streams are bound to the new socket only after success; their events use the BtAStream
// prefix handled above.
btStreams.Initialize(processBA,mostCurrent._serial1.getInputStream(),mostCurrent._serial1.getOutputStream(),"BtAStream");
isConnected = anywheresoftware.b4a.keywords.Common.True;
 }else {
isConnected = anywheresoftware.b4a.keywords.Common.False;
// After a failed connection the timer stays off until _activity_resume enables it again, so the
// icons stop changing meanwhile.
pollTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Error al conectar con el lector!"),anywheresoftware.b4a.keywords.Common.True);
// The message text comes from the last exception, which holds the cause of the failed connection.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the outcome of the activate or deactivate request and hides the progress dialog.
 */
public static String  _state_updated(boolean _result,com.soldavio.distromel.incidencias.coperationresult _opres) throws Exception{
com.soldavio.distromel.incidencias.cfailurerecord _failure = null;
Map _record = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A false result means the request itself failed, so only the retry message is shown.
if (_result) { 
 // A true boolean result means the state changed; the message uses the active flag that was sent,
 // to say whether the bin was turned on or off.
 if (_opres._getbooleanresult_2()) { 
  if (mostCurrent._littbin.active) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Actualizado estado de papelera!")+"\n"+mostCurrent._main._translator.GetText("Papelera Activada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
  }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Actualizado estado de papelera!")+"\n"+mostCurrent._main._translator.GetText("Papelera Desactivada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
  };
// The tag label is cleared after success so the next bin needs a new scan; the code field keeps
// its text.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
 }else if(_opres._failurerecords.getSize()==0) { 
// A failed operation with no failure records only shows that the operation did not complete.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar estado de la papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_failure = new com.soldavio.distromel.incidencias.cfailurerecord();
_record = new Map();
_failure._initialize(processBA);
_record.Initialize();
// Only the first failure record is read, since the request holds a single bin.
_record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) _opres._failurerecords.Get(0));
// The RecordResult value selects the message: 1 gives "not completed", 13 gives "not in the system
// database", any other value gives "unknown server response".
_failure._status = (int) BA.ObjectToNumber(_record.Get("RecordResult"));
if (_failure._status==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar estado de la papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence("Activar/Desactivar Papelera"),"OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else if(_failure._status==13) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar estado de la papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._main._translator.GetText("No existe la papelera en la base de datos del sistema")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar estado de la papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+_failure._message),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar estado de papelera!")+"\n"+mostCurrent._main._translator.GetText("Reintente de nuevo si desea")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Each tick redraws two status icons from state held elsewhere: GPS from the GPS service and
 * Bluetooth from isConnected.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp3 = null;
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The GPS-off icon is shown when there is no location yet, when _refreshdeadline is above
// _max_time_without_refresh_position, or when latitude and longitude are both exactly 0.
if (mostCurrent._gpsservice._lastlocation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0)) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps off.png");
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
 }else {
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps on.png");
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp1.getObject()));
 };
// isConnected is the only connection state read here. It is set by _serial1_connected and cleared
// by disconnects and stream errors.
if (isConnected) { 
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth on.png");
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp2.getObject()));
 }else {
_bmp3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth off.png");
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp3.getObject()));
 };
return "";
}
}
