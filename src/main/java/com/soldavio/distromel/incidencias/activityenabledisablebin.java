/*
 * Shows a screen that switches a single container to enabled or disabled on the server. The
 * container is picked by a tag, read either from a Bluetooth serial RFID reader or from an NFC
 * intent, or by a code the user types. Android lifecycle callbacks are turned into processBA
 * events such as globals, activity_create, activity_resume and activity_pause, which run the
 * static underscore subs. Those subs reach views and helper modules through mostCurrent, while
 * static fields keep the Bluetooth link, poll timer, device choice and partial-frame buffer across
 * instances. Reader bytes flow from _serial1_connected through AsyncStreams into
 * _btastream_newdata, which writes the tag label. Button1 runs a resumable sub that sends the
 * container to the web service and hands the answer to _applycontainerresult.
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
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityenabledisablebin extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is true, so a sub running while paused finds it null.
	 */
	public static activityenabledisablebin mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout and reset in every onCreate, so the
	 * first-layout work runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it is passed to activity_create as its
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built by the first onCreate and reused by later instances;
	 * activityBA is per instance and exists only after the first layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * marked as not paused.
     */
    public static boolean dontPause;
    /**
     * State of the reader link: set by a successful connect, cleared by a stream error,
     * termination, disconnect or user close, and read by _timer1_tick for the Bluetooth icon.
     */
    public static boolean connected;
    /**
     * Holds the first chunk of a split binary frame; bufferCount is 1 while that chunk waits and
     * bufferTotal is how many bytes it holds.
     */
    public static byte[] buffer;
    public static int bufferCount;
    public static int bufferTotal;
    /**
     * savedTag and savedCode are copied back into the tag label and code box by _activity_create
     * only when restoreFlag is 1.
     */
    public static String savedTag = "";
    public static String savedCode = "";
    public static int restoreFlag;
    /**
     * Ticks every 200 ms while the screen is resumed, driving _timer1_tick.
     */
    public static Timer pollTimer;
    public static Serial.BluetoothAdmin bluetoothAdmin;
    /**
     * Devices in discovery order; the index picked from the name list maps straight back into this
     * list.
     */
    public static List deviceList;
    /**
     * Reader to connect to, loaded from saved settings in _activity_create and replaced when the
     * user picks a discovered device.
     */
    public static activitycreateincidence._btnameandmac selectedDevice;
    public static AsyncStreams btStreams;
    /**
     * Last starting intent handled by _handlenfcintent, so the same intent is not read again on a
     * later resume.
     */
    public static IntentWrapper lastIntent;
    public static void initializeProcessGlobals() {
		 // Calls main's initializeProcessGlobals by reflection; any failure there is rethrown as a
		 // RuntimeException.
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }
    
    //Cached results of whether the key event subs exist; filled on first use.
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    
    	    
	 @Override
	 public void onCreate(Bundle savedInstanceState) {		 
		super.onCreate(savedInstanceState);
        // Set first so WaitForLayout and the static subs reach this instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads this class's event subs
        // and sets the layout scale from display density. Later instances instead finish a
        // previous instance still held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityenabledisablebin");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityenabledisablebin).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout raises activity_resume; the
        // shared activityBA reference is cleared here and set again there.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))	        
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It stops early if that already happened or
	 * no instance is current.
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
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. A newer instance taking over between steps stops this one at
	 * either mostCurrent check.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityenabledisablebin");
                
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityenabledisablebin", processBA, activityBA, _activity, Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before this screen's globals, so the view wrappers
        // _activity_create loads into already exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityenabledisablebin) Create "  + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);	
		// isFirst is cleared before the second check, so any later instance gets firsttime false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityenabledisablebin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so it is rebuilt from
        // items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are kept in insertion order and become menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick sub exists, the action bar home button is
            // enabled by reflection; failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		
        // A hook that returns true takes over menu creation, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, and a click raises name_click with the
			// item title as sender.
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
		return activityenabledisablebin.class;
	}
	/**
	 * runDirectly raises activity_keypress. A null or true result consumes the key, false on Back
	 * finishes the activity, and false on any other key leaves it to the superclass.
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
		// Whether the sub exists is looked up once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is reported consumed at once and the sub runs later on the
			// handler; its result then decides whether finish runs.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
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
			// As with key down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes the next GetStartingIntent return this intent, which _handlenfcintent
		// reads when activity_resume follows.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run, _activity is null and the pause goes no further; a
        // replaced instance also stops at the next check.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activityenabledisablebin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityenabledisablebin) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so a
        // later ResumeMessage for this instance is dropped.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A reference is kept only when the activity is not finishing, so a recreated instance can
        // finish this one in onCreate.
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
     * Posted from onResume and run later. It is ignored when the instance it holds is no longer
     * mostCurrent, for example after a pause or after a newer instance took over.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            activityenabledisablebin mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityenabledisablebin) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The hook gets only the request and result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

/**
 * Raises the globals event, which runs _globals for the current instance.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Each permission is reported separately; grant code 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true only when granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public Common __c = null;
public ScrollViewWrapper _mainscrollview = null;
public PanelWrapper _mainpanel = null;
public ButtonWrapper _button4 = null;
public ImageViewWrapper _imageview3 = null;
public ButtonWrapper _button5 = null;
public ImageViewWrapper _imageview2 = null;
public LabelWrapper _lb3 = null;
public LabelWrapper _lb4 = null;
public LabelWrapper _lb5 = null;
public EditTextWrapper _edittext1 = null;
public LabelWrapper _lb6 = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _lbbtn1 = null;
public ButtonWrapper _button2 = null;
public Serial serialPort = null;
public ccontainer container = null;
public NFC nfcReader = null;
public dateutils dateUtils = null;
public main mainActivity = null;
public activityselectincidencetoclose selectIncidenceToCloseActivity = null;
public activitygetcontainers getContainersActivity = null;
public activitycreateincidence createIncidenceActivity = null;
public activitycreatebin createBinActivity = null;
public myutils myUtils = null;
public getserverdataservice getServerDataService = null;
public activityupdateincidenceresource updateIncidenceResourceActivity = null;
public dbutils dbUtils = null;
public firebasemessaging firebaseMessaging = null;
public starter starterService = null;
public activityabout aboutActivity = null;
public activitybinmenu binMenuActivity = null;
public activitycfgdeviceid cfgDeviceIdActivity = null;
public activitychangebincode changeBinCodeActivity = null;
public activitycloseincidence closeIncidenceActivity = null;
public activitycontainersmap containersMapActivity = null;
public activitycontainersmaposmdroid containersMapOsmdroidActivity = null;
public activitycreatelitterbin createLitterBinActivity = null;
public activityd2dcustomeraddressesmap d2dCustomerAddressesMapActivity = null;
public activityd2dgetcustomeraddresses d2dGetCustomerAddressesActivity = null;
public activityd2dgetfilteredcustomers d2dGetFilteredCustomersActivity = null;
public activityd2dgetroutecustomeraddresses d2dGetRouteCustomerAddressesActivity = null;
public activityd2dinsertcollection d2dInsertCollectionActivity = null;
public activityd2dinsertcustomerservicecontainer d2dInsertCustomerServiceContainerActivity = null;
public activityd2droutecustomeraddressesmap d2dRouteCustomerAddressesMapActivity = null;
public activityd2droutesmainmenu d2dRoutesMainMenuActivity = null;
public activitydevicemapviewer deviceMapViewerActivity = null;
public activityeditbin editBinActivity = null;
public activityenabledisablelitterbin enableDisableLitterBinActivity = null;
public activitygetlitterbins getLitterBinsActivity = null;
public activityincidencesopenedmap incidencesOpenedMapActivity = null;
public activityincidencesopenedmaposmdroid incidencesOpenedMapOsmdroidActivity = null;
public activityinsertincidenceresource insertIncidenceResourceActivity = null;
public activitylinklocktodownloadedcontainer linkLockToDownloadedContainerActivity = null;
public activitylinkvolumetrictodownloadedcontainer linkVolumetricToDownloadedContainerActivity = null;
public activitylitterbinmenu litterBinMenuActivity = null;
public activitylitterbinsmap litterBinsMapActivity = null;
public activitymongps monGpsActivity = null;
public activitynfcread nfcReadActivity = null;
public activityopencloseincidences openCloseIncidencesActivity = null;
public activityselectcoordinatesinmap selectCoordinatesInMapActivity = null;
public activityselectincidence selectIncidenceActivity = null;
public activityselectincidenceresource selectIncidenceResourceActivity = null;
public activityshowphoto showPhotoActivity = null;
public activitytakecreationincidencephoto takeCreationIncidencePhotoActivity = null;
public activitytakeexecutionincidencephoto takeExecutionIncidencePhotoActivity = null;
public activityupdatebinlocation updateBinLocationActivity = null;
public activityupdatelitterbinlocation updateLitterBinLocationActivity = null;
public activityzoomphoto zoomPhotoActivity = null;
public appdbutils appDbUtils = null;
public constants appConstants = null;
public getlicenseservice getLicenseService = null;
public gpsservice gpsService = null;
public httputils2service httpUtils2Service = null;
public lasthourspositionsmap lastHoursPositionsMap = null;
public lasthourspositionsmaposmdroid lastHoursPositionsMapOsmdroid = null;
public lastpositionmap lastPositionMap = null;
public lastpositionmaposmdroid lastPositionMapOsmdroid = null;
public logger appLogger = null;
public scale scaleModule = null;
public senddatatoserverservice sendDataToServerService = null;
public shake shakeModule = null;
public statemanager stateManager = null;

/**
 * Loads the scrolling layout and the content layout, sets translated captions, restores the saved
 * reader and any saved tag and code, and starts the 200 ms status timer.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("SelectContainerTagCodeLayout",mostCurrent.activityBA);
// The scroll panel is made 1% of the activity height taller than the main panel; for example a
// 1500 px panel in an 1800 px activity gives 1518 px.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("TAG:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("CODIGO:")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("ACTIVAR/DESACTIVAR CONTENEDOR")));
// Bluetooth admin and serial port are set up only on the first create; _activity_resume sets them
// up again if they are not initialized.
if (_firsttime) { 
bluetoothAdmin.Initialize(processBA,"BtAdmin");
mostCurrent.serialPort.Initialize("Serial1");
 };
// Restore the last paired reader (name and MAC) if both were saved.
if (mostCurrent.stateManager._getsetting(mostCurrent.activityBA,mostCurrent.appConstants.textSetting2).length()>0 && mostCurrent.stateManager._getsetting(mostCurrent.activityBA,mostCurrent.appConstants.textSetting1).length()>0) { 
// textSetting1 holds the MAC and textSetting2 the name, matching what _btadmin_discoveryfinished
// saves.
selectedDevice.Mac = mostCurrent.stateManager._getsetting(mostCurrent.activityBA,mostCurrent.appConstants.textSetting1);
selectedDevice.Name = mostCurrent.stateManager._getsetting(mostCurrent.activityBA,mostCurrent.appConstants.textSetting2);
 }else {
// If either setting is empty, both fields are cleared, so the connect option asks the user to
// search first.
selectedDevice.Mac = "";
selectedDevice.Name = "";
 };
if (restoreFlag==1) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(savedTag));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(savedCode));
 };
pollTimer.Initialize(processBA,"Timer1",(long) (200));
pollTimer.setEnabled(Common.True);
return "";
}
/**
 * Stops the timer on every pause, but drops the reader link only when the user closes the screen;
 * any other pause keeps the link and the connected flag.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
pollTimer.setEnabled(Common.False);
if (_userclosed) { 
mostCurrent.serialPort.Disconnect();
btStreams.Close();
connected = Common.False;
 };
// A failure to turn off NFC dispatch is logged and not rethrown.
try {
mostCurrent.nfcReader.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("440239119",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restarts the timer, sets up the serial port and Bluetooth admin if needed, and tries to turn the
 * adapter on.
 */
