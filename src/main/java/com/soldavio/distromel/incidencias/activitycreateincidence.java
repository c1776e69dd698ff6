/*
 * Runs the Android screen where a user builds a new incidence and submits it. The user picks a
 * category from the local database, reads a tag through a Bluetooth serial RFID reader or NFC,
 * attaches a photo, remarks, a vehicle resource and a position, then posts the incidence. The
 * lifecycle methods at the top build a process-wide BA and, once the layout has a size, a
 * per-instance BA. They then raise named events such as activity_create, activity_resume and
 * activity_pause, which processBA routes to the static underscore handlers below. The incidence
 * under construction lives in the static _currentincidence, so it survives while other screens are
 * in front, and _showincidence repaints every label from it. _activity_create must run before the
 * other handlers because it loads the layout and initializes the serial port and the timer.
 */
package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
public class activitycreateincidence extends Activity implements B4AActivity{
	/**
	 * The instance in front. Every static handler reaches views and activityBA through it. A real
	 * pause sets it to null, and onCreate and onResume set it again.
	 */
	public static activitycreateincidence mostCurrent;
	/**
	 * Becomes true once the root layout has a non-zero width. WaitForLayout stops polling when it
	 * is true, and onCreate sets it back to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it reaches
	 * _activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and shared by every instance of this screen. It is built only by the first onCreate
	 * in the process, and all events and hooks go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether a key handler exists. Null means not looked up yet; the first key
     * event fills it.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
	/**
	 * On the first creation in the process this builds processBA, loads the handler table of this
	 * class and stores the display density. On later creations it finishes any earlier instance
	 * that is still alive.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycreateincidence");
			processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			    BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitycreateincidence).");
				p.finish();
			}
		}
        // Events stay paused and the weak activityBA link is cleared until afterFirstLayout builds
        // this instance's BA, so nothing reaches the views of an old instance in between.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. When the helper returns true, the first layout poll
        // is also posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then pins the layout params to
	 * the measured height and width so views loaded later see fixed pixel sizes, and calls
	 * afterFirstLayout exactly once.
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
	 * Raises activity_create(isFirst) and then activity_resume. The mostCurrent check between the
	 * two stops the resume if another instance took over while create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycreateincidence");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// In shell mode SHELL is raised only for the first creation, and CREATE carries the
			// context objects before the activity wrapper is reinitialized.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitycreateincidence", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-instance globals, and both run before
        // activity_create, because _activity_create uses _btadmin, _timer1 and the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (activitycreateincidence) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitycreateincidence) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so menu items added
        // during activity_create appear. A reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are collected lazily. If none are ever added the list stays null, and
	 * onCreateOptionsMenu then returns false.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick handler exists. A hook
	 * that returns true replaces the normal menu building.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its own event name, lowercased, plus "_click"; for example, the
			// event name "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 /**
  * The action bar home item raises activity_actionbarhomeclick and is consumed. Every other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, with the item title as the sender.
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
		return activitycreateincidence.class;
	}
	/**
	 * Hooks get the first chance at the key, then the activity_keypress handler. Back on API 18
	 * and later is consumed at once and handled in a later message. Other keys are handled
	 * directly and fall through to the default only when the handler returns false.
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true handler result as consumed. A false result for Back
	 * finishes the activity. A false result for any other key returns false, so onKeyDown passes
	 * the key to the default handling.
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
     * Same order as onKeyDown: hooks first, then activity_keyup. A null or true result consumes
     * the key.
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
	/**
	 * setIntent replaces the starting intent, so a later GetStartingIntent call in
	 * _handlenfcintent reads the new NFC intent rather than the one that opened the screen.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before the activity wrapper exists or for an instance that is no longer
     * current. UserClosed is the activity's isFinishing flag. Unless dontPause is set, events are
     * paused and mostCurrent is cleared. An instance that is not finishing is remembered in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitycreateincidence) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitycreateincidence) Pause event (activity is not paused). **");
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
    /**
     * Clears previousOne before the destroy hook runs.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised here. On a first creation activityBA is still
     * null, so afterFirstLayout raises activity_resume instead.
     */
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
     * Holds the activity weakly and drops the resume when another instance became current, or this
     * one paused, before the message ran.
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
            BA.LogInfo("** Activity (activitycreateincidence) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first and the hook runs afterwards. The hook receives only the
	 * request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event per permission. The result is true when its grant
	 * value is 0, the Android code for a granted permission.
	 */
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
/**
 * Calls initializeProcessGlobals of the package's main class by reflection. Any failure is
 * rethrown unchecked, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A Bluetooth reader found by discovery or saved in the settings. The type is shared by every
 * screen that talks to the RFID reader.
 */
public static class _btnameandmac {
public String Name = "";
public String Mac = "";
}
// Hand-off from the screens that open an incidence on a litter bin: _requestcode 1 means the
// pending tag, code and element id below belong to the new incidence. _currentincidence Null means
// a new incidence; _latitude/_longitude come back from the map (selection mode 3).
public static String _pendingcode = "";
public static String _pendingtag = "";
public static int _requestcode = 0;
public static int _actiontype = 0;
public static int _pendingcount = 0;
public static cmanagementincidence _currentincidence = null;
public static double _latitude = 0;
public static double _longitude = 0;
/**
 * Name of the chosen vehicle, shown by _showincidence. An empty string means no resource.
 */
public static String _resourcename = "";
/**
 * Vehicle cache for the process. _button7_click downloads it only while it is empty, so after the
 * first download the list is reused.
 */
public static List _resources = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
/**
 * Emptied at the start of each search and filled by _btadmin_devicefound.
 */
public static List _discovereddevices = null;
/**
 * The reader to connect to, restored from the settings in _activity_create. An empty Name or Mac
 * means no reader has been chosen yet.
 */
public static _btnameandmac _selecteddevice = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _streams = null;
/**
 * Set by the connect result and cleared by stream errors or a disconnect. _timer1_tick shows it as
 * the Bluetooth icon.
 */
public static boolean _btconnected = false;
/**
 * The last intent already read for NFC, so resuming again without a new intent does not read the
 * same tag twice.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastintent = null;
/**
 * 200 ms tick that refreshes the GPS and Bluetooth icons. It is enabled in resume and disabled in
 * pause.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtag = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbincidenciasel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresource = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbobservations = null;
public anywheresoftware.b4a.objects.Serial _serial = null;
public anywheresoftware.b4a.objects.NFC _nfcreader = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
/**
 * Loads the scroll layout and then the incidence layout into its inner panel. The inner panel's
 * height is the main panel height plus 1% of the activity height; for example, 1500 px plus 20 px
 * of a 2000 px screen gives 1520 px.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("openincidencelayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")));
mostCurrent._lbbutton1.setText(BA.ObjectToCharSequence(main._translator.GetText("SELECCIONAR INCIDENCIA")));
mostCurrent._lbbutton2.setText(BA.ObjectToCharSequence(main._translator.GetText("LECTOR RFID")));
mostCurrent._lbbutton9.setText(BA.ObjectToCharSequence(main._translator.GetText("FOTO INCIDENCIA")));
mostCurrent._lbbutton8.setText(BA.ObjectToCharSequence(main._translator.GetText("OBSERVACIONES")));
mostCurrent._lbbutton7.setText(BA.ObjectToCharSequence(main._translator.GetText("RECURSO")));
mostCurrent._lbbutton3.setText(BA.ObjectToCharSequence(main._translator.GetText("CREAR INCIDENCIA")));
mostCurrent._button6.setText(BA.ObjectToCharSequence(main._translator.GetText("MAPA")));
if (_firsttime) { 
// The adapter wrapper is process-level, so it is initialized only on the first creation.
_btadmin.Initialize(processBA,"BtAdmin");
 };
// The serial wrapper belongs to the instance and is initialized on each creation.
mostCurrent._serial.Initialize("Serial1");
// The saved reader is restored only when both the name setting (textSetting2) and the MAC setting
// (textSetting1) are non-empty.
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2).length()>0 && statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1).length()>0) { 
_selecteddevice.Mac = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1);
_selecteddevice.Name = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2);
 };
// A Null incidence starts a new one, with the litter bin's tag, code and id when _requestcode is 1.
if (_currentincidence==null || _currentincidence.IsInitialized()==Common.False) { 
_currentincidence = new cmanagementincidence();
_currentincidence._initialize(processBA);
// A new incidence clears the map point and the resource name, so values picked for an earlier
// incidence don't carry over.
_latitude = 0;
_longitude = 0;
_resourcename = "";
if (_requestcode==1) { 
_currentincidence.tag = _pendingtag;
_currentincidence.associatedElementId = _pendingcount;
 }else {
_pendingcode = "";
_pendingtag = "";
 };
// Reset to 0 so the bin hand-off is applied only once.
_requestcode = 0;
 };
// Initialized on every creation. The tick runs only between resume and pause.
_timer1.Initialize(processBA,"Timer1",(long) (200));
return "";
}
/**
 * The timer always stops. Only when the user closes the screen are the serial link and streams
 * dropped, so the reader stays connected while the photo or map screens are in front. NFC
 * foreground dispatch is turned off on each pause, and a failure is only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_timer1.setEnabled(Common.False);
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_btconnected = Common.False;
 };
try {
mostCurrent._nfcreader.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("430000001",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// When main._itemlist is not initialized, the main screen is started; the rest of this method
// still runs.
if (main._itemlist.IsInitialized()==Common.False) { 
Common.StartActivity(processBA,(Object)(main.getObject()));
 };
_timer1.setEnabled(Common.True);
// If the adapter is off, an enable is requested, and a toast tells whether the request started or
// failed.
if (_btadmin.IsEnabled()==Common.False) { 
if (_btadmin.Enable()==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error activando adaptador Bluetooth")),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Activando adaptador Bluetooth...")),Common.False);
 };
 };
try {
mostCurrent._nfcreader.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("430000002",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// NFC is read from the starting intent before the labels are repainted, so a tag scanned to open
// or resume the screen shows at once.
_handlenfcintent();
_showincidence();
return "";
}
// Shows what the incidence holds so far; the photo screen and the map write into it while this
// screen is paused.
public static String  _showincidence() throws Exception{
mostCurrent._lbtag.setText(BA.ObjectToCharSequence(main._translator.GetText("TAG: ")+_currentincidence.tag));
// The code comes from _pendingcode, not from the incidence, and is empty for an incidence that was
// not started from a bin.
mostCurrent._lbcode.setText(BA.ObjectToCharSequence(main._translator.GetText("CODIGO: ")+_pendingcode));
// A descriptionCode of 0 means no category has been chosen yet; the create button refuses to
// continue in that case.
if (_currentincidence.descriptionCode==0) { 
mostCurrent._lbincidenciasel.setText(BA.ObjectToCharSequence(main._translator.GetText("INCIDENCIA: ")));
 }else {
mostCurrent._lbincidenciasel.setText(BA.ObjectToCharSequence(main._translator.GetText("INCIDENCIA: ")+_currentincidence._incidencegroup+" - "+_currentincidence._incidencedescription));
 };
mostCurrent._lbresource.setText(BA.ObjectToCharSequence(main._translator.GetText("RECURSO: ")+_resourcename));
mostCurrent._lbobservations.setText(BA.ObjectToCharSequence(main._translator.GetText("Observ: ")+_currentincidence._remarks));
// The photo is shown only when one is set. Otherwise the image view is hidden, and
// _imageview1_click does nothing.
if (_currentincidence.creationPhoto.IsInitialized()) { 
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(_currentincidence.creationPhoto.getObject()));
mostCurrent._imageview1.setVisible(Common.True);
 }else {
mostCurrent._imageview1.setVisible(Common.False);
 };
return "";
}
// Group, then type, then description, from the master data downloaded to the local database.
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
List _groups = null;
List _types = null;
List _descriptions = null;
List _opts = null;
List _descs = null;
cincidencegroup _group = null;
cincidencetype _type = null;
cincidencedescription _desc = null;
int _res = 0;
int _i = 0;
_db = appdbutils._getdatabase(mostCurrent.activityBA);
_groups = appdbutils.getIncidenceGroups2(mostCurrent.activityBA,_db,(int) (1000));
// With no groups in the local database, the user is told to retry later.
if (_groups.getSize()==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay incidencias descargadas!")+"\n"+main._translator.GetText("Reintente en un minuto...")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return "";
 };
_opts = new List();
_opts.Initialize();
for (_i = 0; _i <= _groups.getSize()-1; _i++) {
_opts.Add((Object)(((cincidencegroup)(_groups.Get(_i))).description));
 }
_res = Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Grupo de incidencia")),(int) (-1),mostCurrent.activityBA);
if (_res<0) { 
return "";};
_group = (cincidencegroup)(_groups.Get(_res));
_types = appdbutils.getIncidenceTypesByGroup(mostCurrent.activityBA,_db,_group.code);
// When the group has no types, _type stays a fresh object, and the filter below ignores it because
// _types is empty.
_type = new cincidencetype();
if (_types.getSize()>0) { 
_opts.Initialize();
for (_i = 0; _i <= _types.getSize()-1; _i++) {
_opts.Add((Object)(((cincidencetype)(_types.Get(_i))).description));
 }
_res = Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Tipo de incidencia")),(int) (-1),mostCurrent.activityBA);
if (_res<0) { 
return "";};
_type = (cincidencetype)(_types.Get(_res));
 };
// Descriptions of the group, of the chosen type when there is one.
_descriptions = appdbutils.getIncidenceDescriptionsByGroup(mostCurrent.activityBA,_db,_group.code);
_descs = new List();
_descs.Initialize();
_opts.Initialize();
for (_i = 0; _i <= _descriptions.getSize()-1; _i++) {
_desc = (cincidencedescription)(_descriptions.Get(_i));
// For example, if the user picks type code 7 in a group with types 5 and 7, only descriptions
// whose typeCode is 7 are offered. A group without types offers all its descriptions.
if (_types.getSize()==0 || _desc.typeCode==_type.code) { 
// _descs is filled in step with _opts, so the index returned by the list maps back to the
// description object.
_descs.Add((Object)(_desc));
_opts.Add((Object)(_desc.description));
 };
 }
if (_descs.getSize()==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay incidencias descargadas!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return "";
 };
_res = Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Incidencia")),(int) (-1),mostCurrent.activityBA);
if (_res<0) { 
return "";};
_desc = (cincidencedescription)(_descs.Get(_res));
// All four fields are written only after the final choice, so a selection abandoned halfway never
// changes the incidence.
_currentincidence.groupCode = _group.code;
_currentincidence.descriptionCode = _desc.code;
_currentincidence._incidencegroup = _group.description;
_currentincidence._incidencedescription = _desc.description;
_showincidence();
return "";
}
/**
 * Index 0 searches, 1 connects to the saved reader and 2 disconnects. The list preselects index 1,
 * and a cancel matches no branch.
 */
public static String  _button2_click() throws Exception{
List _opts = null;
int _res = 0;
_opts = new List();
_opts.Initialize();
_opts.Add((Object)(main._translator.GetText("Buscar lector RFID")));
_opts.Add((Object)(main._translator.GetText("Conectar lector RFID")));
_opts.Add((Object)(main._translator.GetText("Desconectar lector RFID")));
_res = Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_res==0) { 
// The found list is emptied before discovery. The progress dialog stays up until
// _btadmin_discoveryfinished hides it.
_discovereddevices.Initialize();
if (Common.Not(_btadmin.StartDiscovery())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error iniciando busqueda de dispositivos")),Common.True);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_res==1) { 
// A connect is tried only when a reader is saved. Its outcome arrives in _serial1_connected.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 }else if(_res==2) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_btconnected = Common.False;
 };
return "";
}
/**
 * Each device found is appended, and the "~" in the translated progress text is replaced by the
 * running count, for example 3 after the third device.
 */
public static String  _btadmin_devicefound(String _name,String _mac) throws Exception{
_btnameandmac _n = null;
_n = new _btnameandmac();
_n.Name = _name;
_n.Mac = _mac;
_discovereddevices.Add((Object)(_n));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_discovereddevices.getSize()))));
return "";
}
/**
 * After hiding the progress dialog, an empty result shows a toast. A picked device is saved as
 * name (textSetting2) and MAC (textSetting1), the same keys _activity_create reads, and a connect
 * is started at once.
 */
