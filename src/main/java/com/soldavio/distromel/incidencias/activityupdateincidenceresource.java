/*
 * Shows a screen for moving an incidence from one equipment resource to another. Creating the
 * activity starts a resumable routine that loads the layout and fills the first spinner with
 * equipment resources. That list is kept in a static field and downloaded only when empty. The
 * routine then fills the second spinner with the resources linked to the incidence held in the
 * static _managementincidence. The button asks for confirmation, copies the chosen equipment's id
 * and name onto the chosen incidence resource, and sends it to a web service. The remaining
 * lifecycle methods pass Android callbacks on to the BA runtime as named events and hooks.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityupdateincidenceresource extends Activity implements B4AActivity{
	/**
	 * Set to the instance most recently created or resumed, and cleared in onPause unless
	 * dontPause is set. Static helpers and the resumable routines reach the views only through
	 * this field, so they act on whichever instance is current.
	 */
	public static activityupdateincidenceresource mostCurrent;
	/**
	 * Set to false in onCreate and to true once WaitForLayout sees a non-zero width, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared after the first create, so only
	 * the first creation in a process gets true.
	 */
	static boolean isFirst =true;

    /**
     * When true, onPause still raises activity_pause but keeps the activity marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it and avoid
     * two live copies.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime shared by every instance. It is built only on the first onCreate, and
     * later instances reuse it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static Class<?> getObject() {
		return activityupdateincidenceresource.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // A null processBA means a first start in this process, so event subs are loaded and the
        // display density is recorded once. Otherwise any older instance still held in previousOne
        // is finished.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityupdateincidenceresource");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityupdateincidenceresource).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout resumes it, so events do not reach a
        // screen that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width. It then fixes the layout's size to its
	 * measured height and width and hands off to afterFirstLayout. It stops quietly if layout
	 * already completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so the check is tried
			// again 5 ms later instead of building the UI at zero size.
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
	 * Runs once the layout has a size. It builds the per-activity BA, resets view ids, creates the
	 * view wrappers through the globals event, and raises activity_create and then
	 * activity_resume. The checks on mostCurrent drop the work if another instance has taken over
	 * in the meantime.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityupdateincidenceresource");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Restarts view id numbering for the views this activity is about to create.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityupdateincidenceresource", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals go first and activity globals second, so the static lists exist before
        // _globals and activity_create touch them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityupdateincidenceresource) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may show dialogs or start another activity. If this instance stopped
		// being current meanwhile, resuming it here would be wrong.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityupdateincidenceresource) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11. It is called by reflection so the menu is
        // rebuilt after activity_create has added its items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added during activity_create. The list is created on the first add and
	 * read later by onCreateOptionsMenu.
	 */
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
				        // Passes 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, through
				        // reflection because the method only exists from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's culture so they match how the event
			// subs are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
          return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the value of android.R.id.home, the action-bar home button. It is raised as its
    // own event rather than passed to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always reports the click
	 * as handled.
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either right away or posted as a Runnable with kc set. A null or true
	 * result consumes the key. A false result for Back finishes the activity. Any other false
	 * result lets the key through.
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
		// The lookup for activity_keyup is made once and cached, as with the key-down handler.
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
		// Replaces the stored intent so later reads of the activity's intent see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityupdateincidenceresource) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityupdateincidenceresource) Pause event (activity is not paused). **");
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs. A pause or a newer instance in between makes it do nothing.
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
            BA.LogInfo("** Activity (activityupdateincidenceresource) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first. The hook then receives only the request and result
		// codes, not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, with true when the grant code is
     * 0, the value of PackageManager.PERMISSION_GRANTED. The permissions and grantResults arrays
     * are read in step by the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Static, so the downloaded equipment list lasts across instances of this screen for the whole
 * process. Activity_Create downloads again only when it is empty.
 */
public static List _equipmentresources;
/**
 * Supplies the code of the incidence whose resources are loaded. This class only reads it and
 * never fills it.
 */
public static com.soldavio.distromel.incidencias.cmanagementincidence _managementincidence;
/**
 * Despite its name, this holds the incidence resources linked to one incidence. It is emptied on
 * every create and replaced when a download returns at least one entry.
 */
public static List _incidences;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.main mainModule = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _activityselectincidencetoclose = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _activitycreateincidence = null;
public com.soldavio.distromel.incidencias.activitycreatebin _activitycreatebin = null;
public com.soldavio.distromel.incidencias.myutils _myutils = null;
public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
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
 * Runs as the "globals" event from afterFirstLayout. It gives the current instance new, unbound
 * view wrappers before activity_create loads the layout into them.
 */
public static String _globals() throws Exception{
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spn2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Creates the three static holders once per process, when process globals are initialized.
 */
public static String _process_globals() throws Exception{
_equipmentresources = new List();
_incidences = new List();
_managementincidence = new com.soldavio.distromel.incidencias.cmanagementincidence();
return "";
}
/**
 * Starts the create routine with a null parent. Every parent.X access inside the routine is to a
 * static member, so Java resolves it through the class and the null reference is never
 * dereferenced.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Walks the create logic as a state machine. Each case picks the next state and breaks back into
 * the loop, and a return suspends it until WaitFor resumes it with result[0]. An exception thrown
 * while catchState is 45 jumps to state 45, which logs it and finishes the activity. State -1 ends
 * the routine.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.activityupdateincidenceresource parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.activityupdateincidenceresource parent;
boolean _firsttime;
boolean _result = false;
int _n = 0;
com.soldavio.distromel.incidencias.cequipmentresource _res = null;
com.soldavio.distromel.incidencias.cincidenceresource _incres = null;
/**
 * Each loop keeps its own step and limit. With a size of 3 the limit is 2, so _n takes 0, 1 and 2
 * and the test fails at 3.
 */
int step1;
int limit1;
int step2;
int limit2;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
        return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the rest of the sub runs inside a try block whose catch is state 45
this.state = 46;
this.catchState = 45;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 45;
// Loads the layout, which binds the view wrappers created in _globals, and sets the translated
// title and label texts before any list is touched.
parent.mostCurrent._activity.LoadLayout("TwoSpinnersAndButton",mostCurrent.activityBA);
parent.mostCurrent._activity.setTitle(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")));
parent.mostCurrent._lb1.setText(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Seleccione Recurso A Reasignar Incidencia")));
parent.mostCurrent._lb2.setText(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Seleccione Recurso A Desvincular")));
parent.mostCurrent._lb3.setText(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("REASIGNAR")));
if (true) break;

case 4:
this.state = 7;
// Initializes the equipment list only if it never was, so a list already downloaded in this
// process is kept.
if (!parent._equipmentresources.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._equipmentresources.Initialize();
if (true) break;

case 7:
this.state = 8;
// Clears the incidence-resource list on every create, so the second spinner always reflects a new
// download for the current incidence.
parent._incidences.Initialize();
if (true) break;

case 8:
this.state = 30;
// An empty equipment list leads to a download (state 10). A cached one is listed right away (state
// 25). Both paths meet at state 30.
if (parent._equipmentresources.getSize()==0) { 
this.state = 10;
}else {
this.state = 25;
}if (true) break;

case 10:
this.state = 11;
// Suspends until the GetEquipmentResources routine completes. Its boolean comes back in result[0]
// at state 47.
Common.WaitFor("complete", processBA, this, (Object)(parent._getequipmentresources()));
this.state = 47;
return;

case 47:
this.state = 11;
_result = (Boolean) result[0];
;
if (true) break;

case 11:
this.state = 14;
if (_result) { 
this.state = 13;
;}
if (true) break;

case 13:
this.state = 14;
;
if (true) break;

case 14:
this.state = 23;
// Tests the list itself, not the returned flag. A failed or empty download leaves the list empty,
// which shows the "no resources downloaded" message and finishes the activity.
if (parent._equipmentresources.getSize()==0) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 46;
// Msgbox2 is modal, so Finish runs only after the user closes the message.
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("No se han descargado recursos")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Obtencion de recursos")),parent.mostCurrent.mainModule._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._spn1.Clear();
if (true) break;

case 19:
this.state = 22;
step1 = 1;
// Spinner entries are added in list order, so a spinner index maps straight to the same index in
// _equipmentresources. The button click relies on this.
limit1 = (int) (parent._equipmentresources.getSize()-1);
_n = (int) (0) ;
this.state = 48;
if (true) break;

case 21:
this.state = 49;
_res = new com.soldavio.distromel.incidencias.cequipmentresource();
_res = (com.soldavio.distromel.incidencias.cequipmentresource) parent._equipmentresources.Get(_n);
parent.mostCurrent._spn1.Add(_res.name);
 if (true) break;

case 22:
this.state = 23;
;
if (true) break;

case 23:
this.state = 30;
;
 if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._spn1.Clear();
if (true) break;

case 26:
this.state = 29;
// Same fill as the download path, used when the static list already held entries.
step2 = 1;
limit2 = (int) (parent._equipmentresources.getSize()-1);
_n = (int) (0) ;
this.state = 50;
if (true) break;

case 28:
this.state = 51;
_res = new com.soldavio.distromel.incidencias.cequipmentresource();
_res = (com.soldavio.distromel.incidencias.cequipmentresource) parent._equipmentresources.Get(_n);
parent.mostCurrent._spn1.Add(_res.name);
 if (true) break;

case 29:
this.state = 30;
;
if (true) break;

case 30:
this.state = 31;
;
// Clears the second spinner, then suspends on a download of the resources linked to
// _managementincidence.code. The result arrives at state 52.
parent.mostCurrent._spn2.Clear();
Common.WaitFor("complete", processBA, this, (Object)(parent._getincidenceresources(parent._managementincidence.code)));
this.state = 52;
return;

case 52:
this.state = 31;
_result = (Boolean) result[0];
;
if (true) break;

case 31:
this.state = 34;
if (_result) { 
this.state = 33;
;}
if (true) break;

case 33:
this.state = 34;
;
if (true) break;

case 34:
this.state = 43;
// At least one linked resource fills the second spinner. None shows a message and finishes the
// activity, because there is nothing to reassign.
if (parent._incidences.getSize()>0) { 
this.state = 36;
}else {
this.state = 42;
}if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 40;
step3 = 1;
limit3 = (int) (parent._incidences.getSize()-1);
_n = (int) (0) ;
this.state = 53;
if (true) break;

case 39:
this.state = 54;
_incres = new com.soldavio.distromel.incidencias.cincidenceresource();
_incres = (com.soldavio.distromel.incidencias.cincidenceresource) parent._incidences.Get(_n);
// Shows each entry's resourceName, so the spinner index matches the index in _incidences.
parent.mostCurrent._spn2.Add(_incres.resourceName);
 if (true) break;

case 40:
this.state = 43;
;
if (true) break;

case 42:
this.state = 43;
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("No hay recursos asociados a la incidencia")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Obtencion de recursos")),parent.mostCurrent.mainModule._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 43:
this.state = 46;
;
 if (true) break;

case 45:
this.state = 46;
this.catchState = 0;
// Logs the caught exception's text and closes the screen instead of leaving half-built spinners.
Common.LogImpl("413500522",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 46:
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 48:
this.state = 22;
// Loop test for either step sign. With step 1 it continues while _n is at most limit1 and
// otherwise leaves to state 22.
if ((step1 > 0 && _n <= limit1) || (step1 < 0 && _n >= limit1)) this.state = 21;
if (true) break;

case 49:
this.state = 48;
_n = ((int)(0 + _n + step1)) ;
if (true) break;

case 50:
this.state = 29;
if ((step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2)) this.state = 28;
if (true) break;

case 51:
this.state = 50;
_n = ((int)(0 + _n + step2)) ;
if (true) break;

case 53:
this.state = 40;
if ((step3 > 0 && _n <= limit3) || (step3 < 0 && _n >= limit3)) this.state = 39;
if (true) break;

case 54:
this.state = 53;
_n = ((int)(0 + _n + step3)) ;
if (true) break;
            }
        } catch (Exception e) {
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
return "";
}
/**
 * Starts the reassignment routine with a null parent. It only reads static members through parent,
 * as the create routine does.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * After the user confirms, this sends the chosen equipment as the new resource of the chosen
 * incidence resource. State 14 catches any exception in the request block, hides the progress
 * dialog and reports failure. State 19 receives the web-service result.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(com.soldavio.distromel.incidencias.activityupdateincidenceresource parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activityupdateincidenceresource parent;
int _res = 0;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
List _retlist = null;
com.soldavio.distromel.incidencias.cequipmentresource _newres = null;
com.soldavio.distromel.incidencias.cincidenceresource _newincres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
        return;

case 0:
this.state = 1;
_res = (int) (0);
// Modal confirmation. Only DialogResponse.POSITIVE goes on to the request, and any other answer
// shows the "operation aborted" message.
_res = Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Desea Reasignar Un Recurso?")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")),"OK","","NO",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 18;
if (_res==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// the request runs inside a try block whose catch is state 14
this.state = 15;
this.catchState = 14;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 14;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
// The service is set up with the license's customer, site and device ids. The username is those
// three ids joined together.
_serv._initialize(processBA,parent.getObject(),"Vehicles",parent.mostCurrent.mainModule._license.customerId,parent.mostCurrent.mainModule._license.siteId,parent.mostCurrent.mainModule._license.deviceId);
_serv._username  = mostCurrent.mainModule._license.customerId+mostCurrent.mainModule._license.siteId+mostCurrent.mainModule._license.deviceId;
_serv._password  = "WK0="+mostCurrent.mainModule._license.customerId+mostCurrent.mainModule._license.siteId+mostCurrent.mainModule._license.deviceId;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")+"..."));
_retlist = new List();
_retlist.Initialize();
_newres = new com.soldavio.distromel.incidencias.cequipmentresource();
_newincres = new com.soldavio.distromel.incidencias.cincidenceresource();
// Reads the selected indexes of both spinners. This works because each spinner was filled in the
// same order as its list.
_newres = (com.soldavio.distromel.incidencias.cequipmentresource) parent._equipmentresources.Get(parent.mostCurrent._spn1.getSelectedIndex());
_newincres = (com.soldavio.distromel.incidencias.cincidenceresource) parent._incidences.Get(parent.mostCurrent._spn2.getSelectedIndex());
// Writes the equipment's id and name onto the selected incidence resource before sending that
// object to the update call.
_newincres.resourceId  = _newres.equipmentId ;
_newincres.resourceName  = _newres.name ;
// Suspends until the update completes. State 19 stores the boolean and goes on to state 7.
Common.WaitFor("complete", processBA, this, (Object)(_serv._updateincidenceresource(_newincres)));
this.state = 19;
return;

case 7:
this.state = 12;
// On success the new resource name is shown and the screen closes. On failure a message is shown
// and the screen stays open for another try.
if (_result) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
Common.ProgressDialogHide();
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Incidencia Asignada A Recurso")+" "+_newincres.resourceName +"!"),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")),parent.mostCurrent.mainModule._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
 if (true) break;

case 11:
this.state = 12;
Common.ProgressDialogHide();
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")),parent.mostCurrent.mainModule._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
// Exceptions from the request block end here. The progress dialog is hidden and the same failure
// text is shown, so the user sees the same outcome as a false result.
Common.LogImpl("413697074",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")),parent.mostCurrent.mainModule._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 if (true) break;

case 15:
this.state = 18;
this.catchState = 0;
;
 if (true) break;

case 17:
this.state = 18;
Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Operacion Abortada!")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Reasignar Recurso de la Incidencia")),parent.mostCurrent.mainModule._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

case 19:
this.state = 7;
_result = (Boolean) result[0];
;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the download and returns it as a ResumableSubWrapper for callers to WaitFor. The boolean
 * result is true only when at least one resource was received.
 */
public static Common.ResumableSubWrapper  _getequipmentresources() throws Exception{
ResumableSub_GetEquipmentResources rsub = new ResumableSub_GetEquipmentResources(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows a progress dialog, asks the web service for the site's equipment into a new list, and
 * suspends until it finishes. Only a successful, non-empty answer replaces the static list and
 * sets _ret. Every path returns _ret through ReturnFromResumableSub at state 18, so the waiting
 * caller always resumes.
 */
public static class ResumableSub_GetEquipmentResources extends BA.ResumableSub {
public ResumableSub_GetEquipmentResources(com.soldavio.distromel.incidencias.activityupdateincidenceresource parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activityupdateincidenceresource parent;
boolean _ret = false;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
List _retlist = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_ret = false;
if (true) break;

case 1:
// the request runs inside a try block whose catch is state 17
this.state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Vehicles",parent.mostCurrent.mainModule._license.customerId,parent.mostCurrent.mainModule._license.siteId,parent.mostCurrent.mainModule._license.deviceId);
_serv._username  = mostCurrent.mainModule._license.customerId+mostCurrent.mainModule._license.siteId+mostCurrent.mainModule._license.deviceId;
_serv._password  = "WK0="+mostCurrent.mainModule._license.customerId+mostCurrent.mainModule._license.siteId+mostCurrent.mainModule._license.deviceId;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent.mainModule._translator.GetText("Descargando vehiculos de la sede...")));
_retlist = new List();
_retlist.Initialize();
// The service fills _retlist. result[0] at state 19 tells whether the call succeeded.
Common.WaitFor("complete", processBA, this, (Object)(_serv.getEquipmentResources(_retlist)));
this.state = 19;
return;

case 4:
this.state = 15;
if (_result) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
if (true) break;

case 7:
this.state = 12;
// An empty list on success keeps _ret false and leaves the old static list as it is, so the caller
// sees no new data.
if (_retlist.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
;
if (true) break;

case 11:
this.state = 12;
// Replaces the whole static list with the new one rather than appending to it.
parent._equipmentresources = _retlist;
_ret = true;
 if (true) break;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
// Logs the exception. _ret stays false and control still reaches state 18, so the waiter gets
// false instead of hanging.
Common.LogImpl("413762604",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
Common.ReturnFromResumableSub(this,(Object)(_ret));
return;

case 19:
this.state = 4;
_result = (Boolean) result[0];
;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the download of resources linked to the given incidence id and returns a wrapper that
 * completes with true only when at least one was received.
 */
public static Common.ResumableSubWrapper  _getincidenceresources(int _incidenceid) throws Exception{
ResumableSub_GetIncidenceResources rsub = new ResumableSub_GetIncidenceResources(null,_incidenceid);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Follows the same pattern as the equipment download without showing a progress dialog first. A
 * successful, non-empty answer replaces the static _incidences and sets _ret. Failure, an empty
 * answer or an exception leaves _ret false. State 18 always returns the flag to the waiter.
 */
public static class ResumableSub_GetIncidenceResources extends BA.ResumableSub {
public ResumableSub_GetIncidenceResources(com.soldavio.distromel.incidencias.activityupdateincidenceresource parent,int _incidenceid) {
this.parent = parent;
this._incidenceid = _incidenceid;
}
com.soldavio.distromel.incidencias.activityupdateincidenceresource parent;
int _incidenceid;
boolean _ret = false;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
List _retlist = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_ret = false;
if (true) break;

case 1:
// the request runs inside a try block whose catch is state 17
this.state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Vehicles",parent.mostCurrent.mainModule._license.customerId,parent.mostCurrent.mainModule._license.siteId,parent.mostCurrent.mainModule._license.deviceId);
_serv._username  = mostCurrent.mainModule._license.customerId+mostCurrent.mainModule._license.siteId+mostCurrent.mainModule._license.deviceId;
_serv._password  = "WK0="+mostCurrent.mainModule._license.customerId+mostCurrent.mainModule._license.siteId+mostCurrent.mainModule._license.deviceId;
_retlist = new List();
_retlist.Initialize();
// Passes the incidence id and the new list to the service, then suspends until it completes.
Common.WaitFor("complete", processBA, this, (Object)(_serv._getincidenceresources(_incidenceid,_retlist)));
this.state = 19;
return;

case 4:
this.state = 15;
if (_result) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
if (true) break;

case 7:
this.state = 12;
// An empty answer keeps _incidences as the empty list set up in Activity_Create, which later leads
// that routine to its "no linked resources" message.
if (_retlist.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
;
if (true) break;

case 11:
this.state = 12;
parent._incidences = _retlist;
_ret = true;
 if (true) break;

case 12:
this.state = 15;
;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
Common.LogImpl("413828140",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
// Returns the flag. The awaiting Activity_Create resumes at state 52 with it in result[0].
Common.ReturnFromResumableSub(this,(Object)(_ret));
return;

case 19:
this.state = 4;
_result = (Boolean) result[0];
;
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Takes a boolean result but has an empty body, so nothing here acts on it.
 */
public static void _complete(boolean _result) throws Exception{
}
}
