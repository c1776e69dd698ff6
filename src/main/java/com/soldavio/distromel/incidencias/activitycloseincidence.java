/*
 * Shows one incidence held in the process-wide _incidence and takes it through two server steps.
 * The first step registers the start of its resolution. Once the status is 5, the user can attach
 * an execution photo and observations and then close the incidence. The Android lifecycle
 * callbacks build one process BA and one activity BA, wait for the first layout pass, and then
 * raise activity_create, activity_resume and activity_pause on the static subs further down. Those
 * subs read every view through mostCurrent, so it must point at the live instance before they run.
 * Each server call runs in a resumable sub that confirms with the user, waits for the "complete"
 * event and passes the outcome to _startresolutionresult or _closeincidenceresult, which update
 * the status, the buttons and the list held by activityselectincidencetoclose.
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

/**
 * Implements B4AActivity so the framework can attach menu items and route events to this class.
 * View wrappers live in instance fields of whichever instance is mostCurrent. Incidence data lives
 * in static fields that outlive any single instance.
 */
public class activitycloseincidence extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground, or null between a real pause and the next resume. The static
	 * subs, WaitForLayout and ResumeMessage all check it before touching views.
	 */
	public static activitycloseincidence mostCurrent;
	/**
	 * Becomes true once the layout has a nonzero width, which stops further WaitForLayout runs for
	 * the current creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised, and passed to it as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance. Sub lookups,
	 * hooks and event raising all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout. It stays null until afterFirstLayout, and onResume uses
	 * that to tell a fresh creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so that the next onCreate can finish
     * it and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress. Null means it has not been checked yet, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// Set first so that WaitForLayout and the static subs see this instance.
mostCurrent = this;
		// Only the first instance in a process builds processBA and sets the device scale. Later
		// instances reuse both.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycloseincidence");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// An earlier instance that paused without finishing is finished here, unless it is
			// this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitycloseincidence).");
				p.finish();
			}
		}
        // Kept marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the weak link to any old activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each creation so the poller runs again for the new layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted only when startFromActivity returns true. The same wl object is
        // also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a width. It then copies the
	 * measured size into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the poll is rescheduled 5 ms
			// later.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting. Only the current
        // instance builds the activity BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycloseincidence");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation will load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the creation is also announced through the SHELL and CREATE events, and
        // the activity wrapper is reinitialized before the normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitycloseincidence", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The process globals run through main first. initializeGlobals then raises "globals",
        // which creates this instance's view wrappers before activity_create loads the layouts.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitycloseincidence) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed here and cleared right after, so only the first creation in the
        // process gets true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that replaced mostCurrent. In that
		// case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitycloseincidence) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that the menu is rebuilt with any items
        // added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Items gathered here are copied into the Android menu by onCreateOptionsMenu. The list is
	 * created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}   
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists. Any failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no added items, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items with addToBar are sent to the action bar. Reflection keeps the
                    // call away from older platforms.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so that a click reaches the sub named
			// <event>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    

	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The item with this fixed id raises activity_actionbarhomeclick. Every other item goes to
        // the default handling.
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
        // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener that holds the lower-cased event name. A click raises
	 * <event>_click with the item title as the sender and always reports it as handled.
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
     * Passed to StartActivity to target this activity, the same way this file uses the getObject
     * of other modules.
     */
    public static Class<?> getObject() {
		return activitycloseincidence.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later handler pass and reported as
			// consumed at once. The sub's answer can then only decide whether the activity
			// finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised synchronously, so the sub's answer decides whether
				// Android's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key. False lets Back finish the
	 * activity and lets any other key fall through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null also counts as consumed. For example, if the sub returns false for Back,
			// finish() runs and true is returned. If it returns false for another key, false is
			// returned and onKeyDown calls super.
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
		// Looked up once per instance, like onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null or true result swallows the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the intent that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause arrives before the first layout has finished.
        // Nothing was created, so no event is raised.
        if (_activity == null)
            return;
        // An instance already replaced by a newer one must not raise a pause for it.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitycloseincidence) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitycloseincidence) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent. The static subs then find no current instance
        // until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered as previousOne, so that a later
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		// Destroying the instance drops the weak link so that no later onCreate tries to finish
		// it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restores the mostCurrent that onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance only weakly. When it runs, it raises activity_resume only if that
     * instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			activitycloseincidence current = mostCurrent;
			// Skips stale messages, for example when another pause or a newer instance came in
			// before the post ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitycloseincidence) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA. The hook receives only the request and result codes,
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and creates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    
	public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, and a grant result of 0 is
        // reported as true. For example, two permissions with results 0 and -1 give (first, true)
        // and then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	public static void initializeProcessGlobals() {
		try {
			// Finds main through the package name at run time. Any failure, including a missing
			// class or method, is rethrown as an unchecked exception.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * The instance fields below are filled by _globals and the loaded layouts. They live only as long
 * as one activity instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbobservations = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn4 = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbapplicant = null;
/**
 * Text size read back from lb1 after activity_create sets it to 20 or 26. _lb1_click and
 * _lb1_longclick return to this value.
 */
public static int _defaulttextsize = 0;
/**
 * The incidence being shown and changed. It is static, so it survives recreation of the activity,
 * and it is the object sent to the server.
 */
public static com.soldavio.distromel.incidencias.cmanagementincidence _incidence = null;
public static boolean _processflag = false;
/**
 * Text from the observations dialog. It overwrites _incidence._remarks just before the close
 * request is sent.
 */
public static String _observations = "";
/**
 * References to other modules. They are reached through mostCurrent to read and write those
 * modules' shared fields.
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
 * Loads the scroll layout and the close-incidence panel into it, translates all labels, then shows
 * the incidence details and the applicant line. Which buttons appear depends on
 * _incidence._status.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
long _dtdate = 0L;
String _sdatec = "";
String _applicant = "";
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("CloseIncidenceLayout",mostCurrent.activityBA);
// The scroll panel is made taller than pnl1 by 1% of the activity height so that the whole panel
// can be scrolled into view.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._pnl1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("FOTO DE EJECUCION INCIDENCIA")));
mostCurrent._lbbtn4.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("COMIENZO RESOLUCION INCIDENCIA")));
mostCurrent._lbbtn2.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("OBSERVACIONES EJECUCION")));
mostCurrent._lbbtn3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CERRAR INCIDENCIA")));
mostCurrent._lbapplicant.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Solicitante")+"("+mostCurrent._main._translator.GetText("pulsar aqui para llamar")+"): "));
// The chooser is initialized here only on the first creation and only when isBlackBerry is true.
// That is also the only case in which the "take photo" choice in _btn1_click uses the chooser.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)) { 
mostCurrent._contentchooser.Initialize("chooser");};
 };
// creationDate is turned into text and parsed with the process-wide date format, which this method
// leaves as yyyyMMddHHmmss. The stored number must therefore hold its digits in that layout. It is
// shown as dd/MM/yyyy HH:mm.
_dtdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_incidence.creationDate));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy HH:mm");
_sdatec = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dtdate);
// Restoring the compact format matters because DateTime's format is shared and the next DateParse
// depends on it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
// Smaller text is used below a scale of 8 and larger text otherwise. The same sizes apply to lb1
// and the applicant label.
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<8) { 
mostCurrent._lb1.setTextSize((float) (20));
mostCurrent._lbapplicant.setTextSize((float) (20));
 }else {
mostCurrent._lb1.setTextSize((float) (26));
mostCurrent._lbapplicant.setTextSize((float) (26));
 };
_defaulttextsize = (int) (mostCurrent._lb1.getTextSize());
mostCurrent._lb1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Fecha Creacion: ")+_sdatec+"\n\n"+mostCurrent._main._translator.GetText("Grupo Inc: ")+_incidence._incidencegroup+"\n"+mostCurrent._main._translator.GetText("Incidencia: ")+_incidence._incidencedescription+"\n\n"+mostCurrent._main._translator.GetText("Direccion: ")+_incidence.address+" "+_incidence._vialnumber+"\n"+_incidence.municipality+"\n\nUsuario creacion: "+_incidence._creationusername+"\n\n"+mostCurrent._main._translator.GetText("Observaciones:")+_incidence._remarks));
// The literal text "null" counts as missing, just like a real null reference.
if (_incidence._applicantname!= null && _incidence._applicantname.equalsIgnoreCase("null")==false) { 
_applicant = _incidence._applicantname+" ";
 }else {
_applicant = "";
 };
if (_incidence._applicantsurname!= null && _incidence._applicantsurname.equalsIgnoreCase("null")==false) { 
_applicant = _applicant+_incidence._applicantsurname;
 };
// A phone number written between '#' marks in the remarks takes precedence
if (_incidence._remarks!= null && _incidence._remarks.indexOf("#")>-1 && _incidence._remarks.lastIndexOf("#")>-1 && _incidence._remarks.lastIndexOf("#")-_incidence._remarks.indexOf("#")>3) { 
// For example, remarks "call #123456789# now" have the first # at 5 and the last at 15. Since 15 -
// 5 is more than 3, substring(5,15) gives "#123456789", and removing # leaves "123456789". That
// number replaces the name entirely. A gap of 3 or less, as in "#12#", is ignored.
_applicant = _incidence._remarks.substring(_incidence._remarks.indexOf("#"),_incidence._remarks.lastIndexOf("#")).replace("#","");
 }else 
if (_incidence._applicantphone!= null && _incidence._applicantphone.length()>0 && _incidence._applicantphone.equalsIgnoreCase("null")==false) { 
_applicant = _applicant+" ("+_incidence._applicantphone+")";
 };
// Appended to the translated prefix set earlier, so the label reads the prefix followed by the
// applicant.
mostCurrent._lbapplicant.setText(BA.ObjectToCharSequence(mostCurrent._lbapplicant.getText()+_applicant));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Observations are reset on each creation, so text typed for a previous incidence is not sent with
// this one.
_observations = "";
// Status 5, the value _startresolutionresult writes once the start is registered, shows the photo,
// observations and close controls. Any other status shows only the start-resolution button and its
// label.
if (_incidence._status==5) { 
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Nothing is saved on pause, because the static _incidence and _observations keep their values.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// When main's item list is not initialized, main is started. The rest of this method still runs.
if (mostCurrent._main._itemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));};
// Shows the execution photo set by _chooser_result or _imageview1_longclick, and hides the image
// view when there is none.
if (_incidence._executionphoto.IsInitialized()) { 
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(_incidence._executionphoto.getObject()));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Repeats the status check from activity_create, so returning to the screen after a status change
// shows the right buttons.
if (_incidence._status==5) { 
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Asks whether to attach a photo, then offers to take one or pick one from the gallery.
 */
public static String  _btn1_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _options = null;
int _res = 0;
_options = new anywheresoftware.b4a.objects.collections.List();
_options.Initialize();
_res = 0;
// Msgbox2 blocks until the user answers. Only a positive answer opens the list of choices.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desea Tomar Foto?")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Incidencia con Foto")),mostCurrent._main._translator.GetText("OK"),"",mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_options.Add((Object)("Tomar Foto"));
_options.Add((Object)("Seleccionar de Galeria"));
_res = anywheresoftware.b4a.keywords.Common.InputList(_options,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar")),(int) (0),mostCurrent.activityBA);
// Only a non-negative index is acted on. Index 0 takes a photo and index 1 picks from the gallery.
if (_res>-1) { 
if (_res==0) { 
// When isBlackBerry is true, the chooser replaces the camera activity even for taking a photo.
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)) { 
mostCurrent._contentchooser.Show(processBA,"image/*",mostCurrent._main._translator.GetText("Seleccionar Foto"));}
else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitytakeexecutionincidencephoto.getObject()));
 }}else 
