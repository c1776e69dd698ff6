/*
 * Runs one screen for linking a lock to a container record, or unlinking it, and sending that
 * change to a REST service through cappwebservices. Android lifecycle callbacks set up a
 * process-wide BA and a per-instance BA, wait for the first layout pass, and then raise globals,
 * activity_create and activity_resume into the static handlers further down. Process-wide statics
 * hold the poll timer, Bluetooth admin, stream, reassembly buffer, container and the associateMode
 * and readerConnected flags. Per-instance view wrappers are reached through mostCurrent. Bluetooth
 * reader data arriving in btAStream_NewData fills lb4, and NFC intents handled by handleNfcIntent
 * fill lb7. Button1_Click copies those labels into the container and sends it, and associateResult
 * reports the reply.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Acts both as an Android Activity and as a B4AActivity. Lifecycle callbacks are turned into
 * processBA events and hooks, and the static methods named after those events hold the screen
 * logic. Static fields outlive any one instance. Instance fields belong to the instance that
 * mostCurrent points at.
 */
public class activitylinklocktodownloadedcontainer extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. onPause clears it unless dontPause is set. Every static
	 * handler reaches views through this field, so a handler that runs while it is null throws a
	 * NullPointerException at its first view access.
	 */
	public static activitylinklocktodownloadedcontainer mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * width. It keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event has been raised in the process. It is
	 * passed to _activity_create as FirstTime, so btAdmin and Serial1 are initialized there only
	 * on that first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, in the first onCreate that finds it null. All later instances
	 * share it, and every event and hook below is dispatched through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout for each instance and null before that. onResume checks it so that
	 * activity_resume is not raised twice during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set, and it logs that the activity is not paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means the lookup has not been done yet,
     * and the first onKeyDown fills it in. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Per-instance serial connection. It is created by _globals, initialized in activity_create on
 * first run or in activity_resume, and connected from Button2 or from the device picker.
 */
public anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Ticks every 200 ms as "Timer1" to refresh the status icons. It is re-initialized and enabled on
 * every resume and disabled on pause or when a connection attempt fails.
 */
public static anywheresoftware.b4a.objects.Timer _polltimer = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
public static anywheresoftware.b4a.objects.collections.List _devices = null;
/**
 * Name and MAC of the chosen reader. activity_create restores it from saved settings, and the
 * device picker replaces and saves it. Both fields are empty strings when no complete pair is
 * stored.
 */
public static activitycreateincidence._btnameandmac _selecteddevice = null;
/**
 * Wraps the serial input and output streams after a successful connect. Its events use the prefix
 * BtAStream, so data, errors and termination arrive in the btastream_ handlers.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _btastream = null;
public static boolean _serialconnected = false;
/**
 * Holds the first fragment of a split binary frame, 200 bytes as sized in _globals. Together with
 * _bufferposition it lets btAStream_NewData join two chunks into one frame.
 */
public static byte[] _buffer = null;
/**
 * Number of fragments held, 0 or 1. A fragment is stored only when this is 0, and it is reset to 0
 * as soon as the next chunk is merged or handled alone.
 */
public static int _buffercount = 0;
/**
 * Count of bytes currently held in _buffer. It is 0 whenever _buffercount is 0, because both are
 * reset together.
 */
public static int _bufferposition = 0;
/**
 * Selects the operation throughout this screen. With false, the screen shows association texts and
 * sends SetLockNfcContainers. With true, it shows dissociation texts, sets container.dissociate
 * and sends UpdateContainers.
 */
public static boolean _associatemode = false;
public anywheresoftware.b4a.objects.NFC _nfcreader = null;
/**
 * With false, activity_create disables EditText1 and hides the reader controls and icons, and
 * Button1_Click takes the branch that copies only the lock code.
 */
public static boolean _readerconnected = false;
/**
 * The last starting intent handleNfcIntent processed. Resumes that still carry the same intent are
 * ignored, so a tag is not read twice.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastintent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbndefmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb7 = null;
/**
 * The record sent by Button1_Click. activity_create shows its tag, code and closeCode in lb4,
 * EditText1 and lb7, and Button1_Click writes screen values back into it before sending.
 */
public static com.soldavio.distromel.incidencias.ccontainer _container = null;
/**
 * References to the other modules of the program. Only a few are used here: main for the
 * translator and license ids, starter for text-to-speech, statemanager and constants for saved
 * settings, gpsservice for location, myutils for mail and activitymongps for navigation.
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
 * Invokes initializeProcessGlobals on the package's main class by reflection. Any failure,
 * including a class or method that cannot be found, is rethrown unchecked and aborts screen
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate must run first. mostCurrent is then pointed at this instance before any
        // event can fire.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // On the first creation in the process, this builds processBA, loads the handler methods
        // of this class and stores the display density. On later creations, it instead finishes a
        // stale paused instance so that only one stays alive.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance that Android re-creates in place from finishing
			// itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitylinklocktodownloadedcontainer).");
				p.finish();
			}
		}
        // processBA stays marked paused until afterFirstLayout has run activity_create and then
        // sets it to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Cleared so that nothing points at the previous instance's activity BA before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that WaitForLayout runs the full setup for this instance even though an
		// earlier instance already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true.
        // Otherwise this method does not post it and only passes it to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has been measured. It then pins the layout parameters
     * to the measured size and runs afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling when setup is already done or when no instance is current, for example
            // after a pause that cleared mostCurrent.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not laid the view out yet, so the check is posted
			// again instead of building views on a zero-sized parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout parameters fixes the root
			// size, so percentage sizes such as 1%y in activity_create use the real screen
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the per-instance BA and ActivityWrapper, then raises globals and activity_create, and
     * finally unpauses and raises activity_resume. The this != mostCurrent guards skip the work
     * for an instance that has already been replaced.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layouts of this instance are loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized before the instance globals. Instance globals are raised
        // before activity_create because _globals creates the view wrappers that activity_create
        // loads layouts into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitylinklocktodownloadedcontainer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has run, so FirstTime is true exactly once
		// per process.
		isFirst = false;
		// If another instance became current while activity_create ran, this instance does not go
		// on to raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitylinklocktodownloadedcontainer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated by reflection so that menu items
        // added during activity_create are shown. A reflection failure is only printed.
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
		// The list is created lazily. With no items added, onCreateOptionsMenu returns false and
		// Android shows no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Any reflection error is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
         // A hook that returns true takes over menu creation completely, and the items from
         // addMenuItem are then not added.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			android.view.MenuItem mi = menu.add(item.title);
			if (item.drawable != null)
				mi.setIcon(item.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        // Passes 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked
				        // addToBar appear in the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so that an item with event name Mnu1
			// raises mnu1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only the home button is turned into an event. Every other item goes to the framework, whose
     // per-item listeners were set in onCreateOptionsMenu.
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
       // The focus event is raised only when a handler exists, which avoids a dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * Returns the class object. It is passed to cappwebservices so that replies reach this module,
     * and other modules start this activity with it.
     */
    public static Class<?> getObject() {
		return activitylinklocktodownloadedcontainer.class;
	}
	/**
	 * Delivers a key press to activity_keypress. A null or true result consumes the key. A false
	 * result consumes Back by finishing the activity and lets other keys go to the framework.
	 */
	private class HandleKeyDelayed implements Runnable {
    	int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated like true, so when the handler returns nothing the key is
			// consumed.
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		    return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and its handling is posted to run
			// later. Other keys are handled synchronously, and the result decides whether
			// super.onKeyDown runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown for key-up, but with no posting and no special case for Back.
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
		// setIntent makes the new intent the one GetStartingIntent returns, so handleNfcIntent,
		// run from activity_resume, sees a tag that was delivered while the screen was open.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 

	public void onPause() {
		super.onPause();
        // Returns early while creation is unfinished, when no activity wrapper exists yet, and for
        // an instance that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitylinklocktodownloadedcontainer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitylinklocktodownloadedcontainer) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed, so a rotation passes false and a
        // finishing activity passes true.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause false, processBA is paused and mostCurrent is cleared. Static handlers
        // that fire afterwards find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so a new instance created later
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means a destroyed instance is never finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored on every resume, including the one right after onCreate.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume after a post, but only when the instance that posted it is still the
      * current one. A weak reference keeps the pending message from holding the activity alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
			// If the user left before the post ran, mostCurrent is null or points at another
			// instance, and the resume event is skipped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitylinklocktodownloadedcontainer) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first. The hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates new view wrappers and
		// reassembly buffer for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0, the
        // value of PERMISSION_GRANTED, becomes true. For example, results of 0 and -1 give the
        // events (first, true) and (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The scroll panel is made 1% of the screen height taller than mainPanel; with a 1000-pixel height
 * and a 1500-pixel panel it becomes 1510. Without a connected reader, the code box is
 * disabled and the reader button and status images are hidden. btAdmin and Serial1 are set up here
 * only on the first creation, and Activity_Resume covers later ones. A saved reader is restored
 * only when both name and MAC are non-empty; otherwise both are cleared.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Activity.LoadLayout(\"MainScrollVerticalLayout\")";
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
 //BA.debugLine="MainScrollView.Panel.LoadLayout(\"linkVolumetricToB";
mostCurrent._mainscrollview.getPanel().LoadLayout("linkVolumetricToBinLayout2",mostCurrent.activityBA);
 //BA.debugLine="MainScrollView.Panel.Height=MainPanel.Height+1%y";
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Activity.Title= translator.GetText(\"Asociar Cerra";
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Asociar Cerradura")));
 }else {
 //BA.debugLine="Activity.Title= translator.GetText(\"Desasociar Ce";
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desasociar Cerradura")));
 };
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="lbBtn1.Text= translator.GetText(\"ASOCIAR\")";
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("ASOCIAR")));
 }else {
 //BA.debugLine="lbBtn1.Text= translator.GetText(\"DESASOCIAR\")";
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("DESASOCIAR")));
 };
 //BA.debugLine="lb3.Text= translator.GetText(\"TAG:\")";
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("TAG:")));
 //BA.debugLine="lb5.Text= translator.GetText(\"CODIGO:\")";
