/*
 * Runs an Android screen that sends the device's current GPS position to a server as the new
 * location of one container. The container is identified either by a tag read from a Bluetooth
 * RFID reader or an NFC tag, or by a code the user types. The Activity callbacks at the top pass
 * Android lifecycle, key and menu events on as BA events (activity_create, activity_resume,
 * activity_pause and others), which the static underscore methods below handle through mostCurrent
 * and processBA. The serial reader's bytes are parsed in _btastream_newdata and NFC tags arrive in
 * _handlenfcintent; both put the tag into _lb4, which _button1_click reads when it builds the
 * update request. A 200 ms timer redraws the GPS and Bluetooth status icons.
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
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NFC;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityupdatebinlocation extends Activity implements B4AActivity{
	/**
	 * The instance currently shown; the static event handlers reach views only through it, and
	 * onPause sets it to null unless dontPause is set.
	 */
	public static activityupdatebinlocation mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width, so the create sequence runs only
	 * once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Declared here but not read by any code in this class.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances and
	 * by every static handler.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to a paused, non-finishing instance; a later onCreate finishes it so that only one
     * copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public static Serial.BluetoothAdmin _btadmin = null;
public static List _devices = null;
/**
 * Reader chosen by discovery or restored from saved settings; an empty Name or Mac means no reader
 * is paired.
 */
public static activitycreateincidence._btnameandmac _selecteddevice = null;
/**
 * Wraps the serial input and output once Serial1 connects; its "BtAStream" events drive the frame
 * parsing below.
 */
public static AsyncStreams _bas = null;
public static IntentWrapper _lastintent = null;
/**
 * Fires every 200 ms while the screen is active and only updates the status icons.
 */
public static Timer _timer1 = null;
public ScrollViewWrapper _mainscrollview = null;
public PanelWrapper _mainpanel = null;
public ButtonWrapper _button4 = null;
public ImageViewWrapper _imageview3 = null;
public ButtonWrapper _button5 = null;
public ImageViewWrapper _imageview2 = null;
/**
 * Drives the Bluetooth icon; set on a successful connect and cleared on error, termination or
 * disconnect.
 */
public static boolean _connected = false;
public LabelWrapper _lb3 = null;
public LabelWrapper _lb4 = null;
public LabelWrapper _lb5 = null;
public EditTextWrapper _edittext1 = null;
public LabelWrapper _lb6 = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _lbbtn1 = null;
public ButtonWrapper _button2 = null;
public Serial _serial = null;
/**
 * When it equals 1, activity_create copies _pendingtag into the tag label and _pendingcode into
 * the code field.
 */
public static int _pendingmode = 0;
/**
 * Holds one partial reader frame between two newdata events; _globals allocates it at 200 bytes,
 * and longer chunks are dropped.
 */
public static byte[] _buffer = null;
/**
 * Non-zero while the start of a frame is waiting in _buffer for the next chunk.
 */
public static int _bufferfill = 0;
/**
 * Number of bytes of the waiting frame stored at the front of _buffer.
 */
