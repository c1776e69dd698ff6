/*
 * Runs an Android screen, built on the B4A runtime, that links a volumetric unit to a container
 * record or unlinks it, by passing _container to cappwebservices' _setnfccontainers or
 * _updatecontainers. The container tag can come from three places: a Bluetooth serial reader,
 * whose binary frames or text lines are parsed in _btastream_newdata; the code field; or the
 * container itself. The NFC id in _lb7 comes from the intent that started or resumed the screen.
 * The upper part is the runtime's activity scaffold: onCreate waits for the first layout, then
 * afterFirstLayout raises globals, activity_create and activity_resume, which the runtime maps to
 * the underscore methods below. Reader connection, receive buffer, selected device, _container and
 * the _isunlinking and _canedit modes live in static fields that outlive each instance, while
 * views are per instance and reached through mostCurrent. A 200 ms timer refreshes the GPS and
 * Bluetooth status icons.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.NdefRecord;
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

import b4a.StringFunctions2.stringfunctions2;
import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activitylinkvolumetrictodownloadedcontainer extends Activity implements B4AActivity{
	/**
	 * Points at the instance that last ran onCreate or onResume. onPause clears it unless
	 * dontPause is set, and the static handlers below reach every view only through it, so they
	 * must run while an instance is current.
	 */
	public static activitylinkvolumetrictodownloadedcontainer mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width, and reset in each onCreate so that a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed on as
	 * firsttime, so the Bluetooth admin and serial setup in _activity_create runs once per
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate builds it and every later instance reuses
	 * it; event raising, hooks and the paused state all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so
     * only one instance stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and sets the device scale; later
		// instances reuse both.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitylinkvolumetrictodownloadedcontainer).");
				p.finish();
			}
		}
        // Events stay marked paused until afterFirstLayout has built activityBA, so nothing is
        // raised into a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared link to the previous activity context; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The instance may have paused and cleared mostCurrent before its layout was measured.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited. Only the current one
        // builds the runtime context and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first create only and CREATE on every
        // create, and the wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before the instance globals, and both must exist
        // before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitylinkvolumetrictodownloadedcontainer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs synchronously. If another instance became current while it ran, the
		// resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitylinkvolumetrictodownloadedcontainer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the class still works below API
        // 11; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items collected here become real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection keeps this working below API 11, where ActionBar is absent, and any
            // failure is only printed.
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
        // With no items added, false tells Android to show no menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the bar
				        // appear on the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale so they match the registered
			// handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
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
       // The handler lookup runs on every focus change; the event is raised only when a handler
       // exists.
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
		return activitylinkvolumetrictodownloadedcontainer.class;
	}
    /**
     * Null means not yet checked. Each flag is filled on the first key event, so the handler
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is reported as consumed at once and handled in a
            // posted runnable, so the handler's answer, and a possible finish, come after
            // onKeyDown returns.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (the handler returned nothing) or true counts as handled. Only an
			// explicit false lets the key through, and for the back key that false finishes the
			// activity here instead of returning to Android.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key down, only an explicit false from activity_keyup passes the key on to
			// Android.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the intent makes GetStartingIntent return the new one, which _handlenfcintent
		// reads when the activity resumes.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The pause can arrive before the first layout finished, when there is no wrapper yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitylinkvolumetrictodownloadedcontainer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitylinkvolumetrictodownloadedcontainer) Pause event (activity is not paused). **");
        // mostCurrent is still this instance here, so activity_pause receives whether the user is
        // finishing the screen.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the runtime stays active and mostCurrent keeps pointing at this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that the next onCreate can
        // finish it.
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
        // activityBA is null before the first layout; in that case afterFirstLayout raises the
        // resume itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned. It is dropped if another instance became
     * current in between or the referenced one was collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			activitylinkvolumetrictodownloadedcontainer mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitylinkvolumetrictodownloadedcontainer) Resume **");
            // Checked again after logging, in case mostCurrent changed before the event is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime gets the result first, so callers waiting on it are answered, and the hooks
		// see it afterwards. The hooks receive only the codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED; any other value is
        // reported as denied. One event is raised per permission, so two permissions give two
        // activity_permissionresult events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection.
            // Any failure, such as a missing class or method, is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The non-static wrappers below belong to the instance and are rebuilt by _globals. The static
 * fields are process-wide and survive recreation of the screen.
 */
public ScrollViewWrapper _mainscrollview = null;
public PanelWrapper _mainpanel = null;
public ButtonWrapper _button4 = null;
public ImageViewWrapper _imageview3 = null;
public ButtonWrapper _button5 = null;
public ImageViewWrapper _imageview2 = null;
/**
 * Stream over the serial connection. _serial1_connected initializes it with the prefix BtAStream,
 * which routes its events to the _btastream_ methods.
 */
public static AsyncStreams _streams = null;
/**
 * Raises Timer1 every 200 ms to refresh the status icons.
 */
