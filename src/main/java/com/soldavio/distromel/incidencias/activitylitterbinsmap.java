/*
 * Shows a process-wide list of litter bins as markers on a Google map and lets the user act on
 * each bin or load the bins around a tapped point. Startup goes from onCreate through
 * WaitForLayout and afterFirstLayout, which raise activity_create and activity_resume; the create
 * sub loads the layout, waits for the map fragment to be ready and then calls _addbinmarkers.
 * Static state carries data between events: _litterbins holds the bins, _markermap maps each
 * native marker to its index in that list, and _retrycount holds the map type that every redraw
 * applies again. Server calls go through cappwebservices; the resumable subs wait for a "complete"
 * event and then pass its boolean result to a result handler.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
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
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnMarkerDragListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

/**
 * Every static field below is shared by all instances of this activity in the process, and
 * mostCurrent marks the one in front. The static event handlers reach instance state only through
 * mostCurrent, so they must run only while an instance is current.
 */
public class activitylitterbinsmap extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The handlers
	 * dereference it without a null check.
	 */
	public static activitylitterbinsmap mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout when the layout has a
	 * width. It keeps afterFirstLayout from running twice for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * FirstTime, so the create sub sets the map type only on that first create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by every later instance. It holds
	 * the subs loaded by loadHtSubs and is the target of every raiseEvent call here.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is not the new instance, so at most one stale instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists; null means the lookup has not run yet.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, builds the shared BA and records the display
		// density for layout scaling. On later creations it finishes a stale previous instance
		// instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitylitterbinsmap");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitylitterbinsmap).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume, so the instance is not
        // treated as running before its layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, because Android rejects
		// requestFeature once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the shared activity BA until afterFirstLayout stores the new one, so nothing keeps
        // using the previous instance's BA meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll starts after 5 ms here. When it
        // returns false, this method schedules nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then calls afterFirstLayout
	 * exactly once. It stops early if that has already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted again
			// instead of building views with zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root layout keeps
			// those fixed dimensions from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and the activity wrapper, then runs process globals, then
	 * instance globals, then activity_create and activity_resume. This order matters: _globals
	 * must create the view wrappers before activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. The stale
        // instance then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitylitterbinsmap");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering, so the views created while this instance loads its layout
        // get ids counted from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create, and CREATE carries the context
        // objects before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitylitterbinsmap", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitylitterbinsmap) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or replace this one. The check makes sure
		// only the current instance goes on to resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitylitterbinsmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only on API 11 and above; any failure
        // is printed and ignored.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button through reflection only if an
            // activity_actionbarhomeclick sub exists. Any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook returns true, it takes over menu creation and no collected items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
        // Returning false when nothing was collected means no options menu is shown.
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items flagged addToBar get setShowAsAction with value 1 through
                        // reflection, only on API 11 and above.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, so a click raises "<name>_click" in the
            // lowercase form the sub lookup uses.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    } 
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this fixed item id is routed to activity_actionbarhomeclick. Every other item falls
        // through to the default handling.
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
    	    // Always returns true whatever the hook does, so the menu is always allowed to show.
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
       // The event is raised only when the sub exists, and it carries the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other code uses this class object to address the activity. Here it is passed to
     * cappwebservices._initialize, so the service callbacks go to this module.
     */
    public static Class<?> getObject() {
		return activitylitterbinsmap.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks come first. After that, activity_keypress decides only if it exists; otherwise the
        // default key handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
         if (onKeySubExist) {
             // Back on API 18 and above is consumed at once and handled later on the message
             // queue, so the sub's answer cannot stop the default back action here.
             if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                     android.os.Build.VERSION.SDK_INT >= 18) {
                 HandleKeyDelayed hk = new HandleKeyDelayed();
                 hk.kc = keyCode;
                 BA.handler.post(hk);
                 return true;
             }
             else {
                 // Other keys are consumed only when runDirectly reports them as handled.
                 boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                 if (res)
                     return true;
             }
         }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * runDirectly treats a null or true result from activity_keypress as handled. A false result
     * for back finishes the activity; for any other key it returns false. For example, if the sub
     * returns false for KEYCODE_BACK, finish() runs and true is returned.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
               "activity_keypress", false, keyCode);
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
        // Same pattern as onKeyDown: hooks first, then activity_keyup only if it exists, and a
        // null or true result consumes the key.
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
		// Replaces the stored intent, so later getIntent calls see the newest intent instead of
		// the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If afterFirstLayout never ran (_activity is null) or this instance is no longer current,
        // no pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitylitterbinsmap) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitylitterbinsmap) Pause event (activity is not paused). **");
        // UserClosed is taken from isFinishing(), so it is true only when the activity is really
        // ending.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept as previousOne. A recreated instance can
        // then finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted instead of raised directly, so it runs after this
        	// lifecycle call returns. During the first create, afterFirstLayout raises resume
        	// itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, and run drops the message if another instance has become current
     * before it is handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitylitterbinsmap) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to BA first, which routes it to any pending result callback. The hook
		// then gets only the codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals below and creates fresh view and map wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with a grant code of 0 mapped to
        // true and anything else to false. For example, grants {0, -1} give the events (p0, true)
        // and (p1, false).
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
     * Runs main.initializeProcessGlobals through reflection. Any failure is rethrown unchecked,
     * which stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide list of clitterbin objects. The values in _markermap are positions in this list, so
 * replacing or filtering it leaves marker lookups pointing at the wrong bins until _addbinmarkers
 * runs again.
 */
public static anywheresoftware.b4a.objects.collections.List _litterbins = null;
/**
 * Set once the street view warning has been shown, so the warning appears only once per process.
 */