public static int _bufferoffset = 0;
public static String _pendingtag = "";
public static String _pendingcode = "";
public NFC _nfchelper = null;
public dateutils _dateutils = null;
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
public activityincidencesopenedmap _activityincidencesopenedmap = null;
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
	 * Sets this instance as current and creates processBA only on the first launch in the process.
	 * If processBA already exists, it finishes any older live instance. The BALayout is installed
	 * before layout polling starts because WaitForLayout measures it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityupdatebinlocation");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityupdatebinlocation).");
				p.finish();
			}
		}
        // Events stay blocked as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Starts polling for the first layout only when the starter helper reports that it can go
        // on at once; otherwise the helper is given wl to run later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width, then fixes its size in place and runs
	 * the create sequence once on the current instance.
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
			// The measured size is copied into the layout params so that views loaded later see
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity's BA, resets globals and raises activity_create, then raises
	 * activity_resume. Each step rechecks mostCurrent because a newer instance may have replaced
	 * this one while events ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityupdatebinlocation");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityupdatebinlocation", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals and activity_create, because handlers
        // read static fields such as _timer1 and _btadmin.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityupdatebinlocation) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityupdatebinlocation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection so that items added during
        // activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Collects menu items in the order they are added; onCreateOptionsMenu turns them into real
	 * entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if a handler for its click exists;
            // reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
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
				        // The value 1 passed to setShowAsAction puts the item on the action bar
				        // when addToBar is set.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul so the click raises the lower-case
			// <name>_click event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only this item id is turned into activity_actionbarhomeclick; every other item goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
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
     * Forwards focus changes only when activity_windowfocuschanged has a handler.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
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
    public static Class<?> getObject() {
		return activityupdatebinlocation.class;
	}
	/**
	 * Runs the activity_keypress handler for one key. A null or true result consumes the key;
	 * false with the back key finishes the activity.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on SDK 18 or later is posted to the handler and reported as consumed straight
			// away, so the BA event runs outside the key callback.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false lets the platform
			// handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the intent lets later GetStartingIntent calls, such as the one in
		// _handlenfcintent, see the newest tag intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed set to isFinishing. If the activity is not finishing,
     * it keeps it in previousOne so a later onCreate can close it. Calls for an instance that is
     * no longer current, or that never finished its create, are ignored.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (activityupdatebinlocation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (activityupdatebinlocation) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so stale resumes from replaced instances do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            activityupdatebinlocation mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityupdatebinlocation) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
			// Results go first to processBA, which delivers them to the waiting caller, and only
			// then to the hook.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
		private static void initializeGlobals() {
			processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		}
    /**
     * Raises one activity_permissionresult per permission; a grant code of 0 is reported as true,
     * which matches PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Runs main's process-global setup through reflection on the app package name; any failure is
     * rethrown unchecked, which stops the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the outer scroll layout and then the form into its panel. The scrollable height is set to
 * the form panel's height plus one percent of the activity height. Texts come from
 * main._translator.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("SelectContainerTagCodeLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("REPOSICIONAR CONTENEDOR")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(main._translator.GetText("TAG:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(main._translator.GetText("CODIGO:")));
if (_firsttime) { 
// The Bluetooth admin and serial port are created only on the first create; _activity_resume
// initialises them again if they are not yet initialised.
_btadmin.Initialize(processBA,"BtAdmin");
mostCurrent._serial.Initialize("Serial1");
 };
// restore the last paired reader, if both its name and address were saved
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2).length()>0 && statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1).length()>0) { 
// textSetting1 holds the address and textSetting2 the name, matching the order
// _btadmin_discoveryfinished saves them in.
_selecteddevice.Mac = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1);
_selecteddevice.Name = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2);
 }else {
_selecteddevice.Mac = "";
_selecteddevice.Name = "";
 };
if (_pendingmode==1) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_pendingtag));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_pendingcode));
 };
// The timer is initialised again here and in _activity_resume, so it ticks whichever entry point
// ran last.
_timer1.Initialize(processBA,"Timer1",(long) (200));
_timer1.setEnabled(Common.True);
return "";
}
/**
 * Stops the icon timer on every pause; the serial link and stream are closed only when the user
 * closes the screen, so a rotation or app switch keeps the reader connected. NFC dispatch errors
 * are logged and ignored.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer1.setEnabled(Common.False);
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_bas.Close();
_connected = Common.False;
 };
try { 
mostCurrent._nfchelper.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
Common.LogImpl("454001679",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts the icon timer, makes sure the serial port and Bluetooth admin exist, and asks to
 * enable Bluetooth if it is off. It then takes over NFC intents while visible and checks whether
 * the screen was opened by a tag.
 */
public static String  _activity_resume() throws Exception{
_timer1.Initialize(processBA,"Timer1",(long) (200));
_timer1.setEnabled(Common.True);
if (Common.Not(mostCurrent._serial.IsInitialized())) { 
mostCurrent._serial.Initialize("Serial1");
 };
if (Common.Not(_btadmin.IsInitialized())) { 
_btadmin.Initialize(processBA,"BtAdmin");
 };
if (Common.Not(_btadmin.IsEnabled())) { 
// Enable only starts switching the adapter on; a false result shows an error toast, otherwise a
// progress toast.
if (Common.Not(_btadmin.Enable())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error activando adaptador Bluetooth")),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Activando adaptador Bluetooth...")),Common.False);
 };
 };
