/*
 * Registers a new litter bin from an Android screen: the user picks a bin type from the types
 * stored locally, enters a code and observations, and gets the tag from an NFC scan or from an
 * RFID reader on a Bluetooth serial link. The position comes from a point chosen on the map or
 * from the GPS service's last fix, and the record goes to a web service whose status is reported
 * in a dialog. Android lifecycle, menu and key callbacks are forwarded to the process-wide
 * processBA dispatcher as named events, which land in the static underscore methods below.
 * Creation is split: onCreate waits for the root layout to be measured, then afterFirstLayout
 * builds the per-instance dispatcher and runs globals, activity_create and activity_resume in that
 * order, while later resumes are posted through ResumeMessage. Static fields such as mostCurrent,
 * the timers, the chosen reader and the map coordinates are shared across instances, and the event
 * subs reach views only through mostCurrent.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that also hosts the dispatcher's activity contract: menu items are queued
 * through addMenuItem, and each Android callback is passed to processBA either as a named event or
 * as a hook.
 */
public class activitycreatelitterbin extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The static event subs dereference it without a null check, so they
	 * rely on it being set while they run.
	 */
	public static activitycreatelitterbin mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout for the current creation. onCreate resets
	 * it so that every new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and then cleared, so only the first creation after
	 * the class loads gets true. The SHELL event is raised only on that first creation as well.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate builds it and later instances reuse it,
	 * and every lifecycle callback below dereferences it.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout, and
     * onResume uses that to tell whether creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so that two copies do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the dispatcher unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * These two cache whether the activity_keyup and activity_keypress subs exist. Null means not
     * checked yet, so each lookup runs at most once per instance.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA, loads its sub table and sets the
		// device scale. Later creations instead finish a stale previous instance, if it is still
		// alive and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycreatelitterbin");
			processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitycreatelitterbin).");
				p.finish();
			}
		}
        // The dispatcher stays marked as paused from here until afterFirstLayout or ResumeMessage
        // marks it active again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak link to the older activity dispatcher. afterFirstLayout publishes a new
        // one once activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views have no size until Android lays them out, so creation continues in WaitForLayout.
        // The first poll is posted after 5 ms only when startFromActivity returns true; when it
        // returns false, this method posts nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and hands over to afterFirstLayout. It stops early if creation already
	 * finished or if no instance is current.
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
			// Copies the measured height and width into the layout params, so the root keeps that
			// fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation: builds activityBA, publishes it weakly through sharedProcessBA,
	 * wraps the activity, then runs process globals, globals and activity_create before raising
	 * activity_resume. It returns early if another instance became current while the layout was
	 * being measured.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycreatelitterbin");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 before any view is created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the event chain is redirected: SHELL is raised on the first run, then
        // CREATE with both dispatchers, the wrapper, the density and the instance, after which the
        // wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitycreatelitterbin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before the per-instance globals and
        // activity_create run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitycreatelitterbin) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can show modal dialogs and can finish the screen, so mostCurrent is
		// checked again before activity_resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitycreatelitterbin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. It is called by reflection so that
        // onCreateOptionsMenu runs again with the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Queues a menu item. The list is created lazily, so a null list means no items were added,
	 * and onCreateOptionsMenu then returns false and shows no menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // When an activity_actionbarhomeclick sub exists, the action bar home button is enabled by
        // reflection, and its clicks arrive in onOptionsItemSelected as android.R.id.home.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is Android's SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to
				        // the action bar when it has room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the dispatcher's culture, and the listener appends
			// _click when the item is tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here. Regular items use the click listeners set in
    // onCreateOptionsMenu.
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
    /**
     * The event is raised only when its sub exists, with the new focus flag as its argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click on the UI thread with the item title as sender, and always consumes
	 * the click.
	 */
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
    /**
     * Returns the class object. The create flow passes it to the web-service helper to identify
     * this activity.
     */
    public static Class<?> getObject() {
		return activitycreatelitterbin.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress sub present, Back on API 18 and later is posted to the handler
		// and consumed at once, so the sub runs after this callback returns. Other keys run the
		// sub directly and fall back to the system only when the sub returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	/**
	 * Runs activity_keypress. A null or true result consumes the key; false on Back finishes the
	 * activity; false on any other key returns false. For example, if the sub returns false for
	 * Back, finish() runs and true is returned.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Keyup follows the same rule as keypress: a null or true result consumes the key, and
		// otherwise the system handles it. Back gets no special treatment here.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent replaces what getIntent returns, so a tag intent delivered while the screen is
		// open is the one _handlenfcintent reads back through GetStartingIntent on the next
		// resume.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing happens if creation never reached afterFirstLayout, or if another instance is
        // now current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitycreatelitterbin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitycreatelitterbin) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed. When it is true, the handler drops
        // the Bluetooth link and the map point.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays set and the dispatcher stays active.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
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
        	// activity_resume is posted rather than raised inline, so it runs after onResume
        	// returns. ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly, so a pending message does not keep a destroyed activity alive. It
     * acts only if that instance is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitycreatelitterbin) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
	/**
	 * The result goes to the dispatcher first. The hook receives only the two codes, not the data
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals to create this instance's view wrappers before
	 * activity_create loads the layouts.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event for each requested permission. The boolean is
	 * true when the grant result is 0, Android's PERMISSION_GRANTED. For example, two permissions
	 * with results 0 and -1 raise (first, true) and then (second, false).
	 */
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}



