/*
 * Shows a full-screen Google map with one marker per customer address in the static _customerlist,
 * plus a marker for the device when a recent GPS fix exists, and a button that closes the screen.
 * The Android lifecycle methods pass each callback to handler subs that the shared processBA looks
 * up by lowercase name, so activity_create, activity_resume and the rest run as events rather than
 * as direct calls. Creation waits for the first layout pass. The create sub then loads the layout,
 * waits for the map fragment to be ready and calls _setupmap, which each resume calls again once
 * the map exists. Static fields such as mostCurrent, processBA and _maptype are shared by every
 * instance of this activity in the process.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

import smith.ed.location2.FindLocation;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

public class activityd2dcustomeraddressesmap extends Activity implements B4AActivity {
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static sub reaches views through it, so code here
	 * must expect null between a pause and the next resume.
	 */
	public static activityd2dcustomeraddressesmap mostCurrent;
	/**
	 * WaitForLayout sets this once the root layout has a non-zero width, and each onCreate resets
	 * it so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event in this process has been raised. It is passed to
	 * that event as FirstTime and then cleared, so the create sub sets the default map type only
	 * once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate builds it and later instances reuse it,
	 * and handler subs are found through it by their lowercase names.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate uses it to
     * finish that older instance so two copies do not stay alive together, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;

/**
 * Collects menu items before the options menu exists. onCreateOptionsMenu later turns each one
 * into a real MenuItem, in the order they were added.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and scans this class for its handler
		// subs. The display density is recorded once so that later dip-based sizes scale
		// correctly.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finds the earlier one through previousOne and finishes it, unless
			// the reference has already been collected or points to this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityd2dcustomeraddressesmap).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised the create event and
        // then resumed it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, or Android throws. Both
		// constants are fixed, so the title is always removed and the window is always full
		// screen.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Clears the activity BA reference an earlier instance may have left in the shared process
        // BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity lets the starter service run first. Only a true result schedules the
        // first layout poll from here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, because the create sub sizes views
	 * as percentages of the screen and needs real dimensions. It stops if an instance has already
	 * completed the layout, or if a pause has cleared mostCurrent.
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
			// Copies the measured size into the layout params as fixed pixel values before the
			// create sequence starts.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, resets view ids, runs both globals steps, and raises
	 * activity_create and then activity_resume. It returns early if a newer instance has replaced
	 * this one. That check is repeated after the create event, so resume is raised only for the
	 * instance that is still current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap");
        
        // Held weakly so that the shared process BA does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events hand the runtime objects to the shell
        // before the usual create sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through the package's main class, and then this activity's globals
        // create fresh view wrappers. Both must come before activity_create, which uses those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (activityd2dcustomeraddressesmap) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so later instances in the same process receive
		// FirstTime as false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dcustomeraddressesmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so the menu is rebuilt
        // from the items added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
                

	}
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear
				        // in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises <eventname>_click, with the event name lowercased using BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick and consumes the
        // selection; other items get the default handling.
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
        // Always returns true so the menu is shown, whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with a Boolean that is true when
        // the result is 0 (PackageManager.PERMISSION_GRANTED). Example: two permissions with
        // results {0, -1} give the events (p0, true) and then (p1, false). grantResults must be at
        // least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {           
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);                 
        }
        
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Forwards the click with the item's title as the sender and always reports it as
		 * consumed.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return activityd2dcustomeraddressesmap.class;
	}
    /**
     * Cache whether activity_keypress and activity_keyup exist. null means not yet checked, so
     * each lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The hook gets the first chance at the key; if it returns true, no sub sees the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the Back key is consumed at once and handled on a later turn of
            // the message loop by HandleKeyDelayed. Other keys are handled at once and reach the
            // default handling only when the sub returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code. A null or true result consumes the key. A false
     * result for Back finishes the activity, and a false result for any other key returns false so
     * onKeyDown passes the key to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
  			if (res == null || res == true)
                return true;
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
		if (onKeyUpSubExist) {
			// Same rule as for key presses: a null or true result consumes the key, and false
			// falls back to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when create never completed (_activity is still null) or when a newer instance
        // is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityd2dcustomeraddressesmap) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityd2dcustomeraddressesmap) Pause event (activity is not paused). **");
        // UserClosed is isFinishing, so the handler can tell a real close from a configuration
        // change or a switch to another app.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance stays current and the process is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that a new onCreate can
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
        	// Resume is raised on a later turn of the message loop through ResumeMessage, not
        	// directly from here.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resuming instance weakly and raises activity_resume only if that instance is
      * still mostCurrent when the message runs. A pause in between clears mostCurrent and so
      * cancels the event.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            activityd2dcustomeraddressesmap current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityd2dcustomeraddressesmap) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Forwards the result to BA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Loads <package>.main by reflection and runs its initializeProcessGlobals. Any failure,
     * including a missing class, is rethrown as an unchecked RuntimeException that propagates out
     * of afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _requestcode = 0;
public static int _refreshintervalms = 0;
/**
 * Current map type. It is static, so a type chosen by long click survives recreation, and
 * _setupmap applies it again on each redraw.
 */
