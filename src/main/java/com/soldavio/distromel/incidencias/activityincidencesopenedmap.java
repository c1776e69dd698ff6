/*
 * Shows the incidences in a process-wide list as coloured markers on a hybrid Google map. Tapping
 * the info window of an incidence that is not closed hands it to activitycloseincidence, and a
 * long press can start navigation to that point through a VIEW intent. The Activity lifecycle
 * methods forward to the BA runtime, which raises the lowercase subs further down (globals,
 * activity_create, activity_resume and the click handlers) through one shared processBA.
 * _activity_create runs as a resumable sub: it builds the screen, suspends until the
 * mapfragment1_ready event, takes the map and calls _initializemap, which _activity_resume also
 * reruns once the map is initialized. _initializemap fills _markerindexes with
 * marker-to-list-position entries, and the info-window click handler reads them back to pick the
 * incidence.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

/**
 * Most state is static so the static subs and runnables can reach the live instance through
 * mostCurrent. processBA lives for the whole process, while activityBA is rebuilt for each
 * instance in afterFirstLayout.
 */
public class activityincidencesopenedmap extends Activity implements B4AActivity{
	/**
	 * When true, onPause still raises activity_pause but neither marks the process paused nor
	 * clears mostCurrent.
	 */
	public static boolean dontPause;
	public static activityincidencesopenedmap mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width. It is reset in every onCreate so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as that
	 * event's FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process and reused by later instances. The device density
		// is set at the same time, so scaled sizes are known before any layout loads.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityincidencesopenedmap");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityincidencesopenedmap).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Clears the old instance's activity BA, so nothing targets the previous activity until
        // afterFirstLayout stores a new weak reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; wl is also passed
        // to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout. It stops without action if the flag is already
	 * set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured pixels into the layout params gives the root layout a fixed
			// size before the subs start adding views to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityincidencesopenedmap");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any wrapper is created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE events are raised before the normal
        // ones, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityincidencesopenedmap", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before instance globals, and both run before activity_create, so the
        // subs find their fields already created.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activityincidencesopenedmap) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create was running, this instance skips the resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityincidencesopenedmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collected here become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. Any
            // reflection failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction, called by reflection.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so a click raises the lowercase <name>_click
			// sub with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and is consumed; every other
    // item goes to the platform and the listeners set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * There is one listener per menu item, and it holds that item's lowercased event name.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class, which other modules pass to StartActivity, as this file does with
     * activitycloseincidence.
     */
    public static Class<?> getObject() {
		return activityincidencesopenedmap.class;
	}
	/**
	 * Lazily cached subExists results, so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later, the back key is handled on a later handler pass and consumed at
		// once. Other keys are handled synchronously, so their result decides whether super also
		// sees them.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress and converts its result: null or true consumes the key, and false
	 * makes back finish the activity while any other key falls through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Example: if activity_keypress returns false for KEYCODE_BACK, finish() runs and true
			// is returned. If it returns false for another key, false is returned and onKeyDown
			// calls super.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for keypress: a null or true result consumes the key, and false passes
			// it to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout built the wrapper, or for an instance that is
        // no longer current, only runs the super call.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityincidencesopenedmap) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityincidencesopenedmap) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the process stays marked active and mostCurrent still points at this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance reference when any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later handler pass, after the platform's onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. run skips the resume if mostCurrent was cleared or points at
      * another instance by the time the message runs.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())//test before resume after pause/resume or target is another activity
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityincidencesopenedmap) Resume **");
		    if (mostCurrent != activityincidencesopenedmap.mostCurrent)
		    	return;
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
      @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA handles the result first; the hook then receives only the two codes, not the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per requested permission, with its name and
        // whether its grant result equals PackageManager.PERMISSION_GRANTED (0).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public Common __c = null;
/**
 * Process-wide list of cmanagementincidence items. Its indexes are the values stored in
 * _markerindexes, and _process_globals resets it to an empty list.
 */
public static List _incidences = null;
public static int _counter = 0;
public MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
public ButtonWrapper _btnvista = null;
public PanelWrapper _infowindowpanel = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public CanvasWrapper.BitmapWrapper _logobitmap = null;
/**
 * Maps each incidence marker's native object to that incidence's position in _incidences. It is
 * reinitialized on every _initializemap, and the own-position marker is never put into it.
 */
public Map _markerindexes = null;
public MapFragmentWrapper _mapfragment1 = null;
public PanelWrapper _mappanel = null;
public dateutils _dateutils = null;
/**
 * Module references; the shown code uses _main._translator for all translated texts and the two
 * close-incidence modules for the hand-over.
 */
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
 * Runs initializeProcessGlobals of the package's main class by reflection. Any failure is rethrown
 * as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Starts the resumable sub with a null parent. Its parent.mostCurrent accesses still work because
 * mostCurrent is a static field.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine: state 0 builds the screen and suspends on WaitFor, state 7 resumes after
 * mapfragment1_ready and takes the map, states 1 and 3 arm catchState 5 and call _initializemap,
 * state 5 handles an exception from that call, and state 6 ends at -1. Each resume call loops
 * until it returns at the wait or at state -1.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(activityincidencesopenedmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
activityincidencesopenedmap parent;
boolean _firsttime;
BitmapDrawable _st = null;
CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._activity.LoadLayout("MapActivityLayout",mostCurrent.activityBA);
parent.mostCurrent._btnvista.Initialize(mostCurrent.activityBA,"btnVista");
_st = new BitmapDrawable();
_bmp = new CanvasWrapper.BitmapWrapper();
// The exit button uses salir.png from assets, stretched to fill the button, with empty text.
_bmp.Initialize(Common.File.getDirAssets(),"salir.png");
_st.Initialize((Bitmap)(_bmp.getObject()));
_st.setGravity(Common.Gravity.FILL);
parent.mostCurrent._btnvista.setBackground((android.graphics.drawable.Drawable)(_st.getObject()));
parent.mostCurrent._btnvista.setGravity(Common.Gravity.CENTER);
parent.mostCurrent._btnvista.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._btnvista.setTextSize((float)(18));
parent.mostCurrent._btnvista.setTextColor(Common.Colors.Black);
// Position and size are percentages of the activity: left 1% of width, top 84% of height, and both
// width and height 25% of width, so the button is square. Example: on a 400 x 800 px activity it
// is 100 x 100 px at (4, 672).
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._btnvista.getObject()),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(84),mostCurrent.activityBA),Common.PerXToCurrent((float)(25),mostCurrent.activityBA),Common.PerXToCurrent((float)(25),mostCurrent.activityBA));
parent.mostCurrent._logobitmap.Initialize(Common.File.getDirAssets(),"iconodistromel.png");
// Suspends here until the map fragment's ready event resumes the sub at state 7. Until then,
// _googlemap is the uninitialized wrapper from _globals.
Common.WaitFor("mapfragment1_ready", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
parent.mostCurrent._googlemap = parent.mostCurrent._mapfragment1.GetMap();
break;

// catchState 5 means an exception in state 3 is caught by the loop's catch, stored as the last
// exception, and routed to state 5.
case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
_initializemap();
break;

// Shows a translated error dialog, logs the stored exception message and closes the activity.
// catchState 0 makes any later exception propagate.
case 5:
this.state = 6;
this.catchState = 0;
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("ERROR")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.LogImpl("443122724",Common.LastException(mostCurrent.activityBA).getMessage(),0);
parent.mostCurrent._activity.Finish();
break;

case 6:
this.state = -1;
this.catchState = 0;
break;

            }
        }
       catch (Exception e) {
			// With no catch state armed, the exception goes to the caller of resume.
			if (catchState == 0)
				throw e;
			this.state = catchState;
			processBA.setLastException(e);
       }
}
}
}