public static String  _btadmin_discoveryfinished() throws Exception{
List _opts = null;
int _res = 0;
int _i = 0;
Common.ProgressDialogHide();
if (_discovereddevices.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("No encontrados dispositivos")),Common.True);
return "";
 };
_opts = new List();
_opts.Initialize();
for (_i = 0; _i <= _discovereddevices.getSize()-1; _i++) {
_opts.Add((Object)(((_btnameandmac)(_discovereddevices.Get(_i))).Name));
 }
_res = Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
if (_res>-1) { 
_selecteddevice = (_btnameandmac)(_discovereddevices.Get(_res));
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting2,_selecteddevice.Name);
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting1,_selecteddevice.Mac);
statemanager._savesettings(mostCurrent.activityBA);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 };
return "";
}
/**
 * On success the serial input and output are wrapped in AsyncStreams with the BtAStream prefix, so
 * data arrives in _btastream_newdata and failures in _btastream_error. On failure the last
 * exception's message is shown.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
Common.ProgressDialogHide();
if (_success) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Realizada!")),Common.False);
starter._tts.Speak(main._translator.GetText("Conexion con lector establecida!"),Common.True);
_streams.Initialize(processBA,mostCurrent._serial.getInputStream(),mostCurrent._serial.getOutputStream(),"BtAStream");
_btconnected = Common.True;
 }else {
_btconnected = Common.False;
starter._tts.Speak(main._translator.GetText("Error al conectar con el lector!"),Common.True);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * Clears the connected flag, so the next timer tick shows the Bluetooth-off icon.
 */
