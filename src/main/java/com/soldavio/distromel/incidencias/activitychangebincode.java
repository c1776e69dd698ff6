/*
 * Runs an Android screen where the operator identifies a container, either by a tag read from a
 * Bluetooth RFID reader or by typing its current code, then enters a new code and sends the change
 * to a web service. The Activity lifecycle methods drive the BA runtime: they wait for the first
 * layout pass, then raise activity_create and activity_resume by name, which match the static
 * underscore methods such as _activity_create and _activity_resume. Reader events flow from
 * BtAdmin discovery to the Serial1 connection and then to the BtAStream byte handler, which writes
 * the decoded tag into lb2. Static process fields outlive each screen instance: the serial port,
 * stream, timer, chosen reader and partial-frame cache. The view wrappers are reached through
 * mostCurrent. Pressing btn3 starts a resumable routine that waits for the service's complete
 * event and hands its outcome to _operationcomplete.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activitychangebincode extends Activity implements B4AActivity{
	/**
	 * The instance that static code and event handlers act on. It is set in onCreate and onResume
	 * and cleared in onPause unless dontPause is set, so handlers that dereference it expect a
	 * live screen.
	 */
	public static activitychangebincode mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset on every onCreate so that each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as the
	 * FirstTime flag, which _activity_create uses to initialize the Bluetooth admin and serial
	 * port a single time.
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
     * Weak link to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the process marked as active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists, looked up on the first key press; null means it has
     * not been looked up yet. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only for the first instance in the process, and it loads
        // the event subs of this class. Later instances reuse it and instead finish a leftover
        // previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitychangebincode");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitychangebincode).");
                p.finish();
            }
        }
        // Keeps the process marked paused until afterFirstLayout resumes it, and clears the shared
        // activity BA link, which afterFirstLayout sets again once the new layout has been
        // measured.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to the starter helper, and it is posted here after 5 ms only when that call
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the layout reports a non-zero width, then pins the layout params to
     * the measured height and width and runs afterFirstLayout once. It stops early if an earlier
     * run already finished or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the per-instance BA bound to the layout and publishes it through a weak reference in
     * the shared process BA. It then sets up the globals and raises activity_create followed by
     * activity_resume. It returns early if another instance became current in the meantime, and
     * the second check after activity_create covers a switch during that event.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitychangebincode");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the creation is also reported as events, with SHELL raised on the first
        // create only, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitychangebincode", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are set up before activity_create. initializeGlobals raises globals, which
        // matches _globals; that method allocates the view wrappers and the byte cache used by
        // _activity_create and the stream handler.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activitychangebincode) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If the create handler led to another instance becoming current, resuming is left to that
        // instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitychangebincode) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called by reflection, and a
        // failure only prints a stack trace.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected lazily, and onCreateOptionsMenu turns them into Android menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Reflection keeps this callable where ActionBar is missing, and any failure
            // is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that handles the menu skips the default build, and with no collected items the
		// menu is not shown (false).
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // For items flagged addToBar, setShowAsAction is called by reflection so that
                    // this code also runs below API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises its lowercased event name plus _click, with the item title as the
			// sender; for example, an event name of Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button raises activity_actionbarhomeclick and is consumed, while any other id goes
     // to the default handling.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return activitychangebincode.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and reused afterwards; with no keypress handler, the key goes straight to
		// the default handling.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled on a later message-loop turn and is
			// reported as consumed here. Other keys run the handler at once and fall back to the
			// default handling only when it returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The handler's answer decides the outcome: null or true consumes the key, and false
            // consumes it only for back, which then finishes the screen. For example, false for
            // back finishes the screen, while false for volume-up returns false so the system
            // handles the key.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress but without the back-key case: null or true consumes the
			// key-up, and false passes it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent before the hook runs, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to report before afterFirstLayout has built _activity, or for an
        // instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitychangebincode) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitychangebincode) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed, so _activity_pause closes the
        // Bluetooth link only when the screen is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause, the process is marked paused and mostCurrent is cleared, so
        // ResumeMessage and the static handlers stop seeing this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the onCreate of a later
        // instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than run inline, and ResumeMessage checks when it runs that
        	// this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips if the instance it was built for is gone or is no longer current, and checks
            // again just before raising activity_resume.
            activitychangebincode current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitychangebincode) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the process BA, while the hook receives only the two codes and not
		// the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying true where the grant
        // result is 0 (granted). The two arrays are read in step by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Devices found during the current discovery, stored as name and address records. The search
 * option in _btn2_click resets it, and _btadmin_discoveryfinished reads it by index.
 */
