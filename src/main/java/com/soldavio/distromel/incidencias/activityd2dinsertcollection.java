/*
 * Records a collection for a customer address: the user identifies a container by RFID tag,
 * barcode, manual entry or a pick from the customer's downloaded container list, then saves it
 * through a web service. Every identification path writes into the shared static _collection
 * record. ResumableSub_SaveCollection then adds the address, a UTC timestamp, the GPS position,
 * the count and the removal choice before sending it. A Bluetooth serial RFID reader is found
 * through BluetoothAdmin events, connected through Serial and read through AsyncStreams, whose
 * BtAStream events parse tag frames. The lifecycle code follows the B4A activity pattern: onCreate
 * waits for the first layout, then raises activity_create and activity_resume into the static
 * underscore subs.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import ice.zxing.b4aZXingLib;
import android.graphics.Bitmap;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.EditTextWrapper;
import android.os.Bundle;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Holds both the Android lifecycle callbacks and the static event subs. The subs reach this
 * instance's views and helpers only through mostCurrent, so they rely on a current instance being
 * set.
 */
public class activityd2dinsertcollection extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs dereference it without a null check.
	 */
	public static activityd2dinsertcollection mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so afterFirstLayout runs once
	 * per created instance. onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It turns false after the first create of the process
	 * and stays false for later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Keeps the paused instance that was not finishing, so the next onCreate can finish it and
     * leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached on the first key press, so subExists is looked up once per instance rather than on
     * every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

public static anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * The record being built. Scans, manual entry, container picks and RFID reads each overwrite its
 * tag or code. _resetcollection replaces it with a fresh object.
 */
public static cd2dcollection _collection = null;
/**
 * Filled by _btadmin_devicefound during a discovery. Its index order is the order shown in the
 * picker, so the picked index maps straight back into it.
 */
public static anywheresoftware.b4a.objects.collections.List _discovereddevices = null;

public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _streams = null;
/**
 * True only between a successful Serial1 connect and a stream error, termination or explicit
 * disconnect.
 */
public static boolean _streamsopen = false;
public static int _pendingcount = 0;
public anywheresoftware.b4a.objects.Serial _serial = null;
public anywheresoftware.b4a.objects.NFC _nfcreader = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _bluetoothadmin = null;
public static cd2droutecustomeraddress _routecustomeraddress = null;
public main _main = null;
public activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;
/**
 * The reader used by the connect option. Its Mac is empty until a device is picked or
 * _refreshdevicestate reloads the saved setting.
 */
public static activitycreateincidence._btnameandmac _selecteddevice;
	public activitymongps _activitymongps = null;
	public statemanager _statemanager = null;
	/**
	 * Replaced by _oncontainersdownloaded after a successful download. Button8 reads it only while
	 * _containerscached is true.
	 */
	public static List _containerlist;
	/**
	 * When false, Button8's contract option downloads containers instead of reading _containerlist.
	 */
	public static boolean _containerscached=false;
	public b4aZXingLib _scanner = null;
	public starter _starter = null;
	/**
	 * Selects the address source: 0 reads _routecustomeraddress and 1 reads _customeraddress, both
	 * for the container download and for the save.
	 */
	public static int _selectionmode;
	public static cd2dcustomeraddress _customeraddress;
	public EditTextWrapper _countfield = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
	public constants _constants = null;
	public gpsservice _gpsservice = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built only by the first instance in the process. Later
        // instances instead finish any older instance still held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityd2dinsertcollection");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityd2dinsertcollection).");
                p.finish();
            }
        }
        // Marked paused until afterFirstLayout or ResumeMessage clears it, so events are not
        // delivered to a window that has not been laid out.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout is posted here only when startFromActivity returns true. Otherwise the
        // layout wait is left to the starter-service path that receives wl.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
     * to the measured size and runs afterFirstLayout once.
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
            // Freezing the measured height and width keeps later relayouts, such as a soft
            // keyboard appearing, from resizing the root view.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The menu item's title is passed as the event sender, and the sub name is the lowercased
        // event name plus "_click".
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}

// Raises activity_keypress; the back key finishes the activity unless the event consumed it.
private class HandleKeyDelayed implements Runnable {
    int kc;

    @Override
    public void run() {
        runDirectly(kc);
    }

    public boolean runDirectly(int keyCode) {
        // A null result, for example when the sub does not return a value, is treated as handled.
        // Only an explicit False lets the back key close the screen.
        Boolean handled = (Boolean) processBA.raiseEvent2(activityd2dinsertcollection.this._activity, false,
                "activity_keypress", false, keyCode);
        if (handled != null && !handled) {
            if (keyCode == 4) {
                activityd2dinsertcollection.this.finish();
                return true;
            }
            return false;
        }
        return true;
    }
}