public static String  _btastream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Bt Perdida")),Common.True);
starter._tts.Speak(main._translator.GetText("Conexion con lector perdida!"),Common.True);
_btconnected = Common.False;
return "";
}
/**
 * A terminated stream is handled like an error.
 */
public static String  _btastream_terminated() throws Exception{
_btastream_error();
return "";
}
// Reader frames: '$' + 4 characters + 16-character tag, or '#' + tag + CR.
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
String _str = "";
String _tag = "";
_str = Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
if (_str.indexOf("$")>-1) { 
_str = _str.substring(_str.indexOf("$"));};
if (_str.indexOf("#")>-1) { 
_str = _str.substring(_str.indexOf("#"));};
if ((_str.length()>20 && _str.indexOf("$")==0) || (_str.length()>17 && _str.indexOf("#")==0)) { 
try {
if (_str.indexOf("$")==0) { 
_tag = _str.substring((int) (5),(int) (21));
 }else if(_str.indexOf(BA.ObjectToString(Common.Chr((int) (13))))>16) { 
_tag = _str.substring((int) (1),_str.indexOf(BA.ObjectToString(Common.Chr((int) (13)))));
 };
_tagread(_tag);
 } 
       catch (Exception e12) {
			// A substring error is shown to the user as a toast.
			processBA.setLastException(e12);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
return "";
}
/**
 * An empty tag is ignored. A non-empty tag replaces the incidence tag, including one handed over
 * from a bin, then the labels are repainted, "Tag Leido" is spoken and the phone vibrates for 500
 * ms.
 */
public static String  _tagread(String _tag) throws Exception{
if (_tag.length()>0) { 
_currentincidence.tag = _tag;
_showincidence();
starter._tts.Speak(main._translator.GetText("Tag Leido"),Common.True);
anywheresoftware.b4a.phone.Phone.PhoneVibrate.Vibrate(processBA,(long) (500));
 };
return "";
}
/**
 * Skips an uninitialized intent or one equal to _lastintent. For the three NFC discovery actions,
 * it wraps the tag with its first listed technology, reads the tag id bytes through reflection and
 * passes them to _tagread as hex, one pair per byte. Any failure is only logged.
 */
public static String  _handlenfcintent() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in1 = null;
List _techs = null;
anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper _tt = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
_in1 = mostCurrent._activity.GetStartingIntent();
if (_in1.IsInitialized()==Common.False || (_in1).equals(_lastintent)) { 
return "";};
_lastintent = _in1;
if (_in1.getAction().endsWith("TECH_DISCOVERED") || _in1.getAction().endsWith("NDEF_DISCOVERED") || _in1.getAction().endsWith("TAG_DISCOVERED")) { 
_techs = Common.ArrayToList(mostCurrent._nfcreader.GetTechList(_in1.getObject()));
if (_techs.getSize()>0) { 
_tt = new anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper();
_tt.Initialize("TagTech",BA.ObjectToString(_techs.Get((int) (0))),_in1.getObject());
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tt.getObject());
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getTag",(Object[])(Common.Null)));
_tagread(new anywheresoftware.b4a.agraham.byteconverter.ByteConverter().HexFromBytes((byte[])(_jo.RunMethod("getId",(Object[])(Common.Null)))));
 };
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.LogImpl("430000003",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _button4_click() throws Exception{
// Opens activitymongps; this screen keeps its state while that one is in front.
Common.StartActivity(processBA,(Object)(activitymongps.getObject()));
return "";
}
// The point picked on the map comes back in _latitude/_longitude.
public static String  _button6_click() throws Exception{
// The mode must be set before the map screen starts, because that screen reads it from its static
// field.
activityselectcoordinatesinmap._selectionmode = (int) (3);
Common.StartActivity(processBA,(Object)(activityselectcoordinatesinmap.getObject()));
return "";
}
/**
 * The dialog opens with the current remarks. Only the positive Grabar answer stores the edited
 * text and repaints.
 */
public static String  _button8_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inputdialog = null;
int _res = 0;
_inputdialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inputdialog.setHint("");
_inputdialog.setInput(_currentincidence._remarks);
_res = _inputdialog.Show(main._translator.GetText("Escribe observaciones a adjuntar con la incidencia"),main._translator.GetText("Observaciones"),main._translator.GetText("Grabar"),main._translator.GetText("Cancelar"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null));
if (_res==Common.DialogResponse.POSITIVE) { 
_currentincidence._remarks = _inputdialog.getInput();
_showincidence();
 };
return "";
}
/**
 * Index 0 opens the camera screen, which writes its photo into _currentincidence. Index 1 opens
 * the gallery chooser, whose result arrives in _chooser_result because of the "chooser" prefix.
 */
public static String  _button9_click() throws Exception{
List _options = null;
int _res = 0;
_options = new List();
_options.Initialize();
_options.Add((Object)(main._translator.GetText("Tomar Foto")));
_options.Add((Object)(main._translator.GetText("Seleccionar de Galeria")));
_res = Common.InputList(_options,BA.ObjectToCharSequence(main._translator.GetText("Foto Incidencia")),(int) (0),mostCurrent.activityBA);
if (_res==0) { 
Common.StartActivity(processBA,(Object)(activitytakecreationincidencephoto.getObject()));
 }else if(_res==1) { 
mostCurrent._contentchooser.Initialize("chooser");
mostCurrent._contentchooser.Show(processBA,"image/*",main._translator.GetText("Seleccionar Foto"));
 };
return "";
}
// The picked picture is scaled to 480x640 (or 640x480) and turned by the stored rotation, as the
// close screen does with its photo.
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
com.rootsoft.imageprocessing.RSImageProcessing _rsip = null;
if (_success==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("No hay foto seleccionada")),Common.True);
return "";
 };
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(_dir,_filename);
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
if (_bmp.getHeight()>_bmp.getWidth()) { 
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bmp.getObject()),(int) (480),(int) (640),Common.False)));
 }else {
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bmp.getObject()),(int) (640),(int) (480),Common.False)));
 };