mostCurrent._lb5.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CODIGO:")));
 //BA.debugLine="lb6.Text= translator.GetText(\"CODIGO CERR:\")";
mostCurrent._lb6.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CODIGO CERR:")));
 //BA.debugLine="lb4.Text=container.tag";
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_container._tag));
 //BA.debugLine="EditText1.Text=container.code";
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_container._code));
 //BA.debugLine="lb7.Text=container.closeCode";
mostCurrent._lb7.setText(BA.ObjectToCharSequence(_container.closeCode));
 //BA.debugLine="button4.Visible=False";
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If readerConnected=False Then";
if (_readerconnected==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="EditText1.Enabled=False";
mostCurrent._edittext1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Button2.Visible=False";
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Button5.Visible=False";
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If FirstTime Then";
if (_firsttime) { 
 //BA.debugLine="btAdmin.Initialize(Me,\"BtAdmin\")";
_btadmin.Initialize(processBA,"BtAdmin");
 //BA.debugLine="Serial1.Initialize(\"Serial1\")";
mostCurrent._serial1.Initialize("Serial1");
 };
 //BA.debugLine="If (stateManager.getValue(Activity,stateManager.n";
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2)).length()>0 && (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1)).length()>0) { 
 //BA.debugLine="selectedDevice.Mac=stateManager.getValue(Activit";
_selecteddevice.Mac =mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1);
 //BA.debugLine="selectedDevice.name=stateManager.getValue(Activi";
_selecteddevice.Name =mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2);
 }else {
 //BA.debugLine="selectedDevice.Mac=\"\"";
_selecteddevice.Mac ="";
 //BA.debugLine="selectedDevice.name=\"\"";
_selecteddevice.Name ="";
 };
 //BA.debugLine="pollTimer.Initialize(\"Timer1\",200)";