private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        // ResumeMessage runs later on the handler, so it checks that the instance it was made for
        // is still current. It checks again after unpausing, before raising activity_resume.
        activityd2dinsertcollection current = mostCurrent;
        if (current == null || current != activity.get()) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dinsertcollection) Resume **");
        if (current != mostCurrent) {
            return;
        }
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * Creates the activity-level BA and the Activity wrapper. It initializes process globals, then
 * per-activity globals, and only then raises activity_create and activity_resume. The subs depend
 * on this order because they use objects created in _process_globals and _globals.
 */
private void afterFirstLayout() {
    if (this != mostCurrent) {
        return;
    }
    activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias",
            "com.soldavio.distromel.incidencias.activityd2dinsertcollection");
    processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst) {
            processBA.raiseEvent2(null, true, "SHELL", false);
        }
        processBA.raiseEvent2(null, true, "CREATE", true,
                "com.soldavio.distromel.incidencias.activityd2dinsertcollection", processBA, activityBA, _activity,
                Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // initializeProcessGlobals is delegated to main, which runs _process_globals; _globals then
    // recreates _serial, _nfcreader, _scanner and _countfield for this instance.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (activityd2dinsertcollection) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // activity_create may start another activity or finish this one. If this is no longer the
    // current instance, the resume step is skipped.
    if (this != mostCurrent) {
        return;
    }
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (activityd2dinsertcollection) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called through reflection on API 11 and above, so the menu is
    // rebuilt with items added during activity_create.
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null) {
        menuItems = new ArrayList<>();
    }
    menuItems.add(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    try {
        // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists, so its click can reach onOptionsItemSelected.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A hook that returns true takes over menu creation completely; with no added items, false is
    // returned and no menu is shown.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
        return true;
    }
    if (menuItems == null) {
        return false;
    }
    for (B4AMenuItem item : menuItems) {
        MenuItem menuItem = menu.add(item.title);
        if (item.drawable != null) {
            menuItem.setIcon(item.drawable);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection so the
                // call does not fail on API levels below 11.
                if (item.addToBar) {
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event name is lowercased with BA.cul because raised sub names are matched in
        // lowercase.
        menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
    }
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    return super.onOptionsItemSelected(item);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
    if (processBA.subExists("activity_windowfocuschanged")) {
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
}

public static Class<?> getObject() {
    return activityd2dinsertcollection.class;
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
        return true;
    }
    // Keys reach activity_keypress only if that sub exists. Otherwise, and when runDirectly
    // returns false, the default Android handling runs.
    if (onKeySubExist == null) {
        onKeySubExist = processBA.subExists("activity_keypress");
    }
    if (onKeySubExist) {
        // The back key is handled after the current event has been processed.
        if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed delayed = new HandleKeyDelayed();
            delayed.kc = keyCode;
            BA.handler.post(delayed);
            return true;
        }
        // Non-back keys, and the back key below API 18, are raised at once. A true result stops
        // default handling.
        if (new HandleKeyDelayed().runDirectly(keyCode)) {
            return true;
        }
    }
    return super.onKeyDown(keyCode, event);
}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
        return true;
    }
    if (onKeyUpSubExist == null) {
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    }
    if (onKeyUpSubExist) {
        Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        // As with key presses, a null result from activity_keyup counts as consumed.
        if (handled == null || handled) {
            return true;
        }
    }
    return super.onKeyUp(keyCode, event);
}

@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[]{intent});
}

@Override
public void onPause() {
    super.onPause();
    // A pause before the first layout has no wrapper or activity BA, so nothing is raised.
    if (_activity == null) {
        return;
    }
    if (this != mostCurrent) {
        return;
    }
    Msgbox.dismiss(true);
    // With dontPause set, activity_pause is still raised but the instance stays current and
    // unpaused.
    if (!dontPause) {
        BA.LogInfo("** Activity (activityd2dinsertcollection) Pause, UserClosed = "
                + activityBA.activity.isFinishing() + " **");
    } else {
        BA.LogInfo("** Activity (activityd2dinsertcollection) Pause event (activity is not paused). **");
    }
    if (mostCurrent != null) {
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    }
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // A finishing instance is not kept in previousOne, because it has already been asked to close.
    if (!activityBA.activity.isFinishing()) {
        previousOne = new WeakReference<>(this);
    }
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
    // activityBA is null until the first layout. In that case afterFirstLayout raises the first
    // activity_resume itself, and posting here would raise it twice.
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
}

private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (int i = 0; i < permissions.length; i++) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult
        // event is raised for each requested permission.
        Object[] args = {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
    }
}

