/*
 * Runs a screen for viewing vehicle positions: it downloads the site's vehicles into a spinner,
 * lets the user pick one or select it by typing a prefix, and then requests either the last
 * position of one vehicle or of all vehicles, the last 24 hours of one vehicle, or its positions
 * between two chosen date-times. The Android lifecycle methods host the B4A runtime: they create
 * the shared processBA, wait for the first layout, and then raise globals, activity_create and
 * activity_resume into the underscore-prefixed subs. Each button that calls the server is a
 * resumable sub that shows a progress dialog, suspends in WaitFor until the web-service call
 * completes, and then continues with its boolean result. Downloaded vehicles, downloaded positions
 * and the selected vehicle live in static fields shared by every instance, and a successful
 * position query stores its list and starts one of the map activities.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import de.amberhome.locale.AHLocale;
import de.amberhome.locale.AHTimezone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activitydevicemapviewer extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set. The delayed runnables compare against it so that a stale
	 * instance does nothing.
	 */
	public static activitydevicemapviewer mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Every onCreate resets it to false, so each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances, so events
	 * raised through it reach this class's subs whichever instance is alive.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout
	 * runs, and onResume uses that to tell whether create has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing; a later onCreate finishes
     * it so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the key subs exist; null means the lookup has not happened yet for
     * this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the sub table for this
		// class and records the screen density; later instances reuse all three.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitydevicemapviewer");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitydevicemapviewer).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the old instance's runtime reference so nothing uses it before this instance
        // builds its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, layout polling starts here after 5 ms; wl is also
        // passed to the helper.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then writes the measured height
	 * and width into its layout params and runs afterFirstLayout once. It stops early if a
	 * previous run already did this or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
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
	 * Builds the per-instance runtime and raises events in a fixed order. Process globals are
	 * initialized through main, then globals creates the view wrappers, then activity_create runs
	 * with isFirst, then activity_resume runs. It returns early if this instance is not current,
	 * both at the start and again after activity_create, because that event runs user code that
	 * can change mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitydevicemapviewer");
        
        // Publishes a weak reference so the shared process runtime can reach this activity's
        // runtime without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance loads its layouts.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE are raised with both runtimes, and the
        // activity wrapper is reinitialized before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitydevicemapviewer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (activitydevicemapviewer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance gets firsttime false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitydevicemapviewer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with any items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items added from the subs; onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, and lets
	 * a hook take over the whole menu. Otherwise it adds each collected item with its icon, the
	 * action-bar flag on API 11 and up, and a click listener. It returns false when no items were
	 * collected, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// The listener raises "<eventname>_click", with the event name lower-cased using BA's
			// culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * The one item id tested here raises activity_actionbarhomeclick and consumes the selection;
  * every other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets hooks adjust the menu and then returns true, so the menu is shown.
 */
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
     * Raises activity_windowfocuschanged only when such a sub exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event with the item title as the sender and consumes the click.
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
     * Returns the class object that is passed as the owner in calls such as
     * cappwebservices._initialize and clswheel._initialize.
     */
    public static Class<?> getObject() {
		return activitydevicemapviewer.class;
	}
    /**
     * Key presses go first to hooks and then to activity_keypress if that sub exists. A true or
     * null result consumes the key. On API 18 and up, the back key is handled in a posted runnable
     * and is consumed at once, so the sub runs after onKeyDown has returned.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is asked once per instance and the answer is cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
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
	 * Runs activity_keypress for one key code, either posted for the back key or directly for
	 * other keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);	
			// A null result also counts as consumed. For the back key, a false result finishes the
			// activity, so back closes the screen unless the sub returns true.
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
    /**
     * Works like onKeyDown but for activity_keyup, without the delayed back-key path; keys the sub
     * does not consume go to the default handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if create has not run (_activity is null) or if this instance is not current.
     * It raises activity_pause with UserClosed equal to isFinishing. Unless dontPause is set, it
     * then marks the runtime paused and clears mostCurrent. An instance that pauses without
     * finishing is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitydevicemapviewer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitydevicemapviewer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne on every destroy, whichever instance it held.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised here, and
     * it is skipped during the first create because afterFirstLayout raises activity_resume
     * itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a queued message cannot keep a finished activity alive. When it
     * runs, it resumes the runtime only if that instance is still the current one.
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
            BA.LogInfo("** Activity (activitydevicemapviewer) Resume **");
            if (mostCurrent != activitydevicemapviewer.mostCurrent)
                return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA before the hook runs; the hook receives only the request and
	 * result codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when its grant value is 0,
     * which is PackageManager.PERMISSION_GRANTED. For example, two permissions with grants {0, -1}
     * raise (first, true) and then (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
/**
 * Downloaded vehicles as cequipmentresource items. Spinner entries are added in the same order, so
 * spinner index i selects list item i in btn2, btn4 and btn7.
 */