/**
 * The view wrappers below are per instance and are recreated by _globals. The static fields hold
 * state that outlives an instance: timers, the bin-type list, the Bluetooth admin, the streams,
 * the chosen reader and the map coordinates.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
/**
 * Set to true by a successful serial connect. A user-closed pause, a manual disconnect, a failed
 * connect or a stream error sets it back to false. timer1_tick picks the Bluetooth icon from it.
 */
public static boolean _btconnected = false;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.Serial _serial = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmap = null;
/**
 * Last intent handled by _handlenfcintent, kept so the same tag intent is not processed again on
 * every resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastintent = null;
/**
 * Bin types read from the local database. Spinner spn2 lists them shifted by one, because its
 * position 0 is the no-selection entry.
 */
public static anywheresoftware.b4a.objects.collections.List _bintypes = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpicturemap = null;
/**
 * Raises Timer1 every 200 ms to refresh the status icons.
 */
public static anywheresoftware.b4a.objects.Timer _polltimer = null;
/**
 * Raises Timer2 60 s after a create request is sent, and re-enables the create button if no reply
 * has arrived.
 */
public static anywheresoftware.b4a.objects.Timer _timeouttimer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn3 = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btbtadmin = null;
public static anywheresoftware.b4a.objects.collections.List _discovereddevices = null;
/**
 * Reader chosen for the serial link. Name and Mac are empty strings when none is saved, and
 * button2 treats that as no reader paired.
 */
public static activitycreateincidence._btnameandmac _selecteddevice = null;
public anywheresoftware.b4a.objects.NFC _nfcreader = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _streams = null;
/**
 * Map point in degrees. 0 means unset, so both values must be nonzero for the point to be used.
 */