// Process globals are initialized through the main module.
public static void initializeProcessGlobals() {
    try {
        // Any reflection or initialization failure is rethrown unchecked and stops the activity's
        // creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                .invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Runs the create logic as a resumable sub; parent is passed as null because the sub works only
 * with the static fields and mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a close by the user tears down the reader connection; a pause for rotation or another
// screen keeps the Bluetooth link and streams open.
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_streamsopen = anywheresoftware.b4a.keywords.Common.False;
// The result is handed back to the route screen only for a route address (mode 0) with no operations pending.
if (_pendingcount==0 && _selectionmode==0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._activityd2dgetroutecustomeraddresses.getObject()),"GetD2dInsertCollectionResult",(Object)(_routecustomeraddress));
 };
 };
// NFC foreground dispatch may fail, for example on a device without NFC. The exception is logged
// and the pause continues.
try { 
mostCurrent._nfcreader.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); 
anywheresoftware.b4a.keywords.Common.LogImpl("430605329",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// When main's item list has not been initialized, main is started, but the rest of this resume
// still runs.
if (mostCurrent._main._itemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
// The serial object is initialized once per instance. Its "Serial1" prefix routes connect results
// to _serial1_connected.
if (mostCurrent._serial.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._serial.Initialize("Serial1");};
// A 200 ms timer calls _refreshdevicestate on every tick through the "Timer1" prefix. It is
// re-initialized on each resume.
_timer.Initialize(processBA,"Timer1",(long) (200));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_bluetoothadmin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bluetoothadmin.Initialize(processBA,"BtAdmin");
 };
// If the adapter is off, Enable only requests it. The toast reports either a failed request or
// that enabling is in progress.
if (_bluetoothadmin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_bluetoothadmin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Foreground dispatch is enabled on each resume and disabled in _activity_pause. Failures are
// logged only.
try { 
mostCurrent._nfcreader.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16); 
anywheresoftware.b4a.keywords.Common.LogImpl("430539811",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_refreshdevicestate();
return "";
}
public static String  _barcode_result(String _type,String _values) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("432047106","type:"+_type+"values:"+_values,0);
// A 250 ms vibration confirms the scan. Only the scanned values are kept: they overwrite
// _collection.code, and the type is only logged.
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vbrt = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vbrt.Vibrate(processBA,(long) (250));
_collection.code = _values;
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Codigo de identificacion leido"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btadmin_devicefound(String _name,String _mac) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("431260674",_name+":"+_mac,0);
activitycreateincidence._btnameandmac _b = new activitycreateincidence._btnameandmac();
_b.Name = _name;
_b.Mac = _mac;
// Each discovery report is appended as it arrives. A device reported twice appears twice in the
// list.
_discovereddevices.Add((Object)(_b));
// The "~" in the translated text is replaced by the running count. For example, the third device
// found shows the count 3.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_discovereddevices.getSize()))));
return "";
}

	public static String _btadmin_discoveryfinished() throws Exception{
List _devicesname = null;
int _j = 0;
activitycreateincidence._btnameandmac _btdc = null;
Common.ProgressDialogHide();
if (_discovereddevices.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No encontrados dispositivos")),Common.True);
 }else {
_devicesname = new List();
_devicesname.Initialize();
{
final int step7 = 1;
// For an empty list the limit would be -1, but that case has already been handled above with a
// toast.
final int limit7 = (int) (_discovereddevices.getSize()-1);
_j = 0 ;
for (;_j <= limit7 ;_j = _j + step7 ) {
_btdc = new activitycreateincidence._btnameandmac();
_btdc = (activitycreateincidence._btnameandmac)(_discovereddevices.Get(_j));
_devicesname.Add((Object)(_btdc.Name));
 }
};
_j = 0;
// The names are added in the same order as _discovereddevices, so the returned index selects the
// matching name and MAC pair.
_j = Common.InputList(_devicesname,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Escoger un dispositivo")),-1,mostCurrent.activityBA);
// Closing the picker returns DialogResponse.CANCEL, which leaves the selected device and saved
// settings unchanged.
if (_j!=Common.DialogResponse.CANCEL) { 
_selecteddevice = (activitycreateincidence._btnameandmac)(_discovereddevices.Get(_j));
// Remember the chosen reader's name and MAC
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2,_selecteddevice.Name);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1,_selecteddevice.Mac);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
// The result arrives asynchronously in _serial1_connected, which hides the progress dialog shown
// just above.
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 };
 };
return "";
}
public static String  _btastream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Bt Perdida")),Common.True);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector perdida!"),Common.True);
_streamsopen = Common.False;
return "";
}
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
String _serialread = "";
Phone.PhoneVibrate _vibrate = null;
_serialread = "";
// Each received buffer is parsed on its own; nothing is carried over from earlier calls.
_serialread = Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
// Frames from the reader start with '$' or '#'; drop anything before the marker
if (_serialread.indexOf("$")>-1) { 
_serialread = _serialread.substring(_serialread.indexOf("$"));
 };