public static anywheresoftware.b4a.objects.collections.List _equipmentlist = null;
/**
 * End of the between-dates query in milliseconds, as returned by the end date picker; 0 means not
 * chosen. _globals resets it, and so does a failed parse in btn7.
 */
public static long _endtime = 0L;
/**
 * Start of the between-dates query in milliseconds, with the same rules as _endtime.
 */
public static long _starttime = 0L;
/**
 * Positions from the last successful query. Each query replaces the list rather than merging into
 * it.
 */
public static anywheresoftware.b4a.objects.collections.List _positionlist = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
/**
 * Vehicle of the last single-vehicle query; its name appears in the "no positions" messages.
 */
public static com.soldavio.distromel.incidencias.cequipmentresource _selecteddevice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn7 = null;
/**
 * Time wheel opened after the start date picker closes; clswheel2 plays the same role for the end
 * date.
 */
public clswheel _clswheel1 = null;
public anotherdatepicker _adpdatestart = null;
public clswheel _clswheel2 = null;
public anotherdatepicker _adpdateend = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public dateutils _dateutils = null;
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
 * Initializes process globals by reflectively calling main's initializeProcessGlobals, found
 * through the package name. Any failure is rethrown as a RuntimeException, so a missing or failing
 * method stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Entry point for activity_create. It starts the resumable sub with a null parent, which works
 * because every member the sub reaches through parent is static.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
// Resumable sub: each case is one step; WaitFor returns and the sub resumes at the stored state.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * Only the first-time flag is carried in; all other step data lives in fields.
 */
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.activitydevicemapviewer parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.activitydevicemapviewer parent;
boolean _firsttime;
/**
 * Values that must survive the suspension at WaitFor are kept in fields, because resume returns
 * and later re-enters the switch.
 */
int _n = 0;
com.soldavio.distromel.incidencias.cequipmentresource _res = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _retlist = null;
boolean _result = false;
int _j = 0;
/**
 * Step and limit of the two spinner-filling loops, kept in fields because each loop is spread over
 * a test state and an increment state.
 */
int step21;
int limit21;
int step49;
int limit49;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
{
return;}
// Loads the scroll layout and then the content layout into its panel. It sizes that panel to
// pnl1's height plus 30% of the activity height so the lower part can be scrolled into view. For
// example, pnl1 at 900 px in a 1000 px tall activity gives a panel of 900 + 300 = 1200 px.
case 0:
this.state = 1;
parent.mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
parent.mostCurrent._mainscrollview.getPanel().LoadLayout("DeviceMapViewerMainLayout",mostCurrent.activityBA);
parent.mostCurrent._mainscrollview.getPanel().setHeight((int) (parent.mostCurrent._pnl1.getHeight()+Common.PerYToCurrent((float) (30),mostCurrent.activityBA)));
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Visor Posicion Vehiculos")));
parent.mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("DESCARGAR VEHICULOS")));
parent.mostCurrent._lbbtn2.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("ULTIMA POSICION VEHICULO SELECCIONADO")));
parent.mostCurrent._lbbtn3.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("ULTIMA POSICION DE TODOS LOS VEHICULOS")));
parent.mostCurrent._lbbtn4.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("ULTIMAS 24 HORAS VEHICULO SELECCIONADO")));
parent.mostCurrent._lbbtn5.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("FECHA-HORA INICIO")));
parent.mostCurrent._lbbtn6.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("FECHA-HORA FIN")));
parent.mostCurrent._lbbtn7.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("CONSULTA VEHICULO ENTRE FECHAS")));
 if (true) break;
// On the first create, the shared lists and the selected device are initialized. Later creates
// keep the vehicles already downloaded.
case 1:
this.state = 4;
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._equipmentlist.Initialize();
parent._positionlist.Initialize();
parent._selecteddevice._initialize(processBA);
 if (true) break;