public static double _selectedlatitude = 0;
public static double _selectedlongitude = 0;
public b4a.example.dateutils _dateutils = null;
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
/**
 * Map preview. timer1_tick shows it only when a map point is set and this bitmap is initialized.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapimage = null;
public static keyvaluestore _keyvaluestore = null;

/**
 * Looks up main by package name and invokes its static initializeProcessGlobals by reflection. Any
 * failure is rethrown unchecked, so creation cannot go on without the process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads the scroll layout and the form inside its panel, translates the captions and restores the
 * saved reader. It then fills the bin-type spinner, or finishes at once when no types are stored,
 * and finally arms the poll timer and sets up the timeout timer disarmed.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
clitterbintype _bintype = null;
int _i = 0;
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("CreateLitterBinLayout",mostCurrent.activityBA);
// The scroll panel gets the form panel's height plus 1% of the activity height. For example, a
// 1500 px form on a 2000 px tall activity gives 1520 px.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("TIPO PAPELERA")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("TAG:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CODIGO:")));
mostCurrent._lb6.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("OBSERV:")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CREAR PAPELERA")));
mostCurrent._buttonmap.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The Bluetooth admin and the serial object are initialized here only on the first creation.
// _activity_resume also initializes them whenever they are not yet initialized.
if (_firsttime) { 
_btbtadmin.Initialize(processBA,"BtAdmin");
mostCurrent._serial.Initialize("Serial1");
 };
// Restore the last Bluetooth reader chosen, if both its name and MAC were saved
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2).length()>0) { 
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1).length()>0) { 
_selecteddevice.Mac = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1);
_selecteddevice.Name = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2);
 }else {
_selecteddevice.Mac = "";
_selecteddevice.Name = "";
 };
 }else {
_selecteddevice.Mac = "";
_selecteddevice.Name = "";
 };
// With no bin types stored, the user is told to retry and the activity finishes. Finish does not
// return, so the timers below are still set up.
if (mostCurrent._appdbutils._countlitterbintypes(mostCurrent.activityBA,mostCurrent._appdbutils._getdatabase(mostCurrent.activityBA))==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay tipos de papeleras descargados!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("Reintente en un minuto...")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else {
_bintypes = mostCurrent._appdbutils._getlitterbintypes(mostCurrent.activityBA,mostCurrent._appdbutils._getdatabase(mostCurrent.activityBA),(int) (1000));
mostCurrent._spn1.Clear();
mostCurrent._spn2.Clear();
// Position 0 is the no-selection entry. The create flow requires a position above 0 and maps
// position p to _bintypes index p - 1.
mostCurrent._spn2.Add(mostCurrent._main._translator.GetText("Sin Seleccion"));
{
final int step41 = 1;
final int limit41 = (int) (_bintypes.getSize()-1);
// Runs from 0 to size - 1. With an empty list the limit is -1, so the body never runs.
for (_i = (int) (0); (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41))) {
_bintype = new clitterbintype();
_bintype._initialize(processBA);
_bintype = (clitterbintype)(_bintypes.Get(_i));
mostCurrent._spn2.Add(_bintype.name);
 }
};
 };
// Timer1 drives the status icons from the start. Timer2 is only initialized here and is armed when
// a create request is sent.
_polltimer.Initialize(processBA,"Timer1",(long) (200));
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timeouttimer.Initialize(processBA,"Timer2",(long) (60*1000));
_timeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Both timers stop on every pause. The reader link, the streams and the map point are released
 * only when the user closed the screen, so a pause that is not a close keeps them. NFC dispatch is
 * turned off, and a failure there is logged, not rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_btconnected = anywheresoftware.b4a.keywords.Common.False;
_selectedlatitude = 0;
_selectedlongitude = 0;
 };
try {
mostCurrent._nfcreader.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("426345493",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reinitializes Timer1, which pause disabled, makes sure the serial and Bluetooth admin objects
 * exist, and asks for the adapter to be switched on if it is off. It then enables NFC foreground
 * dispatch and checks the starting intent for a tag.
 */
public static String  _activity_resume() throws Exception{
_polltimer.Initialize(processBA,"Timer1",(long) (200));
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._serial.IsInitialized())) { 
mostCurrent._serial.Initialize("Serial1");};
if (anywheresoftware.b4a.keywords.Common.Not(_btbtadmin.IsInitialized())) { 
_btbtadmin.Initialize(processBA,"BtAdmin");};
// Enable returning false means the request was refused at once. True only means switching on has
// started, hence the progress toast.
if (_btbtadmin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_btbtadmin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
mostCurrent._nfcreader.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("426279967",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_handlenfcintent();
return "";
}
/**
 * Appends each found device to _discovereddevices and rewrites the progress text, with ~ replaced
 * by the running count. For example, when the third device is found, 3 appears in place of ~.
 */
public static String  _btadmin_devicefound(String _name,String _mac) throws Exception{
activitycreateincidence._btnameandmac _n = null;
anywheresoftware.b4a.keywords.Common.LogImpl("426935297",_name+":"+_mac,0);
_n = new activitycreateincidence._btnameandmac();
_n.Name = _name;
_n.Mac = _mac;
_discovereddevices.Add((Object)(_n));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_discovereddevices.getSize()))));
return "";
}
public static String  _btadmin_discoveryfinished() throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.collections.List _opts = null;
activitycreateincidence._btnameandmac _n = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_discovereddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No encontrados dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_res = 0;
// _opts is built in the same order as _discovereddevices, so the index InputList returns picks the
// matching device. The -1 passed to InputList leaves no item pre-checked.
_opts = new anywheresoftware.b4a.objects.collections.List();
_opts.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_discovereddevices.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_n = new activitycreateincidence._btnameandmac();
_n = (activitycreateincidence._btnameandmac)(_discovereddevices.Get(_i));
_opts.Add((Object)(_n.Name));
 }
};
_res = anywheresoftware.b4a.keywords.Common.InputList(_opts,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
 }else {
// The choice is saved under the two settings keys, so _activity_create can restore it later. A
// connect is then started, and its result arrives in _serial1_connected.
_selecteddevice = (activitycreateincidence._btnameandmac)(_discovereddevices.Get(_res));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2,_selecteddevice.Name);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1,_selecteddevice.Mac);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 };
 };
