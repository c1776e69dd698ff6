/*
 * Downloads door-to-door routes and the customer addresses on a chosen route, lists them, and lets
 * the user act on one address. On first create it reads waste types from the local database and
 * sends their ids to the web service to get routes, which fill the spinner. Picking a route, from
 * the spinner or the button, downloads that route's addresses into the static _customeraddresses
 * list and renders them in the custom list view. Each remote call is awaited with WaitFor on
 * "complete" inside a resumable state machine, and its result goes to _routesdownloaded or
 * _customeraddressesdownloaded. The remaining code forwards Android lifecycle, menu, key and
 * permission callbacks into the BA event runtime.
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
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityd2dgetroutecustomeraddresses extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. The static handlers reach views and module references only through it, so they assume a
	 * current instance exists.
	 */
	public static activityd2dgetroutecustomeraddresses mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout. It stops a second run of afterFirstLayout,
	 * and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised in this process. It is passed to that event
	 * as FirstTime, so only the first instance initialises the shared lists.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and kept for later instances. Every event
	 * and hook in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * Runtime bound to this instance's layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that to skip its resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answers to whether the key handlers exist, so each is looked up at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Waste-type objects read from the local database; their garbageId values are what the route
 * download sends.
 */
public static List _garbages = null;
/**
 * Routes in the same order as the spinner entries, so a spinner index is also an index here.
 */
public static List _routes = null;
/**
 * Addresses in the same order as the list-view items; each item's value is its index here, which
 * _clv_itemclick relies on.
 */
public static List _customeraddresses = null;
public static cd2droute _selectedroute = null;
public static cd2droutecustomeraddress _selectedcustomeraddress = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnroutes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
/**
 * Static and reset only in _process_globals, so the street-image warning appears at most once per
 * process.
 */
public static boolean _streetviewwarningshown = false;
public customlistview _clv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _selectincidencetocloseactivity = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _getcontainersactivity = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _createincidenceactivity = null;
public com.soldavio.distromel.incidencias.activitycreatebin _createbinactivity = null;
public myutils _myutils = null;
public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
public com.soldavio.distromel.incidencias.activityupdateincidenceresource _updateincidenceresourceactivity = null;
public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
public com.soldavio.distromel.incidencias.starter _starter = null;
public com.soldavio.distromel.incidencias.activityabout _aboutactivity = null;
public com.soldavio.distromel.incidencias.activitybinmenu _binmenuactivity = null;
public com.soldavio.distromel.incidencias.activitycfgdeviceid _cfgdeviceidactivity = null;
public com.soldavio.distromel.incidencias.activitychangebincode _changebincodeactivity = null;
public com.soldavio.distromel.incidencias.activitycloseincidence _closeincidenceactivity = null;
public com.soldavio.distromel.incidencias.activitycontainersmap _containersmapactivity = null;
public com.soldavio.distromel.incidencias.activitycontainersmaposmdroid _containersmaposmdroidactivity = null;
public com.soldavio.distromel.incidencias.activitycreatelitterbin _createlitterbinactivity = null;
public com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap _d2dcustomeraddressesmapactivity = null;
public com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses _d2dgetcustomeraddressesactivity = null;
public com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers _d2dgetfilteredcustomersactivity = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcollection _d2dinsertcollectionactivity = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer _d2dinsertcustomerservicecontaineractivity = null;
public com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap _d2droutecustomeraddressesmapactivity = null;
public com.soldavio.distromel.incidencias.activityd2droutesmainmenu _d2droutesmainmenuactivity = null;
public com.soldavio.distromel.incidencias.activitydevicemapviewer _devicemapvieweractivity = null;
public com.soldavio.distromel.incidencias.activityeditbin _editbinactivity = null;
public com.soldavio.distromel.incidencias.activityenabledisablebin _enabledisablebinactivity = null;
public com.soldavio.distromel.incidencias.activityenabledisablelitterbin _enabledisablelitterbinactivity = null;
public com.soldavio.distromel.incidencias.activitygetlitterbins _getlitterbinsactivity = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmap _incidencesopenedmapactivity = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmaposmdroid _incidencesopenedmaposmdroidactivity = null;
public com.soldavio.distromel.incidencias.activityinsertincidenceresource _insertincidenceresourceactivity = null;
public com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer _linklocktodownloadedcontaineractivity = null;
public com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer _linkvolumetrictodownloadedcontaineractivity = null;
public com.soldavio.distromel.incidencias.activitylitterbinmenu _litterbinmenuactivity = null;
public com.soldavio.distromel.incidencias.activitylitterbinsmap _litterbinsmapactivity = null;
public com.soldavio.distromel.incidencias.activitymongps _mongpsactivity = null;
public com.soldavio.distromel.incidencias.activitynfcread _nfcreadactivity = null;
public com.soldavio.distromel.incidencias.activityopencloseincidences _opencloseincidencesactivity = null;
public com.soldavio.distromel.incidencias.activityselectcoordinatesinmap _selectcoordinatesinmapactivity = null;
public com.soldavio.distromel.incidencias.activityselectincidence _selectincidenceactivity = null;
public com.soldavio.distromel.incidencias.activityselectincidenceresource _selectincidenceresourceactivity = null;
public com.soldavio.distromel.incidencias.activityshowphoto _showphotoactivity = null;
public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _takecreationincidencephotoactivity = null;
public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _takeexecutionincidencephotoactivity = null;
public com.soldavio.distromel.incidencias.activityupdatebinlocation _updatebinlocationactivity = null;
public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _updatelitterbinlocationactivity = null;
public com.soldavio.distromel.incidencias.activityzoomphoto _zoomphotoactivity = null;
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
 * Uses reflection to call initializeProcessGlobals on the package's main class. Any failure, such
 * as a missing class or method, is rethrown unchecked and stops the activity start.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[] {}).invoke(null, new Object[] {});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Returns the class object that StartActivity and cappwebservices use to address this activity.
 */