/**
 * Nothing is done on pause; the map keeps its markers until the next resume rebuilds them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Rebuilds the markers on every resume, but only once the map reports initialized. A resume before
// the ready event changes nothing.
if (mostCurrent._mapfragment1.GetMap().IsInitialized()) {
try {_initializemap();
 }
       catch (Exception e) {
			// Errors get the same dialog, log and finish handling as state 5 of activity_create.
			processBA.setLastException(e);
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.LogImpl("443188234",Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 }
 }
return "";
}
/**
 * The exit button only finishes the activity.
 */
public static String  _btnvista_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Supplies info-window content for any marker. It writes the title into _lb1 and the snippet into
 * _lb2, then returns the shared panel, so every info window reuses one view.
 */
public static ConcreteViewWrapper  _infowindowadapter1_getinfocontents(MapFragmentWrapper.MarkerWrapper _m) throws Exception{
Common.LogImpl("443450372","InfoWindowAdapter1_GetInfoContents",0);
mostCurrent._lb1.setText(BA.ObjectToCharSequence(_m.getTitle()));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_m.getSnippet()));
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._infowindowpanel.getObject()));
}
public static String  _mapfragment1_longclick(MapFragmentWrapper.LatLngWrapper _location) throws Exception{
int _res = 0;
IntentWrapper _in = null;
// The dialog offers OK as positive and NO as negative; only the positive answer starts navigation.
_res = Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Navegar a la Direccion")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Navegador")),"OK","","NO",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_res==Common.DialogResponse.POSITIVE) {
try {
_in = new IntentWrapper();
// Example: a long click at latitude 40.5, longitude -3.7 builds
// google.navigation:ll=40.5,-3.7&mode=c. Any exception while starting the intent shows a
// translated error dialog instead.
_in.Initialize("android.intent.action.VIEW","google.navigation:ll="+BA.NumberToString(_location.getLatitude())+","+BA.NumberToString(_location.getLongitude())+"&mode=c");
Common.StartActivity(processBA,(Object)(_in.getObject()));
 }
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar abrir el navegador!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Navegador")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }
 }
