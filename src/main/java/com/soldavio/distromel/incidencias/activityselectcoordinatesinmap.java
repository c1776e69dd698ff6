/*
 * Shows a Google map on which the user taps a point and hands its latitude, longitude and, for
 * some modes, a map snapshot to another screen, chosen by the static _selectionmode (0 to 3).
 * onCreate builds the root layout, WaitForLayout polls until it has a size, and afterFirstLayout
 * creates the activity BA, runs the globals and raises activity_create.
 * ResumableSub_Activity_Create loads the layout, adds the exit button, waits for
 * mapfragment1_ready and then runs _initializemap, which _activity_resume also runs once the map
 * is ready. A tap places one marker and stores the point in settings. When the map asks for that
 * marker's info window, the coordinates are written into the target screen's fields and a snapshot
 * is requested, and _snapshotevent_snapshotready stores it and finishes. The static fields
 * (mostCurrent, processBA, _selectionmode, _showcurrentposition, _savedmaptype) outlive each
 * instance and tie these steps together.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

public class activityselectcoordinatesinmap extends Activity implements B4AActivity{
	/**
	 * The instance currently in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. Every static event sub reaches views and BA through it, so those subs
	 * assume a live instance.
	 */
	public static activityselectcoordinatesinmap mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed to it as the
	 * first-time flag and then cleared for good.
	 */
	static boolean isFirst =true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only by the first onCreate of the process and reused by later
	 * instances, so event dispatch survives activity recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout; onResume uses that null to skip posting a
     * resume before the first layout has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process BA
     * unpaused.
     */
    public static boolean dontPause;
    public static int _resetcount = (int) 0;
    /**
     * Picks the target of the selected point: 0 writes _activitycreatebin, 1
     * _activitycreatelitterbin, 2 _activityeditbin, 3 _activitycreateincidence; any other value
     * writes no coordinates.
     */
    public static int _selectionmode = (int) 0;
    /**
     * When true, _initializemap tries the GPS fix first and marks it with its own icon; otherwise
     * saved coordinates take priority over GPS.
     */
    public static boolean _showcurrentposition = false;
    /**
     * Map type applied by _initializemap on every build. It is 0 until set, is set to hybrid only
     * on a first-time create, and is updated by both type toggles, so a later create or resume
     * keeps the user's last choice.
     */
    public static int _savedmaptype = (int) 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvista = null;
public anywheresoftware.b4a.objects.PanelWrapper _infowindowpanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _iconbitmap = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
/**
 * The single selection marker added by _mapfragment1_click; kept so the previous one can be
 * removed before a new one is placed.
 */
public anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _currentmarker = null;
public uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras _mapextras = null;
/**
 * Marker icon built by _initializemap from the mode's drawable; _mapfragment1_click reuses it, so
 * taps rely on _initializemap having run.
 */
public uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor _bitmapdescriptor = null;
public uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory _bitmapdescriptorfactory = null;
public anywheresoftware.b4a.objects.collections.Map _mapcollection = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _mappanel = null;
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
 * Cached result of the activity_keypress lookup, null until the first key press so the lookup runs
 * only once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its subs and sets the
		// device scale; later creations reuse them.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityselectcoordinatesinmap");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityselectcoordinatesinmap).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has set up this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the old activity BA so nothing is dispatched to it before this
        // instance creates its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; wl is also passed
        // to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once measured, it fixes the
	 * layout params to the measured size and calls afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Nothing to do if setup already ran or no instance is current, for example after
			// onPause cleared mostCurrent.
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
	 * The order matters: the activity BA must exist and be published before the shell events,
	 * process globals and _globals run, and those must finish before activity_create can use the
	 * views and fields they set up. Resume is raised here for the first start because onResume
	 * skipped it while activityBA was still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityselectcoordinatesinmap");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the generated view id counter so ids for this instance's views start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityselectcoordinatesinmap", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals run before this activity's own globals, which read main's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityselectcoordinatesinmap) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because mostCurrent may have changed while activity_create ran; resume is
		// raised only for the instance still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityselectcoordinatesinmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so it includes items
        // added during activity_create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use; items keep insertion order and duplicates are allowed.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the menu from menuItems each time it is created. With no items it returns false so no
	 * menu appears, and a hook that returns true replaces the whole build.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            
            // The action bar home button is enabled only if an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // go into the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises its event name in lower case plus "_click", for example an event
            // "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; any other item goes to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook result is ignored and true is always returned, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
       // Raised only when the sub exists, carrying the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the click event with the item title as sender and always consumes the click.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return activityselectcoordinatesinmap.class;
	}
    /**
     * A hook that returns true consumes the key first. Otherwise, when activity_keypress exists,
     * Back on API 18 and later is posted to the handler and reported as handled at once, while
     * other keys are handled inline and fall through to the default only if the sub returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress for one key code, either posted through run() with kc or called
	 * inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for key 4 (Back) finishes the
			// activity, while a false result for any other key returns false so onKeyDown passes
			// it on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Raises activity_keyup when that sub exists, checking for it once. A null or true result
     * consumes the key; false passes it to the default handling.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances whose setup never finished (_activity null) or that are no longer current.
     * It raises activity_pause with isFinishing as the user-closed flag, then, unless dontPause is
     * set, marks events paused and clears mostCurrent. An instance that is not finishing is kept
     * in previousOne for the next onCreate to finish.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityselectcoordinatesinmap) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityselectcoordinatesinmap) Pause event (activity is not paused). **");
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, so a destroyed instance is never finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again; the resume event is posted only if afterFirstLayout
     * already ran, since the first resume comes from there.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and drops the resume if another instance became current before the
     * post ran.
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
            BA.LogInfo("** Activity (activityselectcoordinatesinmap) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result data goes only to processBA; the hook receives just the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub (_globals), which creates fresh view and map wrappers for the
     * current instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, granted when its result is 0
     * (PERMISSION_GRANTED). For example, two requested permissions with results {0, -1} give
     * events (first, true) and (second, false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * The resumable sub gets a null parent; every parent.x access in it is to a static member, which
 * Java resolves without dereferencing the reference.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * State machine run by resume(): 0 builds the screen and suspends on WaitFor, 10 continues once
 * the map is ready, 1 and 3 set the first-time map type, 4 to 8 wrap _initializemap in a handler,
 * and 9 ends at -1. When an exception is thrown, the loop jumps to catchState if it is nonzero and
 * rethrows if it is 0.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.activityselectcoordinatesinmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.activityselectcoordinatesinmap parent;
boolean _firsttime;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _st = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;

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
_st = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The button image comes from the salir.png asset and is stretched to fill the button.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"salir.png");
_st.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_st.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
parent.mostCurrent._btnvista.setBackground((android.graphics.drawable.Drawable)(_st.getObject()));
parent.mostCurrent._btnvista.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._btnvista.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._btnvista.setTextSize((float) (18));
parent.mostCurrent._btnvista.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The exit button sits at 1% of the width and 84% of the height. Both sides use PerX, so it stays
// square: on a 1080 px wide screen it is 270 by 270 px.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._btnvista.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Seleccion Coordenadas En Mapa")));
parent.mostCurrent._iconbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconodistromel.png");
// Suspends here; resume() is called again with state 10 when mapfragment1_ready is raised, so the
// map object is only fetched after it exists.
anywheresoftware.b4a.keywords.Common.WaitFor("mapfragment1_ready", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
parent.mostCurrent._googlemap = parent.mostCurrent._mapfragment1.GetMap();
if (true) break;

case 1:
this.state = 4;
// Only the first creation in the process forces the hybrid type; later creations keep
// _savedmaptype as the user left it.
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// 4 = hybrid map type
parent._savedmaptype = 4;
parent.mostCurrent._googlemap.setMapType(parent._savedmaptype);
 if (true) break;

case 4:
this.state = 9;
// Any exception thrown in state 6 by _initializemap is sent to state 8.
this.catchState = 8;
this.state = 6;
 if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
parent._initializemap();
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Error path: shows a translated error box, logs the exception message and closes the screen.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("ERROR")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("450397228",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        }
        catch (Exception e) {
            // Zero means no handler is active, so the exception leaves the sub.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Nothing is saved on pause; the selection state lives in static fields and settings.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rebuilds the map on every resume once the map is ready; on the first start the map is not ready
 * yet, so the create sub does the build. Because _initializemap clears the map, any selection
 * marker placed before is gone after a resume.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._mapfragment1.GetMap().IsInitialized()) { 
try { 
_initializemap();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("450462728",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Any type other than hybrid becomes hybrid: for example 4 gives 1, while 1 or 2 gives 4. The
 * choice is kept in _savedmaptype for the next build. Errors show the error box and finish.
 */