if (_res==1) { 
// The gallery path initializes the chooser each time so that its result reaches _chooser_result.
mostCurrent._contentchooser.Initialize("chooser");
mostCurrent._contentchooser.Show(processBA,"image/*",mostCurrent._main._translator.GetText("Seleccionar Foto"));
 };
 };
 };
return "";
}
/**
 * Only a positive answer keeps the typed text. A negative answer and a cancel both clear the
 * observations and the label.
 */
public static String  _btn2_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog = null;
int _res = 0;
_inputdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inputdialog.setHint("");
_inputdialog.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(196,255,140,(int) (0)));
_res = _inputdialog.Show(mostCurrent._main._translator.GetText("Escribe observaciones a adjuntar con la incidencia"),mostCurrent._main._translator.GetText("Observaciones"),mostCurrent._main._translator.GetText("Grabar"),mostCurrent._main._translator.GetText("Cancelar"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_observations = _inputdialog.getInput();
mostCurrent._lbobservations.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Observ: ")+_observations));
 };
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_observations = "";
mostCurrent._lbobservations.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Observ: ")));
 };
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_observations = "";
mostCurrent._lbobservations.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Observ: ")));
 };
return "";
}
/**
 * Starts the resumable sub with a null parent. The sub reads only static members through that
 * reference, which Java resolves without an object.
 */