return "";
}
public static String  _oninfowindowclicklistener1_click(MapFragmentWrapper.MarkerWrapper _m) throws Exception{
int _selectedincid = 0;
try {
// The marker object is the key stored in _initializemap, and its value is the incidence's index in
// _incidences, not the marker's order on the map.
_selectedincid = (int)(BA.ObjectToNumber(mostCurrent._markerindexes.Get(_m.getObject())));
Common.LogImpl("443515913",mostCurrent._main._translator.GetText("Incidencia seleccionada: ")+BA.NumberToString(_selectedincid),0);
new cmanagementincidence();
// Status 4 is the one labelled Cerrada in _initializemap. Closed incidences only produce a message
// and the activity stays open.
if (((cmanagementincidence)(_incidences.Get(_selectedincid)))._status!=4) {
// The same incidence object is given to both modules, and its execution photo is replaced by a
// wrapper around a null bitmap before activitycloseincidence starts; this activity then finishes.
mostCurrent._activityselectincidencetoclose._incidencemanager = (cmanagementincidence)(_incidences.Get(_selectedincid));
mostCurrent._activityselectincidencetoclose._incidencemanager._executionphoto = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
mostCurrent._activitycloseincidence._incidence = (cmanagementincidence)(_incidences.Get(_selectedincid));
mostCurrent._activitycloseincidence._incidence._executionphoto = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
Common.StartActivity(processBA,(Object)(mostCurrent._activitycloseincidence.getObject()));
mostCurrent._activity.Finish();
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("La incidencia seleccionada ya esta cerrada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencias")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }
 }
       catch (Exception e19) {
			// Any failure in the lookup or hand-over is only recorded as the last exception, and
			// nothing is shown to the user.
			processBA.setLastException(e19);}
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process and starts _incidences as an empty, initialized list.
_counter = (int) (0);
_incidences = new List();
return "";
}
/**
 * The body is empty; raising this event is what resumes the WaitFor in
 * ResumableSub_Activity_Create.
 */
public static void  _mapfragment1_ready() throws Exception{
}
public static String  _globals() throws Exception{
// Each instance gets fresh, uninitialized wrappers. The layout load and the Initialize calls in
// the subs fill them later.
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._btnvista = new ButtonWrapper();
mostCurrent._infowindowpanel = new PanelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._logobitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._markerindexes = new Map();
mostCurrent._mapfragment1 = new MapFragmentWrapper();
mostCurrent._mappanel = new PanelWrapper();
return "";
}
/**
 * Rebuilds the whole map from _incidences. It clears the map, installs the info-window adapter and
 * click listener, adds one age-coloured marker per incidence that has coordinates plus a marker at
 * the GPS position, then animates the camera. Because it starts with Clear and reinitializes
 * _markerindexes, resume can call it again.
 */