public static Class<?> getObject() {
		return activityd2dgetroutecustomeraddresses.class;
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        // setIntent makes later getIntent calls see the new intent rather than the one that first
        // started the activity.
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its table of handlers and
		// records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A leftover paused instance other than this one is finished, so two instances never
			// share the static state.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityd2dgetroutecustomeraddresses).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout has raised create and resume, which
        // holds back events that would reach views not yet built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// The shared weak reference to an activity runtime is cleared until the new one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is handed to the starter helper and is posted with a 5 ms delay only
        // when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes its layout params to the
	 * measured size and calls afterFirstLayout once. It quits quietly if layout already happened
	 * or no instance is current.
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
	 * Builds the per-instance runtime, wraps the activity, initialises process and instance
	 * globals, raises activity_create and then activity_resume. The second mostCurrent check stops
	 * the resume when a newer instance took over while create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the counter makes each instance number its views from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals go first because activity_create reads the shared lists they create;
        // instance globals create the view wrappers the layout fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityd2dgetroutecustomeraddresses) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances in the same process receive FirstTime
		// false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dgetroutecustomeraddresses) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection and only on API 11 or later, so
				// the menu is rebuilt from the items added during create.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The action-bar home button is enabled only when a handler for it exists;
                // reflection keeps this from failing where no ActionBar class is present.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over the menu, and the items kept here are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items, returning false shows no menu at all.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear on
				        // the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, so an item named Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action-bar home button, which raises
    // activity_actionbarhomeclick and consumes the selection.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, with the new focus state as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus "_click", with the item title as the event sender;
	 * returning true consumes the click.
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or later, the back key is handled in a posted runnable and consumed at
			// once. The handler then runs after onKeyDown has returned, and may call finish from
			// there.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys go to the handler at once; if it does not consume them, the platform
				// default runs.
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
		/**
		 * A handler result of true, or no result at all, means the key is consumed. A false result
		 * for the back key finishes the activity; false for any other key lets the system handle
		 * it.
		 */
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
		if (onKeyUpSubExist) {
			// The key-up handler decides alone; true or no result consumes the key, and false
			// falls through to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // Skips everything when create never finished, since _activity is still null, or when a
        // newer instance is already current.
        if (_activity == null)
            return;if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so none outlives the paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityd2dgetroutecustomeraddresses) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityd2dgetroutecustomeraddresses) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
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
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission, pairing the name with grantResults
		// equal to 0, which is PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	        }
			
	}

    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null during creation, and afterFirstLayout raises the first resume
        // itself, so no message is posted then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the platform callback returns. It does
     * nothing if the instance it holds is no longer current, which covers a quick pause followed
     * by another instance resuming.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			activityd2dgetroutecustomeraddresses current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityd2dgetroutecustomeraddresses) Resume **");
			if (current != mostCurrent)
				return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards results to the runtime, which routes them to whatever started the sub-activity.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Starts the resumable create routine with a null parent. Every member it reads through parent is
 * static, so the accesses resolve on the class. The first resume call runs until the first
 * WaitFor.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks back into the loop. The routine returns at a WaitFor
 * and is resumed by the runtime with the awaited result array. State -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses parent;