public static String  _activity_resume() throws Exception{
pollTimer.Initialize(processBA,"Timer1",(long) (200));
pollTimer.setEnabled(Common.True);
if (Common.Not(mostCurrent.serialPort.IsInitialized())) { 
mostCurrent.serialPort.Initialize("Serial1");
 };
if (Common.Not(bluetoothAdmin.IsInitialized())) { 
bluetoothAdmin.Initialize(processBA,"BtAdmin");
 };
if (Common.Not(bluetoothAdmin.IsEnabled())) { 
// When Enable returns false an error toast is shown; otherwise a shorter toast says the adapter is
// being turned on.
if (Common.Not(bluetoothAdmin.Enable())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error activando adaptador Bluetooth")),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activando adaptador Bluetooth...")),Common.False);
 };
 };
try {
mostCurrent.nfcReader.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.LogImpl("440173596",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Once foreground dispatch is on, the starting intent is checked for an NFC tag.
_handlenfcintent();
return "";
}
/**
 * Adds each found device to deviceList and refreshes the progress text, with "~" replaced by the
 * count; for example the third device shows 3.
 */
public static String  _btadmin_devicefound(String _name,String _address) throws Exception{
activitycreateincidence._btnameandmac _b = null;
Common.LogImpl("440632321",_name+":"+_address,0);
_b = new activitycreateincidence._btnameandmac();
_b.Name = _name;
_b.Mac = _address;
deviceList.Add((Object)(_b));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(deviceList.getSize()))));
return "";
}
/**
 * After discovery, shows the device names. A pick is saved as the reader and a connection starts;
 * a cancel or an empty result only informs the user.
 */