public static String  _initializemap() throws Exception{
Common.LogImpl("443319298","map ready",0);
// If the map wrapper was never filled, it returns early with a toast.
if (!mostCurrent._googlemap.IsInitialized()) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),true);
return "";
 }
List _bounds = new List();
mostCurrent._googlemap.Clear();
_bounds.Initialize();
mostCurrent._googlemap.setMapType(mostCurrent._googlemap.MAP_TYPE_HYBRID);
new GoogleMapsExtras();
InfoWindowAdapter _infowindowadapter1 = new InfoWindowAdapter();
// The event prefix InfoWindowAdapter1 routes content requests to
// _infowindowadapter1_getinfocontents.
_infowindowadapter1.Initialize(processBA,"InfoWindowAdapter1");
GoogleMapsExtras.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_infowindowadapter1.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
OnInfoWindowClickListener _ic = new OnInfoWindowClickListener();
// The prefix OnInfoWindowClickListener1 routes taps to _oninfowindowclicklistener1_click. If
// initialization fails, only a log entry is written and info-window taps are not handled.
_ic.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
if (_ic.IsInitialized()) {
GoogleMapsExtras.SetOnInfoWindowClickListener(mostCurrent._googlemap.getObject(),_ic.getObject());
 }else {
Common.LogImpl("443319332","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 }
// landscape
if (Common.PerXToCurrent((float)(100),mostCurrent.activityBA)>Common.PerYToCurrent((float)(100),mostCurrent.activityBA)) {
// Example: a 1000 x 600 px activity is landscape, giving a 700 x 390 px panel; a 600 x 1000 px
// portrait activity gives 540 x 450 px.
mostCurrent._mappanel.AddView((View)(mostCurrent._infowindowpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float)(70),mostCurrent.activityBA),Common.PerYToCurrent((float)(65),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView((View)(mostCurrent._infowindowpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float)(90),mostCurrent.activityBA),Common.PerYToCurrent((float)(45),mostCurrent.activityBA));
 }
// Adding and then removing the panel leaves it sized by AddView but without a parent. The adapter
// later returns this same panel.
mostCurrent._infowindowpanel.RemoveView();
// The toast counts the whole list, including incidences later skipped because they have no
// coordinates.
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Recuperadas")+" "+BA.NumberToString(_incidences.getSize())+" "+mostCurrent._main._translator.GetText("incidencias")),true);
new CanvasWrapper.BitmapWrapper();
// Reinitialized so entries from an earlier run do not refer to markers that Clear removed.
mostCurrent._markerindexes.Initialize();
new BitmapDescriptor();
BitmapDescriptorFactory _bitmapdescriptorfactory = new BitmapDescriptorFactory();
new BitmapDescriptor();
new BitmapDescriptor();
new BitmapDescriptor();
new AndroidResources();
new BitmapDrawable();
new BitmapDrawable();
new BitmapDrawable();
new BitmapDrawable();
// Four icons are built once per call from application drawables, one per age band, and shared by
// all markers.
BitmapDescriptor _descriptorforcolorpurple = _bitmapdescriptorfactory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(AndroidResources.GetApplicationDrawable("marcador_incidencias")))).getBitmap());
BitmapDescriptor _descriptorforcolororange = _bitmapdescriptorfactory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(AndroidResources.GetApplicationDrawable("marcador_incidencias_orange")))).getBitmap());
BitmapDescriptor _descriptorforcolorgreen = _bitmapdescriptorfactory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(AndroidResources.GetApplicationDrawable("marcador_incidencias_green")))).getBitmap());
BitmapDescriptor _descriptorforcolorred = _bitmapdescriptorfactory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(AndroidResources.GetApplicationDrawable("marcador_incidencias_red")))).getBitmap());
// The loop covers indexes 0 to size-1; an empty list gives a limit of -1 and no iterations.
final int limit68 = _incidences.getSize()-1;
for (int _i = 0; _i <= limit68; _i++) {
new cmanagementincidence();
cmanagementincidence _ii = (cmanagementincidence)(_incidences.Get(_i));
// Incidences with either coordinate exactly 0.0 get no marker and no _markerindexes entry.
if (_ii.longitude!=0.0 && _ii.latitude!=0.0) {
// creationDate holds a yyyyMMddHHmmss number. It is parsed to ticks and formatted as dd/MM/yyyy
// HH:mm for the snippet, and the global DateTime format is then set back to yyyyMMddHHmmss.
DateTime.setDateFormat("yyyyMMddHHmmss");
long _creationticks = DateTime.DateParse(BA.NumberToString(_ii.creationDate));
DateTime.setDateFormat("dd/MM/yyyy HH:mm");
String _localdate = DateTime.Date(_creationticks);
DateTime.setDateFormat("yyyyMMddHHmmss");
String _strincidencestatus;
// switchObjectToInt returns the position of _status among 0 to 5, so any status outside that range
// falls to default and shows an empty status text.
switch (BA.switchObjectToInt(_ii._status,0,1,2,3,4,5)) {
case 0:
_strincidencestatus = mostCurrent._main._translator.GetText("Ninguno");
break;
case 1:
_strincidencestatus = mostCurrent._main._translator.GetText("Pendiente Validacion");
break;
case 2:
_strincidencestatus = mostCurrent._main._translator.GetText("Aceptada");
break;
case 3:
_strincidencestatus = mostCurrent._main._translator.GetText("Rechazada");
break;
case 4:
_strincidencestatus = mostCurrent._main._translator.GetText("Cerrada");
break;
case 5:
_strincidencestatus = mostCurrent._main._translator.GetText("En Proceso");
break;
default:
_strincidencestatus = "";
break;
}
// The snippet lines are date, group, type, address with street number, municipality, remarks and
// status, separated by newlines. The title joins group and type.
String _strsnippet = mostCurrent._main._translator.GetText("Fecha : ")+_localdate+"\n"+mostCurrent._main._translator.GetText("Grupo : ")+_ii._incidencegroup+"\n"+mostCurrent._main._translator.GetText("Tipo  : ")+_ii._incidencedescription+"\n"+mostCurrent._main._translator.GetText("Dir   : ")+_ii.address+" "+_ii._vialnumber+"\n"+mostCurrent._main._translator.GetText("Mun   : ")+_ii.municipality+"\n"+mostCurrent._main._translator.GetText("Observ: ")+_ii._remarks+"\n"+mostCurrent._main._translator.GetText("Estado: ")+_strincidencestatus;
String _strtitle = mostCurrent._main._translator.GetText("Inc: ")+_ii._incidencegroup+" - "+_ii._incidencedescription;
MarkerOptions _mo = new MarkerOptions();
_mo.Initialize();
_mo.Position2(_ii.latitude,_ii.longitude).Snippet(_strsnippet).Title(_strtitle).Visible(true);
new dateutils._period().Initialize();
// Age in whole days from the creation ticks to now, used for the icon choice below.
dateutils._period _daysshortcreationwithduration = dateutils._periodbetweenindays(mostCurrent.activityBA,_creationticks,DateTime.getNow());
try {
// The log call is wrapped so that a failure only records the exception, and the marker is still
// added.
Common.LogImpl("443319480","Incident "+BA.NumberToString(_i)+" Peoriod in days: "+BA.NumberToString(_daysshortcreationwithduration.Days)+" days",0);
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("443319482",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
// marker colour by age of the incidence in days
if (_daysshortcreationwithduration.Days>6) {
_mo.Icon(_descriptorforcolorred.getObject());
 }else if (_daysshortcreationwithduration.Days>5) {
_mo.Icon(_descriptorforcolororange.getObject());
 }else if (_daysshortcreationwithduration.Days>3) {
_mo.Icon(_descriptorforcolorpurple.getObject());
 }else {
_mo.Icon(_descriptorforcolorgreen.getObject());
 }
new MapFragmentWrapper.MarkerWrapper();
// The wrapper returned by AddMarker supplies the object used as the _markerindexes key.
MapFragmentWrapper.MarkerWrapper _mw = GoogleMapsExtras.AddMarker(mostCurrent._googlemap.getObject(),_mo.getObject());
MapFragmentWrapper.LatLngWrapper _coordinates = new MapFragmentWrapper.LatLngWrapper();
_coordinates.Initialize(_ii.latitude,_ii.longitude);
_bounds.Add((Object)(_coordinates.getObject()));
// The value is _i, the list position, so skipped incidences leave gaps in the stored values.
mostCurrent._markerindexes.Put((Object)(_mw.getObject()),(Object)(_i));
 }
 }
// There is no usable position when the GPS location is not initialized, when _refreshdeadline exceeds
// _max_time_without_refresh_position, or when both coordinates are exactly 0.0.
boolean _nogpsposition = !gpsservice._lastlocation.IsInitialized() || gpsservice._refreshdeadline>constants._max_time_without_refresh_position || (gpsservice._lastlocation.getLatitude()==0.0 && gpsservice._lastlocation.getLongitude()==0.0);
// The own-position marker is added only when a usable fix exists. It carries a fixed translated
// snippet and a blank title.
if (Common.Not(_nogpsposition)) {
MarkerOptions _myposmarkeropts = new MarkerOptions();
_myposmarkeropts.Initialize();
_myposmarkeropts.Position2(gpsservice._lastlocation.getLatitude(),gpsservice._lastlocation.getLongitude()).Snippet(mostCurrent._main._translator.GetText("ESTA ES TU POSICION ACTUAL")).Title(" ").Visible(true);
new BitmapDescriptor();
BitmapDescriptorFactory _positionfactory = new BitmapDescriptorFactory();
new AndroidResources();
new BitmapDrawable();
BitmapDrawable _personbitmap = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(AndroidResources.GetApplicationDrawable("persona_marcador_91")));
// If the drawable wrapper is null, only a failure log is written and no own-position marker is
// added.
if (_personbitmap == null) {
Common.LogImpl("443319538","res.GetApplicationDrawable(persona_marcador_91 failed",0);
 }else {
Common.LogImpl("443319542","res.GetApplicationDrawable(persona_marcador_91 OK",0);
_myposmarkeropts.Icon(_positionfactory.FromBitmap(_personbitmap.getBitmap()).getObject());
new MapFragmentWrapper.MarkerWrapper();
GoogleMapsExtras.AddMarker(mostCurrent._googlemap.getObject(),_myposmarkeropts.getObject());
 }
 }
// center the map on the GPS position, else on the last incidence with coordinates
final int limit89 = _incidences.getSize()-1;
// With a usable fix, the first pass centers on it at zoom 14 and returns. Otherwise the passes
// walk the list backwards to the first incidence with nonzero coordinates. With an empty list the
// loop never runs and the camera is not moved, even when a fix exists.
for (int _i = 0; _i <= limit89; _i++) {
new cmanagementincidence();
// Example: with 3 incidences and no fix, _i = 0 reads index 2, _i = 1 reads index 1 and _i = 2
// reads index 0. The first of these with nonzero coordinates becomes the camera target.
cmanagementincidence _ii = (cmanagementincidence)(_incidences.Get(_incidences.getSize()-1-_i));
boolean _nogpsfix = !gpsservice._lastlocation.IsInitialized() || gpsservice._refreshdeadline>constants._max_time_without_refresh_position || (gpsservice._lastlocation.getLatitude()==0.0 && gpsservice._lastlocation.getLongitude()==0.0);
if (Common.Not(_nogpsfix)) {
MapFragmentWrapper.CameraPositionWrapper _newcameraposition = new MapFragmentWrapper.CameraPositionWrapper();
_newcameraposition.Initialize(gpsservice._lastlocation.getLatitude(),gpsservice._lastlocation.getLongitude(),(float) (14));
mostCurrent._googlemap.AnimateCamera(_newcameraposition.getObject());
return "";
 }
if (_ii.longitude!=0.0 && _ii.latitude!=0.0) {
MapFragmentWrapper.CameraPositionWrapper _newcameraposition = new MapFragmentWrapper.CameraPositionWrapper();
_newcameraposition.Initialize(_ii.latitude,_ii.longitude,(float) (14));
mostCurrent._googlemap.AnimateCamera(_newcameraposition.getObject());
return "";
 }
 }
// Reached only when there is no fix and no incidence has coordinates; the camera stays where it
// was.
return "";
}
}