public static String  _togglemaptype(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _point) throws Exception{
if (mostCurrent._googlemap.IsInitialized()) { 
try { 
// switches between hybrid (4) and normal (1) map types
if (mostCurrent._googlemap.getMapType()==4) { 
_savedmaptype = 1;
mostCurrent._googlemap.setMapType(1);
 }else {
_savedmaptype = 4;
mostCurrent._googlemap.setMapType(4);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("450987028",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Leaves without choosing a point: it writes 0.0 to the target screen's latitude and longitude,
 * then finishes. A mode outside 0 to 3 only finishes.
 */
public static String  _btnvista_click() throws Exception{
if (_selectionmode==0) { 
mostCurrent._activitycreatebin._latitude = 0.0;
mostCurrent._activitycreatebin._longitude = 0.0;
 }else if(_selectionmode==1) { 
mostCurrent._activitycreatelitterbin._selectedlatitude = 0.0;
mostCurrent._activitycreatelitterbin._selectedlongitude = 0.0;
 }else if(_selectionmode==2) { 
mostCurrent._activityeditbin._editedlatitude = 0.0;
mostCurrent._activityeditbin._editedlongitude = 0.0;
 }else if(_selectionmode==3) { 
mostCurrent._activitycreateincidence._latitude = 0.0;
mostCurrent._activitycreateincidence._longitude = 0.0;
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the map, applies the saved type and wires the info window adapter, its panel and the
 * click listener. It then picks the marker icon for the mode, chooses a start point and zoom, and
 * animates the camera there. If the map is not initialized, it only shows a toast. Any exception,
 * such as an unparsable saved coordinate, goes to the caller.
 */
public static String  _initializemap() throws Exception{
Common.LogImpl("450593794","map ready",0);
if (!mostCurrent._googlemap.IsInitialized()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),true);
 }else {
mostCurrent._googlemap.Clear();
mostCurrent._googlemap.setMapType(_savedmaptype);
InfoWindowAdapter _adapter = new InfoWindowAdapter();
// Adapter events go out as InfoWindowAdapter1, which calls _infowindowadapter1_getinfocontents for
// each info window.
_adapter.Initialize(processBA,"InfoWindowAdapter1");
mostCurrent._mapextras.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_adapter.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
OnInfoWindowClickListener _listener = new OnInfoWindowClickListener();
_listener.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
// The listener is registered only if it initialized; otherwise a log line is written and info
// window clicks are not handled.
if (_listener.IsInitialized()) { 
mostCurrent._mapextras.SetOnInfoWindowClickListener(mostCurrent._googlemap.getObject(),_listener.getObject());
 }else {
Common.LogImpl("450593827","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 };
// The info panel is added to _mappanel at 20% by 25% of the screen and detached at once, leaving
// it without a parent for the adapter to return.
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._infowindowpanel.RemoveView();
new AndroidResources();
BitmapDrawable _markerdrawable = new BitmapDrawable();
// Modes 0 and 2 share the container drawable, 1 uses the litter bin drawable and 3 the incidence
// marker.
if (_selectionmode==0 || _selectionmode==2) { 
_markerdrawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("contenedor_act"));
 }else if(_selectionmode==1) { 
_markerdrawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("papelera_act"));
 }else if(_selectionmode==3) { 
_markerdrawable = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("marcador_incidencias"));
 };
mostCurrent._bitmapdescriptor = mostCurrent._bitmapdescriptorfactory.FromBitmap(_markerdrawable.getBitmap());
// Default zoom, used for saved coordinates and for a GPS fix shown without the position marker.
int _zoom = 16;
String _latitude;
String _longitude;
boolean _nogpsfix;
// With _showcurrentposition, a usable GPS fix wins and gets the person marker at zoom 20. Without
// one, the saved coordinates in textSetting6 and textSetting7 are used at zoom 16, and if either
// is empty, the fixed fallback point at zoom 6.
if (_showcurrentposition) { 
// no usable GPS fix: no location yet, too old, or at 0,0
_nogpsfix = !mostCurrent._gpsservice._lastlocation.IsInitialized() || mostCurrent._gpsservice._refreshdeadline > mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude() == 0.0 && mostCurrent._gpsservice._lastlocation.getLongitude() == 0.0);
if (Common.Not(_nogpsfix)) { 
_latitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude());
_longitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude());
MarkerOptions _positionmarker = new MarkerOptions();
_positionmarker.Initialize();
_positionmarker.Position2(mostCurrent._gpsservice._lastlocation.getLatitude(),mostCurrent._gpsservice._lastlocation.getLongitude()).Snippet("ESTA ES TU POSICION ACTUAL").Title(" ").Visible(true);
new BitmapDescriptor();
BitmapDescriptorFactory _factory = new BitmapDescriptorFactory();
new AndroidResources();
new BitmapDrawable();
_positionmarker.Icon(_factory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("persona_marcador_90"))).getBitmap()).getObject());
new MapFragmentWrapper.MarkerWrapper();
mostCurrent._mapextras.AddMarker(mostCurrent._googlemap.getObject(),_positionmarker.getObject());
// A closer zoom is used when the current position marker is shown.
_zoom = 20;
 }else if(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6).length()>0 && mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7).length()>0) { 
_latitude = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6);
_longitude = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7);
 }else {
// Fallback point used when there is neither a GPS fix nor a saved selection; zoom 6 shows a wide
// area around it.
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_zoom = 6;
 };
 }else if(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6).length()>0 && mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7).length()>0) { 
_latitude = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6);
_longitude = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7);
 }else {
// no usable GPS fix: no location yet, too old, or at 0,0
_nogpsfix = !mostCurrent._gpsservice._lastlocation.IsInitialized() || mostCurrent._gpsservice._refreshdeadline > mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude() == 0.0 && mostCurrent._gpsservice._lastlocation.getLongitude() == 0.0);
if (Common.Not(_nogpsfix)) { 
_latitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude());
_longitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude());
 }else {
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_zoom = 6;
 };
 };