public static Timer _polltimer = null;
public static Serial.BluetoothAdmin _bluetoothadmin = null;
/**
 * Devices reported during the current discovery, in arrival order. Their indices match the choice
 * list built in _btadmin_discoveryfinished.
 */
public static List _discovereddevices = null;
/**
 * Reader chosen by the user. Name and Mac are empty strings when none has been saved.
 */
public static activitycreateincidence._btnameandmac _selecteddevice = null;
public LabelWrapper _lb3 = null;
public LabelWrapper _lb4 = null;
public LabelWrapper _lb5 = null;
public EditTextWrapper _edittext1 = null;
public LabelWrapper _lb6 = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _lbbtn1 = null;
public ButtonWrapper _button2 = null;
/**
 * Container sent to the web service. _activity_create shows its _tag, _code and nfc, and button1
 * writes the screen's values back into it before sending.
 */
public static ccontainer _container = null;
/**
 * Selects unlink mode. Titles, button text, the skipped NFC check and the choice of web service
 * call all depend on it.
 */
public static boolean _isunlinking = false;
/**
 * When false, the code field is read-only, the reader controls are hidden, and button1 sends the
 * tag and code already in _container.
 */
public static boolean _canedit = false;
/**
 * Drives the Bluetooth icon. It is set on a successful connect and cleared on disconnect, error or
 * termination.
 */
public static boolean _isreaderconnected = false;
public Serial _serial = null;
/**
 * Holds a short frame fragment until the rest of it arrives. Its 200-byte size from _globals also
 * caps every chunk accepted.
 */
public static byte[] _receivebuffer = null;
/**
 * Number of valid bytes in _receivebuffer while a fragment waits.
 */
public static int _receivebufferlength = 0;
/**
 * Non-zero while a fragment waits. It only moves between 0 and 1, so at most one fragment is held.
 */
public static int _pendingbytes = 0;
public NFC _nfc = null;
public LabelWrapper _lbndefmessage = null;
public LabelWrapper _lb7 = null;
/**
 * Last starting intent handled by _handlenfcintent, so a resume with the same intent does not read
 * the tag again.
 */
public static IntentWrapper _lastintent = null;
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
 * Builds the form from two layouts, fills it from _container, shows titles for link or unlink
 * mode, restores the saved reader and starts the icon timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("linkVolumetricToBinLayout2",mostCurrent.activityBA);
// The scroll panel is the inner panel's height plus 1% of the activity height, so the whole form
// can scroll. An inner panel of 1000 px on a 2000 px tall activity gives 1020 px.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
if (!_isunlinking) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")));
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")));
 };
if (!_isunlinking) { 
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("ASOCIAR")));
 }else {
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("DESASOCIAR")));
 };
mostCurrent._lb3.setText(BA.ObjectToCharSequence(main._translator.GetText("TAG:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(main._translator.GetText("CODIGO:")));
mostCurrent._lb6.setText(BA.ObjectToCharSequence(main._translator.GetText("CODIGO VOL:")));
// The labels start from _container's tag and NFC id. _lb7 is later replaced by each NFC read, and
// _lb4 by each reader read.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_container._tag));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_container._code));
mostCurrent._lb7.setText(BA.ObjectToCharSequence(_container.nfc));
// The GPS button is hidden, but _timer1_tick still updates its icon.
mostCurrent._button4.setVisible(false);
// Read-only mode hides the reader menu button, its status icon and both image views, and locks the
// code field.
if (!_canedit) { 
mostCurrent._edittext1.setEnabled(false);
mostCurrent._button2.setVisible(false);
mostCurrent._imageview2.setVisible(false);
mostCurrent._imageview3.setVisible(false);
mostCurrent._button5.setVisible(false);
 };
// Bluetooth admin and serial are created once per process. _activity_resume initializes them again
// if they are not ready.
if (_firsttime) { 
_bluetoothadmin.Initialize(processBA,"BtAdmin");
mostCurrent._serial.Initialize("Serial1");
 };
 // Restore the last selected Bluetooth reader, if both name and MAC were saved
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2).length()>0 && statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1).length()>0) { 
_selecteddevice.Mac = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1);
_selecteddevice.Name = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2);
 }else {
// Empty strings mean no saved reader. _button2_click checks for them before connecting.
_selecteddevice.Mac = "";
_selecteddevice.Name = "";
 };
// The same 200 ms Timer1 is initialized again in _activity_resume, so the icons keep updating
// after each return to the screen.
_polltimer.Initialize(processBA,"Timer1",(long) (200));
_polltimer.setEnabled(true);
return "";
}
/**
 * Only a user close drops the reader connection. A pause for any other reason keeps it open for
 * the return, though the icon timer stops.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_polltimer.setEnabled(false);
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_isreaderconnected = false;
 };
// NFC errors are logged, not raised, so the pause always completes.
try {
mostCurrent._nfc.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("446202895",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts the icon timer, prepares serial and Bluetooth if needed, turns on NFC foreground
 * dispatch and then checks the starting intent for a tag.
 */