public static String  _btadmin_discoveryfinished() throws Exception{
String _m = "";
int _i = 0;
List _names = null;
int _res = 0;
activitycreateincidence._btnameandmac _b = null;
Common.ProgressDialogHide();
if (deviceList.getSize()==0) { 
_m = mostCurrent.mainActivity._translator.GetText("No encontrados dispositivos");
Common.ToastMessageShow(BA.ObjectToCharSequence(_m),Common.True);
 }else {
_names = new List();
_names.Initialize();
{
final int step14 = 1;
final int limit14 = (int) (deviceList.getSize()-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))) {
_b = new activitycreateincidence._btnameandmac();
_b = (activitycreateincidence._btnameandmac)(deviceList.Get(_i));
_names.Add((Object)(_b.Name));
 }
};
_res = 0;
// Passing -1 preselects no entry, and the returned index matches deviceList because the names were
// added in the same order.
_res = Common.InputList(_names,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
if (_res==DialogResponse.CANCEL) { 
if (true) return "";
 }else {
selectedDevice = (activitycreateincidence._btnameandmac)(deviceList.Get(_res));
// Name and MAC are both written before saving, and the connect result arrives in
// _serial1_connected.
mostCurrent.stateManager._setsetting(mostCurrent.activityBA,mostCurrent.appConstants.textSetting2,selectedDevice.Name);
mostCurrent.stateManager._setsetting(mostCurrent.activityBA,mostCurrent.appConstants.textSetting1,selectedDevice.Mac);
mostCurrent.stateManager._savesettings(mostCurrent.activityBA);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Intentando conectar a: ")+selectedDevice.Name+" ("+selectedDevice.Mac+")"));
mostCurrent.serialPort.Connect(processBA,selectedDevice.Mac);
 };
 };