public static int _maptype = 0;
/**
 * Customer addresses to plot, each a cd2dcustomeraddress. _process_globals leaves it
 * uninitialized, so it must be initialized before this activity is created or resumed; otherwise
 * those paths call Finish.
 */
public static anywheresoftware.b4a.objects.collections.List _customerlist = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _vistabutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _infowindowpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logobitmap = null;
/**
 * Maps each added marker object to the index of its customer in _customerlist. It is emptied and
 * refilled by every _setupmap call.
 */
public anywheresoftware.b4a.objects.collections.Map _markerindex = null;
public static boolean _isrunning = false;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _mappanel = null;
/**
 * References to the app's other modules. The ones this activity uses are _main (for translated
 * text), _scale, _gpsservice, _constants and _statemanager.
 */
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
/**
 * Starts the create sub as a resumable state machine. The first resume runs until the wait for the
 * map fragment and then returns to the caller.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * States: 0 builds the view and waits for mapfragment1_ready; 13 takes the map; 1 and 3 set the
 * hybrid type on the first creation only; 4 and 6 finish the activity when _customerlist is not
 * initialized; 7 and 9 call _setupmap under catch state 11, which shows an error and finishes; 12
 * and -1 end the sub.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(activityd2dcustomeraddressesmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
activityd2dcustomeraddressesmap parent;
boolean _firsttime;
BitmapDrawable _st = null;
CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // An exception thrown while catchState is non-zero sends the loop to that state and stores the
    // exception for LastException. With catchState 0 the exception is rethrown to whoever resumed
    // the sub.
    while (true) {
        try {

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
{
this.state = 1;
mostCurrent._activity.LoadLayout("MapActivityLayout",mostCurrent.activityBA);
mostCurrent._vistabutton.Initialize(mostCurrent.activityBA,"btnVista");
_st = new BitmapDrawable();
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),"salir.png");
_st.Initialize(_bmp.getObject());
_st.setGravity(Common.Gravity.FILL);
mostCurrent._vistabutton.setBackground(_st.getObject());
mostCurrent._vistabutton.setGravity(Common.Gravity.CENTER);
mostCurrent._vistabutton.setText(BA.ObjectToCharSequence(""));
mostCurrent._vistabutton.setTextSize((float) (18));
mostCurrent._vistabutton.setTextColor(Common.Colors.Black);
// Places the button 1% from the left and 84% down. Its width and height are both 25% of the screen
// width, so it stays square. Example: on a 1080 x 1920 px screen it is about 270 px square, at
// about (11, 1613).
mostCurrent._activity.AddView(mostCurrent._vistabutton.getObject(),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (84),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._logobitmap.Initialize(Common.File.getDirAssets(),"iconodistromel.png");
// Suspends here. State 13 resumes once the map fragment raises its ready event, so this sub reads
// the map only after the map exists.
Common.WaitFor("mapfragment1_ready", processBA, this, null);
this.state = 13;
return;
}
case 1:
this.state = 4;
// _firsttime is true only for the first creation in the process. A later creation keeps whatever
// _maptype holds, and _setupmap applies it.
if (_firsttime) { 
this.state = 3;
}
continue;

case 3:
{
this.state = 4;
_maptype = (int) (4);
mostCurrent._googlemap.setMapType(_maptype);
continue;
}
case 4:
this.state = 7;
// Finish only requests the close, so state 6 ends the sub instead of going on to state 7 and
// calling _setupmap with the uninitialized list.
if (_customerlist.IsInitialized()==Common.False) { 
this.state = 6;
}
continue;

case 6:
this.state = -1;
mostCurrent._activity.Finish();
continue;

case 7:
this.state = 12;
// Catch state 11 is set before _setupmap is called, so any exception it throws ends in the error
// branch rather than escaping the sub.
this.catchState = 11;
this.state = 9;
continue;

case 9:
{
this.state = 12;
this.catchState = 11;
_setupmap();
continue;
}
case 11:
{
this.state = 12;
this.catchState = 0;
// Shows the translated error text in a message box, logs the exception message, and closes the
// activity.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(BA.ObjectToString("Se ha producido un error al intentar visualizar el mapa!"))),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(BA.ObjectToString("ERROR"))),mostCurrent._main._translator.GetText(BA.ObjectToString("OK")),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("427590703",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
continue;
}
case 12:
this.state = -1;
this.catchState = 0;
continue;

case 13:
this.state = 1;
// Runs after the ready event, when GetMap returns the map that the later states and _setupmap work
// on.
mostCurrent._googlemap = mostCurrent._mapfragment1.GetMap();
continue;

default:
continue;
                }
            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// If the map is not yet available, drawing is left to the create sub, which waits for the ready
// event. Otherwise _setupmap clears and rebuilds every marker on each resume, and a failure is
// handled the same way as in create.
if (_customerlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
if (mostCurrent._mapfragment1.GetMap().IsInitialized()) { 
try {
_setupmap();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(BA.ObjectToString("Se ha producido un error al intentar visualizar el mapa!"))),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(BA.ObjectToString("ERROR"))),mostCurrent._main._translator.GetText(BA.ObjectToString("OK")),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("427656206",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _btnvista_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh, uninitialized wrappers for this instance. LoadLayout and the explicit Initialize
 * calls bind them to real views later.
 */