public static String  _activity_resume() throws Exception{
_polltimer.Initialize(processBA,"Timer1",(long) (200));
_polltimer.setEnabled(true);
if (!mostCurrent._serial.IsInitialized()) { 
mostCurrent._serial.Initialize("Serial1");};
if (!_bluetoothadmin.IsInitialized()) { 
_bluetoothadmin.Initialize(processBA,"BtAdmin");};
// Enable only requests the adapter to turn on, so the adapter may still be off when a search or
// connect starts right afterwards.
if (!_bluetoothadmin.IsEnabled()) { 
if (!_bluetoothadmin.Enable()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error activando adaptador Bluetooth")),true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Activando adaptador Bluetooth...")),false);
 };
 };
try {
mostCurrent._nfc.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("446137374",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// The starting intent is checked on every resume. This is how a tag delivered through onNewIntent
// reaches _lb7.
_handlenfcintent();
return "";
}
/**
 * Each device found is appended, even when its address repeats. The progress text replaces ~ with
 * the running count, so the third device shows 3.
 */
public static String  _btadmin_devicefound(String _name,String _macaddress) throws Exception{
Common.LogImpl("446596097",_name+":"+_macaddress,0);
activitycreateincidence._btnameandmac _btnameandmac = new activitycreateincidence._btnameandmac();
_btnameandmac.Name = _name;
_btnameandmac.Mac = _macaddress;
_discovereddevices.Add((Object)(_btnameandmac));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_discovereddevices.getSize()))));
return "";
}
public static String  _btadmin_discoveryfinished() throws Exception{
 int _i = 0;
 List _devicelist = null;
 int _selection = 0;
Common.ProgressDialogHide();
// Hides the progress dialog and, when any device was found, lets the user pick one by name.
if (_discovereddevices.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("No encontrados dispositivos")),true);
 }else {
_devicelist = new List();
_devicelist.Initialize();
final int limit5 = _discovereddevices.getSize()-1;
for (_i = 0; _i <= limit5; _i++) {
_devicelist.Add((Object)(((activitycreateincidence._btnameandmac) _discovereddevices.Get(_i)).Name));
 }
// -1 preselects nothing. The returned index also selects from _discovereddevices, because the
// names were added in the same order.
_selection = Common.InputList(_devicelist,BA.ObjectToCharSequence(main._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
if (_selection==DialogResponse.CANCEL) { 
 }else {
_selecteddevice = (activitycreateincidence._btnameandmac)(_discovereddevices.Get(_selection));
// The choice is saved to settings before connecting, so _activity_create can restore it next time.
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting2,_selecteddevice.Name);
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting1,_selecteddevice.Mac);
statemanager._savesettings(mostCurrent.activityBA);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
// The outcome of the connect arrives later in _serial1_connected, which hides this progress
// dialog.
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 };
 };
return "";
}
/**
 * Clears the flag and announces the lost link by toast and speech; the icon changes on the next
 * timer tick.
 */
public static String  _btastream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Bt Perdida")),true);
starter._tts.Speak(main._translator.GetText("Conexion con lector perdida!"),true);
_isreaderconnected = false;
return "";
}
/**
 * Parses each chunk from the reader into a container tag. A binary frame has its body unescaped
 * and a payload read as hex. Any other data is read as text that carries the tag after a '$' or
 * '#' marker. A valid read updates _lb4, speaks and vibrates.
 */
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
 byte[] _eslabuffer = null;
 int _i = 0;
 int _j = 0;
 int _ii = 0;
 byte[] _payloadbuffer = null;
 int _jj = 0;
 int _payloadsize = 0;
 String _taghex = "";
 String _s = "";
 ByteConverter _byteconverter = null;
 List _list16 = null;
 Phone.PhoneVibrate _p = null;
// Empty chunks and chunks larger than the 200-byte buffer are dropped.
if (_buffer.length==0 || _buffer.length>_receivebuffer.length) { 
return "";
 };
 // A short frame starting with 0xAA is kept until the rest of it arrives
if (_buffer.length<10 && _buffer[0]==-86 && _pendingbytes==0) { 
final int limit7 = _buffer.length-1;
for (_i = 0; _i <= limit7; _i++) {
_receivebuffer[_i] = _buffer[_i];
 }
// Marks a fragment as waiting. A second short 0xAA chunk that arrives now is joined to it instead
// of replacing it.
_pendingbytes = _pendingbytes+1;
_receivebufferlength = _buffer.length;
return "";
 };