return "";
}
/**
 * Also reached from _btastream_terminated; it announces the lost link and clears connected.
 */
public static String  _btastream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Conexion Bt Perdida")),Common.True);
mostCurrent.starterService._tts.Speak(mostCurrent.mainActivity._translator.GetText("Conexion con lector perdida!"),Common.True);
connected = Common.False;
return "";
}
/**
 * Puts reader bytes back together and pulls out a tag, either from a binary frame or from a text
 * frame, then shows it with a spoken and vibration cue.
 */
public static String  _btastream_newdata(byte[] _data) throws Exception{
byte[] _b2 = null;
byte[] _xbt = null;
int _i = 0;
int _i7 = 0;
int _xdatasize = 0;
byte[] _xdb = null;
String _realtag = "";
String _tx = "";
ByteConverter _bc = null;
List _norm = null;
Phone.PhoneVibrate _phone = null;
// A chunk longer than the 200-byte buffer is dropped whole, even when it would not need buffering.
if ((_data.length>buffer.length)) { 
if (true) return "";
 };
// A short chunk starting with 0xAA is the start of a frame: keep it until the rest arrives.
if ((_data.length<10 && _data[(int) (0)]==-86 && bufferCount==0)) { 
_b2 = new byte[_data.length];
for (_i = 0; _i <= _data.length-1; _i++) {
buffer[_i] = _data[_i];
}
bufferCount = (int) (bufferCount+1);
bufferTotal = _data.length;
if (true) return "";
 };
// With a chunk waiting, the new chunk is appended after it and the joined bytes become _xbt; for
// example 6 waiting bytes plus 20 new ones give 26. Only one follow-up chunk is joined.
if (bufferCount>0) { 
_xbt = new byte[_data.length+bufferTotal];
for (_i = 0; _i <= _data.length-1; _i++) {
buffer[(int) (bufferTotal+_i)] = _data[_i];
}
bufferTotal = bufferTotal+_data.length;
for (_i = 0; _i <= bufferTotal-1; _i++) {
_xbt[_i] = buffer[_i];
}
bufferCount = (int) (0);
bufferTotal = (int) (0);
 }else {
// With nothing waiting, the chunk is used alone and the buffer state is cleared.
_xbt = new byte[_data.length];
for (_i = 0; _i <= _data.length-1; _i++) {
_xbt[_i] = _data[_i];
}
bufferCount = (int) (0);
bufferTotal = (int) (0);
 };
// Binary frame: starts with 0xAA and ends with 0x55.
if (_xbt.length>14 && _xbt[(int) (0)]==-86 && _xbt[_xbt.length-1]==85) { 
_bc = new ByteConverter();
_norm = new List();
// The payload is parsed only when bytes 2 and 3 are 32 and 0; any other binary frame ends with no
// action.
if (_xbt[(int) (2)]==32 && _xbt[(int) (3)]==0) { 
_norm.Initialize();
// 0xFF escapes the byte that follows it.
_i7 = 6;
// Scans from index 6 up to but not including the last byte. An escape pair adds its second byte
// and moves on by 2; any other byte is added alone. For example FF AA gives AA, while FF 12 adds
// FF and then 12 on the next step.
while (_i7 < _xbt.length-1) {
if (_xbt[_i7]==-1 && _xbt[(int) (_i7+1)]==-86) { 
_norm.Add((Object)(_xbt[(int) (_i7+1)]));
 }else if(_xbt[_i7]==-1 && _xbt[(int) (_i7+1)]==85) { 
_norm.Add((Object)(_xbt[(int) (_i7+1)]));
 }else if(_xbt[_i7]==-1 && _xbt[(int) (_i7+1)]==-1) { 
_norm.Add((Object)(_xbt[(int) (_i7+1)]));
 }else {
_norm.Add((Object)(_xbt[_i7]));
_i7 = (int) (_i7+1);
continue;
 };
_i7 = (int) (_i7+2);
}
// Declared length read big-endian from bytes 4 and 5; for example 0x01 then 0x02 gives 258.
_xdatasize = (_xbt[(int) (4)] & 0xFF)*256+(_xbt[(int) (5)] & 0xFF);
// The tag is what follows the first xdatasize+2 unescaped bytes. For example 24 bytes with
// xdatasize 8 passes, since 24 ≥ 22, and copies 14 bytes from index 10, giving 28 hex characters.
// A shorter frame is dropped silently.
if (_norm.getSize()>=_xdatasize+14) { 
_xdb = new byte[(int) (_norm.getSize()-_xdatasize-2)];
for (_i7 = 0; _i7 <= _xdb.length-1; _i7++) {
_xdb[_i7] = (byte) (int) BA.ObjectToNumber(_norm.Get((int) (_xdatasize+2+_i7)));
}
_realtag = _bc.HexFromBytes(_xdb);
Common.LogImpl("440829044",_realtag,0);
// Errors from the label, speech or vibration are logged and toasted, not rethrown.
try {
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_realtag));
_phone = new Phone.PhoneVibrate();
mostCurrent.starterService._tts.Speak(mostCurrent.mainActivity._translator.GetText("Tag Leido"),Common.True);
_phone.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
Common.LogImpl("440829055",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
 };
 }else {
// Text frame: the tag follows a '$' or '#' marker.
_tx = Common.BytesToString(_xbt,(int) (0),_xbt.length,"UTF8");
if (_tx.indexOf("$")>-1) { 
_tx = _tx.substring(_tx.indexOf("$"));
 };
// Because this cut runs second, a '#' after a '$' wins; for example "$AB#CD" becomes "#CD".
if (_tx.indexOf("#")>-1) { 
_tx = _tx.substring(_tx.indexOf("#"));
 };
// Text shorter than 18 characters (21 for '$'), or text with neither marker, leaves the tag label
// unchanged, with no feedback.
if ((_tx.length()>20 && _tx.indexOf("$")==0) || (_tx.length()>17 && _tx.indexOf("#")==0)) { 
try {
// For '$' the first 5 characters are skipped and the next 16 become the tag; a 21-character text
// leaves exactly 16.
if (_tx.indexOf("$")==0) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_tx.substring((int) (5)).substring((int) (0),(int) (16))));
 }else if(_tx.indexOf(BA.ObjectToString(Common.Chr((int) (13))))>16) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_tx.substring((int) (1),_tx.indexOf(BA.ObjectToString(Common.Chr((int) (13)))))));
 };