public static boolean _isrunning = false;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
public static int _refreshintervalms = 0;
/**
 * Index of the bin type chosen last; it is preselected in the type list on the next map click.
 * _globals resets it to 0 on every activity creation.
 */
public static int _selectedtypeindex = 0;
/**
 * Holds the map type value that _addbinmarkers applies after clearing the map. The first create
 * and every long click update it.
 */
public static int _retrycount = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvista = null;
/**
 * View returned as the content of every marker's info window. _addbinmarkers loads it from the
 * InfoWindow layout and gives it its size.
 */
public anywheresoftware.b4a.objects.PanelWrapper _infowindowpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapwrapper = null;
/**
 * Keys are native marker objects and values are indexes into _litterbins. It is rebuilt on every
 * _addbinmarkers call.
 */
public anywheresoftware.b4a.objects.collections.Map _markermap = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _mappanel = null;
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
 * Starts the resumable create sub. It returns as soon as the sub first waits for the map to be
 * ready.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Sets up the layout and exit button and waits for mapfragment1_ready. It then takes the map, sets
 * the map type only on the first start, and draws the markers. If the drawing fails, an error
 * state shows a message and finishes the activity.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.activitylitterbinsmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.activitylitterbinsmap parent;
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
                    mostCurrent._activity.LoadLayout("MapActivityLayout",mostCurrent.activityBA);
                    mostCurrent._btnvista.Initialize(mostCurrent.activityBA,"btnVista");
                    _st = new BitmapDrawable();
                    _bmp = new CanvasWrapper.BitmapWrapper();
                    // The exit button background comes from the asset salir.png, stretched with
                    // FILL, and the button has no text.
                    _bmp.Initialize(File.getDirAssets(),"salir.png");
                    _st.Initialize(_bmp.getObject());
                    _st.setGravity(Gravity.FILL);
                    mostCurrent._btnvista.setBackground((android.graphics.drawable.Drawable)(_st.getObject()));
                    mostCurrent._btnvista.setGravity(Gravity.CENTER);
                    mostCurrent._btnvista.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._btnvista.setTextSize((float) (18));
                    mostCurrent._btnvista.setTextColor(Colors.Black);
                    // Places the button 1% of the width from the left and 84% of the height from
                    // the top, with both sides set to 25% of the width so it stays square. On a
                    // 1080x1920 screen that is about 11, 1613, 270, 270.
                    mostCurrent._activity.AddView((View)(mostCurrent._btnvista.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (84),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
                    mostCurrent._bitmapwrapper.Initialize(File.getDirAssets(),"iconodistromel.png");
                    // Suspends until mapfragment1_ready is raised. The next resume enters state
                    // 10, which takes the map.
                    Common.WaitFor("mapfragment1_ready", processBA, this, null);
                    this.state = 10;
                    return;

                case 1:
                    this.state = 4;
                    // Only the first create passes through state 3 to set the map type. Later
                    // creates keep the value _retrycount already holds.
                    if (_firsttime) {
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    // first start always shows the hybrid map type
                    _retrycount = 4;
                    mostCurrent._googlemap.setMapType(_retrycount);
                    break;

                case 4:
                    this.state = 9;
                    // catchState 8 makes any exception from _addbinmarkers go to the error state
                    // instead of leaving the sub.
                    this.catchState = 8;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 9;
                    this.catchState = 8;
                    _addbinmarkers();
                    break;

                case 8:
                    this.state = 9;
                    this.catchState = 0;
                    // Error state: shows the error message, logs the last exception's message and
                    // finishes the activity.
                    Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(main._translator.GetText("ERROR")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
                    Common.LogImpl("448169006",Common.LastException(mostCurrent.activityBA).getMessage(),0);
                    mostCurrent._activity.Finish();
                    break;

                case 9:
                    this.state = -1;
                    this.catchState = 0;
                    break;

                case 10:
                    this.state = 1;
                    // The map object is read only after the ready event, because GetMap is not
                    // usable before that.
                    mostCurrent._googlemap = mostCurrent._mapfragment1.GetMap();
                    break;

                default:
                    break;
            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            // Stores the exception so that LastException in the error state can read its message.
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Finishes the activity if the bin list was never initialized. Whenever the map is ready, it
 * redraws the markers, so changes made while paused are shown; an error shows a message and
 * finishes.
 */
public static String  _activity_resume() throws Exception{
if (!_litterbins.IsInitialized()) { 
mostCurrent._activity.Finish();}
if (mostCurrent._mapfragment1.GetMap().IsInitialized()) { 
try {
_addbinmarkers();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(main._translator.GetText("ERROR")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
Common.LogImpl("448234509",Common.LastException(mostCurrent.activityBA).getMessage(),0);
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
 * Clears the map and applies the map type again, then installs the info window adapter and click
 * listener and gives the info panel its size. It adds one marker per bin with non-zero coordinates
 * and a user marker when the GPS fix is fresh. Last it moves the camera to a bin, or with no bins
 * to the best known position.
 */
public static String  _addbinmarkers() throws Exception{
int _n1 = 0;
Common.LogImpl("448496642","map ready",0);
// With an uninitialized map, only a toast is shown and nothing else runs.
if (!mostCurrent._googlemap.IsInitialized()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),true);
 }else {
List _city = new List();
// Clear removes every earlier marker, so repeated calls from resume or from a new download never
// duplicate markers.
mostCurrent._googlemap.Clear();
_city.Initialize();
mostCurrent._googlemap.setMapType(_retrycount);
new GoogleMapsExtras();
InfoWindowAdapter _infowindowadapter1 = new InfoWindowAdapter();
// The prefix InfoWindowAdapter1 routes content requests to _infowindowadapter1_getinfocontents.
_infowindowadapter1.Initialize(processBA,"InfoWindowAdapter1");
GoogleMapsExtras.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_infowindowadapter1.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
OnInfoWindowClickListener _oninfowindowclicklistener1 = new OnInfoWindowClickListener();
// The prefix OnInfoWindowClickListener1 routes clicks to _oninfowindowclicklistener1_click. If the
// listener fails to initialize, the failure is only logged and info windows do not react to taps.
_oninfowindowclicklistener1.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
if (_oninfowindowclicklistener1.IsInitialized()) {
GoogleMapsExtras.SetOnInfoWindowClickListener(mostCurrent._googlemap.getObject(),_oninfowindowclicklistener1.getObject());
 }else {
Common.LogImpl("448496677","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 }
// the info window panel is sized by screen scale and orientation, then detached again
if (scale._getscale(mostCurrent.activityBA)<4.2) {
// Width greater than height counts as landscape, which always gives 70% x 65%. Portrait gives 90%
// x 55% below scale 4.2, 90% x 50% below 7 and 80% x 35% otherwise; the panel is added with that
// size and removed at once.
if (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)>Common.PerYToCurrent(100.0F,mostCurrent.activityBA)) {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(55.0F,mostCurrent.activityBA));
 }
mostCurrent._infowindowpanel.RemoveView();
 }else if (scale._getscale(mostCurrent.activityBA)<7.0F) {
if (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)>Common.PerYToCurrent(100.0F,mostCurrent.activityBA)) {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(50.0F,mostCurrent.activityBA));
 }
mostCurrent._infowindowpanel.RemoveView();
 }else {
if (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)>Common.PerYToCurrent(100.0F,mostCurrent.activityBA)) {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA));
 }
mostCurrent._infowindowpanel.RemoveView();
 }
// The count is the size of the whole list, so bins with zero coordinates are counted even though
// they get no marker.
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Recuperadas")+" "+BA.NumberToString(_litterbins.getSize())+" "+main._translator.GetText("papeleras")),true);
// Reinitialized because the markers removed by Clear must no longer map to indexes.
mostCurrent._markermap.Initialize();
new BitmapDescriptor();
new BitmapDescriptor();
BitmapDescriptorFactory _factory = new BitmapDescriptorFactory();
new BitmapDescriptorFactory();
new AndroidResources();
new BitmapDrawable();
// Both icons are built once per call from the app drawables papelera_act and papelera_desact, and
// every marker shares them.
BitmapDescriptor _activeicon = _factory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("papelera_act"))).getBitmap());
BitmapDescriptor _inactiveicon = _factory.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("papelera_desact"))).getBitmap());
{
final int limit43 = _litterbins.getSize()-1;
for (int _n = 0;_n <= limit43 ;_n++ ) {
new clitterbin();
clitterbin _bin = (clitterbin)(_litterbins.Get(_n));
// A bin with either coordinate exactly 0.0 is skipped, so it gets no marker and no entry in
// _markermap.
if (_bin._longitude!=0.0 && _bin._latitude!=0.0) { 
String _s;
// switchObjectToInt maps active true to case 0 and false to case 1, giving the translated state
// text for the snippet.
switch (BA.switchObjectToInt(_bin.active,true,false)) {
case 0: {
_s = main._translator.GetText("Activada");
 break; }
case 1: {
_s = main._translator.GetText("Desactivada");
 break; }
default: {
_s = "";
 break; }
}
if (_bin.tag != null) {
_bin.tag.length();
}
// The snippet has one field per line. Address and street number are joined with no separator, and
// the capacity is followed by " L".
String _data = main._translator.GetText("Tipo      : ")+_bin.typeName+"\n"+main._translator.GetText("Marca     : ")+_bin.brand+"\n"+main._translator.GetText("Modelo    : ")+_bin.model+"\n"+main._translator.GetText("Codigo    : ")+_bin.code+"\n"+main._translator.GetText("TAG       : ")+_bin.tag+"\n"+main._translator.GetText("Estado    : ")+_s+"\n"+_bin._address+_bin._vialnumber+"\n"+_bin._municipality+"\n"+BA.NumberToString(_bin._capacity)+" L\n"+main._translator.GetText("Observ.   : ")+_bin._observations;
String _title = _bin.typeName;
MarkerOptions _options = new MarkerOptions();
_options.Initialize();
_options.Position2(_bin._latitude,_bin._longitude).Snippet(_data).Title(_title).Visible(true);
if (_bin.active) { 
if (scale._getscale(mostCurrent.activityBA)<8.0F) { 
_options.Icon(_activeicon.getObject());
 }else {
_options.Icon(_activeicon.getObject());
 }
 }else {
if (scale._getscale(mostCurrent.activityBA)<8.0F) { 
_options.Icon(_inactiveicon.getObject());
 }else {
_options.Icon(_inactiveicon.getObject());
 }
 }
new MapFragmentWrapper.MarkerWrapper();
MapFragmentWrapper.MarkerWrapper _m = GoogleMapsExtras.AddMarker(mostCurrent._googlemap.getObject(),_options.getObject());
// Stores the list position, not a copy of the bin. For example, with bins at positions 0 and 2
// having coordinates and position 1 without, the map holds two markers with values 0 and 2.
mostCurrent._markermap.Put(_m.getObject(),_n);
 }
 }
}
// The user marker is added only when the last location is initialized, the refresh deadline is
// within the limit and the position is not exactly (0, 0). Otherwise the empty branch adds
// nothing.
if (!gpsservice._lastlocation.IsInitialized() || (gpsservice._refreshdeadline>constants._max_time_without_refresh_position) || (gpsservice._lastlocation.getLatitude()==0.0 && gpsservice._lastlocation.getLongitude()==0.0)) { 
 }else {
MarkerOptions _options = new MarkerOptions();
_options.Initialize();
_options.Position2(gpsservice._lastlocation.getLatitude(),gpsservice._lastlocation.getLongitude()).Snippet("ESTA ES TU POSICION ACTUAL").Title(" ").Visible(true);
new BitmapDescriptor();
BitmapDescriptorFactory _icon1 = new BitmapDescriptorFactory();
new AndroidResources();
new BitmapDrawable();
_options.Icon(_icon1.FromBitmap(((BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(),(android.graphics.drawable.BitmapDrawable) AndroidResources.GetApplicationDrawable("persona_marcador_90"))).getBitmap()).getObject());
new MapFragmentWrapper.MarkerWrapper();
GoogleMapsExtras.AddMarker(mostCurrent._googlemap.getObject(),_options.getObject());
 }