public static List _btarray = null;
public static Serial.BluetoothAdmin _btadmin = null;
/**
 * The reader to connect to. An empty Name or Mac means none is usable, and the connect option in
 * _btn2_click then refuses to connect.
 */
public static activitycreateincidence._btnameandmac _btnameandmacbin = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _btastream = null;
/**
 * Set by _serial1_connected and cleared on disconnect, stream error or user close. _timer1_tick
 * reads it to switch the btn4 icon.
 */
public static boolean _isconnected = false;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Ticks every 200 ms while the screen is active to refresh the connection icon.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Holds a short frame start and the chunk that completes it. It is allocated at 200 bytes in
 * _globals, and _btastream_newdata drops any chunk longer than it.
 */
public static byte[] _strbuffer = null;
/**
 * Set to 1 while a frame start is cached in _strbuffer and 0 otherwise; _strlen counts the cached
 * bytes.
 */
public static int _lastcachelength = 0;
public static int _strlen = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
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

public activitychangebincode() {
}
 public static void initializeProcessGlobals() {
             try {
                // Delegates to the main class of the app package by reflection, and any failure,
                // including a missing method, becomes a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("ChangeBinCodeLayout",mostCurrent.activityBA);
// The outer scroll layout loads first, then the form loads into its inner panel. The inner panel's
// height is the form panel's height plus 1% of the screen height; for example, a 900 px form on a
// 1600 px tall screen gives 916.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1.0f,mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO CONTENEDOR")));
mostCurrent._lb1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("TAG:")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CODIGO:")));
mostCurrent._lb4.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("NUEVO CODIGO:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")));
// The Bluetooth admin and serial port are process-wide and keep their state across screen
// instances, so they are initialized on the first create alone.
if (_firsttime) { 
_btadmin.Initialize(processBA,"BtAdmin");
_serial1.Initialize("Serial1");
 };
// restore the last chosen reader only when both its name and address are stored
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2).length()>0 && mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1).length()>0) { 
// textSetting1 holds the address and textSetting2 the name, matching what
// _btadmin_discoveryfinished saves.
_btnameandmacbin.Mac = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1);
_btnameandmacbin.Name = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2);
 }else {
_btnameandmacbin.Mac = "";
_btnameandmacbin.Name = "";
 };