public static String  _globals() throws Exception{
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._vistabutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._infowindowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._logobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._markerindex = new anywheresoftware.b4a.objects.collections.Map();
_requestcode = 0;
mostCurrent._mapfragment1 = new MapFragmentWrapper();
mostCurrent._mappanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Called by the map to get the info window contents for a marker. It fills the two labels with the
 * marker's title and snippet and returns the single panel prepared in _setupmap. Because one panel
 * serves every marker, its labels always show the most recently requested marker.
 */
public static ConcreteViewWrapper  _infowindowadapter1_getinfocontents(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("427918340","InfoWindowAdapter1_GetInfoContents",0);
mostCurrent._lb1.setText(BA.ObjectToCharSequence(_marker.getTitle()));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_marker.getSnippet()));
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._infowindowpanel.getObject());
}
/**
 * Acts only when _googlemap has been taken from the fragment. The new type is stored in _maptype
 * so that _setupmap and recreation reuse it.
 */
public static String  _mapfragment1_longclick(MapFragmentWrapper.LatLngWrapper _position) throws Exception{
if (mostCurrent._googlemap.IsInitialized()) { 
try {
// Toggles between hybrid (4) and normal (1) map type
if (mostCurrent._googlemap.getMapType()==4) { 
_maptype = (int) (1);
mostCurrent._googlemap.setMapType(_maptype);
 }else {
_maptype = (int) (4);
mostCurrent._googlemap.setMapType(_maptype);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(BA.ObjectToString("Se ha producido un error al intentar visualizar el mapa!"))),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(BA.ObjectToString("ERROR"))),mostCurrent._main._translator.GetText(BA.ObjectToString("OK")),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("428246036",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _markerdraglistener_drag(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return "";
}
public static String  _markerdraglistener_dragend(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return "";
}
public static String  _markerdraglistener_dragstart(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return "";
}
public static String  _oninfowindowclicklistener1_click(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return "";
}
/**
 * Runs once per process and replaces _customerlist with a new, uninitialized list.
 */
public static String  _process_globals() throws Exception{
_refreshintervalms = (int) (0);
_customerlist = new anywheresoftware.b4a.objects.collections.List();
_isrunning = false;
_maptype = (int) (0);
return "";
}
public static void _mapfragment1_ready() throws Exception{
}
/**
 * Redraws the whole map: it clears the map, applies _maptype, installs the custom info window
 * adapter and click listener, sizes the info panel, adds one marker per customer with non-zero
 * coordinates plus a device marker, and then moves the camera. Every call starts from a cleared
 * map and an emptied _markerindex, so running it again on resume does not duplicate markers.
 */
public static String  _setupmap() throws Exception{
List _usedcustomers = null;
GoogleMapsExtras _ga = null;
InfoWindowAdapter _infowindowadapter1 = null;
OnInfoWindowClickListener _oninfowindowclicklistener1 = null;
BitmapDescriptor _myicon = null;
BitmapDescriptorFactory _factory = null;
AndroidResources _ar = null;
BitmapDrawable _ld = null;
int _i = 0;
cd2dcustomeraddress _thecustomer = null;
String _markertitle = "";
MarkerOptions _marker = null;
MapFragmentWrapper.MarkerWrapper _tmpmarker = null;
boolean _nolocation = false;
MarkerOptions _myperson = null;
BitmapDescriptor _currentfreight = null;
int _i2 = 0;
cd2dcustomeraddress _customer = null;
MapFragmentWrapper.CameraPositionWrapper _cp = null;
FindLocation _findlocation1 = null;
List _favlocations = null;
List _locationtotastearray = null;
String _curlatitud = "";
String _curlongitud = "";
int _cameravalue = 0;
Common.LogImpl("427787266","map ready",0);
if (mostCurrent._googlemap.IsInitialized()==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(("Error initializing map.")),Common.True);
 }else {
_usedcustomers = new List();
mostCurrent._googlemap.Clear();
_usedcustomers.Initialize();
mostCurrent._googlemap.setMapType(_maptype);
_ga = new GoogleMapsExtras();
_infowindowadapter1 = new InfoWindowAdapter();
_infowindowadapter1.Initialize(processBA,"InfoWindowAdapter1");
_ga.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_infowindowadapter1.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
_oninfowindowclicklistener1 = new OnInfoWindowClickListener();
_oninfowindowclicklistener1.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
if (_oninfowindowclicklistener1.IsInitialized()) { 
_ga.SetOnInfoWindowClickListener(mostCurrent._googlemap.getObject(),_oninfowindowclicklistener1.getObject());
 }else {
Common.LogImpl("427787301","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 };
// Sizes the info window panel for the screen scale and orientation, then detaches it again
if ((mostCurrent._scale._getscale(mostCurrent.activityBA)<4.2)) { 
// Width greater than height means landscape. Example: scale 5 in portrait falls in the middle
// branch and gets 90% of the width by 40% of the height, while scale 8 in landscape gets 70% by
// 55%.
if ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA))) { 
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
 };
mostCurrent._infowindowpanel.RemoveView();
 }else if((mostCurrent._scale._getscale(mostCurrent.activityBA)<7)) { 
if ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA))) { 
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
 };
mostCurrent._infowindowpanel.RemoveView();
 }else {
if ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA))) { 
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
 };