// With bins present, the camera goes to the last bin in the list with non-zero coordinates at
// zoom 14 and the method returns. If no bin has such coordinates, the camera is not moved.
if (_litterbins.getSize()>0) { 
{
final int limit91 = _litterbins.getSize()-1;
for (;_n1 <= limit91 ;_n1++ ) {
new clitterbin();
// Reads the list from the end. For example, with size 3, _n1 = 0 reads index 2; if that bin has
// zero coordinates, index 1 is read next.
clitterbin _bin1 = (clitterbin)(_litterbins.Get(limit91-_n1));
if (_bin1._longitude!=0.0 && _bin1._latitude!=0.0) { 
MapFragmentWrapper.CameraPositionWrapper _cp1 = new MapFragmentWrapper.CameraPositionWrapper();
_cp1.Initialize(_bin1._latitude,_bin1._longitude,(float) (14));
mostCurrent._googlemap.AnimateCamera(_cp1.getObject());
return "";
 }
 }
}
return "";
 }else {
// With no bins in the list, the camera target comes from FindLocation, then a fresh GPS fix, then
// the saved settings, and finally fixed fallback coordinates.
FindLocation _location = new FindLocation();
List _citties = new List();
_location.Initialize(processBA,"location");
_citties.Initialize();
_citties = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (_location.findLastLocation(BA.ObjectToString(Common.Null)))));
String _latitude = "";
String _longitude = "";
int _zoom = 0;
try {
// More than 13 entries use entries 12 and 13 as latitude and longitude; more than 3 entries use
// entries 2 and 3. A 5-entry list therefore yields items 2 and 3 at zoom 14.
if (_citties.getSize()>13) { 
_latitude = BA.ObjectToString(_citties.Get(12));
_longitude = BA.ObjectToString(_citties.Get(13));
_zoom = 14;
 }else if(_citties.getSize()>3) { 
_latitude = BA.ObjectToString(_citties.Get(2));
_longitude = BA.ObjectToString(_citties.Get(3));
_zoom = 14;
 }else {
// A fresh GPS fix gives zoom 14. Otherwise textSetting6 and textSetting7, the last point tapped on
// the map, give zoom 12 if both are non-empty; else the fixed fallback gives zoom 6.
if (!gpsservice._lastlocation.IsInitialized() || (gpsservice._refreshdeadline>constants._max_time_without_refresh_position) || (gpsservice._lastlocation.getLatitude()==0.0 && gpsservice._lastlocation.getLongitude()==0.0)) { 
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting6).length()>0) { 
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting7).length()>0) { 
_latitude = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting6);
_longitude = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting7);
_zoom = 12;
 }else {
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_zoom = 6;
 }
 }else {
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_zoom = 6;
 }
 }else {
_latitude = BA.NumberToString(gpsservice._lastlocation.getLatitude());
_longitude = BA.NumberToString(gpsservice._lastlocation.getLongitude());
_zoom = 14;
 }
 }
 } 
       catch (Exception e81) {
			// Any exception in the lookup above falls back to the same GPS, saved-point and
			// fixed-fallback chain.
			processBA.setLastException(e81);
if (!gpsservice._lastlocation.IsInitialized() || (gpsservice._refreshdeadline>constants._max_time_without_refresh_position) || (gpsservice._lastlocation.getLatitude()==0.0 && gpsservice._lastlocation.getLongitude()==0.0)) { 
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting6).length()>0) { 
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting7).length()>0) { 
_latitude = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting6);
_longitude = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting7);
_zoom = 12;
 }else {
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_zoom = 6;
 }
 }else {
_latitude = BA.NumberToString(40.415363);
_longitude = BA.NumberToString(-3.707398);
_zoom = 6;
 }
 }else {
_latitude = BA.NumberToString(gpsservice._lastlocation.getLatitude());
_longitude = BA.NumberToString(gpsservice._lastlocation.getLongitude());
_zoom = 14;
 }
 }