// _activity_resume, which also runs after each create, initializes the timer again, so both paths
// leave it enabled at 200 ms.
_timer1.Initialize(processBA,"Timer1",(long) (200));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The icon timer stops on every pause. The serial link and stream close only when the user closes
// the screen, so a rotation or a switch to another app keeps the reader connected.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_userclosed) { 
_serial1.Disconnect();
_btastream.Close();
_isconnected = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_resume() throws Exception{
_timer1.Initialize(processBA,"Timer1",(long) (200));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// If the adapter is off, Enable is requested. A false return shows an error toast; otherwise a
// short toast appears while the adapter switches on.
if (anywheresoftware.b4a.keywords.Common.Not(_btadmin.IsInitialized())) { 
_btadmin.Initialize(processBA,"BtAdmin");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_btadmin.IsEnabled())) { 
if (anywheresoftware.b4a.keywords.Common.Not(_btadmin.Enable())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _btadmin_devicefound(String _name,String _address) throws Exception{
activitycreateincidence._btnameandmac _res = null;
anywheresoftware.b4a.keywords.Common.LogImpl("422675457",_name+":"+_address,0);
_res = new activitycreateincidence._btnameandmac();
_res.Name = _name;
_res.Mac = _address;
_btarray.Add(_res);
// The progress text is refreshed for each device, with '~' replaced by the count so far; for
// example, the third device shows 3.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_btarray.getSize()))));
return "";
}
public static String  _btadmin_discoveryfinished() throws Exception{
anywheresoftware.b4a.objects.collections.List _devices = null;
int _index = 0;
activitycreateincidence._btnameandmac _temp = null;
int _chosenindex = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// An empty search only shows a toast. Otherwise the names are listed in the order found, so the
// chosen index maps straight back into _btarray.
if (_btarray.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No encontrados dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_devices = new anywheresoftware.b4a.objects.collections.List();
_devices.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (_btarray.getSize()-1);
_index = (int) (0) ;
for (;(step8 > 0 && _index <= limit8) || (step8 < 0 && _index >= limit8) ;_index = ((int)(0 + _index + step8))  ) {
_temp = new activitycreateincidence._btnameandmac();
_devices.Add(((activitycreateincidence._btnameandmac)(_btarray.Get(_index))).Name);
 }
};
_chosenindex = 0;
_chosenindex = anywheresoftware.b4a.keywords.Common.InputList(_devices,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
// Cancel leaves the previous reader choice and the stored settings unchanged.
if (_chosenindex==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
if (true) return "";
 };
// The chosen record replaces the current reader and is saved (name, then address, then written
// out) so _activity_create restores it next time. A connection attempt then starts, and
// _serial1_connected reports the outcome.
_btnameandmacbin = (activitycreateincidence._btnameandmac)(_btarray.Get(_chosenindex));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2,_btnameandmacbin.Name);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1,_btnameandmacbin.Mac);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_btnameandmacbin.Name+" ("+_btnameandmacbin.Mac+")"));
_serial1.Connect(processBA,_btnameandmacbin.Mac);
 };