// When both markers occur, the first cut keeps text from '$' and this cut then moves to the first
// '#' after it, so '#' framing wins.
if (_serialread.indexOf("#")>-1) { 
_serialread = _serialread.substring(_serialread.indexOf("#"));
 };
// Reads of 17 characters or fewer are ignored, for both frame types.
if (_serialread.length()>17) { 
// After the cuts above, the text starts with a marker only if one was found, so this rejects reads
// that have neither marker, and '$' reads of 20 characters or fewer.
if ((_serialread.length()>20 && _serialread.indexOf("$")==0) || _serialread.indexOf("#")==0) { 
try { 
// '$' frame: 16-char code from offset 5; '#' frame: code up to the carriage return
if (_serialread.indexOf("$")==0) { 
// For example, "$" followed by 4 characters and then a 16-character tag gives the characters at
// offsets 5 to 20. A '$' frame of 18 to 20 characters is ignored above.
_collection.tag = _serialread.substring((int) (5)).substring((int) (0),(int) (16));
 }else if (_serialread.indexOf(BA.ObjectToString(Common.Chr(13)))>16) { 
_collection.tag = _serialread.substring((int) (1),_serialread.indexOf(BA.ObjectToString(Common.Chr(13))));
 };
// The spoken message and the 500 ms vibration happen for any accepted frame, including a '#' frame
// that did not change the tag.
_vibrate = new Phone.PhoneVibrate();
mostCurrent._starter._tts.Speak("Tag Leido",Common.True);
_vibrate.Vibrate(processBA,(long) (500));
 }
 catch (Exception e13) {
			// A failure while parsing, such as a '$' frame shorter than offset 5 plus 16, is
			// logged and shown as a toast; the tag keeps its previous value.
			processBA.setLastException(e13);
Common.LogImpl("431457314",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 }
};
return "";
}
public static String  _btastream_terminated() throws Exception{
// Termination is reported the same way as an error: a toast, a spoken warning and _streamsopen set
// to false.
_btastream_error();
return "";
}
public static String  _button1_click() throws Exception{
_savecollection();
return "";
}
public static String  _button2_click() throws Exception{
return "";
}
public static String  _button3_click() throws Exception{
_resetcollection();
return "";
}
public static String  _button4_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._activitymongps.getObject()));
return "";
}
public static String  _button6_click() throws Exception{
// "barcode" is the event prefix, so the scan result arrives in _barcode_result.
mostCurrent._scanner.BeginScan(mostCurrent.activityBA,"barcode");
return "";
}
public static String  _button7_click() throws Exception{
return "";
}
public static void  _button8_click() throws Exception{
// parent is null here too; the resumable sub reads only static state and mostCurrent.
ResumableSub_Button8_Click rsub = new ResumableSub_Button8_Click(null);
rsub.resume(processBA, null);
}
public static String  _button9_click() throws Exception{
List _items = null;
InputDialog _ltxtinputdialog = null;
int _j = 0;
_items = new List();
_ltxtinputdialog = new InputDialog();
_j = 0;
_ltxtinputdialog.setHint("");
_items.Initialize();
_items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._main._translator.GetText("Buscar lector RFID")),(Object)(mostCurrent._main._translator.GetText("Conectar lector RFID")),(Object)(mostCurrent._main._translator.GetText("Desconectar lector RFID"))}));
// Default selection is the connect option. A cancelled list returns a value that matches none of
// the three branches, so nothing happens.
_j = Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText(mostCurrent._main._translator.GetText("Lector RFID via bluetooth"))),(int) (1),mostCurrent.activityBA);
// 0 = search for readers, 1 = connect to the selected one, 2 = disconnect
if (_j==0) { 
_discovereddevices.Initialize();
if (_bluetoothadmin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error iniciando busqueda de dispositivos")),Common.True);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_j==1) { 
try { 
// The saved device's name and MAC must both be non-empty. An empty pair asks the user to search
// for devices first.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_j==2) { 
// Disconnecting also closes the streams, so no further BtAStream data events arrive.
mostCurrent._serial.Disconnect();
_streams.Close();
_streamsopen = Common.False;
 };
return "";
}
public static String  _chooser_result(boolean _success,String _dir,String _file) throws Exception{
return "";
}

// Resumable handler of Button8: asks how the container of the new collection is identified
public static class ResumableSub_Button8_Click extends BA.ResumableSub {
/**
 * Each resumable sub keeps its locals as fields and a state number, so it can return from resume
 * at a WaitFor and continue later at the saved state.
 */
public ResumableSub_Button8_Click(com.soldavio.distromel.incidencias.activityd2dinsertcollection parent) {
this.parent = parent;
}
com.soldavio.distromel.incidencias.activityd2dinsertcollection parent;
int limit18;
int step18;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.collections.List _list3 = null;
int _result = 0;
int _result2 = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _ret = 0;
int _ret2 = 0;
int _n = 0;
cd2dcontainer _cont = null;
cd2dcontainer _cont2 = null;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _myresult = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch to loop again. State -1 ends the
    // sub, and a return after WaitFor suspends it until the awaited event calls resume again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list3 = new anywheresoftware.b4a.objects.collections.List();
_result = 0;
_result2 = 0;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_ret = 0;
_ret2 = 0;
_id.setHint("");
_list1.Initialize();
_list2.Initialize();
_list1.Add(mostCurrent._main._translator.GetText("Seleccionar contenedor asociado a contrato"));
_list1.Add(mostCurrent._main._translator.GetText("Por teclado"));
_list1.Add(mostCurrent._main._translator.GetText("Por Codigo de Barras o Codigo QR"));
// Option 0 picks from the customer's containers, 1 is keyboard entry and 2 is a barcode or QR
// scan. A cancel result falls to the default case and ends the sub.
_result = anywheresoftware.b4a.keywords.Common.InputList(_list1,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccione metodo de identificion para generar la recogida")),(int) (0),activityd2dinsertcollection.mostCurrent.activityBA);
if (true) break;

case 1:
//select
this.state = 56;
switch (BA.switchObjectToInt(_result,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 31;
if (true) break;
}
case 2: {
this.state = 51;
if (true) break;
}
case 3: {
this.state = 53;
if (true) break;
}
default: {
this.state = 55;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 29;
// While the flag is true, the cached list is shown without a network call. It is false after each
// activity_create and after a failed download.
if (activityd2dinsertcollection._containerscached==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 22;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 20;
// A cached but empty list means the download succeeded with no containers, so the user is told
// none were found.
if (activityd2dinsertcollection._containerlist.getSize()>0) { 
this.state = 9;
}else {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
_n = 0;
_list2.Clear();
if (true) break;

case 10:
//for
this.state = 13;
_n = (int) (0) ;
this.step18 = (int) (1) ;
// The loop runs from 0 to size - 1 through states 57, 12 and 58. State 58 adds the step and state
// 57 tests the limit, so three containers give the indices 0, 1 and 2.
this.limit18 = (int) (activityd2dinsertcollection._containerlist.getSize()-1) ;
this.state = 57;
if (true) break;
case 57:
this.state = 13;
if ((this.step18 > 0 && _n <= this.limit18) || (this.step18 < 0 && _n >= this.limit18)) this.state = 12;
if (true) break;
case 58:
this.state = 57;
_n = ((int)(0 + _n + step18)) ;
if (true) break;

case 12:
this.state = 58;
_cont = new cd2dcontainer();
// Each entry shows the tag and code on two lines, in the same order as _containerlist, so the
// picker's index maps back to the container.
_cont = (cd2dcontainer)(activityd2dinsertcollection._containerlist.Get(_n));
_list2.Add((Object)(mostCurrent._main._translator.GetText("Tag: ")+_cont.tag+"\n"+mostCurrent._main._translator.GetText("Codigo: ")+_cont.code));
 if (true) break;

case 13:
this.state = 14;
;
_result2 = anywheresoftware.b4a.keywords.Common.InputList(_list2,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar Contenedor")),(int) (0),activityd2dinsertcollection.mostCurrent.activityBA);
if (true) break;

case 14:
//if
this.state = 17;
// A cancelled picker returns DialogResponse.CANCEL, which is negative, so the collection's tag and
// code are left as they were.
if (_result2>-1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_cont2 = new cd2dcontainer();
// Both tag and code are overwritten from the picked container, replacing any earlier scan or
// entry.
_cont2 = (cd2dcontainer)(activityd2dinsertcollection._containerlist.Get(_result2));
activityd2dinsertcollection._collection.tag = _cont2.tag;
activityd2dinsertcollection._collection.code = _cont2.code;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han podido detectar contenedores asociados al cliente!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta Contenedores")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),activityd2dinsertcollection.mostCurrent.activityBA);
 if (true) break;

case 20:
this.state = 29;
;
 if (true) break;

case 22:
this.state = 23;
_serv = new cappwebservices();
// The service reports back to this activity with the "Rest" prefix and the license's customer,
// site and device ids.
_serv._initialize(activityd2dinsertcollection.processBA,activityd2dinsertcollection.getObject(),"Rest",mostCurrent._main._license.customerId,mostCurrent._main._license.siteId,mostCurrent._main._license.deviceId);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargando contenedores asociados...")));
if (true) break;

case 23:
//if
this.state = 28;
// Mode 0 downloads by the route address's customerServiceId and mode 1 by the customer address's. Any other value
// downloads nothing and goes straight to state 28.
if (activityd2dinsertcollection._selectionmode==0) { 
this.state = 25;
}else if(activityd2dinsertcollection._selectionmode==1) { 
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// resumes at state 59 when the download raises "complete"
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _serv.getContainers(activityd2dinsertcollection._routecustomeraddress.customerServiceId,_lst));
this.state = 59;
return;
case 59:
this.state = 28;
// The "complete" event passes the download's success flag as its first parameter.
// _oncontainersdownloaded hides the progress dialog and caches the list on success.
_myresult = (Boolean) result[0];
;
_oncontainersdownloaded(_myresult,_lst);
 if (true) break;

case 27:
this.state = 28;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// resumes at state 60 when the download raises "complete"
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _serv.getContainers(activityd2dinsertcollection._customeraddress.customerServiceId,_lst));
this.state = 60;
return;
case 60:
this.state = 28;
_myresult = (Boolean) result[0];
;
_oncontainersdownloaded(_myresult,_lst);
 if (true) break;

case 28:
this.state = 29;
// The failure message shows only when the download failed.
if (_myresult) break;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han podido descargar contenedores asociados al cliente,reintente de nuevo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta de Contenedores")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),activityd2dinsertcollection.mostCurrent.activityBA);
 if (true) break;

case 29:
this.state = 56;
;
if (true) break;

case 31:
this.state = 32;
_list3.Initialize();
_list3.Add(mostCurrent._main._translator.GetText("Introducir Tag"));
_list3.Add(mostCurrent._main._translator.GetText("Introducir Codigo"));
// Manual entry sets either the tag or the code, never both. A cancelled list matches neither case
// and goes to state 49.
_result2 = anywheresoftware.b4a.keywords.Common.InputList(_list3,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar Opcion")),(int) (0),activityd2dinsertcollection.mostCurrent.activityBA);
if (true) break;

case 32:
//select
this.state = 49;
switch (BA.switchObjectToInt(_result2,(int) (0),(int) (1))) {
case 0: {
this.state = 34;
if (true) break;
}
case 1: {
this.state = 42;
if (true) break;
}
}
if (true) break;

case 34:
this.state = 35;
_ret = _id.Show(mostCurrent._main._translator.GetText("Introducir tag del elemento"),mostCurrent._main._translator.GetText("Recogida"),mostCurrent._main._translator.GetText("OK"),mostCurrent._main._translator.GetText("Cancelar"),"",activityd2dinsertcollection.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 35:
//if
this.state = 40;
// Whitespace-only input counts as empty, but accepted input is stored untrimmed. For example, " A1
// " is stored with its spaces.
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _id.getInput().trim().length()>0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
activityd2dinsertcollection._collection.tag = _id.getInput();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag introducido"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 39:
this.state = 40;
// Cancelling or leaving the field empty clears any tag set earlier by a scan, a pick or the RFID
// reader.
activityd2dinsertcollection._collection.tag = "";
 if (true) break;

case 40:
this.state = 49;
;
 if (true) break;

case 42:
this.state = 43;
_ret = _id.Show(mostCurrent._main._translator.GetText("Introducir codigo del elemento"),mostCurrent._main._translator.GetText("Recogida"),mostCurrent._main._translator.GetText("OK"),mostCurrent._main._translator.GetText("Cancelar"),"",activityd2dinsertcollection.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 43:
//if
this.state = 48;
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _id.getInput().trim().length()>0) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
activityd2dinsertcollection._collection.code = _id.getInput();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Codigo introducido"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 47:
this.state = 48;
activityd2dinsertcollection._collection.code = "";
 if (true) break;

case 48:
this.state = 49;
;
 if (true) break;

case 49:
this.state = 56;
;
 if (true) break;

case 51:
this.state = 56;
// The scan result comes back through _barcode_result and fills _collection.code.
mostCurrent._scanner.BeginScan(activityd2dinsertcollection.mostCurrent.activityBA,"barcode");
 if (true) break;

case 53:
this.state = 56;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
// Every branch ends here; the sub stops and Button8 can start a new one.
this.state = -1;
;
if (true) break;
}
}
}
}

	public static class ResumableSub_SaveCollection extends BA.ResumableSub {
		public ResumableSub_SaveCollection(com.soldavio.distromel.incidencias.activityd2dinsertcollection parent) {
			this.parent = parent;
		}
		com.soldavio.distromel.incidencias.activityd2dinsertcollection parent;
		cappwebservices _serv = null;
		int _res = 0;
		coperationresult _opres = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

// The sub checks GPS, fills the address fields for the current selection mode, stamps the time,
// copies location and count, and asks whether the container is removed. Only then does it send the
// record and wait for the web service.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_serv = new cappwebservices();
_res = 0;
if (true) break;

case 1:
// A usable GPS position must be initialized, recent enough and not at 0,0
this.state = 6;
// Latitude and longitude are combined with OR, so a fix with only one coordinate at zero still
// counts as usable. The refresh deadline must not exceed the configured maximum.
if (parent.mostCurrent._gpsservice._lastlocation.IsInitialized()
		&& parent.mostCurrent._gpsservice._refreshdeadline <= parent.mostCurrent._constants._max_time_without_refresh_position
		&& (parent.mostCurrent._gpsservice._lastlocation.getLatitude() != 0.0 || parent.mostCurrent._gpsservice._lastlocation.getLongitude() != 0.0)) {
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// The dialog has only positive and negative buttons. Answering NO leads to state 31, which ends
// the sub without sending.
_res = Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No tiene cobertura GPS para asociar a la recogida."+"Desea igualmente enviar el registro?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Enviar recogida")),parent.mostCurrent._main._translator.GetText("OK"),"",parent.mostCurrent._main._translator.GetText("NO"),(Bitmap)(Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 5:
this.state = 6;
_res = DialogResponse.POSITIVE;
 if (true) break;

case 6:
this.state = 32;
if (_res==DialogResponse.POSITIVE) {
this.state = 8;
}else {
this.state = 31;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// Mode 0 also sets the route id from the route address. Mode 1 sets only the address and zone. Any
// other mode leaves all three as they were.
if (parent.mostCurrent._selectionmode==0) {
this.state = 11;
}else if (parent.mostCurrent._selectionmode==1) {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
parent.mostCurrent._collection.routeId = parent.mostCurrent._routecustomeraddress.routeId;
parent.mostCurrent._collection.addressId = parent.mostCurrent._routecustomeraddress.customerAddressId;
parent.mostCurrent._collection.zone = parent.mostCurrent._routecustomeraddress.garbageId;
 if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._collection.addressId = parent.mostCurrent._customeraddress.customerAddressId;
parent.mostCurrent._collection.zone = parent.mostCurrent._customeraddress.garbageId;
 if (true) break;

case 14:
this.state = 15;
// B4A DateTime settings are static, so the UTC zone and this format stay in effect for later
// DateTime calls in the process.
DateTime.SetTimeZone(0);
DateTime.setDateFormat("yyyyMMddHHmmss");
// The formatted text is 14 digits: year, month, day, hour, minute and second in UTC. It is parsed
// as a number, so collectionDate holds those digits as a long.
parent.mostCurrent._collection.collectionDate = (long) (Double.parseDouble(DateTime.Date(DateTime.getNow())));
 if (true) break;

case 15:
this.state = 18;
// The location is copied whenever one exists, even when the check above failed and the user chose
// to send anyway.
if (parent.mostCurrent._gpsservice._lastlocation.IsInitialized()) {
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._collection._latitude = parent.mostCurrent._gpsservice._lastlocation.getLatitude();
parent.mostCurrent._collection._longitude = parent.mostCurrent._gpsservice._lastlocation.getLongitude();
parent.mostCurrent._collection.altitude = (int) (parent.mostCurrent._gpsservice._lastlocation.getAltitude());
 if (true) break;

case 18:
this.state = 23;
// Text is parsed as a double and truncated, so "3.7" gives 3. Text that is not a number throws and
// stops the sub.
if (parent.mostCurrent._countfield.getText().length() > 0) {
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent.mostCurrent._collection._count = (int) (Double.parseDouble(parent.mostCurrent._countfield.getText()));
 if (true) break;

case 22:
this.state = 23;
// An empty field is shown as 0 so the screen matches the count that is sent.
parent.mostCurrent._countfield.setText(BA.ObjectToCharSequence("0"));
parent.mostCurrent._collection._count = (int) (0);
 if (true) break;

case 23:
this.state = 24;
// "Retirar" returns the positive response; any other answer, including dismissing the dialog,
// records that the container stays.
_res = Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Va a retirar este contenedor del cliente?")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Contenedor")),parent.mostCurrent._main._translator.GetText("Retirar"),"",parent.mostCurrent._main._translator.GetText("No Retirar"),(Bitmap)(Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 24:
this.state = 29;
if (_res==DialogResponse.POSITIVE) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._collection.removeContainer = Common.True;
 if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._collection.removeContainer = Common.False;
 if (true) break;

case 29:
this.state = 32;
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Guardando registro de recogida...")));
// Results return to this activity with the "Rest" prefix. insertD2dCollection fills _opres and
// raises "complete" with the transport success flag.
_serv._initialize(processBA,getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
_opres = new coperationresult();
_opres._initialize(processBA);
Common.WaitFor("complete", processBA, this, _serv.insertD2dCollection(parent.mostCurrent._collection,_opres));
this.state = 33;
return;
case 33:
this.state = 32;
// The boolean at result[0] reports only whether the call completed. _savecollectionresult also
// checks the operation result before reporting success.
_result = (Boolean) result[0];
_savecollectionresult(_result,_opres);
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
if (true) break;
}
}
}
}

public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.activityd2dinsertcollection parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.activityd2dinsertcollection parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Loading the layout assigns the views named in it, such as _button1 and _countfield, so the
// button texts below can be set only after this call.
mostCurrent._activity.LoadLayout("D2dInsertCollectionLayout",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("REGISTRAR RECOGIDA")));
// Every opening of the screen starts a new collection, and a new container list, for the address it was given.
_resetcollection();
_containerscached = false;
mostCurrent._button1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("GUARDAR RECOGIDA")));
mostCurrent._button3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("NUEVA RECOGIDA")));
mostCurrent._button4.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("GPS")));
mostCurrent._button6.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("LEER CODIGO")));
mostCurrent._button8.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("IDENTIFICAR CONTENEDOR")));
mostCurrent._button9.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("LECTOR RFID")));
if (true) break;
}
}
}
}
public static String  _globals() throws Exception{
// These are per-instance objects, recreated each time an instance reaches afterFirstLayout, so a
// new instance starts with an uninitialized serial connection.
mostCurrent._serial = new anywheresoftware.b4a.objects.Serial();
mostCurrent._nfcreader = new anywheresoftware.b4a.objects.NFC();
mostCurrent._scanner = new b4aZXingLib();
mostCurrent._countfield = new EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through main. It resets the shared collection, device list, streams and
// selection mode to their empty defaults.
_timer = new anywheresoftware.b4a.objects.Timer();
_collection = new com.soldavio.distromel.incidencias.cd2dcollection();
_discovereddevices = new anywheresoftware.b4a.objects.collections.List();
_streams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_streamsopen = false;
_pendingcount = 0;
_bluetoothadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_routecustomeraddress = new com.soldavio.distromel.incidencias.cd2droutecustomeraddress();
_selecteddevice = new activitycreateincidence._btnameandmac();
_selectionmode = 0;
_customeraddress = new com.soldavio.distromel.incidencias.cd2dcustomeraddress();
_containerlist = new anywheresoftware.b4a.objects.collections.List();
_containerscached = false;
return "";
}
public static String  _oncontainersdownloaded(boolean _success,anywheresoftware.b4a.objects.collections.List _containers) throws Exception{
Common.ProgressDialogHide();
// The downloaded containers are kept, so the next Button8 pick lists them without downloading again.
if (_success) { 
// A failed download leaves the previous list and flag unchanged.
_containerlist = _containers;
_containerscached = Common.True;
 };
return "";
}
public static String  _refreshdevicestate() throws Exception{
// While no reader is chosen, the one saved by _btadmin_discoveryfinished is taken up again.
if (_selecteddevice.Mac.length()==0) { 
// Runs on every timer tick. Once a MAC is set, it is not reloaded until something clears it.
_selecteddevice.Name = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting2);
_selecteddevice.Mac = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,mostCurrent._constants.textSetting1);
 };