// The camera moves only if neither string equals the text form of 0. A latitude of "0" leaves the
// camera where it is.
if ((_latitude).equals(BA.NumberToString(0)) == false && (_longitude).equals(BA.NumberToString(0)) == false) { 
MapFragmentWrapper.CameraPositionWrapper _cp1 = new MapFragmentWrapper.CameraPositionWrapper();
_cp1.Initialize(Double.parseDouble(_latitude),Double.parseDouble(_longitude),_zoom);
mostCurrent._googlemap.AnimateCamera(_cp1.getObject());
 }
 }
 }
return "";
}
/**
 * Hides the progress dialog. On success, if both show flags are set, the returned list itself
 * becomes _litterbins; otherwise _litterbins is cleared and refilled with matching bins. For
 * example, with only active shown, [active, inactive, active] keeps two bins.
 */
public static String  _getlitterbinsnearby_showresult(boolean _success,List _bins) throws Exception{
Common.ProgressDialogHide();
if (_success) { 
Common.LogImpl("448431112","Rest_GetLitterBinsNearby Num= "+BA.NumberToString(_bins.getSize()),0);
if (activitygetlitterbins._showactive && activitygetlitterbins._showinactive) { 
_litterbins = _bins;
 }else {
_litterbins.Clear();
if (_bins.getSize()>0) { 
{
final int limit159 = _bins.getSize()-1;
for (int _n = 0;_n <= limit159 ;_n++ ) {
new clitterbin();
clitterbin _item = (clitterbin)(_bins.Get(_n));
if ((_item.active && activitygetlitterbins._showactive) || (!_item.active && activitygetlitterbins._showinactive)) { 
_litterbins.Add(_item);
 }
 }
}
 }
 }
// The "no bins" message checks the server list, not the filtered one. A filter that removes every
// bin therefore still redraws, with zero markers.
if (_bins.getSize()==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay papeleras en el radio seleccionado")),BA.ObjectToCharSequence(main._translator.GetText("Consulta papeleras cercanas")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Descargadas")+" "+BA.NumberToString(_litterbins.getSize())+" "+main._translator.GetText("papeleras")),true);
_addbinmarkers();
 }
 }else {
// A failed download leaves _litterbins and the markers unchanged and shows only a message.
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al descargar papeleras,reintente de nuevo!")),BA.ObjectToCharSequence(main._translator.GetText("Consulta papeleras cercanas")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
 }