// If vehicles remain from earlier, the spinner is refilled from them at once. With none, the
// spinner is hidden until the download below succeeds.
case 4:
this.state = 13;
if (parent._equipmentlist.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
parent.mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

// Loops _n from 0 to size-1 in steps of 1, with state 32 as the test and state 33 as the
// increment. For example, 3 vehicles give a limit of 2 and add items 0, 1 and 2; 0 vehicles give a
// limit of -1 and add nothing.
case 9:
this.state = 12;
this.step21 = 1;
this.limit21 = (int) (parent._equipmentlist.getSize()-1);
_n = (int) (0) ;
this.state = 32;
if (true) break;

case 11:
this.state = 33;
_res = new com.soldavio.distromel.incidencias.cequipmentresource();
_res._initialize(processBA);
_res = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(_n));
parent.mostCurrent._spn1.Add(_res.name);
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

// Builds the credentials: the username is customerId, siteId and deviceId concatenated, and the
// password is the same text after a fixed prefix. For example, ids "7", "12" and "3" give the
// username "7123".
case 13:
this.state = 14;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Vehicles",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_serv._username = parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_serv._password = "WK0="+parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
 if (true) break;

// Both branches continue at state 17, so the vehicle download runs on every create, not only the
// first.
case 14:
this.state = 17;
if (_firsttime) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
 if (true) break;

// Shows the progress dialog and suspends until getEquipmentResources completes. State 34 resumes
// with its boolean in result[0], and _retlist is the list handed to the call to be filled.
case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando vehiculos de la sede...")));
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getEquipmentResources(_retlist)));
this.state = 34;
return;
case 34:
this.state = 18;
_result = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

// When the call reports failure, neither the list nor the spinner changes and the count log is
// skipped; control goes straight to state 31.
case 18:
this.state = 31;
if (_result) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 30;
if (_retlist.getSize()==0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

// An empty successful reply hides the spinner and empties the stored vehicle list before the
// message names the customer and site.
case 23:
this.state = 30;
parent.mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._equipmentlist.Clear();
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

// A non-empty reply replaces the stored list and rebuilds the spinner from it. After the loop,
// state 29 shows a toast with the count.
case 25:
this.state = 26;
parent._equipmentlist = _retlist;
parent.mostCurrent._spn1.Clear();
parent.mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_j = (int) (0);
if (true) break;

case 26:
this.state = 29;
this.step49 = 1;
this.limit49 = (int) (parent._equipmentlist.getSize()-1);
_j = (int) (0) ;
this.state = 35;
if (true) break;

case 28:
this.state = 36;
_res = new com.soldavio.distromel.incidencias.cequipmentresource();
_res._initialize(processBA);
_res = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(_j));
parent.mostCurrent._spn1.Add(_res.name);
 if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargados")+" "+BA.NumberToString(parent._equipmentlist.getSize())+" "+parent.mostCurrent._main._translator.GetText("vehiculos")),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 30:
this.state = 31;
anywheresoftware.b4a.keywords.Common.LogImpl("436503656","Vehicles_GetEquipmentResources Num= "+BA.NumberToString(_retlist.getSize()),0);
 if (true) break;

// Reached on every path. It sets the time format to HH:mm:ss and initializes both time wheels with
// this activity as owner and translated titles.
case 31:
this.state = -1;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
parent.mostCurrent._clswheel1._initialize(mostCurrent.activityBA,parent.getObject(),(Object)(parent.mostCurrent._activity.getObject()),parent.mostCurrent._main._translator.GetText("Intro Hora Inicio"),(int) (2),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (24),(int) (1),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._clswheel2._initialize(mostCurrent.activityBA,parent.getObject(),(Object)(parent.mostCurrent._activity.getObject()),parent.mostCurrent._main._translator.GetText("Intro Hora Fin"),(int) (2),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (24),(int) (1),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// Loop test: with step 1 only the first condition applies, and the loop leaves through state 12
// once _n passes limit21.
case 32:
this.state = 12;
int step21 = this.step21;
int limit21 = this.limit21;
if (step21 > 0 && _n <= limit21 || step21 < 0 && _n >= limit21) this.state = 11;
 if (true) break;

case 33:
this.state = 32;
_n = ((int)(0 + _n + this.step21)) ;
if (true) break;

case 35:
this.state = 29;
int step49 = this.step49;
int limit49 = this.limit49;
if (step49 > 0 && _j <= limit49 || step49 < 0 && _j >= limit49) this.state = 28;
if (true) break;

case 36:
this.state = 35;
_j = ((int)(0 + _j + this.step49)) ;
if (true) break;
            }
        }
    }
}
/**
 * Does nothing; the downloaded data stays in static fields across pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * If main's item list is not initialized, the main activity is started instead of continuing on
 * this screen.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._itemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));};
return "";
}
/**
 * On OK, stores the chosen date in _endtime and passes control to clswheel2 through its whlTimeEnd
 * sub for the time part; cancel leaves everything as it was. The date format is set first because
 * DateTime's formats are process-wide and btn7 leaves a different one in place.
 */