_phone = new Phone.PhoneVibrate();
mostCurrent.starterService._tts.Speak(mostCurrent.mainActivity._translator.GetText("Tag Leido"),Common.True);
_phone.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e95) {
			processBA.setLastException(e95);
Common.LogImpl("440829105",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
 };
return "";
}
public static String  _btastream_terminated() throws Exception{
_btastream_error();
return "";
}
/**
 * Starts the resumable sub with a null parent; it reaches everything through mostCurrent and the
 * statics.
 */
public static void  _button1_click() throws Exception{
ResumableSub_button1_Click rsub = new ResumableSub_button1_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine for the enable/disable flow. Each case sets the next state before acting, and
 * the loop runs until state -1 or until WaitFor suspends it.
 */
public static class ResumableSub_button1_Click extends BA.ResumableSub {
public ResumableSub_button1_Click(activityenabledisablebin parent) {
this.parent = parent;
}
activityenabledisablebin parent;
int _res = 0;
InputDialog _id = null;
int _ret = 0;
List _list1 = null;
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
state = 1;
_res = 0;
_id = new InputDialog();
_ret = 0;
_list1 = new List();
_list1.Initialize();
_id.setHint("");
_list1.Initialize();
_list1.Add((Object)(mostCurrent.mainActivity._translator.GetText("ACTIVAR EL CONTENEDOR")));
_list1.Add((Object)(mostCurrent.mainActivity._translator.GetText("DESACTIVAR EL CONTENEDOR")));
// Confirmation dialog: a positive answer goes on to the checks, and any other answer goes through
// 35 to the end.
_res = Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Desea Activar/Desactivar Un Contenedor?")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"",mostCurrent.mainActivity._translator.GetText("NO"),(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 1:
state = 36;
if (_res==DialogResponse.POSITIVE) { 
state = 3;
}else {
state = 35;
}
break;

case 3:
state = 4;
break;

case 4:
state = 33;
// Needs either a read tag or a typed code; with neither, state 32 shows a message and the flow
// ends.
if (mostCurrent._lb4.getText().length()>0 || mostCurrent._edittext1.getText().length()>0) { 
state = 6;
}else {
state = 32;
}
break;

case 6:
state = 7;
// The container object is reinitialized before each request, then the user picks enable (0) or
// disable (1), with 0 preselected.
mostCurrent.container._initialize(processBA);
_res = Common.InputList(_list1,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),(int) (0),mostCurrent.activityBA);
break;

case 7:
state = 30;
// Any other result, such as a cancelled list, goes through 29 to the end without a request.
if (_res==0 || _res==1) { 
state = 9;
}else {
state = 29;
}
break;

case 9:
state = 10;
break;

case 10:
state = 15;
if (_res==0) { 
state = 12;
}else {
state = 14;
}
break;

case 12:
state = 15;
mostCurrent.container.state = Common.True;
break;

case 14:
state = 15;
mostCurrent.container.state = Common.False;
break;

case 15:
state = 16;
// Container id 0 is sent with the position of the last GPS fix; freshness is not checked here,
// only shown by the timer icon.
mostCurrent.container._containerid = (int) (0);
mostCurrent.container._latitude = mostCurrent.gpsService._lastlocation.getLatitude();
mostCurrent.container._longitude = mostCurrent.gpsService._lastlocation.getLongitude();
mostCurrent.container.altitude = mostCurrent.gpsService._lastlocation.getAltitude();
break;

case 16:
state = 21;
// A read tag takes precedence; whichever identifier is not used is sent as an empty string.
if (mostCurrent._lb4.getText().length()>0) { 
state = 18;
}else {
state = 20;
}
break;

case 18:
state = 21;
mostCurrent.container._tag = mostCurrent._lb4.getText();
mostCurrent.container._code = "";
break;

case 20:
state = 21;
mostCurrent.container._code = mostCurrent._edittext1.getText();
mostCurrent.container._tag = "";
break;

case 21:
state = 22;
_serv = new cappwebservices();
_contlist = new List();
_contlist.Initialize();
_contlist.Add((Object)(mostCurrent.container));
// The single-item list goes to a web service set up with this class as its event target and the
// license ids.
_serv._initialize(processBA,activityenabledisablebin.getObject(),"Rest",mostCurrent.mainActivity._license.customerId,mostCurrent.mainActivity._license.siteId,mostCurrent.mainActivity._license.deviceId);
break;

case 22:
state = 27;
if (mostCurrent.container.state) { 
state = 24;
}else {
state = 26;
}
break;

case 24:
state = 27;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activando Contenedor...")));
break;

case 26:
state = 27;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Desactivando Contenedor...")));
break;

case 27:
state = 30;
_opres = new coperationresult();
_opres._initialize(processBA);
// The sub suspends here. It comes back through state 37 when _changecontainersstates raises
// "complete", with the boolean in result[0].
Common.WaitFor("complete", processBA, this, (Object)(_serv._changecontainersstates(_contlist,_opres)));
// State 37 is stored after WaitFor registers this sub, so the resume that carries the result
// continues there.
this.state = 37;
return;

case 29:
state = 30;
break;

case 30:
state = 33;
break;

case 32:
state = 33;
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Debe introducir o TAG o CODIGO del contenedor!")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
break;

case 33:
state = 36;
break;

case 35:
state = 36;
break;

case 36:
state = -1;
break;

case 37:
state = 30;
// result[0] is the completion flag; it is passed with _opres, filled by the service call, to
// _applycontainerresult, and the flow then ends through 30, 33 and 36.
_result = (Boolean) result[0];
_applycontainerresult(_result,_opres);
break;
            }
        }
    }
}
/**
 * Reader menu with search, connect and disconnect options, with connect (index 1) preselected.
 */