return "";
}
/**
 * Runs on every activity creation before activity_create and gives this instance new wrappers. Any
 * markers and views from an earlier instance are not carried over.
 */
public static String  _globals() throws Exception{
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._btnvista = new ButtonWrapper();
mostCurrent._infowindowpanel = new PanelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._bitmapwrapper = new CanvasWrapper.BitmapWrapper();
mostCurrent._markermap = new Map();
_selectedtypeindex = 0;
mostCurrent._mapfragment1 = new MapFragmentWrapper();
mostCurrent._mappanel = new PanelWrapper();
return "";
}
/**
 * Copies the marker's title and snippet into the two labels and returns the shared info panel as
 * the window content, so every marker reuses the same view.
 */
public static ConcreteViewWrapper  _infowindowadapter1_getinfocontents(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
Common.LogImpl("448627716","InfoWindowAdapter1_GetInfoContents",0);
mostCurrent._lb1.setText(BA.ObjectToCharSequence(_marker.getTitle()));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_marker.getSnippet()));
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._infowindowpanel.getObject()));
}
/**
 * Starts the map click sub. It returns at the first wait, after the dialogs, when the server
 * request is sent.
 */
public static void  _mapfragment1_click(MapFragmentWrapper.LatLngWrapper _point) throws Exception{
ResumableSub_MapFragment1_Click rsub = new ResumableSub_MapFragment1_Click(null,_point);
rsub.resume(processBA, null);
}
/**
 * Asks for a bin type, skipping this step when the local database has none, then a search radius,
 * then which bin states to show. It then requests nearby bins from the server, waits for
 * "complete", shows the result and saves the tapped point as the fallback camera target.
 */
public static class ResumableSub_MapFragment1_Click extends BA.ResumableSub {
public ResumableSub_MapFragment1_Click(com.soldavio.distromel.incidencias.activitylitterbinsmap parent,MapFragmentWrapper.LatLngWrapper _point) {
this.parent = parent;
this._point = _point;
}
int limit;
int step;
com.soldavio.distromel.incidencias.activitylitterbinsmap parent;
MapFragmentWrapper.LatLngWrapper _point;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
com.soldavio.distromel.incidencias.clitterbintype _newbintype = null;
List _bintypenamelist = null;
List _bintypeslist = null;
int _res = 0;
int _n = 0;
com.soldavio.distromel.incidencias.clitterbintype _bintype = null;
com.soldavio.distromel.incidencias.clitterbintype _mybintype = null;
List _mylist = null;
int _distance = 0;
Map _m = null;
List _lst = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                _serv = new com.soldavio.distromel.incidencias.cappwebservices();
                _newbintype = new com.soldavio.distromel.incidencias.clitterbintype();
                _bintypenamelist = new List();
                _bintypeslist = new List();
                _res = 0;
                _bintypeslist.Initialize();
                _bintypenamelist.Initialize();
                // Initialized so the request has a type id to send even when no type is chosen
                // because the database has no types.
                _newbintype._initialize(processBA);
                break;

