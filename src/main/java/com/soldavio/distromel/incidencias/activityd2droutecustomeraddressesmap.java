/*
 * Shows a route's customers as markers on a map, with one button that closes the screen. Android
 * lifecycle callbacks are passed to a process-wide BA object, which raises named events such as
 * activity_create and activity_resume; the static underscore methods below handle them and act on
 * the instance held in mostCurrent. Creation waits for the first layout pass. activity_create then
 * runs a resumable sequence that loads the layout, waits for the map fragment to be ready, picks a
 * map type and calls _setupmap. _setupmap reads the static _customerlist, adds markers for
 * customers and for the device, records marker-to-index pairs in _markerindex and moves the
 * camera. activity_resume repeats _setupmap whenever the map is available.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smith.ed.location2.FindLocation;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

public class activityd2droutecustomeraddressesmap extends Activity implements B4AActivity{
	/**
	 * The instance that every static handler reads through. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so handlers that run after a pause find null
	 * here.
	 */
	public static activityd2droutecustomeraddressesmap mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width. It stops a second poll from
	 * running afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process is raised. It is passed as that event's
	 * FirstTime argument and decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and kept across re-creations. For that reason,
	 * later onCreate calls skip density setup and instead finish an older instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout builds it, and onResume tests it to
	 * tell first creation from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing, so that a later onCreate can finish that
     * older instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup. It stays null until the first key press, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

      
    /**
     * Sets up the window and an empty BALayout, then defers the real creation until the layout has
     * been measured.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and records the display density
		// that BALayout uses for scaling.
		if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// On a re-creation, an older live instance is finished, which keeps a single instance
			// of this screen running.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityd2droutecustomeraddressesmap).");
				p.finish();
			}
		}
		// The process counts as paused until afterFirstLayout or ResumeMessage clears the flag.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires Window.requestFeature to be called before setContentView, so the title
		// and fullscreen flags are set first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    
        // Drops the weak reference to the previous instance's BA. Until afterFirstLayout installs
        // the new one, no code reaches a stale activity context through it.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper, and the 5 ms poll is posted here only
        // when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params at
	 * the measured pixel size and calls afterFirstLayout once. It stops quietly if an earlier poll
	 * already finished or no instance is current.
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
	 * Does the real creation work in this order: per-instance BA, process globals, instance
	 * globals, activity_create, and then, if this is still the current instance, activity_resume.
	 * Handlers read the fields that the earlier steps fill, so the order matters.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Unlike processBA, this BA is bound to this instance and its layout, and view-related
		// calls such as LoadLayout and PerXToCurrent use it.
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because _activity_create and _setupmap read the static fields
        // they create. The globals event then builds this instance's wrappers through _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityd2droutecustomeraddressesmap) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared before the current-instance check, so a re-created instance gets
		// FirstTime false even when this one was replaced during activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2droutecustomeraddressesmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear. It is
        // called through reflection and only on API 11 or later, and any failure is printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}

    }
	/**
	 * Stores items lazily. They become real menu entries only in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick handler exists. A
	 * hook that returns true takes over the menu. Otherwise each stored item is added with its
	 * icon, its bar placement and a click listener, and the method returns false when there are no
	 * items, so no menu is shown.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called with 1 through reflection, only for items
				        // marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises, for example,
			// "mnuexit_click" for an item named "mnuExit".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // When the selected id equals this fixed id, the home-click event is raised and the click is
    // consumed. Any other item goes to the default handling.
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
     * The focus event is raised only when a handler exists, which avoids a dispatch on every focus
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
	 * consumes the click.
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
    public static Class<?> getObject() {
		return activityd2droutecustomeraddressesmap.class;
	}
	/**
	 * A hook that returns true wins. Otherwise, when activity_keypress exists, the back key on API
	 * 18 or later is consumed at once and handled on a later message loop pass. Other keys are
	 * handled synchronously, and their handler decides whether the default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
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
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and interprets its result. Null or true consumes the key. False on
     * the back key finishes the activity and consumes it. False on any other key returns false, so
     * the key falls through to Activity.onKeyDown. When it runs as a posted Runnable, its return
     * value is ignored because the key was already consumed.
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
	/**
	 * Mirrors onKeyDown for key release without special handling of the back key. A handler result
	 * of null or true consumes the release.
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
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing before creation has finished (_activity null) or for an instance that is no
     * longer current. This keeps a replaced instance from raising activity_pause for its
     * successor.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none outlives the paused
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            // UserClosed is true when the activity is finishing, for example after Finish or the
            // back key.
            BA.LogInfo("** Activity (activityd2droutecustomeraddressesmap) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());  
        }
        else {
            BA.LogInfo("** Activity (activityd2droutecustomeraddressesmap) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());  
            
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so the next onCreate finishes it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished again or kept as the one to
		// replace.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after the rest of
        	// the Android resume work.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals to create this instance's wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event per permission. A grant result of 0 is reported
	 * as true and any other value as false. For two permissions with results {0, -1}, two events
	 * fire: (first, true) and (second, false).
	 */
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
        
	}
    /**
     * Resume work that runs later on the handler. It keeps only a weak reference and does nothing
     * if that instance is no longer mostCurrent, so a paused or replaced instance never receives
     * activity_resume.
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
            BA.LogInfo("** Activity (activityd2droutecustomeraddressesmap) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            
		}
    }
	
	 /**
	  * Calls the static initializeProcessGlobals of the package's main class through reflection.
	  * Any failure is rethrown as a RuntimeException, which stops creation.
	  */
	 public static void initializeProcessGlobals() {
		 
         
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
       
	}
    