return "";
}
/**
 * Clears the connected flag, so timer1_tick shows the Bluetooth-off icon. Speech also announces
 * the loss. Reconnecting is done through button2.
 */
public static String  _btastream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Bt Perdida")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector perdida!"),anywheresoftware.b4a.keywords.Common.True);
_btconnected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
String _str = "";
anywheresoftware.b4a.phone.Phone.PhoneVibrate _p = null;
// Each received chunk is decoded as UTF-8 on its own, so a frame split across two chunks is seen
// as two shorter strings and each must pass the length test alone.
_str = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
// Reader frames start with '$' or '#'; drop anything before the marker
if (_str.indexOf("$")>-1) { 
_str = _str.substring(_str.indexOf("$"));
 };
// If both markers occur, this second trim wins. For example, "ab$12#xyz" becomes "$12#xyz" and
// then "#xyz".
if (_str.indexOf("#")>-1) { 
_str = _str.substring(_str.indexOf("#"));
 };
// A frame is parsed only when it is longer than 17 characters and, after the trimming above,
// starts with a marker. For '$' the tag is the 16 characters from offset 5, so the frame needs at
// least 21 characters. For example, "$" plus four characters plus a 16-character tag makes 21
// characters, and only the tag reaches the label. A shorter '$' frame is ignored.
if ((_str.length()>20 && _str.indexOf("$")==0) || (_str.length()>17 && _str.indexOf("#")==0)) { 
// A failure while extracting the tag or giving feedback is logged and shown as a toast, and the
// chunk is dropped.
try {
if (_str.indexOf("$")==0) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring((int) (5)).substring((int) (0),(int) (16))));
 }else if(_str.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))))>16) {
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring((int) (1),_str.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))))));
 };