boolean _firsttime;
int[] _buff = null;
int _n = 0;
cgarbage _mygarbage = null;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;
int limit12;
int step12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The layout is loaded before the title and button label are set, because those views come from
// it.
parent.mostCurrent._activity.LoadLayout("D2dRoutesLayout",parent.mostCurrent.activityBA);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descarga Clientes Ruta")));
parent.mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("DESCARGAR CLIENTES RUTA")));
if (true) break;

case 1:
this.state = 4;
// Only the first create in a process initialises the shared lists; later instances keep the lists
// already downloaded.
if (_firsttime) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._garbages.Initialize();
parent._routes.Initialize();
parent._customeraddresses.Initialize();
if (true) break;

case 4:
this.state = 5;
// The waste list is always replaced with what the local database returns, whatever happened in the
// first-time branch.
parent._garbages = parent.mostCurrent._appdbutils._getgarbages(parent.mostCurrent.activityBA,parent.mostCurrent._appdbutils._getdatabase(parent.mostCurrent.activityBA),(int) (1000));
if (true) break;

case 5:
this.state = 14;
// With no waste types there is nothing to send, so the user is told to wait and retry and the
// activity closes.
if (parent._garbages.getSize()>0) { 
this.state = 7;
}else {
this.state = 13;
}if (true) break;

case 7:
this.state = 8;
// The id buffer has one slot per waste type; for example 3 types give int[3] filled at indices 0
// to 2.
_buff = new int[parent._garbages.getSize()];
if (true) break;

case 8:
this.state = 11;
// A counted loop expressed as states: 8 sets it up, 15 tests, 10 is the body and 16 steps. With 3
// types the limit is 2, so n runs 0, 1, 2 and n = 3 leaves to state 11.
this.step12 = 1;
this.limit12 = parent._garbages.getSize() - 1;
_n = 0;
this.state = 15;
if (true) break;

case 10:
this.state = 16;
// collect the ids of the downloaded garbage types
_mygarbage = new cgarbage();
_mygarbage = (cgarbage)(parent._garbages.Get(_n));
_buff[_n] = _mygarbage.garbageId;
 if (true) break;

case 11:
this.state = 14;
_serv = new cappwebservices();
// The client is built from the licence's customer, site and device ids, and routes this activity's
// class as the event target.
_serv._initialize(processBA,parent.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando rutas...")));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// The empty list is filled by the service. WaitFor suspends here and the routine resumes at state
// 17 when the complete event delivers its Boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getD2dRoutes(_buff,_lst)));
this.state = 17;
return;

case 13:
this.state = 14;
// Msgbox2 blocks until dismissed, so Finish runs only after the user has read the warning.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No hay descargados residuos,aguarde unos segundos a que se descarguen y reintente de nuevo")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Residuos")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
if (true) break;

case 14:
this.state = -1;
if (true) break;

case 15:
this.state = 11;
// With step 1 this is n <= limit; the negative-step branch never applies here.
if ((this.step12 > 0 && _n <= this.limit12) || (this.step12 < 0 && _n >= this.limit12)) this.state = 10;
if (true) break;

case 16:
this.state = 15;
_n = ((int)(0 + _n + this.step12));
if (true) break;

case 17:
this.state = 14;
// result[0] carries the success flag; _lst then holds the routes the service added.
_result = (Boolean) result[0];
_routesdownloaded(_result,_lst);
if (true) break;
            }
        }
    }
}
/**
 * Pause and resume need no work because all downloaded data lives in static lists.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _btn1_click() throws Exception{
// Runs the button routine with a null parent, like the create routine.
ResumableSub_btn1_Click rsub = new ResumableSub_btn1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Downloads addresses for the spinner's route when routes exist, states 3 then 11. Otherwise it
 * warns and downloads the routes again, states 5 to 14.
 */