mostCurrent._infowindowpanel.RemoveView();
 };
// The toast reports the full list size, including customers that are skipped below because a
// coordinate is zero.
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargados")+" "+BA.NumberToString(_customerlist.getSize())+" "+mostCurrent._main._translator.GetText("clientes")),Common.True);
mostCurrent._markerindex.Initialize();
_myicon = new BitmapDescriptor();
_factory = new BitmapDescriptorFactory();
_ar = new AndroidResources();
_ld = new BitmapDrawable();
_ld.setObject((android.graphics.drawable.BitmapDrawable)(_ar.GetApplicationDrawable("marcador_incidencias")));
// The customer icon is built once from the app drawable and shared by every customer marker.
_myicon = _factory.FromBitmap(_ld.getBitmap());
{
final int _lastindex = _customerlist.getSize()-1;
for (_i = 0; _i <= _lastindex; _i++) {
_thecustomer = new cd2dcustomeraddress();
_thecustomer = (cd2dcustomeraddress)(_customerlist.Get(_i));
// A customer is plotted only when both latitude and longitude are non-zero, so a point with either
// coordinate exactly 0 is treated as missing. Example: with 4 customers where index 1 has latitude
// 0, markers and _markerindex entries exist for indexes 0, 2 and 3 only.
if ((_thecustomer.longitude!=0) && (_thecustomer.latitude!=0)) { 
// The snippet holds the translated labels with the customer name and waste type, then the address
// joined directly to the municipality, then the postal code, each on its own line. The title is
// the name in upper case.
_markertitle = mostCurrent._main._translator.GetText("Cliente   : ")+_thecustomer.name+"\n"+mostCurrent._main._translator.GetText("Residuo   : ")+_thecustomer.garbage+"\n"+_thecustomer.address+_thecustomer.municipality+"\n"+_thecustomer.postalCode;
_marker = new MarkerOptions();
_marker.Initialize();
_marker.Position2(_thecustomer.latitude,_thecustomer.longitude).Snippet(_markertitle).Title(_thecustomer.name.toUpperCase()).Visible(Common.True);
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<8) { 
_marker.Icon(_myicon.getObject());
 }else {
_marker.Icon(_myicon.getObject());
 };
_tmpmarker = new MapFragmentWrapper.MarkerWrapper();
_tmpmarker = _ga.AddMarker(mostCurrent._googlemap.getObject(),_marker.getObject());
// The index is stored as the value, keyed by the marker object, so a marker can be traced back to
// its position in _customerlist.
mostCurrent._markerindex.Put(_tmpmarker.getObject(),(Object)(_i));
 };
 }
};
// Marker for the device's own position, when a recent GPS fix is available
_nolocation = !mostCurrent._gpsservice._lastlocation.IsInitialized() || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0);
// A fix counts as missing when the location is not initialized, when the fix age _refreshdeadline exceeds
// _max_time_without_refresh_position, or when it is exactly 0,0. The same three-part test is
// repeated in the fallbacks below.
if (Common.Not(_nolocation)) { 
_myperson = new MarkerOptions();
_myperson.Initialize();
_myperson.Position2(mostCurrent._gpsservice._lastlocation.getLatitude(),mostCurrent._gpsservice._lastlocation.getLongitude()).Snippet(mostCurrent._main._translator.GetText(BA.ObjectToString("ESTA ES TU POSICION ACTUAL"))).Title(" ").Visible(Common.True);
_currentfreight = new BitmapDescriptor();
_factory = new BitmapDescriptorFactory();
_ar = new AndroidResources();
_ld = new BitmapDrawable();
_ld.setObject((android.graphics.drawable.BitmapDrawable)(_ar.GetApplicationDrawable("persona_marcador_90")));
_currentfreight = _factory.FromBitmap(_ld.getBitmap());
_myperson.Icon(_currentfreight.getObject());
_tmpmarker = new MapFragmentWrapper.MarkerWrapper();
// The device marker is not entered in _markerindex, so it cannot be traced to a customer.
_ga.AddMarker(mostCurrent._googlemap.getObject(),_myperson.getObject());
 };