            case 1:
                this.state = 16;
                // Zero local types jumps through state 3 to the radius step, so no type list is
                // shown.
                if (appdbutils._countlitterbintypes(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA))==0) {
                    this.state = 3;
                    break;
                }
                this.state = 5;
                break;

            case 3:
                this.state = 16;
                return;

            case 5:
                this.state = 6;
                // Loads at most 1000 types from the local database.
                _bintypeslist = appdbutils._getlitterbintypes(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),1000);
                break;

            case 6:
                this.state = 9;
                this.step = 1;
                this.limit = _bintypeslist.getSize()-1;
                _n = 0;
                // States 35 (test), 8 (body) and 36 (increment) form a counting loop from 0 to
                // size - 1 over the types.
                this.state = 35;
                break;

            case 8:
                this.state = 36;
                _bintype = new com.soldavio.distromel.incidencias.clitterbintype();
                _bintype._initialize(processBA);
                // The freshly initialized object is replaced by the list item. Names are added in
                // list order, so the index the user picks is also the index of the type.
                _bintype = (com.soldavio.distromel.incidencias.clitterbintype)(_bintypeslist.Get(_n));
                _bintypenamelist.Add(_bintype.name);
                break;

            case 9:
                this.state = 10;
                // InputList returns the chosen index, or a negative value when cancelled; the type
                // chosen last is preselected.
                _res = Common.InputList(_bintypenamelist,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar Tipo")),_selectedtypeindex,mostCurrent.activityBA);
                break;

            case 10:
                this.state = 15;
                // Cancelling the type list ends the sub through state 14, so no request is made.
                if (_res>-1) {
                    this.state = 12;
                    break;
                }
                this.state = 14;
                break;

            case 12:
                this.state = 15;
                _mybintype = new com.soldavio.distromel.incidencias.clitterbintype();
                _mybintype._initialize(processBA);
                _mybintype = (com.soldavio.distromel.incidencias.clitterbintype)(_bintypeslist.Get(_res));
                _newbintype = _mybintype;
                _selectedtypeindex = _res;
                break;

            case 14:
                this.state = 15;
                return;

            case 15:
                this.state = 16;
                break;

            case 16:
                this.state = 17;
                _mylist = new List();
                _res = 0;
                _distance = 0;
                _mylist.Initialize();
                _mylist.Add("25 "+main._translator.GetText("metros"));
                _mylist.Add("50 "+main._translator.GetText("metros"));
                _mylist.Add("100 "+main._translator.GetText("metros"));
                _mylist.Add("500 "+main._translator.GetText("metros"));
                // Offers four radii with index 1 (50 metres) preselected.
                _res = Common.InputList(_mylist,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar radio de busqueda")),1,mostCurrent.activityBA);
                break;

            case 17:
                this.state = 34;
                // Cancelling the radius list does not stop the sub; state 33 goes on with 100
                // metres.
                if (_res>-1) {
                    this.state = 19;
                    break;
                }
                this.state = 33;
                break;

            case 19:
                this.state = 20;
                break;

            // Maps index 0 to 25, 1 to 50, 2 to 100 and 3 to 500 metres, and any other value to
            // 100.
            case 20:
                this.state = 31;
                if (_res == 0) {
                    this.state = 22;
                } else if (_res == 1) {
                    this.state = 24;
                } else if (_res == 2) {
                    this.state = 26;
                } else if (_res == 3) {
                    this.state = 28;
                } else {
                    this.state = 30;
                }
                break;

            case 22:
                this.state = 31;
                _distance = 25;
                break;

            case 24:
                this.state = 31;
                _distance = 50;
                break;

            case 26:
                this.state = 31;
                _distance = 100;
                break;

            case 28:
                this.state = 31;
                _distance = 500;
                break;

            case 30:
                this.state = 31;
                _distance = 100;
                break;

            case 31:
                this.state = 34;
                break;

            case 33:
                this.state = 34;
                _distance = 100;
                break;

            case 34:
                this.state = -1;
                _m = new Map();
                _m.Initialize();
                _m.Put(main._translator.GetText("Papeleras Activas"),activitygetlitterbins._showactive);
                _m.Put(main._translator.GetText("Papeleras Inactivas"),activitygetlitterbins._showinactive);
                // The user edits both flags in one dialog. They are read back by the same
                // translated keys and stored on activitygetlitterbins, where
                // _getlitterbinsnearby_showresult reads them.
                Common.InputMap(_m,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar Preferencia")),mostCurrent.activityBA);
                activitygetlitterbins._showactive = BA.ObjectToBoolean(_m.Get(main._translator.GetText("Papeleras Activas")));
                activitygetlitterbins._showinactive = BA.ObjectToBoolean(_m.Get(main._translator.GetText("Papeleras Inactivas")));
                // Passes this activity's class and the license ids, so the service's callbacks
                // target this module.
                _serv._initialize(processBA,activitylitterbinsmap.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
                Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Descargando papeleras en un radio de ")+BA.NumberToString(_distance)+" "+main._translator.GetText("metros...")));
                _lst = new List();
                _lst.Initialize();
                // Sends the type id, radius and tapped coordinates, then suspends until
                // "complete". The service fills _lst, and the sub resumes at state 37.
                Common.WaitFor("complete", processBA, this, _serv._getlitterbinsnearby(_newbintype.litterBinTypeId,_distance,_point.getLatitude(),_point.getLongitude(),_lst));
                this.state = 37;
                return;

            case 35:
                this.state = 9;
                if (this.step > 0 && _n <= this.limit || this.step < 0 && _n >= this.limit) {
                    this.state = 8;
                }
                break;

            case 36:
                this.state = 35;
                _n += this.step;
                break;

            case 37:
                this.state = -1;
                // result[0] carries the success flag of the "complete" event.
                _result = (Boolean) result[0];
                _getlitterbinsnearby_showresult(_result,_lst);
                // remember the last point selected on the map
                statemanager._setsetting(mostCurrent.activityBA,constants.textSetting6,Common.NumberFormat(_point.getLatitude(),1,6));
                statemanager._setsetting(mostCurrent.activityBA,constants.textSetting7,Common.NumberFormat(_point.getLongitude(),1,6));
                // The settings are saved only after both coordinates are set, so the stored pair
                // stays consistent.
                statemanager._savesettings(mostCurrent.activityBA);
                break;

            default:
                break;
        }
    }
}
}
/**
 * Runs only on an initialized map. Storing the new type in _retrycount makes later redraws keep
 * it, and an error shows a message and finishes the activity.
 */