public static class ResumableSub_btn1_Click extends BA.ResumableSub {
public ResumableSub_btn1_Click(com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses parent;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;
int[] _buff = null;
int _n = 0;
cgarbage _mygarbage = null;
int limit13;
int step13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (parent._routes.getSize()>0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
// The spinner index maps directly into _routes because _routesdownloaded adds names in list order;
// for example the third spinner entry is _routes index 2.
parent._selectedroute = (cd2droute)(parent._routes.Get(parent.mostCurrent._spnroutes.getSelectedIndex()));
_serv = new cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando Clientes de la ruta...")));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Waits for the address download, then resumes at state 11 to hand the result on.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getD2dRouteCustomerAddresses(parent._selectedroute.routeId,_lst)));
this.state = 11;
return;
case 11:
this.state = 10;
_result = (Boolean) result[0];
_customeraddressesdownloaded(_result,_lst);
if (true) break;

case 5:
this.state = 6;
// no routes yet: warn and download them again
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No hay descargadas rutas,aguarde unos segundos a que se descarguen y reintente de nuevo")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descarga Clientes Ruta")),parent.mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
// The route retry sends the ids of the waste types already held in _garbages.
_buff = new int[parent._garbages.getSize()];
if (true) break;

// Same counted loop as in create: state 6 sets it up, 12 tests, 8 is the body and 13 steps.
case 6:
this.state = 9;
this.step13 = 1;
this.limit13 = parent._garbages.getSize() - 1;
_n = 0;
this.state = 12;
if (true) break;

case 8:
this.state = 13;
_mygarbage = new cgarbage();
_mygarbage = (cgarbage)(parent._garbages.Get(_n));
_buff[_n] = _mygarbage.garbageId;
 if (true) break;

case 9:
this.state = 10;
_serv = new cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando rutas...")));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Waits for the route download, then resumes at state 14.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getD2dRoutes(_buff,_lst)));
this.state = 14;
return;

case 10:
this.state = -1;
if (true) break;

case 12:
this.state = 9;
if ((this.step13 > 0 && _n <= this.limit13) || (this.step13 < 0 && _n >= this.limit13)) this.state = 8;
if (true) break;

case 13:
this.state = 12;
_n = ((int)(0 + _n + this.step13));
 if (true) break;

case 14:
this.state = 10;
_result = (Boolean) result[0];
_routesdownloaded(_result,_lst);
if (true) break;
            }
        }
    }
}
public static String  _btn3_click() throws Exception{
// The map activity receives the list reference itself, not a copy, so it shows exactly the
// addresses currently listed.
mostCurrent._d2droutecustomeraddressesmapactivity._customerlist = _customeraddresses;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._d2droutecustomeraddressesmapactivity.getObject()));
return "";
}
public static void  _complete(boolean _val) throws Exception{
}
/**
 * Hides the progress dialog in both outcomes. On success the downloaded list replaces
 * _customeraddresses and the view is cleared, and it is redrawn only when the list has addresses.
 * On failure a message is shown and the list is left as it was.
 */