// The camera stays where it is if either string equals BA.NumberToString(0); for example a saved
// latitude of "41.5" with a longitude of "0" leaves the view unchanged.
if (!_latitude.equals(BA.NumberToString(0)) && !_longitude.equals(BA.NumberToString(0))) { 
MapFragmentWrapper.CameraPositionWrapper _camera = new MapFragmentWrapper.CameraPositionWrapper();
// parseDouble throws NumberFormatException on a malformed saved setting; both callers catch it,
// show the error box and finish.
_camera.Initialize(Double.parseDouble(_latitude),Double.parseDouble(_longitude),_zoom);
mostCurrent._googlemap.AnimateCamera(_camera.getObject());
 };
 };
return "";
}
/**
 * Gives the current instance fresh wrappers for its views and map objects; runs before
 * activity_create, so no state from an earlier instance's views is kept.
 */
public static String  _globals() throws Exception{
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._btnvista = new ButtonWrapper();
mostCurrent._infowindowpanel = new PanelWrapper();
mostCurrent._iconbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._currentmarker = new MapFragmentWrapper.MarkerWrapper();
mostCurrent._mapextras = new GoogleMapsExtras();
mostCurrent._bitmapdescriptor = new BitmapDescriptor();
mostCurrent._bitmapdescriptorfactory = new BitmapDescriptorFactory();
mostCurrent._mapcollection = new Map();
mostCurrent._currentmarker = new MapFragmentWrapper.MarkerWrapper();
mostCurrent._mapfragment1 = new MapFragmentWrapper();
mostCurrent._mappanel = new PanelWrapper();
return "";
}
/**
 * Called when the map needs the info window of a marker, which includes the person marker as well
 * as the selection marker. It writes that marker's position into the target screen for the mode,
 * requests a snapshot answered by _snapshotevent_snapshotready, and returns the prepared info
 * panel as the window content.
 */
public static ConcreteViewWrapper  _infowindowadapter1_getinfocontents(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
if (_selectionmode==0) { 
mostCurrent._activitycreatebin._latitude = _marker.getPosition().getLatitude();
mostCurrent._activitycreatebin._longitude = _marker.getPosition().getLongitude();
 }else if(_selectionmode==1) { 
mostCurrent._activitycreatelitterbin._selectedlatitude = _marker.getPosition().getLatitude();
mostCurrent._activitycreatelitterbin._selectedlongitude = _marker.getPosition().getLongitude();
 }else if(_selectionmode==2) { 
mostCurrent._activityeditbin._editedlatitude = _marker.getPosition().getLatitude();
mostCurrent._activityeditbin._editedlongitude = _marker.getPosition().getLongitude();
 }else if(_selectionmode==3) { 
mostCurrent._activitycreateincidence._latitude = _marker.getPosition().getLatitude();
mostCurrent._activitycreateincidence._longitude = _marker.getPosition().getLongitude();
 };
mostCurrent._mapextras.Snapshot(processBA,mostCurrent._googlemap.getObject(),"SnapshotEvent");
return (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._infowindowpanel.getObject())));
}
/**
 * Only one selection marker exists at a time: the previous one is removed before the new one is
 * added. The tapped point is also saved in textSetting6 and textSetting7, which _initializemap
 * uses as the start position next time.
 */