if (main._listcount>=1 && main._listcount<=3) { 
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.rotateBitmap((android.graphics.Bitmap)(_bmp.getObject()),(float) (90*main._listcount))));
 };
_currentincidence.creationPhoto = _bmp;
_showincidence();
return "";
}
/**
 * The bitmap is handed to activityzoomphoto through its static field before that screen starts.
 */
public static String  _imageview1_click() throws Exception{
if (_currentincidence.creationPhoto.IsInitialized()) { 
activityzoomphoto._bitmap1 = _currentincidence.creationPhoto;
Common.StartActivity(processBA,(Object)(activityzoomphoto.getObject()));
 };
return "";
}
/**
 * Starts the resumable sub with no parent. resume runs state 0 at once, up to the first wait.
 */
public static void  _button7_click() throws Exception{
ResumableSub_button7_Click rsub = new ResumableSub_button7_Click(null);
rsub.resume(processBA, null);
}
// Vehicles of the site, downloaded once per process; the chosen one is sent as the incidence's resource.
public static class ResumableSub_button7_Click extends BA.ResumableSub {
public ResumableSub_button7_Click(activitycreateincidence parent) {
this.parent = parent;
}
activitycreateincidence parent;
cappwebservices _serv = null;
List _opts = null;
cequipmentresource _res = null;
int _sel = 0;
int _i = 0;

/**
 * State 0 downloads only when the cache is empty and then waits for "complete"; a full cache goes
 * straight to state 2. State 1 hides the progress dialog. State 2 offers "Sin Recurso" at index 0
 * followed by the vehicles, so choice n maps to _resources at n-1; for example, choice 2 picks the
 * vehicle at index 1.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 2;
if (_resources.getSize()==0) { 
_serv = new cappwebservices();
_serv._initialize(processBA,activitycreateincidence.getObject(),"Vehicles",main._license.customerId,main._license.siteId,main._license.deviceId);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Descargando vehiculos de la sede...")));
// getEquipmentResources fills _resources. When "complete" is raised, this sub resumes in state 1.
Common.WaitFor("complete", processBA, this, (Object)(_serv.getEquipmentResources(_resources)));
this.state = 1;
return;
 }
if (true) break;
case 1:
this.state = 2;
Common.ProgressDialogHide();
if (true) break;
case 2:
this.state = -1;
// If the download brought nothing, the cache stays empty and the next tap downloads again.
if (_resources.getSize()==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay vehiculos disponibles!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return;
 };
_opts = new List();
_opts.Initialize();
_opts.Add((Object)(main._translator.GetText("Sin Recurso")));
for (_i = 0; _i <= _resources.getSize()-1; _i++) {
_opts.Add((Object)(((cequipmentresource)(_resources.Get(_i))).name));
 }
_sel = Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Recurso")),(int) (-1),mostCurrent.activityBA);
// Index 0 clears the resource. A cancel, which returns a negative index, leaves it as it was, but
// the labels are still repainted.
if (_sel==0) { 
_currentincidence.resourceId = 0;
_resourcename = "";
 }else if(_sel>0) { 
_res = (cequipmentresource)(_resources.Get(_sel-1));
_currentincidence.resourceId = _res.equipmentId;
_resourcename = _res.name;
 };
_showincidence();
if (true) break;
            }
        }
    }
}
/**
 * Starts the create flow; its steps and the web call run in the resumable sub below.
 */
public static void  _button3_click() throws Exception{
ResumableSub_button3_Click rsub = new ResumableSub_button3_Click(null);
rsub.resume(processBA, null);
}
/**
 * Creates the incidence: the map point if one was picked, else a fresh GPS fix. It is posted to
 * the web services; when the post can't be made the incidence is kept in tblManagementIncidences
 * and senddatatoserverservice uploads it later.
 */
public static class ResumableSub_button3_Click extends BA.ResumableSub {
public ResumableSub_button3_Click(activitycreateincidence parent) {
this.parent = parent;
}
activitycreateincidence parent;
int _res = 0;
cappwebservices _serv = null;
coperationresult _opres = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
if (_currentincidence.descriptionCode==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe seleccionar una incidencia!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return;
 };
// A map point is used only when both coordinates are non-zero; latitude 0 with any longitude falls
// back to GPS. The GPS fix is used only when it is initialized, refreshed within the allowed limit
// and not at 0,0. Only the GPS path sets the altitude.
if (_latitude!=0 && _longitude!=0) { 
_currentincidence.latitude = _latitude;
_currentincidence.longitude = _longitude;
 }else if(gpsservice._lastlocation.IsInitialized() && gpsservice._refreshdeadline<=constants._max_time_without_refresh_position && (gpsservice._lastlocation.getLatitude()!=0 || gpsservice._lastlocation.getLongitude()!=0)) { 
_currentincidence.latitude = gpsservice._lastlocation.getLatitude();
_currentincidence.longitude = gpsservice._lastlocation.getLongitude();
_currentincidence.altitude = gpsservice._lastlocation.getAltitude();
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No tiene cobertura GPS!")+"\n"+main._translator.GetText("Reintente en unos segundos...")+"\n"+main._translator.GetText("O seleccione una ubicacion sobre el mapa pulsando el icono de mapa")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return;
 };
_res = Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Crear La Incidencia?")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
// Any answer other than OK stops here, though the position has already been copied into the
// incidence.
if (_res!=Common.DialogResponse.POSITIVE) { 
return;};
// Creation and execution dates get the same instant.
_currentincidence.creationDate = Common.DateTime.getNow();
_currentincidence.executionDate = _currentincidence.creationDate;
_serv = new cappwebservices();
_serv._initialize(processBA,activitycreateincidence.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Creando Incidencia...")));
// The create button stays disabled during the post so the incidence can't be sent twice;
// _createresult enables it again.
mostCurrent._button3.setEnabled(Common.False);
_opres = new coperationresult();
_opres._initialize(processBA);
Common.WaitFor("complete", processBA, this, (Object)(_serv.postManagementIncidenceRegister(_currentincidence,_opres)));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Boolean) result[0];
_createresult(_result,_opres);
if (true) break;
            }
        }
    }
}
/**
 * If the post failed, the incidence is saved locally; when the save also fails, the screen stays
 * open with the incidence intact so the user can retry. A successful post with _opres._result 0
 * clears _currentincidence and closes the screen. Any other result shows the server's error
 * message and keeps the incidence.
 */