public static String  _adpdateend_closed(boolean _cancel,long _selectedtime) throws Exception{
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_endtime = _selectedtime;
mostCurrent._clswheel2.callSub("whlTimeEnd","");
 };
return "";
}
/**
 * Start-date counterpart of _adpdateend_closed: stores _starttime and passes control to
 * clswheel1's whlTimeStart.
 */
public static String  _adpdatestart_closed(boolean _cancel,long _selectedtime) throws Exception{
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_starttime = _selectedtime;
mostCurrent._clswheel1.callSub("whlTimeStart","");
 };
return "";
}
/**
 * Finishes btn3's query and hides its progress dialog. An empty reply shows a message that
 * includes _selecteddevice's name, which btn3 does not set, so it names the last single-vehicle
 * selection. Otherwise it stores the positions and opens lastpositionmap when the device is not a
 * BlackBerry and runs SDK 11 or higher, and the osmdroid variant in every other case.
 */
public static String  _allvehicleslastposition_showresult(boolean _result,anywheresoftware.b4a.objects.collections.List _retlist) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_retlist.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han descargado posiciones de la Empresa - Sede - Dispositivo (")+mostCurrent._main._license.customerId+" - "+mostCurrent._main._license.siteId+" - "+_selecteddevice.name+")"),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Obtencion de equipos")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_positionlist.Clear();
_positionlist = _retlist;
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && _p.getSdkVersion()>=11) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._lastpositionmap.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._lastpositionmaposmdroid.getObject()));
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("437224490","AllVehiclesLastPosition_GetLastPosition Num= "+BA.NumberToString(_retlist.getSize()),0);
return "";
}
/**
 * Manual vehicle download with the same steps as the download in activity_create; it also clears
 * the search box first.
 */
public static void  _btn1_click() throws Exception{
new ResumableSub_btn1_Click(null).resume(processBA, null);
}
public static class ResumableSub_btn1_Click extends BA.ResumableSub {
public ResumableSub_btn1_Click(com.soldavio.distromel.incidencias.activitydevicemapviewer parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitydevicemapviewer parent;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _retlist = null;
boolean _result = false;
int _i = 0;
com.soldavio.distromel.incidencias.cequipmentresource _res = null;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Empties the prefix search box before the spinner is rebuilt from the new list.
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
parent.mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
_serv._initialize(processBA,parent.getObject(),"Vehicles",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_serv._username = parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_serv._password = "WK0="+parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando vehiculos de la sede...")));
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getEquipmentResources(_retlist)));
this.state = 15;
return;
// Resumes after WaitFor with the call's boolean in result[0]; the progress dialog is hidden
// whatever the outcome.
case 15:
this.state = 1;
_result = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

// On failure, the lists, the spinner and the log are all left alone and control jumps to state 14.
case 1:
this.state = 14;
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
if (_retlist.getSize()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// An empty successful reply hides the spinner and clears the stored list before showing the
// message.
case 6:
this.state = 13;
parent.mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._equipmentlist.Clear();
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

// A non-empty reply replaces the stored list and refills the spinner. The loop runs through states
// 16 (test) and 17 (increment), from 0 to size-1.
case 8:
this.state = 9;
parent._equipmentlist = _retlist;
parent.mostCurrent._spn1.Clear();
parent.mostCurrent._spn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_i = (int) (0);
if (true) break;

case 9:
this.state = 12;
this.step23 = 1;
this.limit23 = (int) (parent._equipmentlist.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 11:
this.state = 17;
_res = new com.soldavio.distromel.incidencias.cequipmentresource();
_res._initialize(processBA);
_res = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(_i));
parent.mostCurrent._spn1.Add(_res.name);
 if (true) break;

// Toast with the count after the loop; for example, 5 vehicles give the translated "Descargados 5
// vehiculos".
case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargados")+" "+BA.NumberToString(parent._equipmentlist.getSize())+" "+parent.mostCurrent._main._translator.GetText("vehiculos")),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("436700214","Vehicles_GetEquipmentResources Num= "+BA.NumberToString(_retlist.getSize()),0);
 if (true) break;

case 14:
this.state = -1;
if (true) break;

case 16:
this.state = 12;
int step23 = this.step23;
int limit23 = this.limit23;
if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) this.state = 11;
if (true) break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + this.step23)) ;
if (true) break;
            }
        }
    }
}
/**
 * Requests the last position of the vehicle selected in the spinner and hands the reply to
 * _vehiclelastposition_showresult.
 */