// A waiting fragment is joined with this chunk, so a 6-byte head and a 14-byte tail become one
// 20-byte frame. If together they would pass 200 bytes, both are dropped.
if (_pendingbytes>0) { 
if (_buffer.length+_receivebufferlength>_receivebuffer.length) { 
_pendingbytes = 0;
_receivebufferlength = 0;
return "";
 };
_eslabuffer = new byte[_buffer.length+_receivebufferlength];
final int limit16 = _buffer.length-1;
for (_j = 0; _j <= limit16; _j++) {
_receivebuffer[_j+_receivebufferlength] = _buffer[_j];
 }
_receivebufferlength = _receivebufferlength+_buffer.length;
final int limit20 = _receivebufferlength-1;
for (_ii = 0; _ii <= limit20; _ii++) {
_eslabuffer[_ii] = _receivebuffer[_ii];
 }
_pendingbytes = 0;
_receivebufferlength = 0;
 }else {
// No fragment waits, so this chunk alone is the frame.
_eslabuffer = new byte[_buffer.length];
final int limit26 = _buffer.length-1;
for (_i = 0; _i <= limit26; _i++) {
_eslabuffer[_i] = _buffer[_i];
 }
_pendingbytes = 0;
_receivebufferlength = 0;
 };
// A binary frame needs more than 14 bytes, 0xAA first and 0x55 last. Anything else is read as text
// below.
if (_eslabuffer.length>14 && _eslabuffer[0]==-86 && _eslabuffer[_eslabuffer.length-1]==85) { 
_byteconverter = new ByteConverter();
_list16 = new List();
// Only frames whose bytes 2 and 3 are 32 and 0 are decoded; other binary frames are ignored.
if (_eslabuffer[2]==32 && _eslabuffer[3]==0) { 
_list16.Initialize();
 // Unescape the frame body: 0xFF followed by an escaped byte stands for that byte
_j = 6;
// An escaped pair advances two bytes and keeps the second one. A plain byte steps back one, so the
// shared step of two moves on by one. The loop stops before the last byte, so the closing 0x55 is
// not copied.
while (_j<_eslabuffer.length-1) {
if (_eslabuffer[_j]==-1 && _eslabuffer[_j+1]==-86) { 
_list16.Add((Object)(_eslabuffer[_j+1]));
 }else if (_eslabuffer[_j]==-1 && _eslabuffer[_j+1]==85) { 
_list16.Add((Object)(_eslabuffer[_j+1]));
 }else if (_eslabuffer[_j]==-1 && _eslabuffer[_j+1]==-1) { 
_list16.Add((Object)(_eslabuffer[_j+1]));
 }else {
_list16.Add((Object)(_eslabuffer[_j]));
_j = _j-1;
 };
_j = _j+2;
 }
// Bytes 4 and 5 are read as 0 to 255. Example: bytes 4 and 5 of 0 and 12 give a payload size of
// 12.
_payloadsize = (_eslabuffer[4]&0xFF)*256+(_eslabuffer[5]&0xFF);
// The unescaped body must hold at least the payload size plus 14 bytes. The copy takes everything
// from index payloadsize+2 to the end: with 30 bytes and a size of 12, jj is 18, and the 16 bytes
// at indices 14 to 29 become the tag.
if (_payloadsize>=0 && _list16.getSize()>=_payloadsize+14) { 
_jj = _list16.getSize()-_payloadsize;
_payloadbuffer = new byte[_jj-2];
final int limit66 = _jj-3;
for (_i = 0; _i <= limit66; _i++) {
_payloadbuffer[_i] = (byte)(BA.ObjectToNumber(_list16.Get(_payloadsize+2+_i)));
 }
// The tag goes into _lb4 as hex text, the label that button1 sends as the container tag.
_taghex = _byteconverter.HexFromBytes(_payloadbuffer);
Common.LogImpl("446792820",_taghex,0);
// Display and feedback failures are logged and shown as a toast, not raised.
try {
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_taghex));
_p = new Phone.PhoneVibrate();
starter._tts.Speak(main._translator.GetText("Tag Leido"),true);
_p.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e89) {
			processBA.setLastException(e89);
Common.LogImpl("446792831",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),true);
 };
 };
 };
 }else {
// Text is decoded as UTF-8 and cut to start at the first '$', then at the first '#' left. A '#'
// that follows the '$' therefore wins, while a '#' before it has already been cut away.
_s = Common.BytesToString(_eslabuffer,(int) (0),_eslabuffer.length,"UTF8");
if (_s.indexOf("$")>-1) { 
_s = _s.substring(_s.indexOf("$"));
 };
if (_s.indexOf("#")>-1) { 
_s = _s.substring(_s.indexOf("#"));
 };
// The text must be longer than 17 characters (20 for '$') and start with one of the two markers.
// Otherwise it is ignored without feedback.
if ((_s.length()>20 && _s.indexOf("$")==0) || (_s.length()>17 && _s.indexOf("#")==0)) { 
try {
// '$' text: the 16 characters after the first five are the tag. A 25-character line yields the
// characters at indices 5 to 20.
if (_s.indexOf("$")==0) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_s.substring((int) (5)).substring((int) (0),(int) (16))));
 }else if(_s.indexOf(BA.ObjectToString(Common.Chr((int) (13))))>16) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_s.substring((int) (1),_s.indexOf(BA.ObjectToString(Common.Chr((int) (13)))))));
 };