public static String  _button2_click() throws Exception{
List _names = null;
InputDialog _ret = null;
int _res = 0;
String _m = "";
_names = new List();
_ret = new InputDialog();
_ret.setHint("");
_names.Initialize();
_names.Add((Object)(mostCurrent.mainActivity._translator.GetText("Buscar lector RFID")));
_names.Add((Object)(mostCurrent.mainActivity._translator.GetText("Conectar lector RFID")));
_names.Add((Object)(mostCurrent.mainActivity._translator.GetText("Desconectar lector RFID")));
_res = 0;
_res = Common.InputList(_names,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_res==0) { 
// The device list is emptied before discovery, so the found count starts at zero.
deviceList.Initialize();
if (Common.Not(bluetoothAdmin.StartDiscovery())) { 
_m = "";
_m = mostCurrent.mainActivity._translator.GetText("Error iniciando busqueda de dispositivos");
Common.ToastMessageShow(BA.ObjectToCharSequence(_m),Common.True);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_res==1) { 
try {
// Connecting needs both a saved name and a MAC; any exception from Connect is shown in a message
// box.
if (selectedDevice.Name.length()>0 && selectedDevice.Mac.length()>0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Intentando conectar a: ")+selectedDevice.Name+" ("+selectedDevice.Mac+")"));
mostCurrent.serialPort.Connect(processBA,selectedDevice.Mac);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_res==2) { 
// Disconnect also closes the streams and clears connected, so the next tick shows the Bluetooth
// off icon.
mostCurrent.serialPort.Disconnect();
btStreams.Close();
connected = Common.False;
 };
return "";
}
public static String  _button4_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent.monGpsActivity.getObject()));
return "";
}
/**
 * Builds new view wrappers, serial port, container and NFC objects for each new instance; the
 * static frame buffer is replaced as well, so a chunk left waiting from an earlier instance is
 * lost.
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
mostCurrent.serialPort = new Serial();
mostCurrent.container = new ccontainer();
buffer = new byte[(int) (200)];
bufferCount = 0;
bufferTotal = 0;
mostCurrent.nfcReader = new NFC();
return "";
}
/**
 * Reads the UID of an NFC tag from the starting intent and shows it in hex in the tag label;
 * anything unexpected is logged only.
 */