try { 
mostCurrent._nfchelper.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
Common.LogImpl("453936156",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_handlenfcintent();
return "";
}
/**
 * Records each device found during discovery as a name/address pair and updates the progress text,
 * replacing "~" with the running count; for example the third device shows 3.
 */
public static String  _btadmin_devicefound(String _name,String _alias) throws Exception{
activitycreateincidence._btnameandmac _ba = null;
Common.LogImpl("454394881",_name+":"+_alias,0);
_ba = new activitycreateincidence._btnameandmac();
_ba.Name = _name;
_ba.Mac = _alias;
_devices.Add((Object)(_ba));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_devices.getSize()))));
return "";
}
/**
 * Shows the found names in a list whose order matches _devices, so the chosen index picks the
 * matching pair. The choice is saved in settings and a connect is started; Serial1_Connected
 * reports the outcome.
 */
public static String  _btadmin_discoveryfinished() throws Exception{
int _res = 0;
List _loc = null;
int _k = 0;
activitycreateincidence._btnameandmac _ba = null;
Common.ProgressDialogHide();
if (_devices.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("No encontrados dispositivos")),Common.True);
 }else {
_res = 0;
_loc = new List();
_k = 0;
_loc.Initialize();
{
final int step6 = 1;
final int limit7 = (int) (_devices.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit7 ;_k = _k + step6 ) {
_ba = new activitycreateincidence._btnameandmac();
_ba = (activitycreateincidence._btnameandmac)(_devices.Get(_k));
_loc.Add((Object)(_ba.Name));
 }
};
// The -1 argument opens the list with no item preselected; cancelling leaves _selecteddevice and
// the settings unchanged.
_res = Common.InputList(_loc,BA.ObjectToCharSequence(main._translator.GetText("Escoger un dispositivo")),-1,mostCurrent.activityBA);
if (_res==DialogResponse.CANCEL) { 
if (true) return "";};
_selecteddevice = (activitycreateincidence._btnameandmac)(_devices.Get(_res));
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting2,_selecteddevice.Name);
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting1,_selecteddevice.Mac);
statemanager._savesettings(mostCurrent.activityBA);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 };
return "";
}
/**
 * Reports a lost reader link by toast and speech and clears _connected, so the next timer tick
 * shows the Bluetooth-off icon.
 */
public static String  _btastream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Bt Perdida")),Common.True);
starter._tts.Speak(main._translator.GetText("Conexion con lector perdida!"),Common.True);
_connected = Common.False;
return "";
}
/**
 * Rebuilds one reader frame from at most two chunks. A short chunk that starts a frame is stored
 * first, and the next chunk is joined to it whatever it holds. The result is read either as a
 * binary frame, whose unescaped payload becomes a hex tag, or as a "$" or "#" text line.
 */