_p = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_p.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("427131938",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * A closed stream is handled exactly like a stream error.
 */
public static String  _btastream_terminated() throws Exception{
_btastream_error();
return "";
}
/**
 * Starts the create flow as a resumable sub, so it can wait for the server reply without blocking.
 * parent is null, and the sub reaches only static members through it, which Java resolves from the
 * declared type.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the create flow. state selects the step, and each pass of the loop runs one
 * case. The sub returns at states 29 and 30 while waiting for the server and resumes there with
 * the reply in result[0]; state -1 ends the flow.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(activitycreatelitterbin parent) {
this.parent = parent;
}
activitycreatelitterbin parent;
clitterbin _bin = null;
clitterbintype _bintypeselected = null;
int _res = 0;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _binlist = null;
coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_res = 0;
_bin = new clitterbin();
_bintypeselected = new clitterbintype();
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea Crear Una Papelera?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Crear Papelera")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 28;
// Only POSITIVE continues. Any other answer goes to state 27 and ends the flow.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 25;
// Position 0 is the no-selection entry, so a type must be chosen; otherwise state 24 shows the
// warning.
if (parent.mostCurrent._spn2.getSelectedIndex()>0) { 
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
// A point picked on the map wins; otherwise a fresh GPS fix is needed
this.state = 22;
if (parent._selectedlatitude!=0 && parent._selectedlongitude!=0) { 
this.state = 9;
}else if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._gpsservice._lastlocation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || parent.mostCurrent._gpsservice._refreshdeadline>parent.mostCurrent._constants._max_time_without_refresh_position || (parent.mostCurrent._gpsservice._lastlocation.getLatitude()==0 && parent.mostCurrent._gpsservice._lastlocation.getLongitude()==0))) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 9:
this.state = 10;
_bin._initialize(processBA);
if (true) break;

case 10:
this.state = 13;
if (parent.mostCurrent._spn2.getSelectedIndex()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_bintypeselected._initialize(processBA);
// Spinner position p maps to _bintypes index p - 1, so selecting position 2 picks the element at
// index 1.
_bintypeselected = (clitterbintype)(parent._bintypes.Get(parent.mostCurrent._spn2.getSelectedIndex()-1));
 if (true) break;

case 13:
this.state = 22;
// The bin gets the map point. The type id, observations, code and tag are filled the same way as
// in the GPS branch at state 19.
_bin._latitude = parent._selectedlatitude;
_bin._longitude = parent._selectedlongitude;
_bin._litterbintypeid = _bintypeselected.litterBinTypeId;
_bin._observations = parent.mostCurrent._edittext2.getText();
_bin.code = parent.mostCurrent._edittext1.getText();
// The tag is the text of label lb4, which an NFC scan or the serial reader filled. An empty label
// sends an empty tag.
_bin.tag = parent.mostCurrent._lb4.getText();
_serv = new cappwebservices();
_binlist = new anywheresoftware.b4a.objects.collections.List();
_binlist.Initialize();
_binlist.Add((Object)(_bin));
_serv._initialize(processBA,parent.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Creando Papelera...")));
// The button is disabled and the 60 s timeout armed before sending, so the button cannot be tapped
// again until the reply or the timeout re-enables it.
parent.mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._timeouttimer.Initialize(processBA,"Timer2",(long) (60*1000));
parent._timeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_opres = new coperationresult();
_opres._initialize(processBA);
// insertLitterBins receives a one-item list and fills _opres. WaitFor suspends the flow until the
// complete event, and resume then continues at state 29 with the success flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.insertLitterBins(_binlist,_opres)));
this.state = 29;
return;
case 29:
this.state = 22;
_result = (Boolean) result[0];
_handlecreateresult(_result,_opres);
 if (true) break;

case 15:
this.state = 16;
_bin._initialize(processBA);
// In the GPS branch the coordinates come from the last location known to the GPS service.
_bin._latitude = parent.mostCurrent._gpsservice._lastlocation.getLatitude();
_bin._longitude = parent.mostCurrent._gpsservice._lastlocation.getLongitude();
if (true) break;

case 16:
this.state = 19;
if (parent.mostCurrent._spn2.getSelectedIndex()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_bintypeselected._initialize(processBA);
_bintypeselected = (clitterbintype)(parent._bintypes.Get(parent.mostCurrent._spn2.getSelectedIndex()-1));
 if (true) break;

case 19:
this.state = 22;
_bin._litterbintypeid = _bintypeselected.litterBinTypeId;
_bin._observations = parent.mostCurrent._edittext2.getText();
_bin.code = parent.mostCurrent._edittext1.getText();
_bin.tag = parent.mostCurrent._lb4.getText();
_serv = new cappwebservices();
_binlist = new anywheresoftware.b4a.objects.collections.List();
_binlist.Initialize();
_binlist.Add((Object)(_bin));
_serv._initialize(processBA,parent.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Creando Papelera...")));
parent.mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._timeouttimer.Initialize(processBA,"Timer2",(long) (60*1000));
parent._timeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_opres = new coperationresult();
_opres._initialize(processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.insertLitterBins(_binlist,_opres)));
this.state = 30;
return;
case 30:
this.state = 22;
_result = (Boolean) result[0];
_handlecreateresult(_result,_opres);
 if (true) break;

case 21:
this.state = 22;
// Used when there is neither a map point nor a usable GPS fix. The message points the user to the
// map button.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No tiene cobertura GPS!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+parent.mostCurrent._main._translator.GetText("Reintente en unos segundos...")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+parent.mostCurrent._main._translator.GetText("O seleccione una ubicacion sobre el mapa pulsando el icono de mapa")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Crear Papelera")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 22:
this.state = 25;
;
 if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe seleccionar un tipo de papelera!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Crear Papelera")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Reader menu with three actions by index: 0 searches, 1 connects to the saved reader and 2
 * disconnects. Any other return value does nothing.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _opts = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _input = null;
int _res = 0;
_res = 0;
_input = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_input.setHint("");
_opts = new anywheresoftware.b4a.objects.collections.List();
_opts.Initialize();
_opts.Add((Object)(mostCurrent._main._translator.GetText("Buscar lector RFID")));
_opts.Add((Object)(mostCurrent._main._translator.GetText("Conectar lector RFID")));
_opts.Add((Object)(mostCurrent._main._translator.GetText("Desconectar lector RFID")));
_res = anywheresoftware.b4a.keywords.Common.InputList(_opts,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_res==0) { 
// The found-device list is cleared before each search. Results arrive through _btadmin_devicefound
// and _btadmin_discoveryfinished.
_discovereddevices.Initialize();
if (anywheresoftware.b4a.keywords.Common.Not(_btbtadmin.StartDiscovery())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error iniciando busqueda de dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_res==1) { 
try {
// Both name and MAC must be non-empty. They come from the restore in _activity_create or from the
// last discovery choice.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_res==2) { 
// A manual disconnect matches the UserClosed branch of _activity_pause, except that the map point
// is kept.
mostCurrent._serial.Disconnect();
_streams.Close();
_btconnected = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Starts the activitymongps screen.
 */
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitymongps.getObject()));
return "";
}
/**
 * Sets two fields on the map screen, show current position and selection mode 1, before starting
 * it.
 */