return "";
}
public static String  _btastream_error() throws Exception{
// On a lost link, shows a toast, speaks an alert through the starter's text-to-speech, and clears
// _isconnected so the next tick shows the off icon; _btastream_terminated routes here too.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Bt Perdida")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector perdida!"),anywheresoftware.b4a.keywords.Common.True);
_isconnected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
byte[] _finalbuffer = null;
int _i = 0;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc1 = null;
anywheresoftware.b4a.objects.collections.List _bufferlist = null;
int _len = 0;
byte[] _cardidarray = null;
int _j = 0;
String _ret = "";
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vib = null;
String _temp = "";
// A chunk larger than the 200-byte cache is ignored entirely.
if (_buffer.length>_strbuffer.length) { 
if (true) return "";};
// a short chunk starting with 0xAA is the start of a frame: keep it until the rest arrives
if (_buffer.length<10) { 
// A chunk is held back only when it is under 10 bytes, begins with 0xAA, and nothing is cached
// yet; for example, a 4-byte chunk sets _strlen to 4 and waits.
if (_buffer[(int) (0)]==(byte)(0xaa) && _lastcachelength==0) { 
{
final int step8 = 1;
final int limit8 = (int) (_buffer.length-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
_strbuffer[_i] = _buffer[_i];
 }
};
_lastcachelength = (int) (0+1);
_strlen = _buffer.length;
if (true) return "";
 };
 };
_finalbuffer = new byte[(int) (0)];
;
// With a cached start, the new chunk is appended after it in _strbuffer and the whole run is
// copied out; a 4-byte start followed by a 20-byte chunk gives a 24-byte frame. The merge happens
// on the very next chunk, whatever its length, and the cache is then emptied.
if (_lastcachelength>0) { 
_finalbuffer = new byte[(int) (_buffer.length+_strlen)];
{
final int step14 = 1;
final int limit14 = (int) (_buffer.length-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
_strbuffer[(int) (_i+_strlen)] = _buffer[_i];
 }
};
_strlen = (int) (_strlen+_buffer.length);
{
final int step17 = 1;
final int limit17 = (int) (_strlen-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
_finalbuffer[_i] = _strbuffer[_i];
 }
};
_lastcachelength = (int) (0);
_strlen = (int) (0);
 }else {
// Without a cached start, the chunk is used as it stands.
_finalbuffer = _buffer;
_lastcachelength = (int) (0);
_strlen = (int) (0);
 };
// binary reader frame: 0xAA ... 0x55, with 0xFF used as escape byte
if (_finalbuffer.length>14 && _finalbuffer[(int) (0)]==(byte)(0xaa) && _finalbuffer[(int) (_finalbuffer.length-1)]==(int) (0x55)) { 
_bc1 = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_bufferlist = new anywheresoftware.b4a.objects.collections.List();
// Only frames with byte 2 equal to 0x20 and byte 3 equal to 0 are decoded; other binary frames
// produce no read.
if (_finalbuffer[(int) (2)]==(int) (0x20) && _finalbuffer[(int) (3)]==0) { 
_bufferlist.Initialize();
{
final int step26 = 1;
final int limit26 = (int) (_finalbuffer.length-2);
_i = (int) (6) ;
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26))  ) {
// Unescaping runs from byte 6 to the byte before the trailing 0x55. When 0xFF is followed by 0xAA,
// 0x55 or 0xFF, the pair stands for that second byte and both are consumed. A 0xFF before any
// other byte is kept. For example, 01 FF AA 02 yields 01 AA 02.
if (_finalbuffer[_i]==-1 && _finalbuffer[(int) (_i+1)]==(byte)(0xaa)) { 
_bufferlist.Add((Object)(_finalbuffer[(int) (_i+1)]));
_i = (int) (_i+1);
 }else if(_finalbuffer[_i]==-1) { 
if (_finalbuffer[(int) (_i+1)]==(int) (0x55)) { 
_bufferlist.Add((Object)(_finalbuffer[(int) (_i+1)]));
_i = (int) (_i+1);
 }else {
if (_finalbuffer[(int) (_i+1)]==(byte)(0xff)) { 
_bufferlist.Add((Object)(_finalbuffer[(int) (_i+1)]));
_i = (int) (_i+1);
 }else {
_bufferlist.Add((Object)(_finalbuffer[_i]));
 };
 };
 }else {
_bufferlist.Add((Object)(_finalbuffer[_i]));
 };
 }
};
_len = 0;
// _len is the big-endian value of bytes 4 and 5; for example, 0x00 0x03 gives 3.
_len = (int) (((_finalbuffer[(int) (4)] & 0xFF)*256)+(_finalbuffer[(int) (5)] & 0xFF));
// The id is taken only when the unescaped list has at least _len + 14 entries, and it spans from
// entry _len + 2 to the end. For example, 23 entries with _len 3 pass (23 >= 17) and give an
// 18-byte id from entries 5 to 22.
if (_bufferlist.getSize()>=_len+14) { 
_cardidarray = new byte[(int) (_bufferlist.getSize()-_len-2)];
;
{
final int step34 = 1;
final int limit34 = (int) (_cardidarray.length-1);
_j = (int) (0) ;
for (;(step34 > 0 && _j <= limit34) || (step34 < 0 && _j >= limit34) ;_j = ((int)(0 + _j + step34))  ) {
_cardidarray[_j] = (byte)(BA.ObjectToNumber(_bufferlist.Get((int) (_len+2+_j))));
 }
};
// The id is shown as a hex string in lb2, where the btn3 routine picks it up as the tag.
_ret = _bc1.HexFromBytes(_cardidarray);
anywheresoftware.b4a.keywords.Common.LogImpl("422872180",_ret,0);
// Failures in display and feedback are caught, logged and shown as a toast, so the stream handler
// still returns normally.
try {
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_ret));
_vib = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_vib.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("422872191",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
// text reader: the frame starts with '$' or '#'
_temp = anywheresoftware.b4a.keywords.Common.BytesToString(_finalbuffer,(int) (0),_finalbuffer.length,"UTF8");
// The text is cut at the first '$', then at the first '#' in what remains, so a '#' that follows
// the '$' wins.
if (_temp.indexOf("$")>-1) { 
_temp = _temp.substring(_temp.indexOf("$"));
 };
if (_temp.indexOf("#")>-1) { 
_temp = _temp.substring(_temp.indexOf("#"));
 };
// More than 17 characters are required for the '#' form, and more than 20 for the '$' form, so it
// can always supply 5 skipped characters plus 16 id characters.
if ((_temp.length()>20 && _temp.indexOf("$")==0) || (_temp.length()>17 && _temp.indexOf("#")==0)) { 
try {
if (_temp.indexOf("$")==0) { 
// For example, in a 25-character reply starting with '$', characters 5 through 20 become the tag.
_temp = _temp.substring((int) (5)).substring((int) (0),(int) (16));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_temp));
 }else if(_temp.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))))>16) { 
_temp = _temp.substring((int) (1),_temp.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_temp));
 };