public static String  _mapfragment1_longclick(MapFragmentWrapper.LatLngWrapper _point) throws Exception{
if (mostCurrent._googlemap.IsInitialized()) { 
try {
// toggles between hybrid (4) and normal (1) map types
if (mostCurrent._googlemap.getMapType()==4) { 
_retrycount = 1;
mostCurrent._googlemap.setMapType(1);
 }else {
_retrycount = 4;
mostCurrent._googlemap.setMapType(4);
 }
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar visualizar el mapa!")),BA.ObjectToCharSequence(main._translator.GetText("ERROR")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
Common.LogImpl("449020948",Common.LastException(mostCurrent.activityBA).getMessage(),0);
mostCurrent._activity.Finish();
 }
 }
return "";
}
public static String  _markerdraglistener_drag(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return "";
}
public static void  _markerdraglistener_dragend(MapFragmentWrapper.MarkerWrapper _marker1) throws Exception{
ResumableSub_markerDragListener_DragEnd rsub = new ResumableSub_markerDragListener_DragEnd(null,_marker1);
rsub.resume(processBA, null);
}
/**
 * Looks up the dragged marker's bin through _markermap and writes the new position into that bin
 * object. It then sends a one-item list to the server and passes the outcome to
 * _updatebinlocationresult.
 */
public static class ResumableSub_markerDragListener_DragEnd extends BA.ResumableSub {
public ResumableSub_markerDragListener_DragEnd(com.soldavio.distromel.incidencias.activitylitterbinsmap parent,MapFragmentWrapper.MarkerWrapper _marker1) {
this.parent = parent;
this._marker1 = _marker1;
}
com.soldavio.distromel.incidencias.activitylitterbinsmap parent;
MapFragmentWrapper.MarkerWrapper _marker1;
int _index = 0;
clitterbin _bin = null;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
List _mybinlist = null;
boolean _result = false;
com.soldavio.distromel.incidencias.coperationresult _opres = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = -1;
                _index = 0;
                _bin = new com.soldavio.distromel.incidencias.clitterbin();
                // The value is the bin's position in _litterbins. The bin object is changed in
                // place, so the list holds the new position before the server has answered.
                _index = (int) (BA.ObjectToNumber(mostCurrent._markermap.Get(_marker1.getObject())));
                _bin = (com.soldavio.distromel.incidencias.clitterbin)(_litterbins.Get(_index));
                _bin._latitude = _marker1.getPosition().getLatitude();
                _bin._longitude = _marker1.getPosition().getLongitude();
                _serv = new com.soldavio.distromel.incidencias.cappwebservices();
                _mybinlist = new List();
                _mybinlist.Initialize();
                _mybinlist.Add(_bin);
                _serv._initialize(processBA,activitylitterbinsmap.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
                Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Reposicionando papelera...")));
                _opres = new com.soldavio.distromel.incidencias.coperationresult();
                _opres._initialize(processBA);
                // Suspends until "complete". _opres is filled by the service and read in state 1.
                Common.WaitFor("complete", processBA, this, _serv._updatelitterbinscoordenates(_mybinlist,_opres));
                this.state = 1;
                return;

            case 1:
                this.state = -1;
                _result = (Boolean) result[0];
                _updatebinlocationresult(_result,_opres);
                break;

            default:
                break;
        }
    }
}
}
public static String  _markerdraglistener_dragstart(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
return "";
}
/**
 * Offers five actions for the tapped marker's bin, found through _markermap. Toggling state and
 * repositioning need the licensed module. Incidence, street view and navigation do not check the
 * license.
 */