public static String  _buttonmap_click() throws Exception{
mostCurrent._activityselectcoordinatesinmap._showcurrentposition = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activityselectcoordinatesinmap._selectionmode = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activityselectcoordinatesinmap.getObject()));
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Runs before activity_create, so every view field is non-null when the layouts are loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spn2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lb6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._serial = new anywheresoftware.b4a.objects.Serial();
mostCurrent._buttonmap = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageviewpicturemap = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nfcreader = new anywheresoftware.b4a.objects.NFC();
return "";
}
/**
 * Always hides the progress dialog, re-enables the button and stops the timeout before reporting.
 * A false _result means the call itself failed. True with _opres._result 0 means success.
 * Otherwise the status of failure record 0 picks the message.
 */
public static String  _handlecreateresult(boolean _result,coperationresult _opres) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_result) { 
if (_opres._result==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Papelera Creada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The tag label is cleared only on success, so a failed create keeps the read tag for a retry.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
 }else {
// switchObjectToInt returns the position of the status among 0, 1, 11, 12, 13 and 14, or -1 when
// it is none of them. For example, status 12 gives 3, the reference-already-exists message, and
// status 7 gives -1, the unknown-response message with _opres._errormessage appended.
switch (BA.switchObjectToInt(_opres._getfailurerecord((int) (0))._status,0,1,11,12,13,14)) {
case 0:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Papelera Creada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
 break;
case 1:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break;
case 2:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El TAG ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break;
case 3:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("La referencia ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break;
case 4:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El elemento no existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break;
case 5:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El CODIGO ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break;
default:
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al crear papelera")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_opres._errormessage),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break;
}
;
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al Crear Papelera!")+"\n"+mostCurrent._main._translator.GetText("Reintente de nuevo si desea")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Crear Papelera")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the static objects shared by all instances, and resets the connection flag and the map
 * point to 0.
 */
public static String  _process_globals() throws Exception{
_lastintent = new anywheresoftware.b4a.objects.IntentWrapper();
_bintypes = new anywheresoftware.b4a.objects.collections.List();
_polltimer = new anywheresoftware.b4a.objects.Timer();
_timeouttimer = new anywheresoftware.b4a.objects.Timer();
_btbtadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_discovereddevices = new anywheresoftware.b4a.objects.collections.List();
_selecteddevice = new activitycreateincidence._btnameandmac();
_streams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_btconnected = anywheresoftware.b4a.keywords.Common.False;
_selectedlatitude = 0;
_selectedlongitude = 0;
_bitmapimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_keyvaluestore = new keyvaluestore();
return "";
}
public static String  _handlenfcintent() throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _b = null;
anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper _tt = null;
anywheresoftware.b4a.objects.IntentWrapper _in1 = null;
anywheresoftware.b4a.objects.collections.List _techs = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
String _tagid = "";
anywheresoftware.b4a.phone.Phone.PhoneVibrate _p = null;
try {
_b = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_tt = new anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper();
_in1 = new anywheresoftware.b4a.objects.IntentWrapper();
_in1 = mostCurrent._activity.GetStartingIntent();
// Each starting intent is handled only once
if (_in1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || (_in1).equals(_lastintent)) { 
if (true) return "";};
_lastintent = _in1;
// Only NFC discovery actions are handled, matched by the suffix of the action name.
if (_in1.getAction().endsWith("TECH_DISCOVERED") || _in1.getAction().endsWith("NDEF_DISCOVERED") || _in1.getAction().endsWith("TAG_DISCOVERED")) { 
_techs = new anywheresoftware.b4a.objects.collections.List();
_techs = anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._nfcreader.GetTechList(_in1.getObject()));
if (_techs.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("427394065","Techs: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_techs.getObject())),0);
// The tag is opened through the first technology in its list.
_tt.Initialize("TagTech",BA.ObjectToString(_techs.Get((int) (0))),_in1.getObject());
_jo = new anywheresoftware.b4j.object.JavaObject();
// The tag id is reached by reflection: getTag on the technology object, then getId on the tag. The
// id bytes then become a hex string with two digits per byte, so a 7-byte id gives 14 characters.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tt.getObject());
_jo1 = new anywheresoftware.b4j.object.JavaObject();
_jo1 = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_tagid = _b.HexFromBytes((byte[])(_jo1.RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.LogImpl("427394077",_tagid,0);
// On success the id goes into lb4, the same label the serial reader fills, followed by speech and
// a 500 ms vibration.
if (_tagid!= null) { 
try {
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_tagid));
_p = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_p.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("427394090",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 } 
       catch (Exception e27) {
			// Any failure while reading the intent or the tag is only logged.
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("427394103",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On success AsyncStreams wraps the serial streams with the prefix BtAStream, which routes data to
 * _btastream_newdata and errors to _btastream_error. On failure Timer1 stops, so the icons stay as
 * they are until the next resume reinitializes it, and the last exception message is shown.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Realizada!")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector establecida!"),anywheresoftware.b4a.keywords.Common.True);
_streams.Initialize(processBA,mostCurrent._serial.getInputStream(),mostCurrent._serial.getOutputStream(),"BtAStream");
_btconnected = anywheresoftware.b4a.keywords.Common.True;
 }else {
_btconnected = anywheresoftware.b4a.keywords.Common.False;
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Error al conectar con el lector!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * spn2's selection is read when the create button is tapped, so neither spinner handler does
 * anything.
 */
public static String  _spn1_itemclick(int _position,Object _value) throws Exception{
return "";
}
public static String  _spn2_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Every 200 ms: hides imageview2 and imageview3, sets the GPS and Bluetooth button images from
 * asset files, and shows the map preview when a point and a bitmap exist. The asset images are
 * decoded anew on each tick.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpold = null;
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The same GPS test as the create flow, negated: if any part fails, the off image is shown.
if (mostCurrent._gpsservice._lastlocation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0)) { 
_bmpold = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpold.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps off.png");
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpold.getObject()));
 }else {
_bmpold = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpold.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps on.png");
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpold.getObject()));
 };
if (_btconnected) { 
_bmpold = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpold.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth on.png");
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpold.getObject()));
 }else {
_bmpold = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpold.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth off.png");
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpold.getObject()));
 };
if (_selectedlatitude!=0 && _selectedlongitude!=0 && _bitmapimage.IsInitialized()) { 
mostCurrent._imageviewpicturemap.setBitmap((android.graphics.Bitmap)(_bitmapimage.getObject()));
mostCurrent._imageviewpicturemap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpicturemap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Acts once: it disarms itself and re-enables the create button. It does not hide the progress
 * dialog.
 */
public static String  _timer2_tick() throws Exception{
_timeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
