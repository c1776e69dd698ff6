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

public class activityd2dinsertcollection extends Activity implements B4AActivity{
	public static activityd2dinsertcollection mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public static anywheresoftware.b4a.objects.Timer _timer = null;
public static cd2dcollection _collection = null;
public static anywheresoftware.b4a.objects.collections.List _discovereddevices = null;

public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _streams = null;
public static boolean _streamsopen = false;
public static int _pendingcount = 0;
public anywheresoftware.b4a.objects.Serial _serial = null;
public anywheresoftware.b4a.objects.NFC _nfcreader = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _bluetoothadmin = null;
public static cd2droutecustomeraddress _routecustomeraddress = null;
public main _main = null;
public activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;

private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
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
        Boolean handled = (Boolean) processBA.raiseEvent2(activityd2dinsertcollection.this._activity, false,
                "activity_keypress", false, keyCode);
        // A null result counts as consumed, so the back key then does not finish the activity.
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
        activityd2dinsertcollection current = mostCurrent;
        // The activity may have been replaced between posting and running, so the resume is raised
        // only for the instance that is still current.
        if (current == null || current != activity.get()) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dinsertcollection) Resume **");
        // mostCurrent is read again after setActivityPaused, so activity_resume is not raised if
        // another instance became current in the meantime.
        if (current != mostCurrent) {
            return;
        }
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

private void afterFirstLayout() {
    if (this != mostCurrent) {
        return;
    }
    activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias",
            "com.soldavio.distromel.incidencias.activityd2dinsertcollection");
    processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
    // View ids restart from zero for each new activity layout.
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
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (activityd2dinsertcollection) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    // Cleared only after activity_create, so the first-time flag is true once per process.
    isFirst = false;
    // activity_create can lead to another activity becoming current; in that case this instance
    // raises no resume.
    if (this != mostCurrent) {
        return;
    }
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (activityd2dinsertcollection) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
        try {
            // Called through reflection because invalidateOptionsMenu only exists from API 11.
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
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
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
                if (item.addToBar) {
                    // Reflection keeps this working below API 11, where the method does not exist;
                    // the value 1 is SHOW_AS_ACTION_IF_ROOM.
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The lowercased name plus "_click" must match the handler sub name.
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
    // The lookup is cached on first use, so a sub added later is not noticed by this instance.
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
        // As with keypress, a null result counts as consumed and the default key-up handling is
        // skipped.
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
    if (_activity == null) {
        return;
    }
    if (this != mostCurrent) {
        return;
    }
    Msgbox.dismiss(true);
    if (!dontPause) {
        BA.LogInfo("** Activity (activityd2dinsertcollection) Pause, UserClosed = "
                + activityBA.activity.isFinishing() + " **");
    } else {
        BA.LogInfo("** Activity (activityd2dinsertcollection) Pause event (activity is not paused). **");
    }
    if (mostCurrent != null) {
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    }
    // With dontPause the pause event is still raised, but the process is not marked paused and
    // this instance stays current.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // Kept only when the activity is not finishing, so a user-closed activity leaves no previous
    // reference.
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
    // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
    // itself, so posting here too would raise it twice.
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
        // A result of 0 is PERMISSION_GRANTED; permissions and grantResults are read at the same
        // index, so both arrays must have the same length.
        Object[] args = {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
    }
}

// Process globals are initialized through the main module.
public static void initializeProcessGlobals() {
    try {
        // The main module class is looked up by package name plus ".main"; any failure is rethrown
        // unchecked and stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                .invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Serial and streams are closed only when the user closes the activity, not on a temporary pause.
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_streamsopen = anywheresoftware.b4a.keywords.Common.False;
// The result is handed back only when no operations are pending.
if (_pendingcount==0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._activityd2dgetroutecustomeraddresses.getObject()),"GetD2dInsertCollectionResult",(Object)(_routecustomeraddress));
 };
 };
// A failure here is logged and does not stop the pause.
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
// An uninitialized item list in main means the process state is gone, so main is started again.
if (mostCurrent._main._itemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
if (mostCurrent._serial.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._serial.Initialize("Serial1");};
// Reinitialized on every resume; Timer1 ticks every 200 ms.
_timer.Initialize(processBA,"Timer1",(long) (200));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_bluetoothadmin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bluetoothadmin.Initialize(processBA,"BtAdmin");
 };
if (_bluetoothadmin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// Enable returns False when the request cannot be made; the error toast is long and the progress
// toast short.
if (_bluetoothadmin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// As in pause, an NFC failure is only logged so resume goes on to refresh the device state.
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
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vbrt = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vbrt.Vibrate(processBA,(long) (250));
// The scanned value replaces any earlier one on the collection.
_collection.barcodeValue = _values;
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Codigo de identificacion leido"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btadmin_devicefound(String _name,String _mac) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("431260674",_name+":"+_mac,0);
activitycreateincidence._btnameandmac _b = new activitycreateincidence._btnameandmac();
_b.Name = _name;
_b.Mac = _mac;
// Every found device is appended, so a device reported twice appears twice.
_discovereddevices.Add((Object)(_b));
// "~" is replaced by the running count, for example the third device found shows "(3 Dispositivos
// Encontrados)"; the dialog is shown again on each device found.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_discovereddevices.getSize()))));
return "";
}
}