public static String  _btastream_newdata(byte[] _received) throws Exception{
byte[] _nobuffer = null;
int _i = 0;
int _k = 0;
byte[] _outbuffer = null;
ByteConverter _bc = null;
List _list = null;
int _datalength = 0;
byte[] _data = null;
String _readdata = "";
String _str = "";
Phone.PhoneVibrate _vibrate = null;
// A chunk larger than _buffer (200 bytes) is dropped without any other change.
if (_received.length>_buffer.length) { 
if (true) return "";
 };
// a short chunk that starts a reader frame (0xAA) is kept until the rest arrives
if (_received.length<10 && (_received[(int) (0)])==-86 && _bufferfill==0) { 
_nobuffer = new byte[_received.length];
;
{
final int step21 = 1;
final int limit22 = (int) (_received.length-1);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step21 ) {
_buffer[_i] = _received[_i];
 }
};
// Only one chunk is ever held; a following chunk always completes the frame, even if it also
// starts with 0xAA.
_bufferfill = (int) (_bufferfill+1);
_bufferoffset = _received.length;
if (true) return "";
 }else {
_outbuffer = new byte[(int) (0)];
;
// Joins the held bytes and the new chunk; for example 6 held bytes plus a 20-byte chunk give a
// 26-byte frame.
if (_bufferfill>0) { 
_outbuffer = new byte[(int) (_received.length+_bufferoffset)];
;
{
final int step33 = 1;
final int limit34 = (int) (_bufferoffset-1);
_k = (int) (0) ;
for (;_k <= limit34 ;_k = _k + step33 ) {
_outbuffer[_k] = _buffer[_k];
 }
};
{
final int step30 = 1;
final int limit31 = (int) (_received.length-1);
_k = (int) (0) ;
for (;_k <= limit31 ;_k = _k + step30 ) {
_outbuffer[_bufferoffset+_k] = _received[_k];
 }
};
_bufferoffset = (int) (_bufferoffset+_received.length);
_bufferfill = (int) (0);
_bufferoffset = (int) (0);
 }else {
_outbuffer = new byte[_received.length];
;
{
final int step40 = 1;
final int limit41 = (int) (_received.length-1);
_k = (int) (0) ;
for (;_k <= limit41 ;_k = _k + step40 ) {
_outbuffer[_k] = _received[_k];
 }
};
// Without a held chunk, the frame is just a copy of what arrived.
_bufferfill = (int) (0);
_bufferoffset = (int) (0);
 };
// binary frame: starts with 0xAA and ends with 0x55
if (_outbuffer.length>14 && (_outbuffer[(int) (0)])==-86 && (_outbuffer[(int) (_outbuffer.length-1)])==85) { 
_bc = new ByteConverter();
_list = new List();
// Payload decoding runs only when bytes 2 and 3 are 0x20 and 0x00; any other binary frame is
// ignored.
if ((_outbuffer[(int) (2)])==32 && (_outbuffer[(int) (3)])==0) { 
_list.Initialize();
// Unescaping starts at byte 6 and stops before the last byte, so the header and the closing 0x55
// are not copied into the list.
_k = (int) (6);
// 0xFF escapes the byte that follows it
while ((_k<_outbuffer.length-1)) {
if ((_outbuffer[_k])==-1 && (_outbuffer[(int) (_k+1)])==-86) { 
_list.Add((Object)(_outbuffer[(int) (_k+1)]));
_k = (int) (_k+2);
 }else if((_outbuffer[_k])==-1 && (_outbuffer[(int) (_k+1)])==85) { 
_list.Add((Object)(_outbuffer[(int) (_k+1)]));
_k = (int) (_k+2);
 }else if((_outbuffer[_k])==-1 && (_outbuffer[(int) (_k+1)])==-1) { 
_list.Add((Object)(_outbuffer[(int) (_k+1)]));
_k = (int) (_k+2);
 }else {
_list.Add((Object)(_outbuffer[_k]));
_k = (int) (_k+1);
 };
 }
;
_datalength = 0;
// The length is read big-endian from bytes 4 and 5, each taken as 0 to 255.
_datalength = (int) ((_outbuffer[(int) (4)] & 0xFF)*0x100+(_outbuffer[(int) (5)] & 0xFF));
// The unescaped list must hold at least the declared length plus 14 entries; a shorter list is
// dropped.
if (_datalength<0 || _list.getSize()<_datalength+14) { 
if (true) return "";};
// The tag is the rest of the list after the first length+2 entries. For example, length 4 with 18
// entries gives a 12-byte tag taken from entries 6 to 17.
_data = new byte[(int) (_list.getSize()-_datalength-2)];
;
{
final int step60 = 1;
final int limit61 = (int) (_data.length-1);
_k = (int) (0) ;
for (;_k <= limit61 ;_k = _k + step60 ) {
// List entries are read back as numbers and masked to 0 to 255 before the cast back to a byte.
_data[_k] = (byte) (((int)(BA.ObjectToNumber(_list.Get((int) (_datalength+2+_k)))) & (0xff)));
 }
};
_readdata = _bc.HexFromBytes(_data);
Common.LogImpl("454591604",_readdata,0);
try { 
// A tag shown here is confirmed by speech and a 500 ms vibration; UI or speech errors are logged
// and shown as a toast.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_readdata));
_vibrate = new Phone.PhoneVibrate();
starter._tts.Speak(main._translator.GetText("Tag Leido"),Common.True);
_vibrate.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e68) {
			processBA.setLastException(e68);
Common.LogImpl("454591615",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
 }else {
// text frame: starts with "$" or "#"
_str = Common.BytesToString(_outbuffer,(int) (0),_outbuffer.length,"UTF8");
if (_str.indexOf("$")>-1) { 
_str = _str.substring(_str.indexOf("$"));
 };
if (_str.indexOf("#")>-1) { 
_str = _str.substring(_str.indexOf("#"));
 };
// A "$" frame needs more than 20 characters after trimming, so it always has the 21 characters
// that the cut below reads. A "#" frame needs more than 17.
if ((_str.length()>20 && _str.indexOf("$")==0) || (_str.length()>17 && _str.indexOf("#")==0)) { 
try { 
if (_str.indexOf("$")==0) { 
// A "$" line gives the 16 characters that start at position 5.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring((int) (5)).substring((int) (0),(int) (16))));
 }else if(_str.indexOf(BA.ObjectToString(Common.Chr((int) (13))))>16) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring((int) (1),_str.indexOf(BA.ObjectToString(Common.Chr((int) (13)))))));
 };
_vibrate = new Phone.PhoneVibrate();
starter._tts.Speak(main._translator.GetText("Tag Leido"),Common.True);
_vibrate.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e93) {
			processBA.setLastException(e93);
Common.LogImpl("454591664",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
 };
 };
return "";
}
/**
 * Termination is handled the same way as a stream error.
 */
public static String  _btastream_terminated() throws Exception{
_btastream_error();
return "";
}
/**
 * Starts the reposition flow as a resumable sub so it can wait for the web service reply without
 * blocking the UI thread.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the reposition flow. Case 0 asks for confirmation, case 4 checks GPS,
 * case 7 checks that a tag or code is present, cases 9 to 15 build and send the request, and case
 * 25 resumes with the reply. Cases 17 and 20 show the warnings.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(activityupdatebinlocation parent) {
this.parent = parent;
}
activityupdatebinlocation parent;
ccontainer _cont = null;
int _res = 0;
cappwebservices _serv = null;
List _contlist = null;
coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cont = new ccontainer();
_res = 0;
// Msgbox2 is modal and returns the button pressed; only the OK button (POSITIVE) goes on.
_res = Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Reposicionar Un Contenedor?")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(Bitmap)(Common.Null),mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 24;
if (_res==DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// a recent, non-zero GPS fix is required
this.state = 21;
// Same GPS test as the timer icon: an initialised fix, a refresh deadline no larger than the
// allowed maximum, and a latitude or longitude other than zero.
if (gpsservice._lastlocation.IsInitialized() && gpsservice._refreshdeadline<=constants._max_time_without_refresh_position && (gpsservice._lastlocation.getLatitude()!=0 || gpsservice._lastlocation.getLongitude()!=0)) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
if (mostCurrent._lb4.getText().length()>0 || mostCurrent._edittext1.getText().length()>0) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
_cont._initialize(processBA);
// A container id of 0 is sent, so the server finds the container by the tag or code set below.
_cont._containerid = (int) (0);
_cont._latitude = gpsservice._lastlocation.getLatitude();
_cont._longitude = gpsservice._lastlocation.getLongitude();
_cont.altitude = gpsservice._lastlocation.getAltitude();
if (true) break;

case 10:
this.state = 15;
// When both a tag and a code are filled in, the tag wins and the code is sent empty.
if (mostCurrent._lb4.getText().length()>0) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_cont._tag = mostCurrent._lb4.getText();
_cont._code = "";
 if (true) break;

case 14:
this.state = 15;
_cont._code = mostCurrent._edittext1.getText();
_cont._tag = "";
 if (true) break;

case 15:
this.state = 18;
_serv = new cappwebservices();
_contlist = new List();
_contlist.Initialize();
_contlist.Add((Object)(_cont));
// The service is set up with this activity as its event target and the license ids from main.
_serv._initialize(processBA,activityupdatebinlocation.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Reposicionando Contenedor...")));
_opres = new coperationresult();
_opres._initialize(processBA);
// Suspends until a "complete" event comes back for the object returned by the update call, then
// resumes at case 25 with its boolean in result[0]; the progress dialog stays up until
// _repositioncomplete hides it.
Common.WaitFor("complete", processBA, this, (Object)(_serv._updatecontainerscoordenates(_contlist,_opres)));
this.state = 25;
return;
case 25:
this.state = 18;
_result = (Boolean) result[0];
;
_repositioncomplete(_result,_opres);
 if (true) break;

case 17:
this.state = 18;
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir o TAG o CODIGO del contenedor!")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No tiene cobertura GPS!")+Common.Chr((int) (13))+Common.Chr((int) (10))+main._translator.GetText("Reintente en unos segundos...")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 if (true) break;

case 21:
this.state = 24;
;
 if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = -1;
;
if (true) break;

            }
        }
}
}
public static void  _complete(boolean _result) throws Exception{
}
/**
 * Offers search, connect and disconnect for the Bluetooth reader in one list, with connect
 * preselected. Search clears _devices and starts discovery; connect uses the saved reader;
 * disconnect closes the serial link and the stream.
 */
public static String  _button2_click() throws Exception{
List _loc = null;
InputDialog _ip = null;
int _res = 0;
_loc = new List();
_ip = new InputDialog();
_res = 0;
_ip.setHint("");
_loc.Initialize();
_loc.Add((Object)(main._translator.GetText("Buscar lector RFID")));
_loc.Add((Object)(main._translator.GetText("Conectar lector RFID")));
_loc.Add((Object)(main._translator.GetText("Desconectar lector RFID")));
_res = Common.InputList(_loc,BA.ObjectToCharSequence(main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_res==0) { 
_devices.Initialize();
// A failed discovery start shows a toast; a successful one leaves the progress dialog up until
// _btadmin_discoveryfinished hides it.
if (_btadmin.StartDiscovery()==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error iniciando busqueda de dispositivos")),Common.True);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_res==1) { 
try { 
// Connecting needs both a saved name and a saved address; otherwise the user is told to search
// first.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_res==2) { 
mostCurrent._serial.Disconnect();
_bas.Close();
_connected = Common.False;
 };
return "";
}
/**
 * Opens the GPS monitor screen.
 */
public static String  _button4_click() throws Exception{
Common.StartActivity(processBA,(Object)(activitymongps.getObject()));
return "";
}
/**
 * Creates fresh view wrappers for each new activity instance, before activity_create loads the
 * layout. The reader frame buffer is also reset here to 200 empty bytes.
 */
public static String  _globals() throws Exception{
mostCurrent._mainscrollview = new ScrollViewWrapper();
mostCurrent._mainpanel = new PanelWrapper();
mostCurrent._button4 = new ButtonWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._button5 = new ButtonWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._lb3 = new LabelWrapper();
mostCurrent._lb4 = new LabelWrapper();
mostCurrent._lb5 = new LabelWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._lb6 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._lbbtn1 = new LabelWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._serial = new Serial();
_buffer = new byte[(int) (200)];
;
_bufferfill = (int) (0);
_bufferoffset = (int) (0);
mostCurrent._nfchelper = new NFC();
return "";
}
/**
 * Hides the progress dialog and reports the result. A false result, or a failure record with an
 * unknown status, shows the server error message. The tag label is cleared only on success.
 */
public static String  _repositioncomplete(boolean _result,coperationresult _opres) throws Exception{
Common.ProgressDialogHide();
if (_result) { 
if (_opres._getbooleanresult_2()) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Contenedor Reposicionado!")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
 }else {
// Status values 0, 1 and 13 map to cases 0, 1 and 2; any other status goes to default. Status 0 is
// treated as success, 1 as an incomplete operation and 13 as an unknown tag.
switch (BA.switchObjectToInt(_opres._getfailurerecord((int) (0))._status,(Object)(0),(Object)(1),(Object)(13))) {
case 0:
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Contenedor Reposicionado!")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
 break;
case 1:
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar contenedor")+Common.Chr((int) (13))+Common.Chr((int) (10))+main._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 break;
case 2:
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar contenedor")+Common.Chr((int) (13))+Common.Chr((int) (10))+main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema")),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 break;
default:
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar contenedor")+Common.Chr((int) (13))+Common.Chr((int) (10))+main._translator.GetText("Respuesta de Servidor Desconocida!")+Common.Chr((int) (13))+Common.Chr((int) (10))+_opres._errormessage),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 break;
}
;
 };
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al reposicionar contenedor")+Common.Chr((int) (13))+Common.Chr((int) (10))+main._translator.GetText("Respuesta de Servidor Desconocida!")+Common.Chr((int) (13))+Common.Chr((int) (10))+_opres._errormessage),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the objects that live for the whole process: the Bluetooth admin, device list, selected
 * reader, stream, last intent and timer. Pending mode and pending values start at zero and empty.
 */
public static String  _process_globals() throws Exception{
_btadmin = new Serial.BluetoothAdmin();
_devices = new List();
_selecteddevice = new activitycreateincidence._btnameandmac();
_bas = new AsyncStreams();
_connected = false;
_lastintent = new IntentWrapper();
_timer1 = new Timer();
_pendingmode = (int) (0);
_pendingtag = "";
_pendingcode = "";
return "";
}
/**
 * Reads the id of an NFC tag carried by the starting intent and shows it as hex in the tag label,
 * with speech and vibration. Any failure in the lookup is logged and otherwise ignored.
 */
public static String  _handlenfcintent() throws Exception{
ByteConverter _bc = null;
NFC.TagTechnologyWrapper _techhelper = null;
IntentWrapper _i = null;
List _techlist = null;
JavaObject _tech = null;
JavaObject _tag = null;
String _id = "";
Phone.PhoneVibrate _vibrate = null;
try { 
_bc = new ByteConverter();
_techhelper = new NFC.TagTechnologyWrapper();
_i = new IntentWrapper();
_i = mostCurrent._activity.GetStartingIntent();
// each starting intent is handled only once
if (_i.IsInitialized() && (_lastintent).equals(_i) == false) { 
_lastintent = _i;
// Only tech, NDEF or tag discovery actions are handled, matched by the end of the action string.
if (_i.getAction().endsWith("TECH_DISCOVERED") || _i.getAction().endsWith("NDEF_DISCOVERED") || _i.getAction().endsWith("TAG_DISCOVERED")) { 
_techlist = new List();
_techlist = Common.ArrayToList(mostCurrent._nfchelper.GetTechList(_i.getObject()));
if (_techlist.getSize()>0) { 
Common.LogImpl("454788113","Techs: "+Common.SmartStringFormatter("",_techlist.getObject()),0);
// The first reported technology is used only to reach the Tag object, whose getId call is made
// through JavaObject reflection.
_techhelper.Initialize("TagTech",BA.ObjectToString(_techlist.Get((int) (0))),_i.getObject());
_tech = new JavaObject();
_tech = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _techhelper.getObject());
_tag = new JavaObject();
_tag = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tech.RunMethod("getTag",(Object[])(Common.Null)));
_id = _bc.HexFromBytes((byte[])(_tag.RunMethod("getId",(Object[])(Common.Null))));
Common.LogImpl("454788125",_id,0);
if (_id != null) { 
try { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_id));
_vibrate = new Phone.PhoneVibrate();
starter._tts.Speak(main._translator.GetText("Tag Leido"),Common.True);
_vibrate.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
Common.LogImpl("454788138",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
 };
 };
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
Common.LogImpl("454788151",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On success, wraps the serial streams in AsyncStreams with the BtAStream prefix, which routes
 * incoming bytes to _btastream_newdata. On failure, stops the icon timer until the next resume and
 * shows the last exception.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
Common.ProgressDialogHide();
if (_success) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Realizada!")),Common.False);
starter._tts.Speak(main._translator.GetText("Conexion con lector establecida!"),Common.True);
_bas.Initialize(processBA,mostCurrent._serial.getInputStream(),mostCurrent._serial.getOutputStream(),"BtAStream");
_connected = Common.True;
 }else {
_connected = Common.False;
_timer1.setEnabled(Common.False);
starter._tts.Speak(main._translator.GetText("Error al conectar con el lector!"),Common.True);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * Every tick hides both image views and then sets the GPS and Bluetooth button images. The GPS
 * image follows the same test as the reposition flow, and the Bluetooth image follows _connected.
 */
public static String  _timer1_tick() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
mostCurrent._imageview2.setVisible(Common.False);
mostCurrent._imageview3.setVisible(Common.False);
if (gpsservice._lastlocation.IsInitialized() && gpsservice._refreshdeadline<=constants._max_time_without_refresh_position && (gpsservice._lastlocation.getLatitude()!=0 || gpsservice._lastlocation.getLongitude()!=0)) { 
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"gps on.png");
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(_bmp.getObject()));
 }else {
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"gps off.png");
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(_bmp.getObject()));
 };
if (_connected) { 
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"bluetooth on.png");
mostCurrent._button5.SetBackgroundImageNew((Bitmap)(_bmp.getObject()));
 }else {
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirAssets(),"bluetooth off.png");
mostCurrent._button5.SetBackgroundImageNew((Bitmap)(_bmp.getObject()));
 };
return "";
}
}
