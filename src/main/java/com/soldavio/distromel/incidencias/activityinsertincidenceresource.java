/*
 * Lets the user pick an equipment resource from a spinner and attach it, through a web service
 * call, to the incidence held in the static _incidencemanager. Android lifecycle callbacks forward
 * into the process-wide BA runtime, which raises script events such as activity_create,
 * activity_resume, activity_pause and the key handlers by name. Creation waits until the root
 * layout has a nonzero width; only then does it build the per-activity BA, run the globals and
 * raise activity_create. Activity_Create, button1_Click and the two resource fetchers are
 * resumable state machines: each Wait For returns from resume(), and a later call carrying the
 * awaited result continues at a saved state. The equipment and incidence resource lists are
 * static, so they outlive any single instance of this screen within the process.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityinsertincidenceresource extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The delayed runnables compare against it so that work meant for a
	 * replaced instance is dropped.
	 */
	public static activityinsertincidenceresource mostCurrent;
	/**
	 * Set once WaitForLayout finds a laid-out root, and reset in every onCreate so that a
	 * recreated activity waits for layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by every later instance. All
	 * event raises and hooks in this class go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that to skip posting a resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Equipment resources downloaded from the server. Because the list is static, one filled by an
     * earlier instance is reused, and Activity_Create downloads only when it is empty.
     */
    public static List _equipmentresources;
/**
 * GetIncidenceResources replaces this list on a nonempty reply. Activity_Create reinitializes it
 * each time the screen opens.
 */
public static List _incidenceresources;
/**
 * Holds the incidence whose code becomes the incidence reference of every resource that
 * button1_Click inserts. This class reads it but never fills it.
 */
public static cmanagementincidence _incidencemanager;
    public Common __c = null;
public LabelWrapper _lb1 = null;
public SpinnerWrapper _spn1 = null;
public LabelWrapper _lb2 = null;
public SpinnerWrapper _spn2 = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _lb3 = null;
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
 * Cached result of looking up an activity_keypress handler. Null means not yet looked up, so the
 * lookup runs at most once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

public static Class<?> getObject() {
		return activityinsertincidenceresource.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any script handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and above the back key is posted to the handler and reported as handled at
        	// once. The script's reply, including a possible finish(), is acted on in a later
        	// message.
        	if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// the back key event is raised later from the handler
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				// For other keys, or on older APIs, the script handler runs synchronously, and its
				// reply decides whether Android's default key handling still runs.
				if (hk.runDirectly(keyCode))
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
		 * Returns whether the key is consumed. A null or true reply from activity_keypress
		 * consumes it. A false reply to the back key finishes the activity and also consumes it. A
		 * false reply to any other key returns false, so the platform handles that key. Example:
		 * back with reply false calls finish() and returns true.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same reply rule as activity_keypress, without the back-key special case: a null or true
		// reply consumes the key.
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
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout, or for an instance that is no longer
        // current, raises no script event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open modal message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityinsertincidenceresource) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityinsertincidenceresource) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes pending ResumeMessage and WaitForLayout
        // runnables return without acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered weakly. A later onCreate
        // can then finish it if it turns out to be a different object.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a destroyed instance from being finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the message is posted, so the identity check in ResumeMessage
        // matches this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a pending message does not keep a destroyed activity alive.
     * run() raises activity_resume only if that same instance is still mostCurrent, checking
     * before and again after marking the process active.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			activityinsertincidenceresource current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityinsertincidenceresource) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    Intent data) {
		// Hands the result to the runtime so it can deliver it to whatever started the request,
		// then runs the hook with the codes only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event by name, which reaches _globals and builds this instance's
		// view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, with its name and whether its grant code
 * equals 0 (PackageManager.PERMISSION_GRANTED). grantResults must be at least as long as
 * permissions.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads its handler subs and passes
		// the screen density to BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityinsertincidenceresource");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A different instance still alive from a previous pause is finished, so only one copy
			// of this screen remains.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityinsertincidenceresource).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared per-activity reference so nothing uses a stale runtime while the new
        // layout is pending.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here, 5 ms later, only when the helper returns true; wl is
        // also handed to the helper as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured height
	 * and width into its layout params and calls afterFirstLayout. It stops without acting if an
	 * earlier run already finished or no instance is current.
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
	 * Builds the per-activity BA and ActivityWrapper, runs the process globals and then the
	 * instance globals, and raises activity_create with isFirst. If this instance is still current
	 * afterwards, it marks the process active and raises activity_resume. The globals must run
	 * first because Activity_Create uses the view wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityinsertincidenceresource");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this activity is about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go to the runtime first, and the activity
        // wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityinsertincidenceresource", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityinsertincidenceresource) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If handling activity_create replaced or paused this instance, no resume is raised for
		// it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityinsertincidenceresource) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // create are rebuilt into the menu.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
	}
	/**
	 * Builds the menu from the items collected by addMenuItem. It returns false, meaning no menu
	 * is shown, when none were added and no hook consumed the call. The action bar home button is
	 * enabled only if an activity_actionbarhomeclick handler exists.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged for the bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, and a click raises that name plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item uses the listeners
    // attached in onCreateOptionsMenu.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Creates the list on first use. Added items appear only when onCreateOptionsMenu next runs.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static void initializeProcessGlobals() {
    	
         try {
            // Process globals are initialized through the main class, found by reflection. Any
            // failure is rethrown unchecked, which stops the activity's creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Starts the Activity_Create state machine. It runs synchronously up to the first Wait For and
 * then returns.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Loads the TwoSpinnersAndButton layout, hides the second label and spinner, and moves the button
 * up into their place. It then makes sure the equipment list is initialized, resets the incidence
 * list and fills spn1 with equipment names, downloading them first if the cache is empty. Example:
 * a cached list of 3 fills spn1 with 3 names and makes no server call. An empty cache whose
 * download brings back nothing shows a message and finishes the screen.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(activityinsertincidenceresource parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
activityinsertincidenceresource parent;
boolean _firsttime;
boolean _result = false;
int _n = 0;
cequipmentresource _res = null;
/**
 * Loop bounds captured when each for-loop starts, so the list size is read once per loop.
 */