public static void  _btn2_click() throws Exception{
new ResumableSub_btn2_Click(null).resume(processBA, null);
}
public static class ResumableSub_btn2_Click extends BA.ResumableSub {
public ResumableSub_btn2_Click(com.soldavio.distromel.incidencias.activitydevicemapviewer parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitydevicemapviewer parent;
anywheresoftware.b4a.objects.collections.List _idlist = null;
anywheresoftware.b4a.phone.Phone _p = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_idlist = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

// Devices reporting SDK 10 or lower are refused with a message unless they are BlackBerry; all
// other devices continue.
case 1:
this.state = 12;
if (_p.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 11;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent._equipmentlist.getSize()>0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// Picks the vehicle by spinner index, which relies on the spinner holding _equipmentlist in the
// same order. The pick is stored in _selecteddevice, and only its equipment id is sent.
case 6:
this.state = 9;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_idlist.Initialize();
parent._selecteddevice = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(parent.mostCurrent._spn1.getSelectedIndex()));
_idlist.Add((Object)(parent._selecteddevice.equipmentId));
_serv._initialize(processBA,parent.getObject(),"VehicleLastPosition",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_serv._username = parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_serv._password = "WK0="+parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando posiciones...")));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getLastPosition(_idlist,_lst)));
this.state = 13;
return;
// The reply, including hiding the progress dialog, is handled by _vehiclelastposition_showresult.
case 13:
this.state = 9;
_result = (Boolean) result[0];
_vehiclelastposition_showresult(_result,_lst);
 if (true) break;

// With no vehicles downloaded, a message is shown and no request is made.
case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Version android antigua")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Requests the last position of every downloaded vehicle in a single call.
 */
public static void  _btn3_click() throws Exception{
new ResumableSub_btn3_Click(null).resume(processBA, null);
}
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(com.soldavio.distromel.incidencias.activitydevicemapviewer parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitydevicemapviewer parent;
anywheresoftware.b4a.objects.collections.List _idlist = null;
anywheresoftware.b4a.phone.Phone _p = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
com.soldavio.distromel.incidencias.cequipmentresource _dev = null;
int _n = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_idlist = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
this.state = 16;
if (_p.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
if (parent._equipmentlist.getSize()>0) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

// Collects the equipment id of every vehicle in list order through states 9, 17 and 18; for
// example, 3 vehicles give a list of 3 ids.
case 6:
this.state = 7;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_dev = new com.soldavio.distromel.incidencias.cequipmentresource();
_idlist.Initialize();
_dev._initialize(processBA);
if (true) break;

case 7:
this.state = 10;
this.step9 = 1;
this.limit9 = (int) (parent._equipmentlist.getSize()-1);
_n = (int) (0) ;
this.state = 17;
if (true) break;

case 9:
this.state = 18;
_dev = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(_n));
_idlist.Add((Object)(_dev.equipmentId));
 if (true) break;

// Sends all collected ids in one request tagged AllVehiclesLastPosition.
case 10:
this.state = 13;
_serv._initialize(processBA,parent.getObject(),"AllVehiclesLastPosition",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_serv._username = parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_serv._password = "WK0="+parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando posiciones...")));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getLastPosition(_idlist,_lst)));
this.state = 19;
return;
// The reply is handled by _allvehicleslastposition_showresult, which hides the progress dialog.
case 19:
this.state = 13;
_result = (Boolean) result[0];
_allvehicleslastposition_showresult(_result,_lst);
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Version android antigua")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 16:
this.state = -1;
if (true) break;

case 17:
this.state = 10;
int step9 = this.step9;
int limit9 = this.limit9;
if (step9 > 0 && _n <= limit9 || step9 < 0 && _n >= limit9) this.state = 9;
if (true) break;

case 18:
this.state = 17;
_n = ((int)(0 + _n + this.step9)) ;
if (true) break;
            }
        }
    }
}
/**
 * Requests the last 24 hours of positions for the vehicle selected in the spinner and opens a map
 * of them on success.
 */
public static void  _btn4_click() throws Exception{
new ResumableSub_btn4_Click(null).resume(processBA, null);
}
public static class ResumableSub_btn4_Click extends BA.ResumableSub {
public ResumableSub_btn4_Click(com.soldavio.distromel.incidencias.activitydevicemapviewer parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitydevicemapviewer parent;
anywheresoftware.b4a.objects.collections.List _idlist = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.collections.List _retlist = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

// _retlist is created up front so the count log in state 21 can read it on every successful path.
case 0:
this.state = 1;
_idlist = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.phone.Phone();
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
if (true) break;

case 1:
this.state = 30;
if (_p.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 29;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 27;
if (parent._equipmentlist.getSize()>0) { 
this.state = 6;
}else {
this.state = 26;
}if (true) break;

// Stores the spinner's vehicle in _selecteddevice and sends only its equipment id, under the
// Last24Hours tag.
case 6:
this.state = 7;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
parent._selecteddevice = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(parent.mostCurrent._spn1.getSelectedIndex()));
_serv._initialize(processBA,parent.getObject(),"Last24Hours",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_serv._username = parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_serv._password = "WK0="+parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
anywheresoftware.b4a.keywords.Common.LogImpl("437093403","Resumable Sub",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando posiciones...")));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getDeviceLast24HoursPositions(parent._selecteddevice.equipmentId,_retlist)));
this.state = 31;
return;
case 31:
this.state = 7;
_result = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

// On failure, state 23 does nothing more; the progress dialog was already hidden in state 31.
case 7:
this.state = 24;
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 23;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 21;
if (_retlist.getSize()==0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 21;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado posiciones de la Empresa - Sede - Dispositivo (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+" - "+parent._selecteddevice.name+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

// Replaces the stored positions and then chooses lasthourspositionsmap when the device is not a
// BlackBerry and runs SDK 11 or higher, and the osmdroid variant otherwise.
case 14:
this.state = 15;
parent._positionlist.Clear();
parent._positionlist = _retlist;
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 15:
this.state = 20;
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && _p.getSdkVersion()>=11) { 
this.state = 19;
}else {
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._lasthourspositionsmaposmdroid.getObject()));
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._lasthourspositionsmap.getObject()));
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("437093439","Last24Hours_GetLast24HoursPositions Num= "+BA.NumberToString(_retlist.getSize()),0);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Version android antigua")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 30:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Opens the start date picker preset to now; closing it leads to _adpdatestart_closed.
 */
public static String  _btn5_click() throws Exception{
mostCurrent._adpdatestart._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adpdatestart._show();
return "";
}
/**
 * Opens the end date picker preset to now; closing it leads to _adpdateend_closed.
 */
public static String  _btn6_click() throws Exception{
mostCurrent._adpdateend._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adpdateend._show();
return "";
}
/**
 * Queries positions of the selected vehicle between the start and end date-times shown in the two
 * picker labels. It converts them to UTC stamps, checks their order and opens the same map
 * activities as btn4.
 */
public static void  _btn7_click() throws Exception{
new ResumableSub_btn7_Click(null).resume(processBA, null);
}
public static class ResumableSub_btn7_Click extends BA.ResumableSub {
public ResumableSub_btn7_Click(com.soldavio.distromel.incidencias.activitydevicemapviewer parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitydevicemapviewer parent;
long _startdate = 0L;
long _enddate = 0L;
long _strstartdate = 0L;
long _strenddate = 0L;
anywheresoftware.b4a.phone.Phone _p = null;
AHTimezone _tz = null;
AHLocale _loc = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _retlist = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_startdate = 0L;
_enddate = 0L;
_strstartdate = 0L;
_strenddate = 0L;
_p = new anywheresoftware.b4a.phone.Phone();
_tz = new AHTimezone();
_loc = new AHLocale();
if (true) break;

case 1:
this.state = 48;
if (_p.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 47;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 45;
// Both times must be above 0, which holds only when both date pickers have closed with OK since
// the last globals reset or failed parse.
if (_starttime>0 && _endtime>0) { 
this.state = 6;
}else {
this.state = 44;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

// Opens the Try block: any exception from state 9 onward jumps to state 41, until state 42 resets
// catchState.
case 7:
this.state = 42;
this.catchState = 41;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 41;
_tz.Initialize();
_loc.Initialize();
// Logs the device's offset from UTC in hours, computed as GetOffset in milliseconds divided by
// 3,600,000; for example, 7,200,000 ms gives 2.
anywheresoftware.b4a.keywords.Common.LogImpl("437421081","Offset to UTC: "+BA.NumberToString(_tz.GetOffset(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)3600000)+" hours",0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
// Zone 0 makes DateParse read the wall-clock digits as if they were UTC; subtracting the local
// offset next gives the actual instant.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((long) (0));
// Each label holds a yyyy/MM/dd date, a space and the wheel's time text. Removing '/', ' ' and ':'
// leaves a digit string that must match yyyyMMddHHmmss; otherwise DateParse throws and control
// goes to state 41.
_startdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent.mostCurrent._adpdatestart.dateLabel.getText().replace("/","").replace(" ","").replace(":",""));
_enddate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent.mostCurrent._adpdateend.dateLabel.getText().replace("/","").replace(" ","").replace(":",""));
// With an offset of +2 hours, a wall-clock 14:00 parsed as 14:00 UTC minus 7,200,000 ms becomes
// 12:00 UTC.
_startdate = (long) (_startdate-_tz.GetOffset(_startdate));
_enddate = (long) (_enddate-_tz.GetOffset(_enddate));
// Formatting back with yyyyMMddHHmmss in zone 0 yields a 14-digit number. It is parsed through a
// double into a long and later sent to the server as decimal strings.
_strstartdate = (long)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_startdate)));
_strenddate = (long)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_enddate)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
anywheresoftware.b4a.keywords.Common.LogImpl("437421109","Consulta entre UTC: "+BA.NumberToString(_strstartdate)+" Y "+BA.NumberToString(_strenddate),0);
if (true) break;

// The end must be strictly after the start; equal times also produce the "start before end"
// message.
case 10:
this.state = 39;
if (_enddate>_startdate) { 
this.state = 12;
}else {
this.state = 38;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 36;
if (parent._equipmentlist.getSize()>0) { 
this.state = 15;
}else {
this.state = 35;
}if (true) break;

// Stores the spinner's vehicle in _selecteddevice and sends its id with both UTC stamps under the
// BetweenDates tag.
case 15:
this.state = 16;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
parent._selecteddevice = (com.soldavio.distromel.incidencias.cequipmentresource)(parent._equipmentlist.Get(parent.mostCurrent._spn1.getSelectedIndex()));
_serv._initialize(processBA,parent.getObject(),"BetweenDates",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_serv._username = parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_serv._password = "WK0="+parent.mostCurrent._main._license.customerId+parent.mostCurrent._main._license.siteId+parent.mostCurrent._main._license.deviceId;
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando posiciones...")));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getDevicePositionsBetweenDates(parent._selecteddevice.equipmentId,BA.NumberToString(_strstartdate),BA.NumberToString(_strenddate),_retlist)));
this.state = 49;
return;
case 49:
this.state = 16;
_result = (Boolean) result[0];
if (true) break;

// On success, state 18 hides the progress dialog and then checks the count. On failure, state 32
// hides it and shows a non-blocking message with "Max. 24h" appended.
case 16:
this.state = 33;
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 18;
}else {
this.state = 32;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 19:
this.state = 30;
if (_retlist.getSize()==0) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 30;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado posiciones de la Empresa - Sede - Dispositivo (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+" - "+parent._selecteddevice.name+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

// Replaces the stored positions and makes the same map choice as btn4: lasthourspositionsmap when
// not on a BlackBerry with SDK 11 or higher, the osmdroid variant otherwise.
case 23:
this.state = 24;
parent._positionlist.Clear();
parent._positionlist = _retlist;
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 24:
this.state = 29;
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && _p.getSdkVersion()>=11) { 
this.state = 28;
}else {
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._lasthourspositionsmaposmdroid.getObject()));
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._lasthourspositionsmap.getObject()));
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
anywheresoftware.b4a.keywords.Common.LogImpl("437421166","Last24Hours_GetLast24HoursPositions Num (Resumable sub)= "+BA.NumberToString(_retlist.getSize()),0);
 if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+") Max. 24h"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No se han descargado equipos de la Empresa - Sede (")+parent.mostCurrent._main._license.customerId+" - "+parent.mostCurrent._main._license.siteId+")"),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Obtencion de equipos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 36:
this.state = 39;
 if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("La fecha inicial debe ser anterior a la fecha final!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Introduzca Campos")),mostCurrent.activityBA);
 if (true) break;