_p = new Phone.PhoneVibrate();
starter._tts.Speak(main._translator.GetText("Tag Leido"),true);
_p.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e114) {
			processBA.setLastException(e114);
Common.LogImpl("446792880",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),true);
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
 * Button1 runs as a resumable sub, so it can wait for the web service without blocking the UI
 * thread.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the link and unlink request. Each case sets the next state, and states 73 and
 * 74 are where it resumes after WaitFor. States 3 to 36 serve read-only mode and 38 to 71 editable
 * mode; both end at 72 and then -1.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(activitylinkvolumetrictodownloadedcontainer parent) {
this.parent = parent;
}
activitylinkvolumetrictodownloadedcontainer parent;
/**
 * The locals are kept as fields so they survive the suspension at WaitFor.
 */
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
break;

case 1:
this.state = 72;
// The two branches differ only in that the editable one copies tag and code from the screen into
// _container.
if (!_canedit) { 
this.state = 3;
}else {
this.state = 38;
}break;

case 3:
this.state = 4;
_res = 0;
break;

case 4:
this.state = 9;
if (!_isunlinking) { 
this.state = 6;
}else {
this.state = 8;
}break;

case 6:
this.state = 9;
// Msgbox2 waits for an answer; only POSITIVE goes on to validation.
_res = Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Asociar Un Volumetrico?")),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 8:
this.state = 9;
_res = Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Desasociar Un Volumetrico?")),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 9:
this.state = 36;
if (_res==DialogResponse.POSITIVE) { 
this.state = 11;
}else {
this.state = 35;
}break;

case 11:
this.state = 12;
break;

case 12:
this.state = 33;
// Validation fails when there is neither a tag nor a code, or when linking without an NFC id in
// _lb7. Unlinking skips the NFC check, so unlinking with a tag shown, an empty code and no NFC id
// still sends.
if ((mostCurrent._lb4.getText().length()<=0 && mostCurrent._edittext1.getText().length()<=0) || (mostCurrent._lb7.getText().length()<=0 && !_isunlinking)) { 
this.state = 26;
}else {
this.state = 14;
}break;

case 14:
this.state = 15;
// Read-only mode copies only the NFC id. The tag and code already in _container are sent
// unchanged.
_container.nfc = mostCurrent._lb7.getText();
break;

case 15:
this.state = 18;
if (_isunlinking) { 
this.state = 17;
}break;

case 17:
this.state = 18;
// The unlink request is marked on the container itself, which is the only item in the list sent.
_container.unlinkVolumetric = true;
break;