int step23;
int limit23;
int step31;
int limit31;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// state machine generated from the Activity_Create sub (Wait For support)
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
mostCurrent._activity.LoadLayout("TwoSpinnersAndButton",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")));
mostCurrent._lb1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccione Recurso A Insertar Incidencia")));
mostCurrent._lb2.setVisible(false);
mostCurrent._spn2.setVisible(false);
mostCurrent._lb2.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("INSERTAR")));
// The button takes lb2's top because lb2 and spn2 are hidden. lb3 sits 5 px below the button; for
// example, button top 100 and height 50 give lb3 top 155.
mostCurrent._button1.setTop(mostCurrent._lb2.getTop());
mostCurrent._lb3.setTop(mostCurrent._button1.getTop()+mostCurrent._button1.getHeight()+5);
break;

case 1:
//if
this.state = 4;
// A list that was never initialized is initialized before getSize is called on it.
if (!_equipmentresources.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_equipmentresources.Initialize();
break;

case 4:
this.state = 5;
// Each opening of the screen starts with an empty incidence resource list.
_incidenceresources.Initialize();
break;

case 5:
//if
this.state = 27;
// A nonempty cached list skips the download and goes straight to filling the spinner (state 22).
if (_equipmentresources.getSize()==0) { 
this.state = 7;
}else {
this.state = 22;
}
break;

case 7:
this.state = 8;
// resume returns here. When _getequipmentresources completes, resume is called again with its
// boolean in result[0] and continues at state 28, which stores it and moves on to state 8.
Common.WaitFor("complete", processBA, this, _getequipmentresources());
this.state = 28;
return;

case 8:
//if
this.state = 11;
// The outcome of the download is judged by the list size checked next, not by this flag.
if (_result) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
break;

case 11:
//if
this.state = 20;
if (_equipmentresources.getSize()==0) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 20;
// Msgbox2 is modal, so the activity finishes only after the user dismisses the message.
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han descargado recursos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Obtencion de recursos")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)Common.Null,mostCurrent.activityBA);
mostCurrent._activity.Finish();
break;

case 15:
this.state = 16;
mostCurrent._spn1.Clear();
break;

case 16:
//for
this.state = 19;
this.step23 = 1;
// limit is size minus 1. Example: 3 resources give limit 2, so n takes the values 0, 1 and 2.
this.limit23 = _equipmentresources.getSize()-1;
_n = 0;
this.state = 29;
break;

case 18:
this.state = 30;
_res = new cequipmentresource();
// Items are added in list order, so each spinner position equals the index of that resource in
// _equipmentresources.
_res = (cequipmentresource)(_equipmentresources.Get(_n));
mostCurrent._spn1.Add(_res.name);
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 27;
break;

case 22:
this.state = 23;
mostCurrent._spn1.Clear();
break;

case 23:
//for
this.state = 26;
this.step31 = 1;
this.limit31 = _equipmentresources.getSize()-1;
_n = 0;
this.state = 31;
break;

case 25:
this.state = 32;
_res = new cequipmentresource();
_res = (cequipmentresource)(_equipmentresources.Get(_n));
mostCurrent._spn1.Add(_res.name);
break;

case 26:
this.state = 27;
break;

case 27:
this.state = -1;
break;

case 28:
this.state = 8;
// result[0] is the Boolean that GetEquipmentResources passed to ReturnFromResumableSub.
_result = (Boolean) result[0];
break;

case 29:
this.state = 19;
// step is always 1 here, so the loop continues while n is at most limit and then leaves for state
// 19.
if ((step23 > 0 && _n <= limit23) || (step23 < 0 && _n >= limit23)) this.state = 18;
break;

case 30:
this.state = 29;
_n = _n + step23 ;
break;

case 31:
this.state = 26;
if ((step31 > 0 && _n <= limit31) || (step31 < 0 && _n >= limit31)) this.state = 25;
break;

case 32:
this.state = 31;
_n = _n + step31 ;
break;

default:
break;
}
}
}
}
/**
 * Nothing is saved on pause or restored on resume; the static lists survive because they live at
 * process scope.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 return "";
}
public static String  _activity_resume() throws Exception{
 return "";
}
/**
 * Runs the insert flow up to its first modal dialog or Wait For.
 */