public static String  _createresult(boolean _success,coperationresult _opres) throws Exception{
Common.ProgressDialogHide();
mostCurrent._button3.setEnabled(Common.True);
if (_success==Common.False) { 
if (appdbutils.saveManagementIncidence(processBA,appdbutils._getdatabase(processBA),_currentincidence)) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Sin conexion con el servidor!")+"\n"+main._translator.GetText("La incidencia se ha guardado y se enviara automaticamente")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
_currentincidence = (cmanagementincidence)(Common.Null);
mostCurrent._activity.Finish();
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al Crear Incidencia!")+"\n"+main._translator.GetText("Reintente de nuevo si desea")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 }else if(_opres._result==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Incidencia Creada!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
_currentincidence = (cmanagementincidence)(Common.Null);
mostCurrent._activity.Finish();
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al Crear Incidencia!")+"\n"+main._translator.GetText("La operacion no se completo!")+"\n"+_opres._errormessage),BA.ObjectToCharSequence(main._translator.GetText("Crear Incidencia")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// Shows the GPS-off icon under the same conditions that make the create flow reject the GPS fix:
// no fix, a stale fix, or 0,0.
if (gpsservice._lastlocation.IsInitialized()==Common.False || gpsservice._refreshdeadline>constants._max_time_without_refresh_position || (gpsservice._lastlocation.getLatitude()==0 && gpsservice._lastlocation.getLongitude()==0)) { 
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"gps off.png").getObject()));
 }else {
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"gps on.png").getObject()));
 };