public static String  _mapfragment1_click(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _point) throws Exception{
MarkerOptions _neue = null;
_neue = new MarkerOptions();
_neue.Initialize();
// Modes 0 and 2 both use the "Crear contenedor" title; all four modes use the same snippet text
// and show the marker.
if (_selectionmode==0) { 
_neue.Position2(_point.getLatitude(),_point.getLongitude()).Snippet(mostCurrent._main._translator.GetText("Aqui mismo"))
        .Title(mostCurrent._main._translator.GetText("Crear contenedor")).Visible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_selectionmode==1) { 
_neue.Position2(_point.getLatitude(),_point.getLongitude()).Snippet(mostCurrent._main._translator.GetText("Aqui mismo"))
        .Title(mostCurrent._main._translator.GetText("Crear papelera")).Visible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_selectionmode==2) { 
_neue.Position2(_point.getLatitude(),_point.getLongitude()).Snippet(mostCurrent._main._translator.GetText("Aqui mismo"))
        .Title(mostCurrent._main._translator.GetText("Crear contenedor")).Visible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_selectionmode==3) { 
_neue.Position2(_point.getLatitude(),_point.getLongitude()).Snippet(mostCurrent._main._translator.GetText("Aqui mismo"))
        .Title(mostCurrent._main._translator.GetText("Crear incidencia")).Visible(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<8) { 
_neue.Icon(mostCurrent._bitmapdescriptor.getObject());
 }else {
_neue.Icon(mostCurrent._bitmapdescriptor.getObject());
 };
if (mostCurrent._currentmarker.IsInitialized()) { 
mostCurrent._currentmarker.Remove();
 };
// The new marker becomes the one to remove on the next tap.
mostCurrent._currentmarker = mostCurrent._mapextras.AddMarker(mostCurrent._googlemap.getObject(),_neue.getObject());
// Stored with six decimals, at least one integer digit, for example 40.4153634 becomes
// "40.415363". _initializemap reads these back as its start point.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6,anywheresoftware.b4a.keywords.Common.NumberFormat(_point.getLatitude(),(int) (1),(int) (6)));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7,anywheresoftware.b4a.keywords.Common.NumberFormat(_point.getLongitude(),(int) (1),(int) (6)));
// Persists the settings so the point survives a restart of the process.
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Long press performs the same hybrid and normal toggle as _togglemaptype, saving the choice in
 * _savedmaptype.
 */
public static String  _mapfragment1_longclick(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _point) throws Exception{
if (mostCurrent._googlemap.IsInitialized()) { 
try { 
// switches between hybrid (4) and normal (1) map types
if (mostCurrent._googlemap.getMapType()==4) { 
_savedmaptype = 1;
mostCurrent._googlemap.setMapType(1);
 }else {
_savedmaptype = 4;
mostCurrent._googlemap.setMapType(4);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("450790420",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Resets the static state to its defaults: mode 0, no current position, map type 0 and reset count
 * 0.
 */
public static String  _process_globals() throws Exception{
_resetcount = (int) (0);
_selectionmode = (int) (0);
_showcurrentposition = anywheresoftware.b4a.keywords.Common.False;
_savedmaptype = (int) (0);
return "";
}
/**
 * Stores the map snapshot in the target screen for modes 0 to 2; mode 3 stores no image. In every
 * mode the screen then closes, so the first info window shown ends the selection with the
 * coordinates already written.
 */
public static String  _snapshotevent_snapshotready(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
if (_selectionmode==0) { 
mostCurrent._activitycreatebin._bitmapimage = _bmp;
 }else if(_selectionmode==1) { 
mostCurrent._activitycreatelitterbin._bitmapimage = _bmp;
 }else if(_selectionmode==2) { 
mostCurrent._activityeditbin._mapbitmap = _bmp;
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Empty body: the work done after the map is ready happens in ResumableSub_Activity_Create, which
 * waits for this event.
 */
public static void _mapfragment1_ready() throws Exception {}
}