public Common __c = null;
/**
 * _globals sets an empty wrapper whose IsInitialized is false until the create sequence assigns
 * the map from _mapfragment1.GetMap().
 */
public MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
/**
 * The exit button. It is created in code during activity_create rather than taken from the layout.
 */
public ButtonWrapper _btnvista = null;
public static int _refreshcount = 0;
/**
 * Content view for every info window. _setupmap reloads it with the InfoWindow layout, and
 * _infowindowadapter1_getinfocontents fills lb1 and lb2 in it.
 */
public PanelWrapper _overlaypanel = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public CanvasWrapper.BitmapWrapper _iconbitmap = null;
/**
 * Maps each added marker object to its index in _customerlist. It is emptied on every _setupmap
 * run, so it holds only the markers currently on the map. The device-position marker is never
 * added.
 */
public Map _markerindex = null;
/**
 * Static, so it survives activity re-creation. It is expected to hold cd2droutecustomeraddress
 * items, and when it is not initialized the activity closes itself in both create and resume.
 */
public static List _customerlist = null;
public static int _pageindex = 0;
public static boolean _isloaded = false;
public MapFragmentWrapper _mapfragment1 = null;
public PanelWrapper _mappanel = null;
/**
 * Static, so the chosen map type survives re-creation. _setupmap applies it on every run, and the
 * long-click toggle and first creation change it.
 */
public static int _maptype = 0;
public dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.main _main = null;
/**
 * References to the app's other modules. The code here reads _main for the translator, _scale,
 * _gpsservice and _constants, and calls statemanager statically.
 */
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
 * Closing the activity is the button's only action.
 */
public static String  _btnvista_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh wrappers for each new instance, so nothing view-related is shared with a destroyed
 * instance. Static fields other than _pageindex are left as they are.
 */
public static String  _globals() throws Exception{
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._btnvista = new ButtonWrapper();
mostCurrent._overlaypanel = new PanelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._iconbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._markerindex = new Map();
_pageindex = 0;
mostCurrent._mapfragment1 = new MapFragmentWrapper();
mostCurrent._mappanel = new PanelWrapper();
return "";
}
/**
 * Writes the marker's title and snippet into the two labels of the shared overlay panel and
 * returns that panel as the info window's content.
 */
public static ConcreteViewWrapper  _infowindowadapter1_getinfocontents(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
Common.LogImpl("435520516","InfoWindowAdapter1_GetInfoContents",0);
mostCurrent._lb1.setText(BA.ObjectToCharSequence(_marker.getTitle()));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_marker.getSnippet()));
return (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._overlaypanel.getObject())));
}
/**
 * Does nothing when the map is not ready yet. _maptype is stored as well as applied, so later
 * _setupmap runs keep the chosen type. On any error a message box appears and the activity closes.
 */