case 18:
this.state = 19;
_serv = new cappwebservices();
_contlist = new List();
_contlist.Initialize();
_contlist.Add((Object)(_container));
// The service is built with "Rest", this class as target, and the license's customer, site and
// device ids.
_serv._initialize(processBA,getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
break;

case 19:
this.state = 24;
if (!_isunlinking) { 
this.state = 21;
}else {
this.state = 23;
}break;

case 21:
this.state = 24;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Asociando Volumetrico...")));
break;

case 23:
this.state = 24;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Desasociando Volumetrico...")));
break;

case 24:
this.state = 33;
_opres = new coperationresult();
_opres._initialize(processBA);
// WaitFor registers this sub for the next complete event from the chosen call's sender, and the
// return suspends it. It resumes at state 73 with the event's boolean in result[0].
Common.WaitFor("complete", processBA, this, _isunlinking ? _serv._updatecontainers(_contlist,_opres) : _serv._setnfccontainers(_contlist,_opres));
this.state = 73;
return;
// Resume point after the request completes: SetNfcContainers links, UpdateContainers (UnlinkVolumetric) unlinks.
case 73:
this.state = 33;
_result = (Boolean) result[0];
// The result handler also hides the progress dialog shown in state 21 or 23.
_handleoperationresult(_result,_opres);
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
if (!_isunlinking) { 
this.state = 29;
}else {
this.state = 31;
}break;

case 29:
this.state = 32;
// Missing input only shows a message; nothing is sent and _container keeps its values.
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo del Volumetrico")),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 31:
this.state = 32;
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo del Volumetrico")),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 36;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 72;
break;

case 38:
this.state = 39;
_res = 0;
break;

case 39:
this.state = 44;
if (!_isunlinking) { 
this.state = 41;
}else {
this.state = 43;
}break;

case 41:
this.state = 44;
_res = Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Asociar Un Volumetrico?")),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 43:
this.state = 44;
_res = Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Desasociar Un Volumetrico?")),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 44:
this.state = 71;
if (_res==DialogResponse.POSITIVE) { 
this.state = 46;
}else {
this.state = 70;
}break;

case 46:
this.state = 47;
break;

case 47:
this.state = 68;
if ((mostCurrent._lb4.getText().length()<=0 && mostCurrent._edittext1.getText().length()<=0) || (mostCurrent._lb7.getText().length()<=0 && !_isunlinking)) { 
this.state = 61;
}else {
this.state = 49;
}break;

case 49:
this.state = 50;
// Editable mode also takes tag and code from the screen, overwriting _container's values before
// sending.
_container.nfc = mostCurrent._lb7.getText();
_container._tag = mostCurrent._lb4.getText();
_container._code = mostCurrent._edittext1.getText();
break;

case 50:
this.state = 53;
if (_isunlinking) { 
this.state = 52;
}break;

case 52:
this.state = 53;
_container.unlinkVolumetric = true;
break;

case 53:
this.state = 54;
_serv = new cappwebservices();
_contlist = new List();
_contlist.Initialize();
_contlist.Add((Object)(_container));
_serv._initialize(processBA,getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
break;

case 54:
this.state = 59;
if (!_isunlinking) { 
this.state = 56;
}else {
this.state = 58;
}break;

case 56:
this.state = 59;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Asociando Volumetrico...")));
break;

case 58:
this.state = 59;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Desasociando Volumetrico...")));
break;

case 59:
this.state = 68;
_opres = new coperationresult();
_opres._initialize(processBA);
// Same wait as state 24; this branch resumes at state 74.
Common.WaitFor("complete", processBA, this, _isunlinking ? _serv._updatecontainers(_contlist,_opres) : _serv._setnfccontainers(_contlist,_opres));
this.state = 74;
return;
// Resume point after the request completes (same requests as state 73).
case 74:
this.state = 68;
_result = (Boolean) result[0];
_handleoperationresult(_result,_opres);
break;

case 61:
this.state = 62;
break;

case 62:
this.state = 67;
if (!_isunlinking) { 
this.state = 64;
}else {
this.state = 66;
}break;

case 64:
this.state = 67;
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo del Volumetrico")),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 66:
this.state = 67;
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir TAG o CODIGO del contenedor y Codigo del Volumetrico")),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 67:
this.state = 68;
break;

case 68:
this.state = 71;
break;

case 70:
this.state = 71;
break;

case 71:
this.state = 72;
break;

case 72:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Event target for the complete event that WaitFor waits on. Its body is empty because the
 * resumable sub reads the result itself.
 */
public static void _complete(boolean _result) throws Exception{
}
/**
 * Reader menu: index 0 searches, 1 connects to the saved reader and 2 disconnects. Index 1 is
 * preselected, and CANCEL does nothing.
 */
public static String  _button2_click() throws Exception{
 List _options = null;
 int _selection = 0;
 InputDialog _res = null;
_options = new List();
_res = new InputDialog();
_res.setHint("");
_options.Initialize();
_options.Add((Object)(main._translator.GetText("Buscar lector RFID")));
_options.Add((Object)(main._translator.GetText("Conectar lector RFID")));
_options.Add((Object)(main._translator.GetText("Desconectar lector RFID")));
_selection = Common.InputList(_options,BA.ObjectToCharSequence(main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_selection!=DialogResponse.CANCEL) { 
if (_selection==0) { 
// The list is cleared before each search, so counts and choices cover only that search.
_discovereddevices.Initialize();
if (!_bluetoothadmin.StartDiscovery()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error iniciando busqueda de dispositivos")),true);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_selection==1) { 
try {
// Connecting needs both a saved name and a saved MAC; otherwise the user is told to search first.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e12) {
			// Only exceptions thrown at once by Connect land here; the outcome of the attempt
			// arrives in _serial1_connected.
			processBA.setLastException(e12);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_selection==2) { 
// Disconnect also closes the streams and clears the flag, the same as a user close in
// _activity_pause.
mostCurrent._serial.Disconnect();
_streams.Close();
_isreaderconnected = false;
 };
 };
return "";
}
public static String  _button4_click() throws Exception{
// Opens the GPS monitoring activity; the button itself is hidden by _activity_create.
Common.StartActivity(processBA,(Object)(activitymongps.getObject()));
return "";
}
/**
 * Creates this instance's wrappers and resets the receive state. LoadLayout then binds the views
 * named in the layouts to these fields.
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
// 200 bytes caps accepted chunks and joined frames. A new instance also drops any waiting
// fragment.
_receivebuffer = new byte[(int) (200)];
_receivebufferlength = (int) (0);
_pendingbytes = (int) (0);
mostCurrent._nfc = new NFC();
mostCurrent._lbndefmessage = new LabelWrapper();
mostCurrent._lb7 = new LabelWrapper();
return "";
}
public static String  _lbndefmessage_click() throws Exception{
return "";
}
/**
 * Offers to send the NDEF message shown in _lbndefmessage through myutils.sendMailWithAttachments,
 * together with the last GPS position and this device's license ids.
 */
public static String  _lbndefmessage_longclick() throws Exception{
 int _res = 0;
 List _pl = null;
 List _pl1 = null;
 stringfunctions2 _sf = null;
 String _phone = "";
 String _sim = "";
// Nothing is sent unless the label has text and the answer is POSITIVE.
_res = Common.Msgbox2(BA.ObjectToCharSequence("Desea enviar un e-mail?"),BA.ObjectToCharSequence("Monitorizacion Volumetrico"),"OK","","NO",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (mostCurrent._lbndefmessage.getText().length()>0) { 
_pl = new List();
_pl1 = new List();
_sf = new stringfunctions2();
_pl.Initialize();
_pl1.Initialize();
_sf._initialize(processBA);
// Only the first result of each _midextract call is used; without one the value stays an empty
// string.
_pl = _sf._midextract(mostCurrent._lbndefmessage.getText(),"Id:","WK0=");
_pl1 = _sf._midextract(mostCurrent._lbndefmessage.getText(),"Sim:","Time:");
_phone = "";
_sim = "";
if (_pl.getSize()>0) { 
_phone = BA.ObjectToString(_pl.Get((int) (0)));};
if (_pl1.getSize()>0) { 
_sim = BA.ObjectToString(_pl1.Get((int) (0)));};
if (_res==DialogResponse.POSITIVE) { 
myutils.sendMailWithAttachments(mostCurrent.activityBA,new String[]{"support@volumetric.example"},mostCurrent._lbndefmessage.getText()+"\n\nGPS Position\nLat: "+BA.NumberToString(gpsservice._lastlocation.getLatitude())+"\nLon: "+BA.NumberToString(gpsservice._lastlocation.getLongitude())+"\n"+BA.NumberToString(gpsservice._lastlocation.getLatitude())+","+BA.NumberToString(gpsservice._lastlocation.getLongitude()),"Volumetric Message\nVol: "+_phone+"\nSim Id: "+_sim+"PhoneId: "+main._license.customerId+"-"+main._license.siteId+"-"+main._license.deviceId,"");
 };
 };
return "";
}
/**
 * Hides the progress dialog and reports the web service outcome for the current mode. Success
 * needs a true result together with _getbooleanresult_2, or a first failure record whose status is
 * 0.
 */
public static String  _handleoperationresult(boolean _result,coperationresult _opres) throws Exception{
Common.ProgressDialogHide();
if (_result) { 
if (_opres._getbooleanresult_2()) { 
if (!_isunlinking) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Volumetrico Asociado!")),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Volumetrico Desasociado!")),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
// Clearing _lb7 after success means a new NFC read is needed before linking again.
mostCurrent._lb7.setText(BA.ObjectToCharSequence(""));
 }else {
// switchObjectToInt maps status 0, 1 and 13 to cases 0, 1 and 2, and any other status to default.
// A status of 13 therefore shows the container-not-found message in case 2.
switch (BA.switchObjectToInt(_opres._getfailurerecord(0)._status,0,1,13)) {
case 0: {
if (!_isunlinking) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Volumetrico Asociado!")),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Volumetrico Desasociado!")),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
mostCurrent._lb7.setText(BA.ObjectToCharSequence(""));
 break; }
case 1: {
if (!_isunlinking) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Asociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("La operacion no se completo!"+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message)),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Desasociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("La operacion no se completo!"+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message)),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 break; }
case 2: {
if (!_isunlinking) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Asociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema"+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message)),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Desasociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema"+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message)),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 break; }
default: {
if (!_isunlinking) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Asociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message),BA.ObjectToCharSequence(main._translator.GetText("Asociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Desasociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message),BA.ObjectToCharSequence(main._translator.GetText("Desasociar Volumetrico")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 }
}
;
 };
 }else {
// A false result reports an unknown server response with the first failure record's message, under
// a different title from the other messages.
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error Al Asociar Volumetrico")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+main._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_opres._getfailurerecord(0)._message),BA.ObjectToCharSequence(main._translator.GetText("Reposicionar Contenedor")),main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the process-wide objects and resets both modes to link and read-only. These values
 * persist as instances come and go.
 */
public static String  _process_globals() throws Exception{
_lastintent = new IntentWrapper();
_polltimer = new Timer();
_bluetoothadmin = new Serial.BluetoothAdmin();
_discovereddevices = new List();
_selecteddevice = new activitycreateincidence._btnameandmac();
_streams = new AsyncStreams();
_isreaderconnected = false;
_container = new ccontainer();
_isunlinking = false;
_canedit = false;
return "";
}
/**
 * Reads the NFC tag from the starting intent: its id becomes the hex text in _lb7, and NDEF text
 * goes to _lbndefmessage.
 */
public static String  _handlenfcintent() throws Exception{
 ByteConverter _byteconverter = null;
 NFC.TagTechnologyWrapper _tech = null;
 IntentWrapper _intent = null;
 JavaObject _techobject = null;
 JavaObject _tag = null;
 String _ids = "";
 List _records = null;
 int _i = 0;
 NFC.NdefRecordWrapper _rec = null;
 List _techlist = null;
 Phone.PhoneVibrate _p = null;
try {
_byteconverter = new ByteConverter();
_tech = new NFC.TagTechnologyWrapper();
_intent = mostCurrent._activity.GetStartingIntent();
 // Each starting intent is handled only once
if (!_intent.IsInitialized() || _intent.equals(_lastintent)) { 
return "";
 };
_lastintent = _intent;
// Only tech, NDEF and tag discovery intents are handled, matched on the action's suffix.
if (_intent.getAction().endsWith("TECH_DISCOVERED") || _intent.getAction().endsWith("NDEF_DISCOVERED") || _intent.getAction().endsWith("TAG_DISCOVERED")) { 
_techlist = Common.ArrayToList(mostCurrent._nfc.GetTechList(_intent.getObject()));
if (_techlist.getSize()>0) { 
Common.LogImpl("446989329","Techs: "+Common.SmartStringFormatter("",(Object)(_techlist.getObject())),0);
// The first listed technology is used only to reach the Tag object through reflection. Its getId
// bytes become the hex NFC id.
_tech.Initialize("TagTech",BA.ObjectToString(_techlist.Get((int) (0))),_intent.getObject());
_techobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tech.getObject());
_tag = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _techobject.RunMethod("getTag",(Object[])(Common.Null)));
_ids = _byteconverter.HexFromBytes((byte[])(_tag.RunMethod("getId",(Object[])(Common.Null))));
Common.LogImpl("446989341",_ids,0);
if (_ids!= null) { 
try {
mostCurrent._lb7.setText(BA.ObjectToCharSequence(_ids));
_p = new Phone.PhoneVibrate();
starter._tts.Speak(main._translator.GetText("Tag Leido"),true);
_p.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
Common.LogImpl("446989360",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),true);
 };
// For NDEF intents every record is read as text. Each one overwrites the label, so the last record
// stays shown, with the length of its text.
if (mostCurrent._nfc.IsNdefIntent(mostCurrent._activity.GetStartingIntent().getObject())) {
_records = mostCurrent._nfc.GetNdefRecords(mostCurrent._activity.GetStartingIntent().getObject());
final int limit31 = _records.getSize()-1;
for (_i = 0; _i <= limit31; _i++) {
_rec = (NFC.NdefRecordWrapper) AbsObjectWrapper.ConvertToWrapper(new NFC.NdefRecordWrapper(), (NdefRecord) _records.Get(_i));
Common.LogImpl("446989371",_rec.GetAsTextType(),0);
mostCurrent._lbndefmessage.setText(BA.ObjectToCharSequence("Vol. Message ("+BA.NumberToString(_rec.GetAsTextType().length())+" Bytes):\n"+_rec.GetAsTextType()));
 }
 };
 };
 };
 };
 } 
       catch (Exception e58) {
			// Any failure is logged. The intent still counts as handled, because _lastintent was
			// set before parsing.
			processBA.setLastException(e58);
Common.LogImpl("446989386",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Streams are opened only after a successful connect. On failure the icon timer stops, so the
 * icons stay unchanged until _activity_resume restarts it.
 */
public static String  _serial1_connected(boolean _connected) throws Exception{
Common.ProgressDialogHide();
if (_connected) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Realizada!")),false);
starter._tts.Speak(main._translator.GetText("Conexion con lector establecida!"),true);
// From here on, reader data arrives in _btastream_newdata.
_streams.Initialize(processBA,mostCurrent._serial.getInputStream(),mostCurrent._serial.getOutputStream(),"BtAStream");
_isreaderconnected = true;
 }else {
_isreaderconnected = false;
_polltimer.setEnabled(false);
starter._tts.Speak(main._translator.GetText("Error al conectar con el lector!"),true);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs every 200 ms. The GPS icon shows off when there is no position, the refresh deadline
 * exceeds the allowed time, or the position is exactly 0,0. The Bluetooth icon follows
 * _isreaderconnected, and both bitmaps are reloaded from assets on every tick.
 */
public static String  _timer1_tick() throws Exception{
 CanvasWrapper.BitmapWrapper _bmpw = null;
 CanvasWrapper.BitmapWrapper _bmpw1 = null;
// Both image views are hidden on every tick, whatever the mode.
mostCurrent._imageview2.setVisible(false);
mostCurrent._imageview3.setVisible(false);
if (!gpsservice._lastlocation.IsInitialized() || gpsservice._refreshdeadline>constants._max_time_without_refresh_position || (gpsservice._lastlocation.getLatitude()==0 && gpsservice._lastlocation.getLongitude()==0)) { 
_bmpw1 = new CanvasWrapper.BitmapWrapper();
_bmpw1.Initialize(File.getDirAssets(),"gps off.png");
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(_bmpw1.getObject()));
 }else {
_bmpw = new CanvasWrapper.BitmapWrapper();
_bmpw.Initialize(File.getDirAssets(),"gps on.png");
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(_bmpw.getObject()));
 };
if (_isreaderconnected) { 
_bmpw = new CanvasWrapper.BitmapWrapper();
_bmpw.Initialize(File.getDirAssets(),"bluetooth on.png");
mostCurrent._button5.SetBackgroundImageNew((Bitmap)(_bmpw.getObject()));
 }else {
_bmpw = new CanvasWrapper.BitmapWrapper();
_bmpw.Initialize(File.getDirAssets(),"bluetooth off.png");
mostCurrent._button5.SetBackgroundImageNew((Bitmap)(_bmpw.getObject()));
 };
return "";
}
}