// When there are customers, the camera goes to the last entry of _customerlist with non-zero
// coordinates at zoom 14 and the method returns. The device-location chain below applies only to
// an empty list. If no entry has both coordinates, the camera is not moved.
if (_customerlist.getSize()>0) { 
{
final int _lastcustomer = _customerlist.getSize()-1;
for (_i2 = 0; _i2 <= _lastcustomer; _i2++) {
_customer = new cd2dcustomeraddress();
// Walks the list backwards from the end. Example: with 3 customers where index 2 has longitude 0
// and index 1 has both coordinates set, the camera goes to index 1 at zoom 14.
_customer = (cd2dcustomeraddress)(_customerlist.Get(_lastcustomer-_i2));
if ((_customer.longitude!=0) && (_customer.latitude!=0)) { 
_cp = new MapFragmentWrapper.CameraPositionWrapper();
_cp.Initialize(_customer.latitude,_customer.longitude,(float) (14));
mostCurrent._googlemap.AnimateCamera(_cp.getObject());
return "";
 };
 }
};
 }else {
_findlocation1 = new FindLocation();
_favlocations = new List();
_findlocation1.Initialize(processBA,"location");
_favlocations.Initialize();
// Passing Null asks FindLocation for its last known location as a list. Only the list length
// decides which entries are read as latitude and longitude.
_locationtotastearray = AbsObjectWrapper.ConvertToWrapper(new List(), _findlocation1.findLastLocation(BA.ObjectToString(Common.Null)));
try {
// Example: a list of 14 or more entries uses entries 12 and 13, and a list of 4 to 13 entries uses
// entries 2 and 3. Shorter lists fall back to the GPS service, then to the two stored settings at
// zoom 12, then to the fixed default at zoom 6.
if (_locationtotastearray.getSize()>13) { 
_curlatitud = BA.ObjectToString(_locationtotastearray.Get((int) (12)));
_curlongitud = BA.ObjectToString(_locationtotastearray.Get((int) (13)));
_cameravalue = (int) (14);
 }else if(_locationtotastearray.getSize()>3) { 
_curlatitud = BA.ObjectToString(_locationtotastearray.Get((int) (2)));
_curlongitud = BA.ObjectToString(_locationtotastearray.Get((int) (3)));
_cameravalue = (int) (14);
 }else {
_nolocation = !mostCurrent._gpsservice._lastlocation.IsInitialized() || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0);
if (Common.Not(_nolocation)) { 
_curlatitud = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude());
_curlongitud = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude());
_cameravalue = (int) (14);
 }else {
// The stored settings are used only when both are non-empty; if either is empty, the camera goes
// to the default at zoom 6.
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6).length()>0) { 
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7).length()>0) { 
_curlatitud = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6);
_curlongitud = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7);
_cameravalue = (int) (12);
 }else {
// Fallback: Madrid city centre
_curlatitud = BA.NumberToString(40.415363);
_curlongitud = BA.NumberToString(-3.707398);
_cameravalue = (int) (6);
 };
 }else {
_curlatitud = BA.NumberToString(40.415363);
_curlongitud = BA.NumberToString(-3.707398);
_cameravalue = (int) (6);
 };
 };
 };
 } 
       catch (Exception e) {
			// Any exception while reading the found location runs the same GPS, settings and
			// default chain as the short-list branch.
			processBA.setLastException(e);
_nolocation = !mostCurrent._gpsservice._lastlocation.IsInitialized() || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0);
if (Common.Not(_nolocation)) { 
_curlatitud = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude());
_curlongitud = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude());
_cameravalue = (int) (14);
 }else {
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6).length()>0) { 
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7).length()>0) { 
_curlatitud = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6);
_curlongitud = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7);
_cameravalue = (int) (12);
 }else {
_curlatitud = BA.NumberToString(40.415363);
_curlongitud = BA.NumberToString(-3.707398);
_cameravalue = (int) (6);
 };
 }else {
_curlatitud = BA.NumberToString(40.415363);
_curlongitud = BA.NumberToString(-3.707398);
_cameravalue = (int) (6);
 };
 };
 };
// The camera moves only when neither coordinate text equals the text form of 0. Setting text that
// is not numeric makes parseDouble throw outside the try, so the exception leaves _setupmap and is
// handled by the caller's error handling.
if (!_curlatitud.equals(BA.NumberToString(0)) && !_curlongitud.equals(BA.NumberToString(0))) { 
_cp = new MapFragmentWrapper.CameraPositionWrapper();
_cp.Initialize(Double.parseDouble(_curlatitud),Double.parseDouble(_curlongitud),(float) (_cameravalue));
mostCurrent._googlemap.AnimateCamera(_cp.getObject());
 };
 };
 };
return "";
}
}