public static String  _customeraddressesdownloaded(boolean _result,anywheresoftware.b4a.objects.collections.List _returnedcustomeraddresses) throws Exception{
cd2droutecustomeraddress _dummyaddress = null;
_dummyaddress = new cd2droutecustomeraddress();
_dummyaddress._initialize(processBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_result) { 
_customeraddresses = _returnedcustomeraddresses;
anywheresoftware.b4a.keywords.Common.LogImpl("429884429","Rest_GetD2dRouteCustomerAddresses Num= "+BA.NumberToString(_returnedcustomeraddresses.getSize()),0);
mostCurrent._clv._clear();
if (_customeraddresses.getSize()>0) { 
_refreshlist();
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al descargar clientes de la ruta,reintente de nuevo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta de Clientes")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Redraws the whole list from _customeraddresses; the address passed in is not read.
 */
public static String  _getd2dinsertcollectionresult(cd2droutecustomeraddress _routecustomeraddress) throws Exception{
_refreshlist();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each instance, created before the layout is loaded.
mostCurrent._spnroutes = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Offers five actions for the tapped address. InputList blocks and returns the chosen index, or a
 * negative value when cancelled, in which case nothing happens. The position is the index in
 * _customeraddresses, because _refreshlist stores each item's index as its value.
 */
public static String  _clv_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
cd2droutecustomeraddress _routecustomeraddress = null;
anywheresoftware.b4a.objects.collections.List _acciones = null;
int _accion = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.IntentWrapper _navintent = null;
_p = new anywheresoftware.b4a.phone.Phone();
_routecustomeraddress = new cd2droutecustomeraddress();
_acciones = new anywheresoftware.b4a.objects.collections.List();
_acciones.Initialize();
_acciones.Add((Object)(mostCurrent._main._translator.GetText("Registrar Recogida")));
_acciones.Add((Object)(mostCurrent._main._translator.GetText("Alta De Contenedor A Cliente")));
_acciones.Add((Object)(mostCurrent._main._translator.GetText("Visualizar en Mapa")));
_acciones.Add((Object)(mostCurrent._main._translator.GetText("Visualizar Imagen Calle")));
_acciones.Add((Object)(mostCurrent._main._translator.GetText("Navegar a la Direccion")));
_accion = anywheresoftware.b4a.keywords.Common.InputList(_acciones,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar accion")),(int) (0),mostCurrent.activityBA);
_routecustomeraddress._initialize(processBA);
if (_accion>-1) { 
if (_accion==0) { 
// The chosen address is placed in the target activity's field before it starts, with selection
// mode 0.
mostCurrent._d2dinsertcollectionactivity._routecustomeraddress = (cd2droutecustomeraddress)(_customeraddresses.Get(_position));
mostCurrent._d2dinsertcollectionactivity._selectionmode = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._d2dinsertcollectionactivity.getObject()));
 }else 
{ if (_accion==1) { 
// Same hand-over for registering a container to the customer, with container state 0.
mostCurrent._d2dinsertcustomerservicecontaineractivity._routecustomeraddress = (cd2droutecustomeraddress)(_customeraddresses.Get(_position));
mostCurrent._d2dinsertcustomerservicecontaineractivity._containerstate = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._d2dinsertcustomerservicecontaineractivity.getObject()));
 }else 
{ if (_accion==2) { 
// A one-element list makes the map show only the tapped address.
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Add((Object)(_customeraddresses.Get(_position)));
mostCurrent._d2droutecustomeraddressesmapactivity._customerlist = _lst;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._d2droutecustomeraddressesmapactivity.getObject()));
 }else 
{ if (_accion==3) { 
// On SDK 10 or older, unless myutils reports a BlackBerry device, the action is refused with a
// message.
if (_p.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Version android antigua")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
try {
if (_streetviewwarningshown==anywheresoftware.b4a.keywords.Common.False) { 
// The warning that an area without imagery may show a black screen is shown only once, then
// remembered.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Si no se dispone de imagen de esta ubicacion es posible que aparezca la pantalla totalmente en negro!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Aviso")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_streetviewwarningshown = anywheresoftware.b4a.keywords.Common.True;
 };
_routecustomeraddress = (cd2droutecustomeraddress)(_customeraddresses.Get(_position));
_navintent = new anywheresoftware.b4a.objects.IntentWrapper();
// The coordinates form the view URI; for example latitude 40.4 and longitude -3.7 give
// "google.streetview:cbll=40.4,-3.7".
_navintent.Initialize("android.intent.action.VIEW","google.streetview:cbll="+BA.NumberToString(_routecustomeraddress._latitude)+","+BA.NumberToString(_routecustomeraddress._longitude));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_navintent.getObject()));
} catch (Exception e) {
// Any failure while reading the address or starting the intent is recorded and shown as a message
// instead of ending the handler.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar la imagen!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Visualizar Calle")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else 
{ if (_accion==4) { 
if (_p.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Version android antigua")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
try {
_routecustomeraddress = (cd2droutecustomeraddress)(_customeraddresses.Get(_position));
_navintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Same pattern as the street view case, with the navigation URI built from latitude and longitude
// plus the mode parameter.
_navintent.Initialize("android.intent.action.VIEW","google.navigation:ll="+BA.NumberToString(_routecustomeraddress._latitude)+","+BA.NumberToString(_routecustomeraddress._longitude)+"&mode=c");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_navintent.getObject()));
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar abrir el navegador!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Navegador")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }}}}}};
return "";
}
/**
 * Clears and restyles the list, then adds one multi-line item per address, in list order, with its
 * index as the value. Text size is 17 when the scale module reports below 8, and 26 otherwise.
 */
public static String  _refreshlist() throws Exception{
String _s = "";
cd2droutecustomeraddress _myrouteaddress = null;
int _n = 0;
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._clv._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<8) { 
mostCurrent._clv._textsize = (int) (17);
 }else {
mostCurrent._clv._textsize = (int) (26);
 };
if (_customeraddresses.getSize()>0) { 
{
final int step8 = 1;
final int limit8 = (int) (_customeraddresses.getSize()-1);
_n = (int) (0) ;
for (;(step8 > 0 && _n <= limit8) || (step8 < 0 && _n >= limit8) ;_n = ((int)(0 + _n + step8))  ) {
_myrouteaddress = new cd2droutecustomeraddress();
_myrouteaddress = (cd2droutecustomeraddress)(_customeraddresses.Get(_n));
// For example, customer A with paper waste at Main 5 in Town B gives four lines: customer, waste,
// "Main 5" and municipality, each after its translated label.
_s = mostCurrent._main._translator.GetText("Cliente    : ")+_myrouteaddress._customername+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._translator.GetText("Residuo   : ")+_myrouteaddress._wastetype+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._translator.GetText("Direccion : ")+_myrouteaddress.address+" "+_myrouteaddress._addressnumber+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._translator.GetText("Municipio : ")+_myrouteaddress.municipality;
// A fifth line shows the translated collected or not-collected status, taken from isCollected.
if (_myrouteaddress.isCollected==anywheresoftware.b4a.keywords.Common.True) { 
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._translator.GetText("RECOGIDO");
 }else {
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._translator.GetText("NO RECOGIDO");
 };
mostCurrent._clv._add2(_s,_n);
 }
};
 };
return "";
}
/**
 * Hides the progress dialog in both outcomes. On success the downloaded list replaces _routes and
 * the spinner is rebuilt with route names in the same order. On failure a message is shown and the
 * old routes and spinner entries stay.
 */
public static String  _routesdownloaded(boolean _result,anywheresoftware.b4a.objects.collections.List _returnedroutes) throws Exception{
cd2droute _dumyroute = null;
int _n = 0;
cd2droute _myroute = null;
_dumyroute = new cd2droute();
_dumyroute._initialize(processBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_result) { 
_routes = _returnedroutes;
anywheresoftware.b4a.keywords.Common.LogImpl("429818893","GetD2dRoutes Num= "+BA.NumberToString(_returnedroutes.getSize()),0);
mostCurrent._spnroutes.Clear();
if (_routes.getSize()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_routes.getSize()-1);
_n = (int) (0) ;
for (;(step10 > 0 && _n <= limit10) || (step10 < 0 && _n >= limit10) ;_n = ((int)(0 + _n + step10))  ) {
_myroute = (cd2droute)(_routes.Get(_n));
mostCurrent._spnroutes.Add(_myroute._route_name);
 }
};
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al descargar rutas,reintente de nuevo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta de Rutas")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs once per process and creates the shared lists, so the first-time Initialize and the
 * spinner's Clear always act on existing list objects.
 */
public static String  _process_globals() throws Exception{
_garbages = new anywheresoftware.b4a.objects.collections.List();
_routes = new anywheresoftware.b4a.objects.collections.List();
_customeraddresses = new anywheresoftware.b4a.objects.collections.List();
_selectedroute = new cd2droute();
_selectedcustomeraddress = new cd2droutecustomeraddress();
_streetviewwarningshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static void  _spnroutes_itemclick(int _position,Object _value) throws Exception{
// Runs the spinner routine with a null parent and the tapped position.
ResumableSub_spnRoutes_ItemClick rsub = new ResumableSub_spnRoutes_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * Clears the view and the shared address list before anything else, so a failed download leaves
 * both empty. No request is made when no routes are loaded.
 */
public static class ResumableSub_spnRoutes_ItemClick extends BA.ResumableSub {
public ResumableSub_spnRoutes_ItemClick(com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses parent;
int _position;
Object _value;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._clv._clear();
// Because _customeraddresses is emptied here, the map button shows nothing until the new download
// succeeds.
parent._customeraddresses.Clear();
if (true) break;

case 1:
this.state = 4;
if (parent._routes.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The spinner position indexes _routes directly, since both share one order.
parent._selectedroute = (cd2droute)(parent._routes.Get(_position));
_serv = new cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando Clientes de la ruta...")));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Waits for the address download, then resumes at state 5 to pass the result to
// _customeraddressesdownloaded.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv.getD2dRouteCustomerAddresses(parent._selectedroute.routeId,_lst)));
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Boolean) result[0];
_customeraddressesdownloaded(_result,_lst);
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