// The Bluetooth icon follows _btconnected. Both icons are loaded from assets on each 200 ms tick.
if (_btconnected) { 
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"bluetooth on.png").getObject()));
 }else {
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"bluetooth off.png").getObject()));
 };
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Builds fresh view and device wrappers for each instance. It runs through the globals event
 * before activity_create, which loads the layouts and initializes the serial, NFC and chooser
 * objects.
 */
public static String  _globals() throws Exception{
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbutton7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbutton8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbutton9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtag = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbincidenciasel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbresource = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbobservations = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._serial = new anywheresoftware.b4a.objects.Serial();
mostCurrent._nfcreader = new anywheresoftware.b4a.objects.NFC();
mostCurrent._contentchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
public static String  _process_globals() throws Exception{
_pendingcode = "";
_pendingtag = "";
_requestcode = 0;
_actiontype = 0;
_pendingcount = 0;
// The incidence is not passed through _initialize here; _activity_create replaces it with an
// initialized one when IsInitialized reports False.
_currentincidence = new cmanagementincidence();
_latitude = 0;
_longitude = 0;
_resourcename = "";
// The vehicle cache starts empty, so the first resource tap in the process downloads it.
_resources = new List();
_resources.Initialize();
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_discovereddevices = new List();
_discovereddevices.Initialize();
_selecteddevice = new _btnameandmac();
_streams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_btconnected = false;
_lastintent = new anywheresoftware.b4a.objects.IntentWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
}