public static String  _oninfowindowclicklistener1_click(MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
List _lst = new List();
_lst.Initialize();
_lst.Add(main._translator.GetText("Activar/Desactivar Papelera"));
_lst.Add(main._translator.GetText("Reposicionar Papelera"));
_lst.Add(main._translator.GetText("Registrar Incidencia"));
_lst.Add(main._translator.GetText("Visualizar Imagen Calle"));
_lst.Add(main._translator.GetText("Navegar Hasta Papelera"));
int _res = Common.InputList(_lst,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar accion")),0,mostCurrent.activityBA);
if (_res>-1) { 
int _n = (int) (BA.ObjectToNumber(mostCurrent._markermap.Get(_marker.getObject())));
if (_res==0) { 
// Allowed only when every bit of the module constant is set in activeModules. For example, 0110
// AND 0010 gives 0010, which equals the constant.
if (Bit.And(main._license.activeModules,constants._license_container_creation_module)==constants._license_container_creation_module) { 
new clitterbin();
clitterbin _item = (clitterbin)(_litterbins.Get(_n));
// The bin's code and tag reach the next activity through its static fields, set before
// StartActivity.
activityenabledisablelitterbin.savedCode = _item.code;
activityenabledisablelitterbin.savedTag = _item.tag;
activityenabledisablelitterbin.restoreFlag = 1;
Common.StartActivity(processBA,activityenabledisablelitterbin.getObject());
// btn1_Click on activitygetlitterbins is queued only if it exists, and this map then finishes.
if (Common.SubExists(processBA,activitygetlitterbins.getObject(),"btn1_Click")) { 
Common.CallSubDelayed(processBA,activitygetlitterbins.getObject(),"btn1_Click");
 }
mostCurrent._activity.Finish();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("La licencia adquirida no incluye esta opcion")),true);
 }
 }else if(_res==1) { 
if (Bit.And(main._license.activeModules,constants._license_container_creation_module)==constants._license_container_creation_module) { 
List _lst1 = new List();
_lst1.Initialize();
_lst1.Add(main._translator.GetText("Reposicionar por posicion GPS Actual"));
_lst1.Add(main._translator.GetText("Reposicionar arrastrando en mapa"));
// Either repositions from the current GPS fix in activityupdatelitterbinlocation with mode 1, or
// makes this marker draggable here.
int _res1 = Common.InputList(_lst1,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar accion")),0,mostCurrent.activityBA);
if (_res1>-1) { 
if (_res1==0) { 
new clitterbin();
clitterbin _bin1 = (clitterbin)(_litterbins.Get(_n));
activityupdatelitterbinlocation._pendingcode = _bin1.code;
activityupdatelitterbinlocation._pendingtag = _bin1.tag;
activityupdatelitterbinlocation._pendingmode = 1;
Common.StartActivity(processBA,activityupdatelitterbinlocation.getObject());
if (Common.SubExists(processBA,activitygetlitterbins.getObject(),"btn1_Click")) { 
Common.CallSubDelayed(processBA,activitygetlitterbins.getObject(),"btn1_Click");
 }
mostCurrent._activity.Finish();
 }else if(_res1==1) { 
new GoogleMapsExtras();
// Only this marker becomes draggable, but the listener is set on the whole map and its DragEnd
// event runs the resumable update sub.
_marker.setDraggable(true);
OnMarkerDragListener _markerdraglistener1 = new OnMarkerDragListener();
_markerdraglistener1.Initialize(mostCurrent.activityBA,"markerDragListener");
GoogleMapsExtras.SetOnMarkerDragListener(mostCurrent._googlemap.getObject(),_markerdraglistener1.getObject());
 }
 }
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("La licencia adquirida no incluye esta opcion")),true);
 }
 }else if(_res==2) { 
new clitterbin();
clitterbin _bin2 = (clitterbin)(_litterbins.Get(_n));
activitycreateincidence._pendingcode = _bin2.code;
activitycreateincidence._pendingtag = _bin2.tag;
// The incidence target is passed through static fields of activitycreateincidence, and
// _currentincidence is set to null below.
activitycreateincidence._requestcode = 1;
activitycreateincidence._actiontype = 4;
// A bin with a non-empty tag sends 0 as the associated element; a bin without a tag sends its own
// id.
if (_bin2.tag.length()>0) { 
activitycreateincidence._pendingcount = 0;
 }else {
activitycreateincidence._pendingcount = _bin2.litterBinId;
 }
activitycreateincidence._currentincidence = (com.soldavio.distromel.incidencias.cmanagementincidence)(Common.Null);
Common.StartActivity(processBA,activitycreateincidence.getObject());
mostCurrent._activity.Finish();
 }else if(_res==3) { 
try {
new clitterbin();
// The black-screen warning is shown only before the first street view request of the process.
if (!_isrunning) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Si no se dispone de imagen de esta ubicacion es posible que aparezca la pantalla totalmente en negro!")),BA.ObjectToCharSequence(main._translator.GetText("Aviso")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
_isrunning = true;
 }
clitterbin _bin4 = (clitterbin)(_litterbins.Get(_n));
IntentWrapper _i = new IntentWrapper();
// Builds a street view intent from the bin's latitude and longitude. A failure to start it shows
// an error message.
_i.Initialize("android.intent.action.VIEW","google.streetview:cbll="+BA.NumberToString(_bin4._latitude)+","+BA.NumberToString(_bin4._longitude));
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e72) {
			processBA.setLastException(e72);
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar visualizar la imagen!")),BA.ObjectToCharSequence(main._translator.GetText("Visualizar Calle")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
 }
 }else if(_res==4) { 
try {
new clitterbin();
clitterbin _item1 = (clitterbin)(_litterbins.Get(_n));
IntentWrapper _i = new IntentWrapper();
// Builds a navigation intent to the bin's coordinates with mode=c. A failure to start it shows an
// error message.
_i.Initialize("android.intent.action.VIEW","google.navigation:ll="+BA.NumberToString(_item1._latitude)+","+BA.NumberToString(_item1._longitude)+"&mode=c");
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar abrir el navegador!")),BA.ObjectToCharSequence(main._translator.GetText("Navegador")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
 }
 }
 }
return "";
}
/**
 * Hides the progress dialog. A zero result means success; otherwise the first failure record's
 * status picks the message. status 0 gives the success message, 1 incomplete and 13 no such bin
 * (switch index 2); anything else is an unknown reply, and no reply at all gives its own toast.
 */
public static String  _updatebinlocationresult(boolean _success,com.soldavio.distromel.incidencias.coperationresult _myresult) throws Exception{
Common.ProgressDialogHide();
if (_success) { 
if (_myresult._result==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Papelera Reposicionada!")),true);
 }else {
switch (BA.switchObjectToInt(_myresult._getfailurerecord(0)._status,0,1,13)) {
case 0: {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Papelera Reposicionada!")),true);
 break; }
case 1: {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar papelera, La operacion no se completo")),true);
 break; }
case 2: {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar papelera, No existe una papelera con el CODIGO/TAG introducido")),true);
 break; }
default: {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar papelera,Respuesta de Servidor Desconocida!")),true);
 break; }
}
 }
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar papelera no hay respuesta del servidor,Reintente de nuevo si desea!")),true);
 }
return "";
}
/**
 * Resets the process-wide values. The List wrapper is created without Initialize, and
 * _activity_resume checks IsInitialized on it.
 */
public static String  _process_globals() throws Exception{
_refreshintervalms = 0;
_litterbins = new List();
_isrunning = false;
_retrycount = 0;
return "";
}
/**
 * Empty sub whose name matches the event passed to WaitFor. The waiting resumable subs receive its
 * result.
 */
public static void  _complete(boolean _result) throws Exception{
}
/**
 * Empty sub whose name matches the event that the create sub waits for before it reads the map.
 */
public static void  _mapfragment1_ready() throws Exception{
}
}