public static String  _handlenfcintent() throws Exception{
ByteConverter _bc = null;
NFC.TagTechnologyWrapper _tag = null;
IntentWrapper _inp = null;
List _techlist = null;
JavaObject _jo = null;
Phone.PhoneVibrate _phone = null;
String _s = "";
try {
_bc = new ByteConverter();
_tag = new NFC.TagTechnologyWrapper();
_inp = new IntentWrapper();
_inp = mostCurrent._activity.GetStartingIntent();
// Each starting intent is handled only once.
if (!_inp.IsInitialized() || (_inp).equals(lastIntent)) { 
if (true) return "";
 };
lastIntent = _inp;
// Only actions ending in TECH_DISCOVERED, NDEF_DISCOVERED or TAG_DISCOVERED are handled; other
// intents are only recorded in lastIntent.
if (_inp.getAction().endsWith("TECH_DISCOVERED") || _inp.getAction().endsWith("NDEF_DISCOVERED") || _inp.getAction().endsWith("TAG_DISCOVERED")) { 
_techlist = new List();
_techlist = Common.ArrayToList(mostCurrent.nfcReader.GetTechList((Intent)(_inp.getObject())));
if (_techlist.getSize()>0) { 
Common.LogImpl("441025553","Techs: "+Common.SmartStringFormatter("",(Object)(_techlist.getObject())),0);
// The first listed tech opens the tag wrapper, and reflection on its getTag().getId() yields the
// UID bytes; a 4-byte id, for example, becomes 8 hex characters.
_tag.Initialize("TagTech",BA.ObjectToString(_techlist.Get((int) (0))),(Intent)(_inp.getObject()));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tag.getObject());
_s = _bc.HexFromBytes((byte[]) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getTag",(Object[])(Common.Null)))).RunMethod("getId",(Object[])(Common.Null)));
Common.LogImpl("441025565",_s,0);
if (_s!= null) { 
try {
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_s));
_phone = new Phone.PhoneVibrate();
mostCurrent.starterService._tts.Speak(mostCurrent.mainActivity._translator.GetText("Tag Leido"),Common.True);
_phone.Vibrate(processBA,(long) (500));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("441025578",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 };
 };
 };
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
Common.LogImpl("441025592",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Resets the static state shared by every instance: no intent handled, no device chosen, not
 * connected and nothing to restore.
 */
public static String  _process_globals() throws Exception{
lastIntent = new IntentWrapper();
pollTimer = new Timer();
bluetoothAdmin = new Serial.BluetoothAdmin();
deviceList = new List();
selectedDevice = new activitycreateincidence._btnameandmac();
btStreams = new AsyncStreams();
connected = false;
restoreFlag = 0;
savedTag = "";
savedCode = "";
return "";
}
/**
 * Result of Serial.Connect. On success AsyncStreams starts with prefix BtAStream, so reader data
 * arrives in _btastream_newdata.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
Common.ProgressDialogHide();
if (_success) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Conexion Realizada!")),Common.False);
mostCurrent.starterService._tts.Speak(mostCurrent.mainActivity._translator.GetText("Conexion con lector establecida!"),Common.True);
btStreams.Initialize(processBA,mostCurrent.serialPort.getInputStream(),mostCurrent.serialPort.getOutputStream(),"BtAStream");
connected = Common.True;
 }else {
connected = Common.False;
// On failure the poll timer also stops, so the status icons stay as they were until the next
// resume restarts it.
pollTimer.setEnabled(Common.False);
mostCurrent.starterService._tts.Speak(mostCurrent.mainActivity._translator.GetText("Error al conectar con el lector!"),Common.True);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs every 200 ms and sets the GPS and Bluetooth button images from the last fix and the
 * connected flag, loading each image from assets on every tick.
 */
public static String  _timer1_tick() throws Exception{
CanvasWrapper.BitmapWrapper _bmap = null;
mostCurrent._imageview2.setVisible(Common.False);
mostCurrent._imageview3.setVisible(Common.False);
_bmap = new CanvasWrapper.BitmapWrapper();
// GPS icon is off when there is no recent fix or the fix is at 0,0.
if (!mostCurrent.gpsService._lastlocation.IsInitialized() || mostCurrent.gpsService._refreshdeadline>mostCurrent.appConstants._max_time_without_refresh_position || (mostCurrent.gpsService._lastlocation.getLatitude()==0 && mostCurrent.gpsService._lastlocation.getLongitude()==0)) { 
_bmap.Initialize(File.getDirAssets(),"gps off.png");
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(_bmap.getObject()));
 }else {
_bmap.Initialize(File.getDirAssets(),"gps on.png");
mostCurrent._button4.SetBackgroundImageNew((Bitmap)(_bmap.getObject()));
 };
if (connected) { 
_bmap = new CanvasWrapper.BitmapWrapper();
_bmap.Initialize(File.getDirAssets(),"bluetooth on.png");
mostCurrent._button5.SetBackgroundImageNew((Bitmap)(_bmap.getObject()));
 }else {
_bmap = new CanvasWrapper.BitmapWrapper();
_bmap.Initialize(File.getDirAssets(),"bluetooth off.png");
mostCurrent._button5.SetBackgroundImageNew((Bitmap)(_bmap.getObject()));
 };
return "";
}
public static void  _complete(boolean _result) throws Exception{
}
/**
 * Turns the service answer into a message. A false result means the call itself failed and asks
 * the user to retry.
 */
public static String  _applycontainerresult(boolean _result,coperationresult _opres) throws Exception{
cfailurerecord _fr = null;
Map _m = null;
Common.ProgressDialogHide();
if (_result) { 
// A completed call succeeds only when the boolean result is true; the tag label is then cleared,
// while a typed code stays.
if (_opres._getbooleanresult_2()) { 
if (mostCurrent.container.state) { 
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Actualizado estado del contenedor!")+"\n"+mostCurrent.mainActivity._translator.GetText("Contenedor Activado!")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Actualizado estado del contenedor!")+"\n"+mostCurrent.mainActivity._translator.GetText("Contenedor Desactivado!")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
 }else {
// With no failure records a generic error is shown; otherwise the first record's RecordResult
// picks the message, and a value other than 1 or 13 is shown with the number.
if (_opres._failurerecords.getSize()==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error al actualizar estado del contenedor")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+"La operacion no se completo!"),BA.ObjectToCharSequence("Activar/Desactivar Contenedor"),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_fr = new cfailurerecord();
_m = new Map();
_fr._initialize(processBA);
_m.Initialize();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_opres._failurerecords.Get((int) (0))));
_fr._status = (int) (BA.ObjectToNumber(_m.Get((Object)("RecordResult"))));
if (_fr._status==1) { 
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error al actualizar estado del contenedor")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent.mainActivity._translator.GetText("La operacion no se completo!")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else if(_fr._status==13) { 
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error al actualizar estado del contenedor")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent.mainActivity._translator.GetText("No existe el contenedor en la base de datos del sistema")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error al actualizar estado del contenedor")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+mostCurrent.mainActivity._translator.GetText("Respuesta de Servidor Desconocida!")+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_fr._status),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 };
 };
 }else {
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Error al actualizar estado del contenedor!")+"\n"+mostCurrent.mainActivity._translator.GetText("Reintente de nuevo si desea")),BA.ObjectToCharSequence(mostCurrent.mainActivity._translator.GetText("Activar/Desactivar Contenedor")),mostCurrent.mainActivity._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
return "";
}
}