case 39:
this.state = 42;
 if (true) break;

// Catch branch: clears both times so the user must pick the dates again, and sets catchState to 0
// so later errors propagate.
case 41:
this.state = 42;
this.catchState = 0;
_endtime = (long) (0);
_starttime = (long) (0);
 if (true) break;

case 42:
this.state = 45;
this.catchState = 0;
 if (true) break;

case 44:
this.state = 45;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe seleccionar fecha de inicio y fin de la consulta")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Introduzca Campos")),mostCurrent.activityBA);
 if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Version android antigua")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 48:
this.state = -1;
if (true) break;
        }
        } catch (Exception e) {
            // Inside the Try block errors jump to the Catch state; elsewhere they propagate.
            if (catchState == 0)
                throw e;
            // Resumes at the catch state and records the exception so LastException can report it.
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Selects the first spinner entry that starts with the typed text as typed, upper-cased or
 * lower-cased. For example, "ab" matches "AB-12" through the upper-case test, and only the first
 * match is selected. Empty text or an empty vehicle list selects index 0. Exceptions are logged,
 * not thrown.
 */
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
try { 
if (_new.length()>0 && _equipmentlist.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_equipmentlist.getSize()-1);
// The loop is bounded by _equipmentlist's size, so it relies on the spinner holding exactly one
// entry per stored vehicle.
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ; _i = ((int)(0 + _i + step3))) {
if (mostCurrent._spn1.GetItem(_i).startsWith(_new)==anywheresoftware.b4a.keywords.Common.True || mostCurrent._spn1.GetItem(_i).startsWith(_new.toUpperCase())==anywheresoftware.b4a.keywords.Common.True || mostCurrent._spn1.GetItem(_i).startsWith(_new.toLowerCase())==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._spn1.setSelectedIndex(_i);
if (true) return "";
 };
 }
};
 }else {
mostCurrent._spn1.setSelectedIndex((int) (0));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("437748771",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Empty handlers; they return without doing anything.
 */
public static String  _edtxt1_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _edtxt2_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _edtxt3_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Runs through afterFirstLayout for every instance. It creates fresh view and helper wrappers that
 * LoadLayout then binds, and it zeroes the start and end times so each new instance asks for dates
 * again.
 */
public static String  _globals() throws Exception{
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clswheel1 = new clswheel();
mostCurrent._adpdatestart = new anotherdatepicker();
mostCurrent._clswheel2 = new clswheel();
mostCurrent._adpdateend = new anotherdatepicker();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn7 = new anywheresoftware.b4a.objects.LabelWrapper();
_endtime = 0L;
_starttime = 0L;
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Runs at process level, creating the empty lists and the selected-device object that
 * activity_create initializes on its first run.
 */
public static String  _process_globals() throws Exception{
_equipmentlist = new anywheresoftware.b4a.objects.collections.List();
_positionlist = new anywheresoftware.b4a.objects.collections.List();
_selecteddevice = new com.soldavio.distromel.incidencias.cequipmentresource();
return "";
}
/**
 * Finishes btn2's query. It hides the progress dialog and either reports no positions for
 * _selecteddevice, or stores the positions and opens lastpositionmap (not BlackBerry, SDK 11 or
 * higher) or the osmdroid variant.
 */
public static String  _vehiclelastposition_showresult(boolean _result,anywheresoftware.b4a.objects.collections.List _retlist) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_retlist.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han descargado posiciones de la Empresa - Sede - Dispositivo (")+mostCurrent._main._license.customerId+" - "+mostCurrent._main._license.siteId+" - "+_selecteddevice.name+")"),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Obtencion de equipos")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_positionlist.Clear();
_positionlist = _retlist;
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && _p.getSdkVersion()>=11) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._lastpositionmap.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._lastpositionmaposmdroid.getObject()));
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("437158950","VehicleLastPosition_GetLastPosition Num= "+BA.NumberToString(_retlist.getSize()),0);
return "";
}
/**
 * On OK, writes the end date formatted as yyyy/MM/dd, a space and the wheel's time text into the
 * end picker's label, which btn7 later strips and parses.
 */
public static String  _whltimeend_closed(boolean _cancel,String _selectedtime) throws Exception{
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
mostCurrent._adpdateend.dateLabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_endtime)+" "+_selectedtime));
 };
return "";
}
/**
 * On OK, writes the start date formatted as yyyy/MM/dd, a space and the wheel's time text into the
 * start picker's label for btn7 to parse.
 */
public static String  _whltimestart_closed(boolean _cancel,String _selectedtime) throws Exception{
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
mostCurrent._adpdatestart.dateLabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_starttime)+" "+_selectedtime));
 };
return "";
}
/**
 * Empty sub whose name matches the "complete" event passed to WaitFor.
 */
public static void  _complete(boolean _result) throws Exception{
}
}