_vib = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_vib.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("422872241",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
public static String  _btastream_terminated() throws Exception{
_btastream_error();
return "";
}
public static String  _btn2_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _input = null;
int _result = 0;
_result = 0;
_list = new anywheresoftware.b4a.objects.collections.List();
_input = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_input.setHint("");
_list.Initialize();
_list.Add((Object)(mostCurrent._main._translator.GetText("Buscar lector RFID")));
_list.Add((Object)(mostCurrent._main._translator.GetText("Conectar lector RFID")));
_list.Add((Object)(mostCurrent._main._translator.GetText("Desconectar lector RFID")));
// A three-item list with the second item preselected; the picked index chooses search, connect to
// the stored reader, or disconnect.
_result = anywheresoftware.b4a.keywords.Common.InputList(_list,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_result==0) { 
_btarray.Initialize();
// Search clears the found list first, because _btadmin_devicefound appends to it and
// _btadmin_discoveryfinished indexes it.
if (anywheresoftware.b4a.keywords.Common.Not(_btadmin.StartDiscovery())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error iniciando busqueda de dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_result==1) { 
try {
// Connecting needs both a stored name and a stored address, and exceptions raised by Connect are
// caught and shown in a message box.
if (_btnameandmacbin.Name.length()>0 && _btnameandmacbin.Mac.length()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_btnameandmacbin.Name+" ("+_btnameandmacbin.Mac+")"));
_serial1.Connect(processBA,_btnameandmacbin.Mac);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_result==2) { 
// Closes the serial port and stream and clears the flag, as the user-close path of _activity_pause
// does.
_serial1.Disconnect();
_btastream.Close();
_isconnected = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static void  _btn3_click() throws Exception{
// Starts the resumable routine, which runs until its first wait and then returns.
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(null);
rsub.resume(processBA, null);
}
/**
 * Steps through the save as numbered states: validation (1), building the container from the tag
 * or the code (3 to 8), sending and waiting (9), handling the reply (13), and the missing-input
 * message (11). State 12 ends the routine and -1 returns.
 */
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(com.soldavio.distromel.incidencias.activitychangebincode parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitychangebincode parent;
ccontainer _cont = null;
String _newcode = "";
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _contlist = null;
anywheresoftware.b4a.objects.collections.List _contcodes = null;
coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and sets the next. Returning from state 9 suspends the routine
    // until the complete event calls resume again with its arguments.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
_cont = new ccontainer();
_newcode = "";
if (true) break;

case 1:
state = 12;
// a TAG or a current code is needed, and always the new code
if (parent.mostCurrent._lb2.getText().length()<=0 && parent.mostCurrent._edittext1.getText().length()<=0 || parent.mostCurrent._edittext2.getText().length()<=0) { 
state = 11;
}else {
state = 3;
}if (true) break;

case 3:
state = 4;
_cont._initialize(processBA);
_cont._id = 0;
 if (true) break;

case 4:
state = 9;
// the TAG read from the reader takes precedence over the typed code
if (parent.mostCurrent._lb2.getText().length()>0) { 
state = 6;
}else {
state = 8;
}if (true) break;

case 6:
state = 9;
_cont._tag = parent.mostCurrent._lb2.getText();
_cont._code = "";
 if (true) break;

case 8:
state = 9;
_cont._code = parent.mostCurrent._edittext1.getText();
_cont._tag = "";
 if (true) break;

case 9:
state = 12;
_newcode = parent.mostCurrent._edittext2.getText();
_serv = new cappwebservices();
_contlist = new anywheresoftware.b4a.objects.collections.List();
_contcodes = new anywheresoftware.b4a.objects.collections.List();
_contlist.Initialize();
_contcodes.Initialize();
_contlist.Add((Object)(_cont));
_contcodes.Add((Object)(_newcode));
// The service is set up with this activity class as the receiver of its events, the string Rest,
// and the license ids from main.
_serv._initialize(processBA,activitychangebincode.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Actualizando Codigo...")));
_opres = new coperationresult();
_opres._initialize(processBA);
// WaitFor listens for complete from the object returned by _updatecontainerscodes, which fills
// _opres. The two lists hold one container and its new code at the same index.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv._updatecontainerscodes(_contlist,_contcodes,_opres)));
this.state = 13;
return;
case 13:
this.state = 12;
// result[0] is the success flag passed by the complete event.
_result = (Boolean) result[0];
_operationcomplete(_result,_opres);
 if (true) break;

case 11:
state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe introducir o TAG o CODIGO del contenedor!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 12:
state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _globals() throws Exception{
// Per-instance setup runs on every create: the frame cache is reallocated and emptied, so a
// partial frame does not carry over to a new screen. Empty view wrappers are also created before
// the layouts load.
_strbuffer = new byte[(int) (200)];
_strlen = (int) (0);
_lastcachelength = (int) (0);
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lb4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * A long click on lb2 clears the read tag, so the next save uses the typed current code instead.
 */
public static String  _lb2_longclick() throws Exception{
mostCurrent._lb2.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _operationcomplete(boolean _success,coperationresult _opres) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Success with a true boolean result is a plain success; otherwise the status of failure record 0
// decides the message.
if (_success) { 
if (_opres._getbooleanresult_2()) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Codigo Actualizado!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._lb2.setText(BA.ObjectToCharSequence(""));
 }else {
// switchObjectToInt returns the position of the status among 0, 1 and 13. Status 13 therefore
// selects case 2, and any other value selects the default, while status 0 is also reported as
// updated.
switch (BA.switchObjectToInt(_opres._getfailurerecord(0)._status,0,1,13)) {
case 0: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Codigo Actualizado!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._lb2.setText(BA.ObjectToCharSequence(""));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar codigo")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar codigo")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar codigo")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_opres._errormessage),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
}
;
 };
 }else {
// A failed call shows the unknown-reply message together with the error text from _opres.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al actualizar codigo")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_opres._errormessage),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("MODIFICAR CODIGO")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the process-wide objects. _activity_create and _activity_resume initialize the admin,
// serial port and timer later.
_timer1 = new anywheresoftware.b4a.objects.Timer();
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_btarray = new anywheresoftware.b4a.objects.collections.List();
_btnameandmacbin = new com.soldavio.distromel.incidencias.activitycreateincidence._btnameandmac();
_btastream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_isconnected = anywheresoftware.b4a.keywords.Common.False;
_serial1 = new anywheresoftware.b4a.objects.Serial();
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Realizada!")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector establecida!"),anywheresoftware.b4a.keywords.Common.True);
// On success, the serial streams are wrapped in AsyncStreams with the BtAStream prefix, which
// routes incoming bytes to _btastream_newdata and failures to _btastream_error or
// _btastream_terminated.
_btastream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"BtAStream");
_isconnected = anywheresoftware.b4a.keywords.Common.True;
 }else {
_isconnected = anywheresoftware.b4a.keywords.Common.False;
// On failure, the icon timer stops, so the icon keeps its last image until resume enables the
// timer again. The last exception message is shown.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Error al conectar con el lector!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
// Each tick reloads the on or off image from the assets and sets it as the btn4 background, so the
// icon follows _isconnected within 200 ms.
if (_isconnected) { 
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth on.png");
mostCurrent._btn4.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
 }else {
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth off.png");
mostCurrent._btn4.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
 };
return "";
}
public static void  _complete(boolean _result) throws Exception{
}
}