public static void  _btn3_click() throws Exception{
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(null);
rsub.resume(processBA, null);
}
// Asks for confirmation, then closes the incidence and waits for the server result
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(com.soldavio.distromel.incidencias.activitycloseincidence parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitycloseincidence parent;
/**
 * The sub's locals are fields so that they survive the return at WaitFor and are still there when
 * the sub resumes.
 */
int _res = 0;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
com.soldavio.distromel.incidencias.coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state selects the next block to run. Each case sets the following state and breaks out of
    // the switch, so the loop runs the blocks in order until a case returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_res = (int) (0);
// Msgbox2 blocks until the user answers.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea cerrar la incidencia?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Cerrar Incidencia")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 1:
// The default path goes to state 5, which ends the sub. A positive answer goes to state 3.
this.state = 5;
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
// The observations replace the remarks of the incidence being sent, so empty observations send
// empty remarks.
parent._incidence._remarks = parent._observations;
_serv._initialize(processBA,parent.getObject(),"Rest",mostCurrent._main._license.customerId,mostCurrent._main._license.siteId,mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrando Incidencia ...")));
_opres = new com.soldavio.distromel.incidencias.coperationresult();
_opres._initialize(processBA);
// The close call passes 4, the status set locally on success. WaitFor registers this sub for the
// "complete" event and returns. The next resume arrives in state 7 with the outcome in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _serv._closeincidence((int) (4),parent._incidence,_opres));
this.state = 7;
return;
case 7:
this.state = 6;
// result[0] is the success flag of the request. The details of the outcome are read from _opres.
_result = (Boolean) result[0];
;
// Hides the progress dialog and acts on the outcome.
_closeincidenceresult(_result,_opres);
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
// State -1 ends the sub, and any later resume returns at once.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Starts the start-resolution sub with a null parent, which it uses only for static members, like
 * _btn3_click.
 */
public static void  _btn4_click() throws Exception{
ResumableSub_btn4_Click rsub = new ResumableSub_btn4_Click(null);
rsub.resume(processBA, null);
}
// Asks for confirmation, then registers the start of the resolution and waits for the server result
public static class ResumableSub_btn4_Click extends BA.ResumableSub {
public ResumableSub_btn4_Click(com.soldavio.distromel.incidencias.activitycloseincidence parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitycloseincidence parent;
int _res = 0;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
com.soldavio.distromel.incidencias.coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Same flow as the close sub: confirm, call the service, wait for "complete" and then handle the
// result.
this.state = 1;
_res = 0;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea comenzar la resolucion de la incidencia?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Comenzar resolucion Incidencia")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 1:
// A negative answer goes to state 4 and then ends. Only a positive answer reaches the service call
// in state 3.
this.state = 4;
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 5;
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
_serv._initialize(processBA,parent.getObject(),"Rest",mostCurrent._main._license.customerId,mostCurrent._main._license.siteId,mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Registrando Inicio resolucion Incidencia ...")));
_opres = new com.soldavio.distromel.incidencias.coperationresult();
_opres._initialize(processBA);
// The start call passes status 5, which _startresolutionresult also writes locally on success. The
// sub resumes in state 6 when "complete" arrives.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _serv._executeincidence(parent._incidence,(int) (5),_opres));
this.state = 6;
return;
case 6:
this.state = 5;
// result[0] is the request's success flag, and _opres carries the server's detailed answer.
_result = (Boolean) result[0];
;
_startresolutionresult(_result,_opres);
 if (true) break;

case 4:
this.state = 5;
if (true) break;

case 5:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * A false _success means the request itself failed. An _opres._result of 0 means the server
 * accepted it. Otherwise the status of the first failure record picks the message.
 */
public static String  _startresolutionresult(boolean _success,com.soldavio.distromel.incidencias.coperationresult _opres) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
if (_opres._result==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Comienzo de resolucion de la incidencia registrado!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_incidence._status = 5;
 }else {
// switchObjectToInt returns the position of the status among 0, 1, 11, 12, 13 and 14, or -1 for
// any other value, which falls to default. For example, status 12 gives 3 and the reference
// message. Status 7 gives -1 and the unknown-response text with _opres._errormessage.
switch (BA.switchObjectToInt(_opres._getfailurerecord((int) (0))._status,0,1,11,12,13,14)) {
case 0: {
// A failure record with status 0 is treated as success, the same as a result of 0.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Comienzo de resolucion de la incidencia registrado!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_incidence._status = 5;
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El TAG ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("La referencia ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El elemento no existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El CODIGO ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_opres._errormessage),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
}
;
 };
 }else {
// A failed request leaves the status unchanged, so only the start button stays visible.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al modificar estado de la incidencia!")+"\n"+mostCurrent._main._translator.GetText("Reintente de nuevo si desea")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Modificar Estado Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// The buttons follow the status, which may have just changed, using the same rule as
// activity_create.
if (_incidence._status==5) { 
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbbtn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbbtn4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Uses the same # rule as the applicant label. With neither a # number nor a usable phone, nothing
 * happens.
 */
public static String  _callapplicant() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _pc = null;
// A phone number written between '#' marks in the remarks is called first
if (_incidence._remarks!= null && _incidence._remarks.indexOf("#")>-1 && _incidence._remarks.lastIndexOf("#")>-1 && _incidence._remarks.lastIndexOf("#")-_incidence._remarks.indexOf("#")>3) { 
_pc = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
// PhoneCalls.Call builds a call intent, and StartActivity launches it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pc.Call(_incidence._remarks.substring(_incidence._remarks.indexOf("#"),_incidence._remarks.lastIndexOf("#")).replace("#",""))));
 }else 
if (_incidence._applicantphone!= null && _incidence._applicantphone.length()>0 && _incidence._applicantphone.equalsIgnoreCase("null")==false) { 
_pc = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pc.Call(_incidence._applicantphone)));
 };
return "";
}
/**
 * Handles the "chooser" result. It scales the picked image, stores it as the execution photo, and
 * then applies the saved rotation angle.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
com.rootsoft.imageprocessing.RSImageProcessing _rsip = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bckb = null;
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap1.Initialize(_dir,_filename);
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
// For example, a 3000x4000 picture is taller than wide and becomes 480x640. A square picture takes
// the else branch and becomes 640x480. Each pick ends up as exactly one of these two sizes.
if (_bitmap1.getHeight()>_bitmap1.getWidth()) { 
_bckb = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(int) (480),(int) (640),anywheresoftware.b4a.keywords.Common.False)));
 }else {
_bckb = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(int) (640),(int) (480),anywheresoftware.b4a.keywords.Common.False)));
 };
// The image view is not refreshed here. activity_resume shows the new photo when the screen
// returns.
_incidence._executionphoto = _bckb;
// main._listcount holds the index saved in _imageview1_longclick. The values 1, 2 and 3 rotate by
// 90, 180 and 270 degrees, and 0 or any other value leaves the scaled image as it is. For example,
// choosing "180 grados" stores 2, so every later pick is turned by 180.
if (mostCurrent._main._listcount==1) { 
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
_incidence._executionphoto = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.rotateBitmap((android.graphics.Bitmap)(_incidence._executionphoto.getObject()),(float) (90))));
 }else 
if (mostCurrent._main._listcount==2) { 
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
_incidence._executionphoto = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.rotateBitmap((android.graphics.Bitmap)(_incidence._executionphoto.getObject()),(float) (180))));
 }else 
if (mostCurrent._main._listcount==3) { 
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
_incidence._executionphoto = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.rotateBitmap((android.graphics.Bitmap)(_incidence._executionphoto.getObject()),(float) (270))));
 };
}else {
// A failed or cancelled pick keeps any earlier photo and only shows a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay foto seleccionada")),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * On success it marks status 4, rebuilds the list of activityselectincidencetoclose without the
 * closed incidences, and finishes. On failure it shows a message and stays on the screen.
 */
public static String  _closeincidenceresult(boolean _success,com.soldavio.distromel.incidencias.coperationresult _opres) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
com.soldavio.distromel.incidencias.cmanagementincidence _tmpincidence = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Created on every call, but initialized and filled only on the success path.
_tmplist = new anywheresoftware.b4a.objects.collections.List();
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
if (_opres._result==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Incidencia Cerrada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_incidence._status = 4;
_tmplist.Initialize();
{
final int step10 = 1;
// With an empty list the limit is -1 and the loop body never runs. The listed copy with the same
// code is marked 4, and every entry with status 4 is dropped, not only this one. Example: codes 3, 7
// and 9 with 7 being closed leave 3 and 9, if neither already had status 4.
final int limit10 = (int) (mostCurrent._activityselectincidencetoclose._incidencelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_tmpincidence = new com.soldavio.distromel.incidencias.cmanagementincidence();
_tmpincidence = (com.soldavio.distromel.incidencias.cmanagementincidence)(mostCurrent._activityselectincidencetoclose._incidencelist.Get(_i));
if (_tmpincidence.code==_incidence.code) { 
_tmpincidence._status = 4;
 };
if (_tmpincidence._status!=4) { 
_tmplist.Add((Object)(_tmpincidence));
 };
 }
};
// The shared list object is cleared and refilled in place rather than replaced, so anything
// holding that list sees the filtered content.
mostCurrent._activityselectincidencetoclose._incidencelist.Clear();
{
final int step17 = 1;
final int limit17 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
mostCurrent._activityselectincidencetoclose._incidencelist.Add(_tmplist.Get(_i));
 }
};
// Finishing the activity returns the user to the previous screen.
mostCurrent._activity.Finish();
 }else {
switch (BA.switchObjectToInt(_opres._getfailurerecord((int) (0))._status,0,1,11,12,13,14)) {
// A failure record with status 0 counts as closed, but here the whole list is emptied instead of
// filtered.
case 0: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Incidencia Cerrada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_incidence._status = 4;
mostCurrent._activityselectincidencetoclose._incidencelist.Clear();
mostCurrent._activity.Finish();
 break; }
case 1: {
// Only this case adds the failure record's own message to the dialog text.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("La operacion no se completo!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_opres._getfailurerecord((int) (0))._message),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El TAG ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("La referencia ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El elemento no existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("El CODIGO ya existe en la base de datos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error ")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_opres._errormessage),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
}
;
 };
 }else {
// A failed request keeps the activity open with the status unchanged, so the user can try again.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al Cerrar Incidencia!")+"\n"+mostCurrent._main._translator.GetText("Reintente de nuevo si desea")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerrar Incidencia")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates fresh, empty wrappers for each new activity instance. activity_create loads the layouts
 * after this has run.
 */
public static String  _globals() throws Exception{
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbobservations = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._contentchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._lbapplicant = new anywheresoftware.b4a.objects.LabelWrapper();
// The default size is cleared here and set again in activity_create.
_defaulttextsize = 0;
return "";
}
/**
 * Hands the photo to activityzoomphoto through its _bitmap1 field before that activity starts.
 */
public static String  _imageview1_click() throws Exception{
if (_incidence._executionphoto.IsInitialized() && _incidence._executionphoto!= null) { 
mostCurrent._activityzoomphoto._bitmap1 = _incidence._executionphoto;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activityzoomphoto.getObject()));
 };
return "";
}
/**
 * Rotates the current photo by 90 degrees and shows it, then optionally saves a fixed angle for
 * future picks.
 */
public static String  _imageview1_longclick() throws Exception{
com.rootsoft.imageprocessing.RSImageProcessing _rsip = null;
int _resid = 0;
anywheresoftware.b4a.objects.collections.List _cols = null;
int _res = 0;
_res = 0;
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desea rotar imagen?")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Incidencia con Foto")),mostCurrent._main._translator.GetText("OK"),"",mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
// Each confirmed long click turns the stored photo by another 90 degrees, so four long clicks
// bring it back to the start.
_incidence._executionphoto = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.rotateBitmap((android.graphics.Bitmap)(_incidence._executionphoto.getObject()),(float) (90))));
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)((_incidence._executionphoto.getObject())));
_resid = 0;
_resid = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desea rotar siempre la imagen?")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Incidencia con Foto")),mostCurrent._main._translator.GetText("OK"),"",mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_resid==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_cols = new anywheresoftware.b4a.objects.collections.List();
_cols.Initialize();
_cols.Add((Object)("0 "+mostCurrent._main._translator.GetText("grados")));
_cols.Add((Object)("90 "+mostCurrent._main._translator.GetText("grados")));
_cols.Add((Object)("180 "+mostCurrent._main._translator.GetText("grados")));
_cols.Add((Object)("270 "+mostCurrent._main._translator.GetText("grados")));
// The list opens on the current main._listcount. The chosen index, 0 to 3, is the same index that
// _chooser_result maps to 0, 90, 180 or 270 degrees.
_res = anywheresoftware.b4a.keywords.Common.InputList(_cols,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar angulo")),mostCurrent._main._listcount,mostCurrent.activityBA);
if (_res>-1) { 
// Stored as text under constants.textSetting5 and saved at once, so the angle is kept beyond this
// activity.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting5,BA.NumberToString(_res));
mostCurrent._main._listcount = _res;
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Each click shrinks the text by one until it reaches 6 or below, and the next click restores the
 * default. For example, starting at 26, twenty clicks reach 6 and the twenty-first resets it to
 * 26.
 */
public static String  _lb1_click() throws Exception{
if (mostCurrent._lb1.getTextSize()>6) { 
mostCurrent._lb1.setTextSize((float) (mostCurrent._lb1.getTextSize()-1));
 }else {
mostCurrent._lb1.setTextSize((float) (_defaulttextsize));};
return "";
}
/**
 * A long click restores the default size at once.
 */
public static String  _lb1_longclick() throws Exception{
mostCurrent._lb1.setTextSize((float) (_defaulttextsize));
return "";
}
/**
 * A tap and a long press on the applicant label both place the call.
 */
public static String  _lbapplicant_click() throws Exception{
_callapplicant();
return "";
}
public static String  _lbapplicant_longclick() throws Exception{
_callapplicant();
return "";
}
/**
 * Resets the process-wide state to a new empty incidence, a false flag and empty observations.
 */
public static String  _process_globals() throws Exception{
_incidence = new com.soldavio.distromel.incidencias.cmanagementincidence();
_processflag = false;
_observations = "";
return "";
}
/**
 * The body is empty. The boolean of the "complete" event reaches the waiting resumable subs as
 * result[0].
 */
public static void  _complete(boolean _result) throws Exception{
}
}