return "";
}
public static String  _resetcollection() throws Exception{
// A new object is created, not cleared in place, so the next save starts with default fields.
// _collection._initialize sets up its values.
_collection = new com.soldavio.distromel.incidencias.cd2dcollection();
_collection._initialize(processBA);
return "";
}
public static void  _savecollection() throws Exception{
ResumableSub_SaveCollection rsub = new ResumableSub_SaveCollection(null);
rsub.resume(processBA, null);
}
public static String  _savecollectionresult(boolean _success,coperationresult _opres) throws Exception{
Common.ProgressDialogHide();
// Both the transport result and the service's own boolean result must be true to count as saved.
if (_success && _opres._getbooleanresult_2()) { 
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Recogida guardada!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Enviar recogida")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
// The record is replaced only after a confirmed save. On failure it is kept, so the user can retry
// with the same data.
_resetcollection();
 }else {
// The service's error message is appended on a new line below the translated failure text.
Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al guardar recogida")+Common.CRLF+_opres._errormessage),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Enviar recogida")),mostCurrent._main._translator.GetText("OK"),"","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
Common.ProgressDialogHide();
if (_success) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Realizada!")),Common.False);
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector establecida!"),Common.True);
// The reader's data arrives through the "BtAStream" events.
_streams.Initialize(processBA,mostCurrent._serial.getInputStream(),mostCurrent._serial.getOutputStream(),"BtAStream");
// Set only after the streams are initialized on the connected socket.
_streamsopen = Common.True;
 }else {
_streamsopen = Common.False;
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Error al conectar con el lector!"),Common.True);
// The failure dialog shows LastException's message, which B4A sets from the failed connect.
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// Keeps the selected reader filled from saved settings while the screen is active.
_refreshdevicestate();
return "";
}
}