_polltimer.Initialize(processBA,"Timer1",(long) (200));
 //BA.debugLine="pollTimer.Enabled=True";
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stops the poll timer on every pause. The serial link and stream are closed only when the user is
 * leaving, so a rotation keeps the reader connected. NFC foreground dispatch is turned off each
 * time.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="pollTimer.Enabled=False";
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If UserClosed Then";
if (_userclosed) { 
 //BA.debugLine="Serial1.Disconnect";
mostCurrent._serial1.Disconnect();
 //BA.debugLine="btAStream.Close";
_btastream.Close();
 //BA.debugLine="serialConnected=False";
_serialconnected = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="Try";
try { //BA.debugLine="nfcReader.DisableForegroundDispatch(Activity)";
// A failure to turn off NFC dispatch is logged through LastException and does not stop the pause.
mostCurrent._nfcreader.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("444957711",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Re-creates and starts the poll timer on every resume. It initializes Serial1 and btAdmin when
 * activity_create did not, tries to turn Bluetooth on and shows a toast with the outcome, turns on
 * NFC foreground dispatch, and finally processes any new NFC starting intent.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="pollTimer.Initialize(\"Timer1\",200)";
_polltimer.Initialize(processBA,"Timer1",(long) (200));
 //BA.debugLine="pollTimer.Enabled=True";
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If Serial1.IsInitialized=False Then Serial1.Initia";
if (mostCurrent._serial1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Serial1 is initialized here when activity_create skipped it because FirstTime was false.
mostCurrent._serial1.Initialize("Serial1");};
 //BA.debugLine="If btAdmin.IsInitialized=False Then btAdmin.Initi";
if (_btadmin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Same lazy initialization for btAdmin. Its events arrive as BtAdmin_DeviceFound and
// BtAdmin_DiscoveryFinished.
_btadmin.Initialize(processBA,"BtAdmin");};
 //BA.debugLine="If btAdmin.IsEnabled=False Then";
if (_btadmin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="If btAdmin.Enable=False Then";
if (_btadmin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="ToastMessageShow(translator.GetText(\"Error acti";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="ToastMessageShow(translator.GetText(\"Activando";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 //BA.debugLine="Try";
try { //BA.debugLine="nfcReader.EnableForegroundDispatch(Activity)";
// Any exception from turning on NFC dispatch is only logged, so resume still reaches
// handleNfcIntent.
mostCurrent._nfcreader.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("444892189",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="handleNfcIntent";
_handlenfcintent();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Called once per discovered device. It appends the name and MAC to devices and rewrites the
 * progress text, replacing ~ with the running count, so the third device found shows 3.
 */
public static String  _btadmin_devicefound(String _name,String _mac) throws Exception{
activitycreateincidence._btnameandmac _newdevice = null;
 //BA.debugLine="Sub BtAdmin_DeviceFound (Name As String, MacAddres";
 //BA.debugLine="Log(Name & \":\" & MacAddress)";
anywheresoftware.b4a.keywords.Common.LogImpl("445350913",_name+":"+_mac,0);
 //BA.debugLine="Dim newDevice As BTNameAndMac";
_newdevice = new activitycreateincidence._btnameandmac();
 //BA.debugLine="newDevice.Name=Name";
_newdevice.Name =_name;
 //BA.debugLine="newDevice.Mac=MacAddress";
_newdevice.Mac =_mac;
 //BA.debugLine="devices.Add(newDevice)";
_devices.Add((Object)(_newdevice));
 //BA.debugLine="ProgressDialogShow(translator.GetText(\"Buscando D";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_devices.getSize()))));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs when discovery ends. It hides the progress dialog and shows a toast if nothing was found.
 * Otherwise it lets the user pick a device by name, saves that choice to settings and starts
 * connecting, with the result arriving in Serial1_Connected.
 */
public static String  _btadmin_discoveryfinished() throws Exception{
anywheresoftware.b4a.objects.collections.List _smartdevices = null;
int _i = 0;
activitycreateincidence._btnameandmac _device = null;
int _res = 0;
anywheresoftware.b4a.keywords.constants.DialogResponse _r = null;
 //BA.debugLine="Sub BtAdmin_DiscoveryFinished";
 //BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="If devices.Size=0 Then";
if (_devices.getSize()==0) { 
 //BA.debugLine="ToastMessageShow(translator.GetText(\"No encontrado";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No encontrados dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="Dim smartDevices As List";
_smartdevices = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="smartDevices.Initialize";
_smartdevices.Initialize();
 //BA.debugLine="For i=0 To devices.Size - 1";
{
// The name list is built in the same order as devices, so the index that InputList returns selects
// the matching entry in devices.
final int step5 = 1;
final int limit5 = (int) (_devices.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
 //BA.debugLine="Dim device As BTNameAndMac";
_device = new activitycreateincidence._btnameandmac();
 //BA.debugLine="smartDevices.Add(devices.Get(i).name)";
_smartdevices.Add((Object)(((activitycreateincidence._btnameandmac)_devices.Get(_i)).Name));
 }
};
 //BA.debugLine="Dim res As Int";
_res = 0;
 //BA.debugLine="res=InputList(smartDevices,translator.GetText(\"Es";
_res = anywheresoftware.b4a.keywords.Common.InputList(_smartdevices,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Escoger un dispositivo")),-1,mostCurrent.activityBA);
 //BA.debugLine="r=DialogResponse";
_r = anywheresoftware.b4a.keywords.Common.DialogResponse;
 //BA.debugLine="If res <> DialogResponse.CANCEL Then";
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
 //BA.debugLine="selectedDevice=devices.Get(res)";
_selecteddevice = (activitycreateincidence._btnameandmac)(_devices.Get(_res));
 //BA.debugLine="stateManager.setValue(Activity,stateManager.name";
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2,_selecteddevice.Name);
 //BA.debugLine="stateManager.setValue(Activity,stateManager.mac";
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1,_selecteddevice.Mac);
 //BA.debugLine="stateManager.save(Activity)";
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 //BA.debugLine="ProgressDialogShow(translator.GetText (\"Intenta";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
 //BA.debugLine="Serial1.Connect(selectedDevice.mac)";
mostCurrent._serial1.Connect(processBA,_selecteddevice.Mac);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Marks the reader as disconnected and tells the user with a toast and speech. The next timer tick
 * switches the Bluetooth icon to off.
 */
public static String  _btastream_error() throws Exception{
 //BA.debugLine="Sub btAStream_Error";
 //BA.debugLine="ToastMessageShow(translator.GetText(\"Conexion Bt P";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Bt Perdida")),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="tts.Speak(translator.GetText(\"Conexion con lector";
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector perdida!"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="serialConnected=False";
_serialconnected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Joins stream chunks into frames and decodes them. A short chunk starting with 170 is held until
 * the next chunk arrives, and the two are merged. A result longer than 14 bytes that starts with
 * 170 and ends with 85 is unescaped and shown in lb4 as hex. Anything else is read as UTF-8 text
 * and parsed for a $ or # tag line.
 */
public static String  _btastream_newdata(byte[] _buffer1) throws Exception{
byte[] _buff = null;
int _x = 0;
byte[] _nbuffer = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _cbuffer = null;
int _readlen = 0;
byte[] _rdata = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _conv = null;
String _hstr = "";
anywheresoftware.b4a.phone.Phone.PhoneVibrate _v = null;
String _rstr1 = "";
 //BA.debugLine="Sub btAStream_NewData (Buffer() As Byte)";
 //BA.debugLine="If Buffer.Length + bufferPosition > buffer.Length Then Return";
if (_buffer1.length+_bufferposition>_buffer.length) { 
// A chunk that would overflow the 200-byte holding buffer is dropped with no feedback. For
// example, 190 held bytes plus a 20-byte chunk gives 210, which exceeds 200.
if (true) return "";};
 //BA.debugLine="If Buffer.Length < 10 And Buffer(0) = 170 And buf";
if (_buffer1.length<10 && _buffer1[(int) (0)]==(byte)(170) && _buffercount==0) { 
 //BA.debugLine="Dim buff(Buffer.Length) As Byte";
_buff = new byte[_buffer1.length];
;
 //BA.debugLine="For x = 0 To Buffer.Length - 1";
{
final int step2 = 1;
final int limit2 = (int) (_buffer1.length-1);
// The fragment is copied to the start of _buffer. The local buff array is allocated but not
// written.
for (_x = (int) (0) ; (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x = ((int)(0 + _x + step2)) ) {
 //BA.debugLine="buffer(x) = Buffer(x)";
_buffer[_x] = _buffer1[_x];
 }
};
 //BA.debugLine="bufferCount = bufferCount + 1";
_buffercount = (int) (_buffercount+1);
 //BA.debugLine="bufferPosition = Buffer.Length";
_bufferposition = _buffer1.length;
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="If bufferCount > 0 Then";
if (_buffercount>0) { 
 //BA.debugLine="Dim nbuffer(Buffer.Length + bufferPosition) As B";
_nbuffer = new byte[(int) (_buffer1.length+_bufferposition)];
;
 //BA.debugLine="For i = 0 To Buffer.Length - 1";
{
final int step10 = 1;
final int limit10 = (int) (_buffer1.length-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
 //BA.debugLine="buffer(i + bufferPosition) = Buffer(i)";
_buffer[(int) (_i+_bufferposition)] = _buffer1[_i];
 }
};
 //BA.debugLine="bufferPosition = bufferPosition + Buffer.Length";
_bufferposition = (int) (_bufferposition+_buffer1.length);
 //BA.debugLine="For i = 0 To bufferPosition - 1";
{
final int step14 = 1;
final int limit14 = (int) (_bufferposition-1);
// nbuffer was sized as the old bufferPosition plus the chunk length, which equals the new
// bufferPosition, so this loop fills it exactly.
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
 //BA.debugLine="nbuffer(i) = buffer(i)";
_nbuffer[_i] = _buffer[_i];
 }
};
 //BA.debugLine="bufferCount = 0";
_buffercount = (int) (0);
 //BA.debugLine="bufferPosition = 0";
_bufferposition = (int) (0);
 }else {
 //BA.debugLine="Dim nbuffer(Buffer.Length) As Byte";
_nbuffer = new byte[_buffer1.length];
;
 //BA.debugLine="For i = 0 To Buffer.Length - 1";
{
final int step19 = 1;
final int limit19 = (int) (_buffer1.length-1);
// With nothing held, the chunk alone forms the frame and is copied into nbuffer unchanged.
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
 //BA.debugLine="nbuffer(i) = Buffer(i)";
_nbuffer[_i] = _buffer1[_i];
 }
};
 //BA.debugLine="bufferCount = 0";
_buffercount = (int) (0);
 //BA.debugLine="bufferPosition = 0";
_bufferposition = (int) (0);
 };
 //BA.debugLine="If nbuffer.Length > 14 And nbuffer(0) = 170 And n";
if (_nbuffer.length>14 && _nbuffer[(int) (0)]==(byte)(170) && _nbuffer[(int) (_nbuffer.length-1)]==85) { 
 //BA.debugLine="Dim conv As ByteConverter";
_conv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
 //BA.debugLine="Dim cbuffer As List";
_cbuffer = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="If nbuffer(2) = 32 And nbuffer(3) = 0 Then";
if (_nbuffer[(int) (2)]==32 && _nbuffer[(int) (3)]==0) { 
 //BA.debugLine="cbuffer.Initialize";
_cbuffer.Initialize();
 //BA.debugLine="For i = 6 To nbuffer.Length - 2 Step 2";
{
final int step24 = (int) (2);
final int limit24 = (int) (_nbuffer.length-2);
// Unescapes the bytes from index 6 onward. A 255 followed by 170, 85 or 255 keeps only the second
// byte, and i advances by 2. Any other byte is kept alone, and i-- followed by the step of 2
// advances by 1. For example, bytes 255, 170, 17 become 170, 17. The last byte, 85, is never added
// on its own.
for (_i = (int) (6) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24)) ) {
if (_nbuffer[_i]==(byte)(255) && _nbuffer[(int) (_i+1)]==(byte)(170)) { 
 //BA.debugLine="cbuffer.Add(nbuffer(i+1))";
_cbuffer.Add((Object)(_nbuffer[(int) (_i+1)]));
 }else if(_nbuffer[_i]==(byte)(255) && _nbuffer[(int) (_i+1)]==(byte)(85)) { 
 //BA.debugLine="cbuffer.Add(nbuffer(i+1))";
_cbuffer.Add((Object)(_nbuffer[(int) (_i+1)]));
 }else if(_nbuffer[_i]==(byte)(255) && _nbuffer[(int) (_i+1)]==(byte)(255)) { 
 //BA.debugLine="cbuffer.Add(nbuffer(i+1))";
_cbuffer.Add((Object)(_nbuffer[(int) (_i+1)]));
 }else {
 //BA.debugLine="cbuffer.Add(nbuffer(i))";
_cbuffer.Add((Object)(_nbuffer[_i]));
 //BA.debugLine="i=i-1";
_i = (int) (_i-1);
 };
 }
};
 //BA.debugLine="Dim readLen As Int = nbuffer(4) * 256 + nbuffer(";
_readlen = (int) ((_nbuffer[(int) (4)] & 0xFF)*256+(_nbuffer[(int) (5)] & 0xFF));
 //BA.debugLine="If cbuffer.Size >= readLen + 14 Then";
if (_cbuffer.getSize()>=_readlen+14) { 
 //BA.debugLine="Dim rdata(cbuffer.Size - readLen - 2) As Byte";
_rdata = new byte[(int) (_cbuffer.getSize()-_readlen-2)];
;
 //BA.debugLine="For i = 0 To rdata.Length - 1";
{
// readLen is raw bytes 4 and 5 taken as unsigned high and low, so 1 and 2 give 258. Each byte is
// read as 0 to 255 in this sum. After the size check against readLen + 14,
// rdata takes cbuffer from index readLen + 2 to the end. For example, a size of 30 with readLen 12
// passes (30 >= 26) and copies entries 14 to 29, which is 16 bytes.
final int step33 = 1;
final int limit33 = (int) (_rdata.length-1);
for (_i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33)) ) {
 //BA.debugLine="rdata(i) = cbuffer.Get(i + readLen + 2)";
_rdata[_i] = (byte)(BA.ObjectToNumber(_cbuffer.Get((int) (_i+_readlen+2))));
 }
};
 //BA.debugLine="Dim hstr As String = conv.HexFromBytes(rdata)";
_hstr = _conv.HexFromBytes(_rdata);
 //BA.debugLine="Log(hstr)";
anywheresoftware.b4a.keywords.Common.LogImpl("445547636",_hstr,0);
 //BA.debugLine="Try";
try { //BA.debugLine="lb4.Text=hstr";
// The hex tag goes to lb4, which Button1_Click copies into container.tag when a reader is
// connected.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_hstr));
 //BA.debugLine="Dim v As PhoneVibrate";
_v = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
 //BA.debugLine="tts.Speak(translator.GetText(\"Tag Leido\"),True)";
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="v.Vibrate(500)";
_v.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e56) {
			// Errors from updating the label, from speech or from vibration are logged and shown
			// as a long toast.
			processBA.setLastException(e56);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.LogImpl("445547647",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 //BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
 //BA.debugLine="Dim rstr As String = BytesToString(nbuffer, 0, n";
_rstr1 = anywheresoftware.b4a.keywords.Common.BytesToString(_nbuffer,(int) (0),_nbuffer.length,"UTF8");
 //BA.debugLine="If rstr.IndexOf(\"$\")>-1 Then rstr=rstr.SubString(";
if (_rstr1.indexOf("$")>-1) { 
_rstr1 = _rstr1.substring(_rstr1.indexOf("$"));};
 //BA.debugLine="If rstr.IndexOf(\"#\")>-1 Then rstr=rstr.SubString(";
if (_rstr1.indexOf("#")>-1) { 
_rstr1 = _rstr1.substring(_rstr1.indexOf("#"));};
 //BA.debugLine="If rstr.Length >17 And (rstr.IndexOf(\"$\")=0 OR rs";
if ((_rstr1.length()>20 && _rstr1.indexOf("$")==0) || (_rstr1.length()>17 && _rstr1.indexOf("#")==0)) { 
 //BA.debugLine="Try";
try { //BA.debugLine="If rstr.IndexOf(\"$\")=0 Then lb4.Text=rstr.SubStrin";
// Only text longer than 17 characters that begins with '#', or longer than 20 that begins with
// '$', gets here. For '$', characters 5 to 20 are shown.
if (_rstr1.indexOf("$")==0) { 
// With a length of exactly 21, substring(5) leaves 16 characters, which is exactly what the
// 16-character cut needs.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_rstr1.substring((int) (5)).substring((int) (0),(int) (16))));
 }else if(_rstr1.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13)))>16) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_rstr1.substring((int) (1),_rstr1.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(13))))));};
 //BA.debugLine="Dim v As PhoneVibrate";
_v = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
 //BA.debugLine="tts.Speak(translator.GetText(\"Tag Leido\"),True)";
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="v.Vibrate(500)";
_v.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e74) {
			processBA.setLastException(e74);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.LogImpl("445547696",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 //BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stream termination is reported exactly like a stream error.
 */
public static String  _btastream_terminated() throws Exception{
 //BA.debugLine="Sub btAStream_Terminated";
 //BA.debugLine="btAStream_Error";
_btastream_error();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the resumable sub and returns. The sub runs until its Wait For and continues when the
 * request completes.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of Button1_Click and state -1 ends it. States 73 and 74 are where the flow
 * continues after the request of each branch completes; result[0] holds the Boolean
 * success.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
/**
 * parent is null when started from _button1_click. Every member read through parent below is
 * static, which Java resolves by type, so no NullPointerException arises.
 */
public ResumableSub_button1_Click(com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer parent;
/**
 * Locals are fields so that they keep their values across the return at Wait For and the later
 * call to resume.
 */
int _res = 0;
com.soldavio.distromel.incidencias.cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _contlist = null;
com.soldavio.distromel.incidencias.coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. A case either falls into the next case or breaks to loop again
    // with the new state. The method returns only at state -1 or while waiting for the request.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="If readerConnected=False Then";

case 1:
this.state = 72;
// With no reader connected (states 3 to 36), only the lock code is copied from lb7. With a reader
// connected (states 38 to 71), tag, code and lock code are all copied from the screen. In both
// branches associateMode picks the dialog texts, whether dissociate is set and the request:
// SetLockNfcContainers to associate, UpdateContainers (which carries UnlinkLock) to dissociate.
if (parent._readerconnected==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 38;
}if (true) break;

case 3:
this.state = 4;
 //BA.debugLine="Dim res As Int";
_res = 0;
 //BA.debugLine="If associateMode Then";

case 4:
// In this branch, associateMode true shows the dissociate question and false shows the associate
// question. The reader branch tests the flags in the opposite order with the same result.
this.state = 9;
if (parent._associatemode) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
 //BA.debugLine="res=Msgbox2(translator.GetText(\"Desea Desasociar";
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea Desasociar Una Cerradura?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desasociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 8:
this.state = 9;
 //BA.debugLine="res=Msgbox2(translator.GetText(\"Desea Asociar Una";
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea Asociar Una Cerradura?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Asociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 9:
// Only the positive button goes on. NO or a dismissed dialog leads through state 35 to the end,
// with nothing sent.
this.state = 36;
 //BA.debugLine="If res = DialogResponse.POSITIVE Then";
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 11;
}else {
this.state = 35;
}if (true) break;

case 11:
this.state = 12;
 //BA.debugLine="If (lb4.Text.Length>0 Or EditText1.Text.Length";

case 12:
this.state = 33;
// Sending needs a tag in lb4 or a code in EditText1. It also needs a lock code in lb7 unless
// associateMode is set. For example, with associateMode false and lb7 empty, the error box is
// shown and nothing is sent.
if ((parent.mostCurrent._lb4.getText().length()>0 || parent.mostCurrent._edittext1.getText().length()>0) && (parent.mostCurrent._lb7.getText().length()>0 || parent._associatemode)) { 
this.state = 14;
}else {
this.state = 26;
}if (true) break;

// Without a reader, only closeCode is taken from the screen. Tag and code keep the values the
// container had, which activity_create showed in lb4 and EditText1.
case 14:
this.state = 15;
 //BA.debugLine="container.closeCode=lb7.Text";
parent._container.closeCode = parent.mostCurrent._lb7.getText();
 //BA.debugLine="If associateMode=True Then container.dissociate=";

case 15:
this.state = 18;
// dissociate is set only to true here. In association mode it is left at whatever value the
// container already had.
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent._container.dissociate = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
// Builds a one-element list holding the shared container and initializes the service with the
// license ids. This class is passed so that replies reach it.
this.state = 19;
 //BA.debugLine="Dim serv As cAppWebServices";
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
 //BA.debugLine="Dim contList As List";
_contlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="contList.Initialize";
_contlist.Initialize();
 //BA.debugLine="contList.Add(container)";
_contlist.Add((Object)(parent._container));
 //BA.debugLine="serv.Initialize(Me,GetType(Me),\"Rest\",main.licen";
_serv._initialize(processBA,activitylinklocktodownloadedcontainer.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
 //BA.debugLine="If associateMode=False Then";

case 19:
this.state = 24;
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
 //BA.debugLine="ProgressDialogShow(translator.GetText(\"Asociando";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Asociando Cerradura...")));
 if (true) break;

case 23:
this.state = 24;
 //BA.debugLine="ProgressDialogShow(translator.GetText(\"Desasocia";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desasociando Cerradura...")));
 if (true) break;

// A fresh cOperationResult collects the server reply. WaitFor registers this sub for the complete
// event before the request starts, then setting state 73 and returning hands control back until
// the event arrives.
case 24:
this.state = 33;
 //BA.debugLine="Dim opres As cOperationResult";
_opres = new com.soldavio.distromel.incidencias.coperationresult();
 //BA.debugLine="opres.Initialize";
_opres._initialize(processBA);
 //BA.debugLine="Wait For (serv.sendAssociation(contList,opres))";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent._associatemode ? _serv._updatecontainers(_contlist,_opres) : _serv._setlocknfccontainers(_contlist,_opres)));
this.state = 73;
// Returning here exits resume. The framework later calls resume with the complete event's
// arguments, and execution continues at state 73.
return;
case 73:
this.state = 33;
// result[0] is the Boolean passed with the complete event. It is unboxed into _result and handed
// to associateResult with the filled cOperationResult.
_result = (Boolean) result[0];
 //BA.debugLine="associateResult(result,opres)";
parent._associateresult(_result,_opres);
 if (true) break;

case 26:
this.state = 27;
 //BA.debugLine="If associateMode=False Then";

case 27:
this.state = 32;
// Both error boxes show the same text and differ only in the title, which follows associateMode.
// Nothing is sent in this path.
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
 //BA.debugLine="Msgbox2(translator.GetText(\"Debe introducir TAG o";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo de la Cerradura")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Asociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 31:
this.state = 32;
 //BA.debugLine="Msgbox2(translator.GetText(\"Debe introducir TAG o";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo de la Cerradura")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desasociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

// The following cases only route the flow back up the nested ifs to state 72, which ends the sub.
case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = 36;
;
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 72;
;
 if (true) break;

// Reader branch. It has the same dialog, validation, send and result handling as the branch
// without a reader, but copies every field from the screen.
case 38:
this.state = 39;
 //BA.debugLine="Dim res As Int";
_res = 0;
 //BA.debugLine="If associateMode=False Then";

case 39:
this.state = 44;
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
 //BA.debugLine="res=Msgbox2(translator.GetText(\"Desea Asociar Una";
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea Asociar Una Cerradura?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Asociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 43:
this.state = 44;
 //BA.debugLine="res=Msgbox2(translator.GetText(\"Desea Desasociar";
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desea Desasociar Una Cerradura?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desasociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 44:
this.state = 71;
 //BA.debugLine="If res = DialogResponse.POSITIVE Then";
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 46;
}else {
this.state = 70;
}if (true) break;

case 46:
this.state = 47;
 //BA.debugLine="If (lb4.Text.Length>0 Or EditText1.Text.Length";

case 47:
this.state = 68;
// Same rule as in the branch without a reader: a tag or code is needed, plus a lock code unless
// associateMode is set.
if ((parent.mostCurrent._lb4.getText().length()>0 || parent.mostCurrent._edittext1.getText().length()>0) && (parent.mostCurrent._lb7.getText().length()>0 || parent._associatemode)) { 
this.state = 49;
}else {
this.state = 61;
}if (true) break;

// With a reader, the tag read into lb4, the code typed into EditText1 and the lock code from lb7
// all overwrite the container's values before sending.
case 49:
this.state = 50;
 //BA.debugLine="container.tag=lb4.Text";
parent._container._tag = parent.mostCurrent._lb4.getText();
 //BA.debugLine="container.code=EditText1.Text";
parent._container._code = parent.mostCurrent._edittext1.getText();
 //BA.debugLine="container.closeCode=lb7.Text";
parent._container.closeCode = parent.mostCurrent._lb7.getText();
 //BA.debugLine="If associateMode=True Then container.dissociate";

case 50:
this.state = 53;
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent._container.dissociate = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 53:
this.state = 54;
 //BA.debugLine="Dim serv As cAppWebServices";
_serv = new com.soldavio.distromel.incidencias.cappwebservices();
 //BA.debugLine="Dim contList As List";
_contlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="contList.Initialize";
_contlist.Initialize();
 //BA.debugLine="contList.Add(container)";
_contlist.Add((Object)(parent._container));
 //BA.debugLine="serv.Initialize(Me,GetType(Me),\"Rest\",main.licen";
_serv._initialize(processBA,activitylinklocktodownloadedcontainer.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
 //BA.debugLine="If associateMode=False Then";

case 54:
this.state = 59;
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
 //BA.debugLine="ProgressDialogShow(translator.GetText(\"Asociando";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Asociando Cerradura...")));
 if (true) break;

case 58:
this.state = 59;
 //BA.debugLine="ProgressDialogShow(translator.GetText(\"Desasocia";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desasociando Cerradura...")));
 if (true) break;

// Same request selection as in state 24, but the flow continues at state 74 so that this branch's
// join states are used.
case 59:
this.state = 68;
 //BA.debugLine="Dim opres As cOperationResult";
_opres = new com.soldavio.distromel.incidencias.coperationresult();
 //BA.debugLine="opres.Initialize";
_opres._initialize(processBA);
 //BA.debugLine="Wait For (serv.sendDissociation(contList,opres))";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(parent._associatemode ? _serv._updatecontainers(_contlist,_opres) : _serv._setlocknfccontainers(_contlist,_opres)));
this.state = 74;
return;
case 74:
this.state = 68;
_result = (Boolean) result[0];
 //BA.debugLine="associateResult(result,opres)";
parent._associateresult(_result,_opres);
 if (true) break;

case 61:
this.state = 62;
 //BA.debugLine="If associateMode=False Then";

case 62:
this.state = 67;
if (parent._associatemode==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
 //BA.debugLine="Msgbox2(translator.GetText(\"Debe introducir TAG o";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo de la Cerradura")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Asociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 66:
this.state = 67;
 //BA.debugLine="Msgbox2(translator.GetText(\"Debe introducir TAG o";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo de la Cerradura")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Desasociar Cerradura")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
this.state = 71;
;
 if (true) break;

case 70:
this.state = 71;
;
 if (true) break;

case 71:
this.state = 72;
;
 if (true) break;

// State -1 makes the next pass return, which ends the sub.
case 72:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Offers three reader actions: search, connect to the saved device and disconnect. The list opens
 * with the second entry preselected. Search starts Bluetooth discovery, connect uses
 * selectedDevice, and disconnect closes the serial link and stream and clears serialConnected.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _options = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _result = 0;
 //BA.debugLine="Sub Button2_Click";
 //BA.debugLine="Dim Options As List";
_options = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim id As InputDialog";
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
 //BA.debugLine="id.Hint=\"\"";
_id.setHint("");
 //BA.debugLine="Options.Initialize";
_options.Initialize();
 //BA.debugLine="Options.Add(translator.GetText(\"Buscar lector RFI";
_options.Add((Object)(mostCurrent._main._translator.GetText("Buscar lector RFID")));
 //BA.debugLine="Options.Add(translator.GetText(\"Conectar lector R";
_options.Add((Object)(mostCurrent._main._translator.GetText("Conectar lector RFID")));
 //BA.debugLine="Options.Add(translator.GetText(\"Desconectar lecto";
_options.Add((Object)(mostCurrent._main._translator.GetText("Desconectar lector RFID")));
 //BA.debugLine="Dim result As Int";
_result = 0;
 //BA.debugLine="result= InputList(Options,translator.GetText(\"Lect";
_result = anywheresoftware.b4a.keywords.Common.InputList(_options,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
 //BA.debugLine="If result=0 Then";
if (_result==0) { 
 //BA.debugLine="devices.Initialize";
_devices.Initialize();
 //BA.debugLine="If btAdmin.StartDiscovery=False Then";
if (_btadmin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="ToastMessageShow(translator.GetText(\"Error inici";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error iniciando busqueda de dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="ProgressDialogShow(translator.GetText(\"Buscando";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_result==1) { 
 //BA.debugLine="Try";
try { //BA.debugLine="If selectedDevice.Name.Length > 0 And selectedDev";
// Both name and MAC must be non-empty. activity_create leaves both empty unless both were saved,
// so a screen with nothing saved shows the message asking the user to search first.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
 //BA.debugLine="ProgressDialogShow(translator.GetText (\"Intentan";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
 //BA.debugLine="Serial1.Connect(selectedDevice.mac)";
mostCurrent._serial1.Connect(processBA,_selecteddevice.Mac);
 }else {
 //BA.debugLine="Msgbox(translator.GetText(\"No hay ningun equipo";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e16) {
			// An exception from the connect call is shown in a message box titled Error instead of
			// ending the handler.
			processBA.setLastException(e16);
 //BA.debugLine="Msgbox(LastException.Message,translator.GetText(\"";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_result==2) { 
 //BA.debugLine="Serial1.Disconnect";
mostCurrent._serial1.Disconnect();
 //BA.debugLine="btAStream.Close";
_btastream.Close();
 //BA.debugLine="serialConnected=False";
_serialconnected = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the GPS monitor screen. button4 is hidden by activity_create, so this runs only if
 * something makes it visible.
 */
public static String  _button4_click() throws Exception{
 //BA.debugLine="Sub button4_click";
 //BA.debugLine="StartActivity(activitymonGPS)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitymongps.getObject()));
 //BA.debugLine="End sub";
return "";
}
/**
 * Creates new view wrappers for each instance, which LoadLayout in activity_create then binds. It
 * also resets the 200-byte buffer and both counters, so a fragment held by an earlier instance is
 * discarded.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Dim MainScrollView As ScrollView";
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLine="Dim mainPanel As Panel";
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private button4 As Button";
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private ImageView3 As ImageView";
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Private button5 As Button";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private ImageView2 As ImageView";
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim lb3,lb4,lb5 As Label";
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private EditText1 As EditText";
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private lb6 As Label";
mostCurrent._lb6 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim Button1 As Button";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim lbBtn1 As Label";
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim Button2 As Button";
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim Serial1 As Serial";
mostCurrent._serial1 = new anywheresoftware.b4a.objects.Serial();
 //BA.debugLine="Dim buffer(200) As Byte";
_buffer = new byte[(int) (200)];
;
 //BA.debugLine="Dim bufferCount As Int = 0";
_buffercount = (int) (0);
 //BA.debugLine="Dim bufferPosition As Int = 0";
_bufferposition = (int) (0);
 //BA.debugLine="Dim nfcReader As NFC";
mostCurrent._nfcreader = new anywheresoftware.b4a.objects.NFC();
 //BA.debugLine="Private lbndefmessage, lb7 As Label";
mostCurrent._lbndefmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb7 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Has an empty body, so a short tap on lbNDEFMessage has no effect. Only the long click below
 * acts.
 */
public static String  _lbndefmessage_click() throws Exception{
 //BA.debugLine="Sub lbNDEFMessage_Click";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Asks whether to send a mail before looking at the label, and sends only when the label has text
 * and the answer is positive. The first text found between Id: and WK0= fills volumetricId, and
 * the first found between Sim: and Time: fills simIcc. Either stays empty when no match is found.
 */
public static String  _lbndefmessage_longclick() throws Exception{
int _result = 0;
anywheresoftware.b4a.objects.collections.List _ndefparsed = null;
anywheresoftware.b4a.objects.collections.List _tokens = null;
b4a.StringFunctions2.stringfunctions2 _strfun = null;
anywheresoftware.b4a.keywords.constants.DialogResponse _r = null;
anywheresoftware.b4a.objects.collections.List _hex = null;
String _volumetricid = "";
String _simicc = "";
 //BA.debugLine="Sub lbNDEFMessage_LongClick";
 //BA.debugLine="Dim result As Int";
_result = 0;
 //BA.debugLine="result=Msgbox2(\"Desea enviar un e-mail?\",\"Monitor";
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Desea enviar un e-mail?"),BA.ObjectToCharSequence("Monitorizacion Cerradura"),"OK","","NO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 //BA.debugLine="If lbNDEFMessage.Text.Length>0 Then";
if (mostCurrent._lbndefmessage.getText().length()>0) { 
 //BA.debugLine="Dim ndefParsed As List";
_ndefparsed = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim tokens As List";
_tokens = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim strFun As StringFunctions";
_strfun = new b4a.StringFunctions2.stringfunctions2();
 //BA.debugLine="ndefParsed.Initialize";
_ndefparsed.Initialize();
 //BA.debugLine="tokens.Initialize";
_tokens.Initialize();
 //BA.debugLine="strFun.Initialize";
_strfun._initialize(processBA);
 //BA.debugLine="tokens=strFun.MidExtract(lbNDEFMessage.Text,\"Id:";
_tokens = _strfun._midextract(mostCurrent._lbndefmessage.getText(),"Id:","WK0=");
 //BA.debugLine="hex=strFun.MidExtract (lbNDEFMessage.Text,\"Sim:";
_hex = _strfun._midextract(mostCurrent._lbndefmessage.getText(),"Sim:","Time:");
 //BA.debugLine="Dim volumetricId As String=\"\"";
_volumetricid = "";
 //BA.debugLine="Dim simIcc As String=\"\"";
_simicc = "";
 //BA.debugLine="If tokens.Size>0 Then volumetricId=tokens.Get(0";
if (_tokens.getSize()>0) { 
// Only the first extracted match is used. Any further matches in the label are ignored.
_volumetricid = BA.ObjectToString(_tokens.Get((int) (0)));};
 //BA.debugLine="If hex.Size>0 Then simIcc=hex.Get(0)";
if (_hex.getSize()>0) { 
_simicc = BA.ObjectToString(_hex.Get((int) (0)));};
 //BA.debugLine="r=DialogResponse";
_r = anywheresoftware.b4a.keywords.Common.DialogResponse;
 //BA.debugLine="If result=r.POSITIVE Then myutils.sendMailWithAtt";
if (_result==_r.POSITIVE) { 
// The body holds the label text and the last known latitude and longitude, listed once separately
// and once as a comma-separated pair. The subject carries the extracted ids and the three license
// ids joined by hyphens.
mostCurrent._myutils.sendMailWithAttachments(mostCurrent.activityBA,new String[]{"support@company.example"},mostCurrent._lbndefmessage.getText()+"\n\nGPS Position\nLat: "+BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude())+"\nLon: "+BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude())+"\n"+BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLatitude())+","+BA.NumberToString(mostCurrent._gpsservice._lastlocation.getLongitude()),"Lock Message\nVol: "+_volumetricid+"\nSim Id: "+_simicc+"PhoneId: "+mostCurrent._main._license.customerId+"-"+mostCurrent._main._license.siteId+"-"+mostCurrent._main._license.deviceId,"");};
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the outcome of the association or dissociation request; success is the value handed
 * back through Wait For. When success and the boolean result are both true, lb7 is cleared. After
 * that, another send needs a fresh tag read, unless associateMode is set.
 */
public static String  _associateresult(boolean _success,com.soldavio.distromel.incidencias.coperationresult _res) throws Exception{
 //BA.debugLine="Sub associateResult(success As Boolean, res As cOpe";
 //BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="If success=True Then";
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="If res.getBooleanResult=True Then";
if (_res._getbooleanresult_2()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Msgbox2(translator.GetText(\"Cerradura Asociada!\"";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerradura Asociada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Asociar Cerradura")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
 //BA.debugLine="Msgbox2(translator.GetText(\"Cerradura Desasociada";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerradura Desasociada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desasociar Cerradura")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 //BA.debugLine="lb7.Text=\"\"";
mostCurrent._lb7.setText(BA.ObjectToCharSequence(""));
 }else {
 //BA.debugLine="Select res.getErrorItem(0).resultCode";
switch (BA.switchObjectToInt(_res._getfailurerecord((int) (0))._status,(int) (0),(int) (1),(int) (13))) {
// BA.switchObjectToInt returns the position of the status among 0, 1 and 13, or -1 when none
// matches. A status of 0 is handled like a success: the same message is shown and lb7 is cleared.
case 0: {
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Msgbox2(translator.GetText(\"Cerradura Asociada!\"";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerradura Asociada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Asociar Cerradura")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
 //BA.debugLine="Msgbox2(translator.GetText(\"Cerradura Desasociada";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Cerradura Desasociada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desasociar Cerradura")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 //BA.debugLine="lb7.Text=\"\"";
mostCurrent._lb7.setText(BA.ObjectToCharSequence(""));
 break; }
// Status 1 shows a generic operation-failed error with the first failure record's message after a
// line break. lb7 is kept, so the user can retry without rereading the tag.
case 1: {
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Asociar Ce";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Asociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("La operacion no se completo!"+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message)),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Asociar Volumetrico")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Desasociar";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Desasociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("La operacion no se completo!"+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message)),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desasociar Volumetrico")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 break; }
// Status 13 maps to position 2 and shows the message that no container with the entered tag
// exists, followed by the record's message.
case 2: {
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Asociar Ce";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Asociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema"+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message)),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Asociar Volumetrico")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Desasociar";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Desasociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema"+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message)),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desasociar Volumetrico")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 break; }
// Any other status shows the unknown-server-response text plus the record's message. For example,
// a status of 7 matches none of 0, 1 and 13 and ends up here.
default: {
 //BA.debugLine="If associateMode=False Then";
if (_associatemode==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Asociar Ce";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Asociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Asociar Volumetrico")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Desasociar";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Desasociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desasociar Volumetrico")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 break; }
}
;
 }
;
 }else {
 //BA.debugLine="Msgbox2(translator.GetText(\"Error Al Asociar Cerr";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al Asociar Cerradura")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+_res._getfailurerecord((int) (0))._message),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Contenedor")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates the process-wide objects. At process start, associateMode and readerConnected are false,
 * so the screen opens in association mode with reader controls hidden unless other code changes
 * these flags before activity_create runs.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim lastIntent As Intent";
_lastintent = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="Public pollTimer As Timer";
_polltimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="Public btAdmin As BluetoothAdmin";
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
 //BA.debugLine="Public devices As List";
_devices = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Public selectedDevice As BTNameAndMac";
_selecteddevice = new com.soldavio.distromel.incidencias.activitycreateincidence._btnameandmac();
 //BA.debugLine="Public btAStream As AsyncStreams";
_btastream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
 //BA.debugLine="serialConnected=False";
_serialconnected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="Public container As cContainer";
_container = new com.soldavio.distromel.incidencias.ccontainer();
 //BA.debugLine="Public associateMode As Boolean=False";
_associatemode = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="Public readerConnected As Boolean=False";
_readerconnected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reads the activity's starting intent and, for a new NFC discovery, puts the tag id as hex into
 * lb7 with speech and vibration. For an NDEF intent, it then shows the record text in
 * lbNDEFMessage. Every exception is logged and otherwise ignored.
 */
public static String  _handlenfcintent() throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _converter = null;
anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper _tagtech = null;
anywheresoftware.b4a.objects.IntentWrapper _startingintent = null;
anywheresoftware.b4a.objects.collections.List _techs = null;
anywheresoftware.b4j.object.JavaObject _jotagtech = null;
String _hextagid = "";
anywheresoftware.b4a.phone.Phone.PhoneVibrate _v = null;
anywheresoftware.b4a.objects.collections.List _e = null;
int _i = 0;
anywheresoftware.b4a.objects.NFC.NdefRecordWrapper _r = null;
 //BA.debugLine="Sub handleNfcIntent";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim converter As ByteConverter";
_converter = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
 //BA.debugLine="Dim TagTech As TagTechnology";
_tagtech = new anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper();
 //BA.debugLine="Dim startingIntent As Intent";
_startingintent = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="startingIntent = Activity.GetStartingIntent";
_startingintent = mostCurrent._activity.GetStartingIntent();
 //BA.debugLine="If startingIntent.IsInitialized = False Or starti";
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _startingintent.equals((java.lang.Object)(_lastintent))) { 
 //BA.debugLine="Return 'no new intent";
if (true) return "";
 };
 //BA.debugLine="lastIntent = startingIntent";
_lastintent = _startingintent;
 //BA.debugLine="If startingIntent.Action.EndsWith(\"TECH_DISCOVERE";
if (_startingintent.getAction().endsWith("TECH_DISCOVERED") || _startingintent.getAction().endsWith("NDEF_DISCOVERED") || _startingintent.getAction().endsWith("TAG_DISCOVERED")) { 
 //BA.debugLine="Dim techs As List=Array As String";
_techs = new anywheresoftware.b4a.objects.collections.List();
_techs = anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._nfcreader.GetTechList(_startingintent.getObject()));
 //BA.debugLine="If techs.Size > 0 Then";
if (_techs.getSize()>0) { 
 //BA.debugLine="Log(\"Techs: \" &  techs )";
anywheresoftware.b4a.keywords.Common.LogImpl("445744145","Techs: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_techs.getObject())),0);
 //BA.debugLine="TagTech.Initialize(\"TagTech\", techs.Get(0), star";
_tagtech.Initialize("TagTech",BA.ObjectToString(_techs.Get((int) (0))),_startingintent.getObject());
 //BA.debugLine="Dim joTagTech As JavaObject = TagTech";
_jotagtech = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_tagtech.getObject()));
 //BA.debugLine="Dim hexTagID As String = converter.HexFromBytes(j";
_hextagid = _converter.HexFromBytes((byte[])(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jotagtech.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))).RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 //BA.debugLine="Log(hexTagID)";
anywheresoftware.b4a.keywords.Common.LogImpl("445744157",_hextagid,0);
 //BA.debugLine="If hexTagID <> Null Then";
if (_hextagid!= null) { 
 //BA.debugLine="Try";
try { //BA.debugLine="lb7.Text=hexTagID";
// The NFC tag id fills lb7, which Button1_Click copies into container.closeCode and which
// associateResult clears after a successful request.
mostCurrent._lb7.setText(BA.ObjectToCharSequence(_hextagid));
 //BA.debugLine="Dim v As PhoneVibrate";
_v = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
 //BA.debugLine="tts.Speak(translator.GetText(\"Tag Leido\"),True)";
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="v.Vibrate(500)";
_v.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.LogImpl("445744175",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 //BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If nfcReader.IsNdefIntent(Activity.GetStartingIn";
if (mostCurrent._nfcreader.IsNdefIntent(mostCurrent._activity.GetStartingIntent().getObject())) { 
 //BA.debugLine="Dim e As List = nfcReader.GetNdefRecords(Activit";
_e = new anywheresoftware.b4a.objects.collections.List();
_e = mostCurrent._nfcreader.GetNdefRecords(mostCurrent._activity.GetStartingIntent().getObject());
 //BA.debugLine="For i = 0 To e.Size - 1";
{
final int step62 = 1;
final int limit62 = (int) (_e.getSize()-1);
for (_i = (int) (0) ; (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i = ((int)(0 + _i + step62)) ) {
 //BA.debugLine="Dim r As NdefRecord = e.Get(i)";
_r = new anywheresoftware.b4a.objects.NFC.NdefRecordWrapper();
// The count in the label is the length of the decoded text in characters. For example, "Vol.
// Message (5 Bytes):" appears for the text ABCDE.
_r = (anywheresoftware.b4a.objects.NFC.NdefRecordWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NFC.NdefRecordWrapper(), (android.nfc.NdefRecord)(_e.Get(_i))));
 //BA.debugLine="Log(r.GetAsTextType)";
anywheresoftware.b4a.keywords.Common.LogImpl("445744185",_r.GetAsTextType(),0);
 //BA.debugLine="lbNDEFMessage.Text=\"Vol. Message (\" & r.GetAsT";
mostCurrent._lbndefmessage.setText(BA.ObjectToCharSequence("Vol. Message ("+BA.NumberToString(_r.GetAsTextType().length())+" Bytes):\n"+_r.GetAsTextType()));
 }
};
 };
 };
 };
 };
 } 
       catch (Exception e71) {
			// Any failure in the whole sub, such as an unknown technology, is logged only. Resume
			// continues normally.
			processBA.setLastException(e71);
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("445744198",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles the outcome of every connect attempt. On success, it wraps the serial streams in
 * btAStream and sets serialConnected. On failure, it clears the flag, stops the poll timer so the
 * icons stop refreshing until the next resume, speaks an error and shows the LastException
 * message.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
 //BA.debugLine="Sub Serial1_Connected (Success As Boolean)";
 //BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="If Success Then";
if (_success) { 
 //BA.debugLine="ToastMessageShow(translator.GetText(\"Conexion Rea";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Realizada!")),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="tts.Speak(translator.GetText(\"Conexion con lector";
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector establecida!"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="btAStream.Initialize(Serial1.InputStream, Serial1";
_btastream.Initialize(processBA,mostCurrent._serial1.getInputStream(),mostCurrent._serial1.getOutputStream(),"BtAStream");
 //BA.debugLine="serialConnected=True";
_serialconnected = anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLine="serialConnected=False";
_serialconnected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="pollTimer.Enabled=False";
_polltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="tts.Speak(translator.GetText(\"Error al conectar c";
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Error al conectar con el lector!"),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Msgbox(LastException.Message,translator.GetText(\"E";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs every 200 ms while enabled and hides ImageView2 and ImageView3 on every tick. The GPS icon
 * shows off when the module is not initialized, when the fix age exceeds the configured maximum, or
 * when latitude and longitude are both exactly 0. The bluetooth icon follows serialConnected. Both
 * bitmaps are loaded from the assets on every tick.
 */
public static String  _timer1_tick() throws Exception{
// One bitmap variable is reused for both icon updates. A new bitmap is loaded from the assets for
// each icon on every tick.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
 //BA.debugLine="Sub Timer1_Tick";
 //BA.debugLine="ImageView2.Visible=False";
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ImageView3.Visible=False";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If gpsService.gpsModule.IsInitialized=False Or gps";
if (mostCurrent._gpsservice._lastlocation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._gpsservice._refreshdeadline>mostCurrent._constants._max_time_without_refresh_position || (mostCurrent._gpsservice._lastlocation.getLatitude()==0 && mostCurrent._gpsservice._lastlocation.getLongitude()==0)) { 
 //BA.debugLine="Dim bw As Bitmap";
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bw.Initialize(File.DirAssets,\"gps off.png\")";
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps off.png");
 //BA.debugLine="button4.SetBackgroundImageNew(bw)";
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
 }else {
 //BA.debugLine="Dim bw As Bitmap";
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bw.Initialize(File.DirAssets,\"gps on.png\")";
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps on.png");
 //BA.debugLine="button4.SetBackgroundImageNew(bw)";
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
 };
 //BA.debugLine="If serialConnected Then";
if (_serialconnected) { 
 //BA.debugLine="Dim bw As Bitmap";
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bw.Initialize(File.DirAssets,\"bluetooth on.png\")";
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth on.png");
 //BA.debugLine="button5.SetBackgroundImageNew(bw)";
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
 }else {
 //BA.debugLine="Dim bw As Bitmap";
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="bw.Initialize(File.DirAssets,\"bluetooth off.png\")";
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth off.png");
 //BA.debugLine="button5.SetBackgroundImageNew(bw)";
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
 };
 //BA.debugLine="End Sub";
return "";
}

/**
 * Has the name and boolean parameter of the complete event that Button1_Click waits for. The body
 * is empty, and the waiting resumable sub receives the value instead.
 */
public static void _complete(boolean _result) throws Exception{
}
}