public static String  _mapfragment1_longclick(MapFragmentWrapper.LatLngWrapper _location1) throws Exception{
if (mostCurrent._googlemap.IsInitialized()) { 
try { 
// toggles between the hybrid (4) and normal (1) map types
if (mostCurrent._googlemap.getMapType()==4) { 
_maptype = 1;
mostCurrent._googlemap.setMapType(_maptype);
 }else {
_maptype = 4;
mostCurrent._googlemap.setMapType(_maptype);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.LogImpl("435848212",Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Drag and info-window click events are accepted and ignored, with no state changes.
 */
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
 * Runs once per process. _customerlist becomes a new List that is not initialized, so the map
 * closes itself until the list has been initialized and filled.
 */
public static String  _process_globals() throws Exception{
_refreshcount = 0;
_customerlist = new List();
_isloaded = false;
_maptype = 0;
return "";
}
/**
 * The body is empty. Raising this event is what resumes the WaitFor in the create sequence.
 */
public static void  _mapfragment1_ready() throws Exception{
}
/**
 * Starts the create sequence at state 0. The call returns when the sequence reaches its WaitFor,
 * before the map is ready.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Create sequence as a state machine. State 0 builds the screen and waits for the map to be ready.
 * Then state 13 gets the map. State 1 goes to 3 on the first creation only, where type 4 is set.
 * State 4 closes the activity if the list is missing (state 6). Otherwise states 7 and 9 call
 * _setupmap with catchState 11, and state 12 ends. An exception in _setupmap leads to state 11:
 * message, log, close.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
BitmapDrawable _st = null;
CanvasWrapper.BitmapWrapper _bmp = null;
activityd2droutecustomeraddressesmap parent;
boolean _firsttime;
public ResumableSub_Activity_Create(activityd2droutecustomeraddressesmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;
case 0:{
state = 1;
// The layout must be loaded before the button is added on top of it.
mostCurrent._activity.LoadLayout("MapActivityLayout",mostCurrent.activityBA);
mostCurrent._btnvista.Initialize(mostCurrent.activityBA,"btnVista");
_st = new BitmapDrawable();
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"salir.png");
_st.Initialize(_bmp.getObject());
_st.setGravity(Gravity.FILL);
mostCurrent._btnvista.setBackground(_st.getObject());
mostCurrent._btnvista.setGravity(Gravity.CENTER);
mostCurrent._btnvista.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnvista.setTextSize((float) (18));
mostCurrent._btnvista.setTextColor(Colors.Black);
// The button is square because both its width and height use 25%x. On a screen 1080 px wide that
// is 270 by 270 px, placed at 1%x from the left and 84%y from the top.
mostCurrent._activity.AddView(mostCurrent._btnvista.getObject(),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (84),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._iconbitmap.Initialize(File.getDirAssets(),"iconodistromel.png");
// resumes at state 13 once the map fragment is ready
Common.WaitFor("mapfragment1_ready", processBA, this, null);
state = 13;
return;
}
case 1:
// On a re-creation, state 3 is skipped, so the type is taken from the static _maptype when
// _setupmap applies it.
state = 4;
if (_firsttime) { 
state = 3;
}
continue;
case 3:{
state = 4;
_maptype = 4;
mostCurrent._googlemap.setMapType(_maptype);
continue;
}
case 4:
state = 7;
if (_customerlist.IsInitialized()==Common.False) { 
state = 6;
}
continue;
case 6:
state = -1;
// Finish only requests the close, so the sequence ends here instead of calling _setupmap.
mostCurrent._activity.Finish();
continue;
case 7:
// Sets catchState to 11 before _setupmap runs, so any exception it throws lands in the error state
// instead of leaving the sequence.
state = 12;
catchState = 11;
state = 9;
continue;
case 9:{
state = 12;
catchState = 11;
_setupmap();
continue;
}
case 11:{
state = 12;
// The handler resets catchState to 0 first, so an exception while showing the error propagates out
// of the sequence instead of looping back into this state.
catchState = 0;
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.LogImpl("435192878",Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
continue;
}
case 12:
state = -1;
catchState = 0;
continue;
case 13:
state = 1;
// Runs after the ready event, when GetMap returns a usable map. Every later step reads _googlemap.
mostCurrent._googlemap = mostCurrent._mapfragment1.GetMap();
continue;
default:
continue;
}
}
} catch (Exception e) {
// With no handler state active the exception propagates. Otherwise control jumps to that state,
// and the exception is stored so that LastException can report it.
if (catchState == 0)
    throw e;
state = catchState;
processBA.setLastException(e);
}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Finish only requests the close, so the map check below still runs. On first creation this event
 * fires while the create sequence is still waiting. If the map is already available, _setupmap can
 * run both here and from the sequence, and its Clear at the start keeps markers from doubling.
 */
public static String  _activity_resume() throws Exception{
if (_customerlist.IsInitialized()==Common.False) { 
mostCurrent._activity.Finish();
 };
if (mostCurrent._mapfragment1.GetMap().IsInitialized()) { 
try { 
_setupmap();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ERROR")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.LogImpl("435258382",Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Rebuilds the whole map each call: it clears it, applies _maptype, installs the info-window
 * adapter and click listener, sizes the overlay panel, adds customer markers and the device
 * marker, and then moves the camera. Any exception goes to the caller, and both callers catch it,
 * show an error and close the activity.
 */
public static String  _setupmap() throws Exception{
List _contrylist = null;
InfoWindowAdapter _infowindowadapter1 = null;
GoogleMapsExtras _googlemapextras1 = null;
OnInfoWindowClickListener _oninfowindowclicklistener1 = null;
int _i = 0;
BitmapDescriptor _icon = null;
boolean _isinvalidposition = false;
MapFragmentWrapper.CameraPositionWrapper _position = null;
BitmapDescriptorFactory _bf = null;
AndroidResources _ar = null;
BitmapDrawable _bd = null;
cd2droutecustomeraddress _cd2droutecustomeraddress = null;
MapFragmentWrapper.MarkerWrapper _nm = null;
MarkerOptions _nmo = null;
String _snippet = "";
String _title = "";
int _index = 0;
FindLocation _r = null;
List _lastlocation = null;
String _latitude = "";
String _longitude = "";
int _defaultcamaeralevel = 0;
MapFragmentWrapper.CameraPositionWrapper _postion = null;
Common.LogImpl("435389442","map ready",0);
if (mostCurrent._googlemap.IsInitialized()==Common.False) { 
// With no map there are no markers and no camera move, only the toast.
Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),Common.True);
 }else {
_contrylist = new List();
// Clearing first lets repeated calls from create and resume replace markers instead of stacking
// them.
mostCurrent._googlemap.Clear();
_contrylist.Initialize();
mostCurrent._googlemap.setMapType(_maptype);
_googlemapextras1 = new GoogleMapsExtras();
_infowindowadapter1 = new InfoWindowAdapter();
// The prefix InfoWindowAdapter1 sends info-window content requests to
// _infowindowadapter1_getinfocontents.
_infowindowadapter1.Initialize(processBA,"InfoWindowAdapter1");
_googlemapextras1.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_infowindowadapter1.getObject());
mostCurrent._overlaypanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._overlaypanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
_oninfowindowclicklistener1 = new OnInfoWindowClickListener();
_oninfowindowclicklistener1.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
if (_oninfowindowclicklistener1.IsInitialized()) { 
_googlemapextras1.SetOnInfoWindowClickListener(mostCurrent._googlemap.getObject(),_oninfowindowclicklistener1.getObject());
 }else {
Common.LogImpl("435389477","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 };
// the overlay panel is added once to size it for the screen, then detached
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<4.2) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// Below scale 4.2 the panel is 70%x by 65%y in landscape (width greater than height) and 90%x by
// 55%y otherwise. For a 1080 by 1920 px portrait screen that is 972 by 1056 px.
mostCurrent._mappanel.AddView((View)(mostCurrent._overlaypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView((View)(mostCurrent._overlaypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
 };
mostCurrent._overlaypanel.RemoveView();
 }else if(mostCurrent._scale._getscale(mostCurrent.activityBA)<7) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._mappanel.AddView((View)(mostCurrent._overlaypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView((View)(mostCurrent._overlaypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
 };
mostCurrent._overlaypanel.RemoveView();
 }else {
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._mappanel.AddView((View)(mostCurrent._overlaypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView((View)(mostCurrent._overlaypanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
 };
mostCurrent._overlaypanel.RemoveView();
 };
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargados")+" "+BA.NumberToString(_customerlist.getSize())+" "+mostCurrent._main._translator.GetText("clientes")),Common.True);
// The index is reset before markers are added, so entries from earlier runs never point at removed
// markers.
mostCurrent._markerindex.Initialize();
_icon = new BitmapDescriptor();
_bf = new BitmapDescriptorFactory();
_ar = new AndroidResources();
_bd = new BitmapDrawable();
// The drawable resource is loaded once and turned into a single descriptor that every customer
// marker shares.
_bd = (BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_ar.GetApplicationDrawable("marcador_incidencias"))));
_icon = _bf.FromBitmap(_bd.getBitmap());
{
final int limit = _customerlist.getSize()-1;
// For a list of three where item 1 has latitude 0, markers are added for items 0 and 2 only, and
// _markerindex holds marker→0 and marker→2. A customer with only one zero coordinate is skipped
// too, since both must be non-zero.
for (_i = 0; _i <= limit; _i++) {
_cd2droutecustomeraddress = new cd2droutecustomeraddress();
_cd2droutecustomeraddress = (cd2droutecustomeraddress)(_customerlist.Get(_i));
// customers without coordinates get no marker
if (_cd2droutecustomeraddress._longitude!=0 && _cd2droutecustomeraddress._latitude!=0) { 
// The snippet has five lines: route position, customer name, waste type, street followed directly
// by its number, and municipality. The title is the name in upper case.
_snippet = mostCurrent._main._translator.GetText("Posicion  : ")+BA.NumberToString(_cd2droutecustomeraddress._routeposition)+"\n"+mostCurrent._main._translator.GetText("Cliente   : ")+_cd2droutecustomeraddress._customername+"\n"+mostCurrent._main._translator.GetText("Residuo   : ")+_cd2droutecustomeraddress._wastetype+"\n"+_cd2droutecustomeraddress.address+_cd2droutecustomeraddress._addressnumber+"\n"+_cd2droutecustomeraddress.municipality;
_title = _cd2droutecustomeraddress._customername.toUpperCase();
_nmo = new MarkerOptions();
_nmo.Initialize();
_nmo.Position2(_cd2droutecustomeraddress._latitude,_cd2droutecustomeraddress._longitude).Snippet(_snippet).Title(_title).Visible(Common.True);
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<8) { 
_nmo.Icon(_icon.getObject());
 }else {
_nmo.Icon(_icon.getObject());
 };
_nm = new MapFragmentWrapper.MarkerWrapper();
_nm = _googlemapextras1.AddMarker(mostCurrent._googlemap.getObject(),_nmo.getObject());
// The key is the underlying marker object and the value is the list position, so a marker can be
// traced back to its customer.
mostCurrent._markerindex.Put(_nm.getObject(),_i);
 };
 }
};
// the device position is invalid if unknown, too old or at (0, 0)
_isinvalidposition = mostCurrent._gpsservice._lastlocation.IsInitialized()==Common.False || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0);
// The device marker uses its own drawable and a fixed snippet, and it is not recorded in
// _markerindex.
if (Common.Not(_isinvalidposition)) { 
_nmo = new MarkerOptions();
_nmo.Initialize();
_nmo.Position2(mostCurrent._gpsservice._lastlocation.getLatitude(),mostCurrent._gpsservice._lastlocation.getLongitude()).Snippet(mostCurrent._main._translator.GetText("ESTA ES TU POSICION ACTUAL")).Title(" ").Visible(Common.True);
_icon = new BitmapDescriptor();
_bf = new BitmapDescriptorFactory();
_ar = new AndroidResources();
_bd = new BitmapDrawable();
_bd = (BitmapDrawable)(AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_ar.GetApplicationDrawable("persona_marcador_90"))));
_nmo.Icon(_bf.FromBitmap(_bd.getBitmap()).getObject());
_nm = new MapFragmentWrapper.MarkerWrapper();
_nm = _googlemapextras1.AddMarker(mostCurrent._googlemap.getObject(),_nmo.getObject());
 };
if (_customerlist.getSize()>0) { 
{
final int limit = _customerlist.getSize()-1;
for (_index = 0; _index <= limit; _index++) {
_cd2droutecustomeraddress = new cd2droutecustomeraddress();
// Passes read the list from the last customer backwards. The camera centres on the first one found
// whose coordinates are both non-zero, at zoom 14, and the method returns. When none has them, no
// pass moves the camera. The fallback chain below runs only for an empty list.
_cd2droutecustomeraddress = (cd2droutecustomeraddress)(_customerlist.Get(_customerlist.getSize()-1-_index));
if (_cd2droutecustomeraddress._longitude!=0 && _cd2droutecustomeraddress._latitude!=0) { 
_position = new MapFragmentWrapper.CameraPositionWrapper();
_position.Initialize(_cd2droutecustomeraddress._latitude,_cd2droutecustomeraddress._longitude,(float) (14));
mostCurrent._googlemap.AnimateCamera(_position.getObject());
// Camera placement is the last step, so returning here leaves nothing undone.
return "";
 };
 }
};
 }else {
// With an empty list the camera falls back on the location finder. A result of more than 13 items
// gives entries 12 and 13, more than 3 gives entries 2 and 3, and otherwise the chain below is
// used. For example, 14 items use entries 12 and 13, and 3 items fall through.
_r = new FindLocation();
_contrylist = new List();
_r.Initialize(processBA,"location");
_contrylist.Initialize();
_lastlocation = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), _r.findLastLocation(BA.ObjectToString(Common.Null))));
try { 
if (_lastlocation.getSize()>13) { 
_latitude = BA.ObjectToString(_lastlocation.Get((int) (12)));
_longitude = BA.ObjectToString(_lastlocation.Get((int) (13)));
_defaultcamaeralevel = (int) (14);
 }else if(_lastlocation.getSize()>3) { 
_latitude = BA.ObjectToString(_lastlocation.Get((int) (2)));
_longitude = BA.ObjectToString(_lastlocation.Get((int) (3)));
_defaultcamaeralevel = (int) (14);
 }else {
// Order of the chain: a valid GPS service position at zoom 14, then the saved settings
// textSetting6 and textSetting7 at zoom 12 (both must be non-empty text), then the fixed default
// at zoom 6.
_isinvalidposition = mostCurrent._gpsservice._lastlocation.IsInitialized()==Common.False || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0);
if (Common.Not(_isinvalidposition)) { 
_latitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude());
_longitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude());
_defaultcamaeralevel = (int) (14);
 }else if((statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6)).length()>0 && (statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7)).length()>0) { 
_latitude = statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6);
_longitude = statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7);
_defaultcamaeralevel = (int) (12);
 }else {
// default view over Madrid
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_defaultcamaeralevel = (int) (6);
 };
 };
 } 
       catch (Exception e215) {
			// Any exception while reading the finder result falls back to the same chain, leaving
			// out the finder values.
			processBA.setLastException(e215);
_isinvalidposition = mostCurrent._gpsservice._lastlocation.IsInitialized()==Common.False || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0);
if (Common.Not(_isinvalidposition)) { 
_latitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude());
_longitude = BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude());
_defaultcamaeralevel = (int) (14);
 }else if((statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6)).length()>0 && (statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7)).length()>0) { 
_latitude = statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting6);
_longitude = statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting7);
_defaultcamaeralevel = (int) (12);
 }else {
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_defaultcamaeralevel = (int) (6);
 };
 };
// Both coordinates are compared as text against BA.NumberToString(0). The camera moves only when
// neither matches. A setting that is not numeric makes parseDouble throw out of _setupmap to the
// caller's error handling.
if ((_latitude).equals(BA.NumberToString(0)) == false && (_longitude).equals(BA.NumberToString(0)) == false) { 
_postion = new MapFragmentWrapper.CameraPositionWrapper();
_postion.Initialize(Double.parseDouble(_latitude),Double.parseDouble(_longitude),_defaultcamaeralevel);
mostCurrent._googlemap.AnimateCamera(_postion.getObject());
 };
 };
 };
return "";
}
}