public static void _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation. On OK it builds an incidence resource from the selected equipment and the
 * incidence code, then waits for insertIncidenceResource. A true result shows a success message
 * with the resource name and finishes the screen. A false result or an exception shows a failure
 * message and keeps the screen open. Any other dialog response shows an aborted message.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(activityinsertincidenceresource parent) {
this.parent = parent;
}
activityinsertincidenceresource parent;
int _res = 0;
cappwebservices _serv = null;
List _retlist = null;
cequipmentresource _newres = null;
cincidenceresource _newincres = null;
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
_res = 0;
// Msgbox2 blocks until a button is chosen. Only DialogResponse.POSITIVE, from the OK button, leads
// to the insert; every other response goes to state 17.
_res = Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desea Insertar Un Recurso?")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")),"OK","","NO",(Bitmap)Common.Null,mostCurrent.activityBA);
break;

case 1:
//if
this.state = 18;
if (_res==DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
break;

case 4:
//try
this.state = 15;
// catchState 14 sends any exception raised in the try states to the catch block at state 14. State
// 15 resets it to 0 afterwards.
this.catchState = 14;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 14;
_serv = new cappwebservices();
// The service client is built for "Vehicles", with credentials derived from the license's
// customer, site and device ids.
_serv._initialize(processBA,getObject(),"Vehicles",mostCurrent._main._license.customerId,mostCurrent._main._license.siteId,mostCurrent._main._license.deviceId);
_serv._username = mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
_serv._password = "WK0="+mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")+"..."));
_retlist = new List();
_retlist.Initialize();
_newres = new cequipmentresource();
_newincres = new cincidenceresource();
_newincres._initialize(processBA);
// The spinner's selected index is used directly as a list index. This holds only while
// _equipmentresources keeps the order in which spn1 was filled.
_newres = (cequipmentresource)(_equipmentresources.Get(mostCurrent._spn1.getSelectedIndex()));
_newincres.resourceId = _newres.equipmentId;
_newincres._incidenceref = _incidencemanager.code;
// Waits for the insert. resume continues at state 19, which stores the Boolean reply and goes on
// to state 7.
Common.WaitFor("complete", processBA, this, _serv.insertIncidenceResource(_newincres));
this.state = 19;
return;

case 7:
//if
this.state = 12;
if (_result) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
Common.ProgressDialogHide();
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Incidencia Insertada A Recurso")+" "+_newres.name+"!"),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)Common.Null,mostCurrent.activityBA);
mostCurrent._activity.Finish();
break;

case 11:
this.state = 12;
Common.ProgressDialogHide();
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)Common.Null,mostCurrent.activityBA);
break;

case 12:
this.state = 15;
break;

case 14:
//catch
this.state = 15;
this.catchState = 0;
// The exception is logged, the progress dialog hidden and a failure message shown, and the screen
// stays open so the user can retry.
Common.LogImpl("444498994",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ProgressDialogHide();
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)Common.Null,mostCurrent.activityBA);
break;

case 15:
this.state = 18;
this.catchState = 0;
break;

case 17:
this.state = 18;
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Operacion Abortada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Insertar Recurso a la Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)Common.Null,mostCurrent.activityBA);
break;

case 18:
this.state = -1;
break;

case 19:
this.state = 7;
_result = (Boolean) result[0];
break;

default:
break;
        }
    } 
       catch (Exception e) {
			// Outside a try block (catchState 0) the exception propagates. Inside one, the machine
			// jumps to the catch state and records the exception so LastException can read it.
			if (catchState == 0)
				throw e;
			state = catchState;
            processBA.setLastException(e);
			}
}
    }
}
/**
 * Starts the download and returns a wrapper that callers can Wait For. The completion value is
 * true only when the call succeeded and returned at least one resource.
 */
public static Common.ResumableSubWrapper  _getequipmentresources() throws Exception{
ResumableSub_GetEquipmentResources rsub = new ResumableSub_GetEquipmentResources(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads the site's equipment resources into a fresh list. Only a successful call with at least
 * one item replaces the static _equipmentresources and sets the return value to true. An empty
 * reply, a false result or an exception leaves the old list and returns false.
 */
public static class ResumableSub_GetEquipmentResources extends BA.ResumableSub {
public ResumableSub_GetEquipmentResources(activityinsertincidenceresource parent) {
this.parent = parent;
}
activityinsertincidenceresource parent;
boolean _ret = false;
cappwebservices _serv = null;
List _retlist = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
// A resume after completion reports null to any waiter.
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_ret = false;
break;

case 1:
//try
this.state = 18;
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
_serv = new cappwebservices();
_serv._initialize(processBA,getObject(),"Vehicles",mostCurrent._main._license.customerId,mostCurrent._main._license.siteId,mostCurrent._main._license.deviceId);
_serv._username = mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
_serv._password = "WK0="+mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargando vehiculos de la sede...")));
_retlist = new List();
_retlist.Initialize();
Common.WaitFor("complete", processBA, this, _serv.getEquipmentResources(_retlist));
this.state = 19;
return;

case 4:
//if
this.state = 15;
if (_result) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
break;

case 7:
//if
this.state = 12;
if (_retlist.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
// The static field now refers to this new list object; the old list is not updated.
_equipmentresources = _retlist;
_ret = true;
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 18;
break;

case 17:
//catch
this.state = 18;
this.catchState = 0;
Common.LogImpl("444564524",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 18:
this.state = -1;
this.catchState = 0;
// Delivers _ret to the waiting caller. Example: the server answers true with 0 items, so _ret
// stays false.
Common.ReturnFromResumableSub(this,_ret);
return;

case 19:
this.state = 4;
_result = (Boolean) result[0];
break;

default:
break;
  }
} 
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			state = catchState;
            processBA.setLastException(e);
} }
    }
}
/**
 * Same pattern as _getequipmentresources, but for the resources of the given incidence id.
 */
public static Common.ResumableSubWrapper  _getincidenceresources(int _incidenceid) throws Exception{
ResumableSub_GetIncidenceResources rsub = new ResumableSub_GetIncidenceResources(null,_incidenceid);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetIncidenceResources extends BA.ResumableSub {
public ResumableSub_GetIncidenceResources(activityinsertincidenceresource parent,int _incidenceid) {
this.parent = parent;
this._incidenceid = _incidenceid;
}
activityinsertincidenceresource parent;
int _incidenceid;
boolean _ret = false;
cappwebservices _serv = null;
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
break;

case 1:
//try
this.state = 18;
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
_serv = new cappwebservices();
_serv._initialize(processBA,getObject(),"Vehicles",mostCurrent._main._license.customerId,mostCurrent._main._license.siteId,mostCurrent._main._license.deviceId);
_serv._username = mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
_serv._password = "WK0="+mostCurrent._main._license.customerId+mostCurrent._main._license.siteId+mostCurrent._main._license.deviceId;
_retlist = new List();
_retlist.Initialize();
// The fetch is keyed by _incidenceid. Its list reaches _incidenceresources only if the reply is
// true and nonempty.
Common.WaitFor("complete", processBA, this, _serv._getincidenceresources(_incidenceid,_retlist));
this.state = 19;
return;

case 4:
//if
this.state = 15;
if (_result) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
Common.ProgressDialogHide();
break;

case 7:
//if
this.state = 12;
if (_retlist.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_incidenceresources = _retlist;
_ret = true;
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 18;
break;

case 17:
//catch
this.state = 18;
this.catchState = 0;
Common.LogImpl("444630060",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 18:
this.state = -1;
this.catchState = 0;
// Completes with _ret, which is false unless state 11 ran.
Common.ReturnFromResumableSub(this,_ret);
return;

case 19:
this.state = 4;
_result = (Boolean) result[0];
break;

default:
break;
  }
} 
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			state = catchState;
            processBA.setLastException(e);
} }
    }
}
/**
 * Creates fresh view wrappers for the current instance. afterFirstLayout runs this through the
 * globals event before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._spn1 = new SpinnerWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._spn2 = new SpinnerWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._lb3 = new LabelWrapper();
 return "";
}
/**
 * Creates new List objects that have not been initialized, which is why Activity_Create checks
 * IsInitialized before using _equipmentresources.
 */
public static String  _process_globals() throws Exception{
_equipmentresources = new List();
_incidenceresources = new List();
_incidencemanager = new cmanagementincidence();
 return "";
}
/**
 * Empty handler whose name matches the "complete" event that every Wait For in this class waits
 * on.
 */
public static void  _complete(boolean _result) throws Exception{
}
}
