/*
 * Lists the service addresses of the customer in _selectedcustomer and lets the user open one
 * address either for a pickup record or on a map. Android lifecycle callbacks forward to the B4A
 * runtime in processBA. onCreate builds an empty layout root, WaitForLayout polls until it has a
 * size, and afterFirstLayout then creates activityBA and raises globals, activity_create and
 * activity_resume in that order. activity_create downloads the addresses through cappwebservices
 * and waits for its complete event. It then hands the list to _customeraddressesdownloaded, which
 * stores it in the static _customeraddresses and rebuilds the rows; the map button passes that
 * same static list on.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import android.graphics.Bitmap;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityd2dgetcustomeraddresses extends Activity implements B4AActivity{
	/**
	 * Instance that runtime events act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. afterFirstLayout, onPause and ResumeMessage compare against
	 * it so that a stale instance does nothing.
	 */
	public static activityd2dgetcustomeraddresses mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run afterFirstLayout; onCreate resets it, so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag of activity_create and cleared right after, so later instances
	 * in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by every later instance; all
	 * hooks and events pass through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Caches whether the activity_keypress or activity_keyup sub exists; null until the first key
     * event, then looked up once.
     */
    private Boolean onKeyDownHandler = null;
    private Boolean onKeyUpHandler = null;
/**
 * Set by the calling screen before this one starts; its name goes into the title and its _state
 * value is sent with the address request.
 */
public static cd2dcustomer _selectedcustomer = null;
/**
 * Process-wide list of cd2dcustomeraddress. List rows hold indexes into it, and the map button
 * hands this same List object to the map screen.
 */
public static List _customeraddresses = null;
public customlistview _clv = null;
public ButtonWrapper _btn3 = null;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process creates processBA and loads its subs; later ones
        // reuse it and finish any instance left in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = activityd2dgetcustomeraddresses.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (activityd2dgetcustomeraddresses).");
                    activity.finish();
                }
            }
        }
        // Events stay paused until afterFirstLayout resumes them, and the shared activityBA is
        // cleared so nothing targets a view tree that is not built yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, polling starts here after 5 ms; otherwise the
        // runnable is handed over to it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have been created while the layout was pending; only mostCurrent
        // goes on.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, activityd2dgetcustomeraddresses.processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses");
        // Shared with the process through a weak reference so that the shared runtime does not
        // keep this activity alive.
        activityd2dgetcustomeraddresses.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create; CREATE then passes the runtime
        // objects and the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(activityd2dgetcustomeraddresses.processBA)) {
            if (isFirst) {
                activityd2dgetcustomeraddresses.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = activityd2dgetcustomeraddresses.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true,
                    "com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals creates the view wrappers, so _clv and _btn3
        // exist before activity_create loads the layout.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (activityd2dgetcustomeraddresses) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        activityd2dgetcustomeraddresses.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started or finished another instance; the resume step runs only
        // if this one is still current.
        if (this != mostCurrent) {
            return;
        }
        activityd2dgetcustomeraddresses.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dgetcustomeraddresses) Resume **");
        activityd2dgetcustomeraddresses.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and a failure is
        // only printed.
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
        // Created lazily, so an activity that never adds items keeps null here and
        // onCreateOptionsMenu returns false.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the home button only when an activity_actionbarhomeclick sub exists;
            // reflection keeps older APIs without ActionBar from failing hard.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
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
                    // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM and is applied only to items
                    // flagged addToBar.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clicking raises the lower-cased event name with _click appended; for example, an
            // event name Refresh raises refresh_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is routed to activity_actionbarhomeclick and reported as
        // consumed.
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
        return activityd2dgetcustomeraddresses.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook can consume the key first, then the activity_keypress sub if it exists; otherwise
        // the default handling runs.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyDownHandler == null) {
            onKeyDownHandler = processBA.subExists("activity_keypress");
        }
        if (onKeyDownHandler) {
            // Key code 4 is KEYCODE_BACK. From API 18 it is posted and reported as handled at
            // once, so the sub runs after this callback and HandleKeyDelayed may finish the
            // activity.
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
        if (onKeyUpHandler == null) {
            onKeyUpHandler = processBA.subExists("activity_keyup");
        }
        if (onKeyUpHandler) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result consumes the key; only an explicit false falls through to the
            // default handling.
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
        // Does nothing before afterFirstLayout has created _activity, or for an instance that is
        // no longer current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (activityd2dgetcustomeraddresses) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (activityd2dgetcustomeraddresses) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the runtime pauses and mostCurrent is cleared, which stops
        // pending WaitForLayout and ResumeMessage runs for this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that leaves without finishing is remembered, so the next onCreate can finish
        // it.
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
        // Before the first layout activityBA is null, and afterFirstLayout raises resume itself.
        // Otherwise resume is posted so that it runs after onResume returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is
        // PERMISSION_GRANTED. For example, two permissions with only the first granted give (p1,
        // true) and then (p2, false).
        for (int i = 0; i < permissions.length; i++) {
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

	public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown unchecked and aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null).resume(processBA, null);
}
// Lists the addresses with service of the customer chosen in activityd2dgetfilteredcustomers
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
cappwebservices _serv = null;
List _lst = null;
activityd2dgetcustomeraddresses parent;

public ResumableSub_Activity_Create(activityd2dgetcustomeraddresses parent){
this.parent = parent;
}
/**
 * state -1 ends the sub, 0 runs up to the download wait, and 1 continues with the success flag in
 * result[0].
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
state = -1;
mostCurrent._activity.LoadLayout("d2dcustomeraddresseslayout", mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Direcciones Cliente") + ": " + _selectedcustomer._customername));
mostCurrent._btn3.setText(BA.ObjectToCharSequence(main._translator.GetText("Mapa")));
// The shared list is emptied before the request, so it stays empty if the download fails.
_customeraddresses.Clear();
_serv = new cappwebservices();
_serv._initialize(processBA, activityd2dgetcustomeraddresses.getObject(), "Rest",
        main._license.customerId, main._license.siteId, main._license.deviceId);
Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(main._translator.GetText("Descargando direcciones del cliente...")));
_lst = new List();
_lst.Initialize();
// The service fills _lst; the sub returns here and is resumed in state 1 when complete is raised.
Common.WaitFor("complete", processBA, this, _serv.getCustomerAddressesWithService(_selectedcustomer._state, _lst));
state = 1;
return;

case 1:
state = -1;
// The new _lst is handed over, so it replaces _customeraddresses only on success.
_customeraddressesdownloaded((Boolean) result[0], _lst);
continue;

default:
continue;
}
}
}
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
// All the customer's addresses on the map
public static String _btn3_click() throws Exception{
// Hands over the shared list itself, so the map gets every downloaded address, or none after a
// failed download.
activityd2dcustomeraddressesmap._customerlist = _customeraddresses;
Common.StartActivity(processBA, activityd2dcustomeraddressesmap.getObject());
return "";
}
// Hands the clicked address to the collection screen (selection mode 1) or to the map
public static String _clv_itemclick(int _position, Object _value) throws Exception{
List _acciones = new List();
_acciones.Initialize();
_acciones.Add(main._translator.GetText("Registrar Recogida"));
_acciones.Add(main._translator.GetText("Visualizar en Mapa"));
// InputList returns the chosen index: 0 opens the pickup record and 1 opens the map; any other
// value starts nothing.
int _accion = Common.InputList(_acciones, BA.ObjectToCharSequence(main._translator.GetText("Seleccionar accion")), 0, mostCurrent.activityBA);
if (_accion == 0) {
// _position can index _customeraddresses directly because _refreshlist adds the rows in list
// order.
activityd2dinsertcollection._customeraddress = (cd2dcustomeraddress) _customeraddresses.Get(_position);
activityd2dinsertcollection._selectionmode = 1;
Common.StartActivity(processBA, activityd2dinsertcollection.getObject());
} else if (_accion == 1) {
List _lst = new List();
_lst.Initialize();
// A one-element list, so the map shows only the clicked address.
_lst.Add(_customeraddresses.Get(_position));
activityd2dcustomeraddressesmap._customerlist = _lst;
Common.StartActivity(processBA, activityd2dcustomeraddressesmap.getObject());
}
return "";
}
public static String _customeraddressesdownloaded(boolean _result, List _returnedaddresses) throws Exception{
// Hides the dialog opened in activity_create in both outcomes.
Common.ProgressDialogHide();
if (_result) {
_customeraddresses = _returnedaddresses;
// The list is rebuilt even for an empty result, which clears old rows before the empty-list
// message.
_refreshlist();
if (_customeraddresses.getSize() == 0) {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("El cliente no tiene direcciones con servicio!")),
        BA.ObjectToCharSequence(main._translator.GetText("Consulta de Clientes")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
}
} else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al descargar direcciones del cliente,reintente de nuevo!")),
        BA.ObjectToCharSequence(main._translator.GetText("Consulta de Clientes")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
}
return "";
}
public static String _globals() throws Exception{
// Fresh wrappers for each instance, created before activity_create loads the layout.
mostCurrent._clv = new customlistview();
mostCurrent._btn3 = new ButtonWrapper();
return "";
}
public static String _process_globals() throws Exception{
// Runs through the runtime's process-globals handling, so these values are kept across instances
// until a caller replaces them.
_selectedcustomer = new cd2dcustomer();
_customeraddresses = new List();
_customeraddresses.Initialize();
return "";
}
// One row per address; the row value is its index in _customeraddresses
public static String _refreshlist() throws Exception{
// Rows are cleared before refilling, so repeated calls never duplicate entries.
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = Colors.Black;
mostCurrent._clv._backgroundcolor = Colors.White;
if (scale._getscale(mostCurrent.activityBA) < 8.0F) {
mostCurrent._clv._textsize = 17;
} else {
mostCurrent._clv._textsize = 26;
}
// Runs size times from 0, and an empty list adds nothing. Three addresses give rows whose values
// are 0, 1 and 2.
for (int _n = 0; _n <= _customeraddresses.getSize() - 1; _n++) {
cd2dcustomeraddress _address = (cd2dcustomeraddress) _customeraddresses.Get(_n);
String _s = main._translator.GetText("Cliente    : ") + _address.name + Common.CRLF
        + main._translator.GetText("Residuo   : ") + _address.garbage + Common.CRLF
        + main._translator.GetText("Direccion : ") + _address.address + " " + _address.vialNumber + Common.CRLF
        + main._translator.GetText("Municipio : ") + _address.municipality;
mostCurrent._clv._add2(_s, _n);
}
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once the layout is done or no instance is current; while the width is still 0
            // it re-posts itself every 5 ms.
            if (activityd2dgetcustomeraddresses.afterFirstLayout) {
                return;
            }
            if (activityd2dgetcustomeraddresses.mostCurrent == null) {
                return;
            }
            if (activityd2dgetcustomeraddresses.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size before afterFirstLayout builds on it.
            activityd2dgetcustomeraddresses.mostCurrent.layout.getLayoutParams().height = activityd2dgetcustomeraddresses.mostCurrent.layout.getHeight();
            activityd2dgetcustomeraddresses.mostCurrent.layout.getLayoutParams().width = activityd2dgetcustomeraddresses.mostCurrent.layout.getWidth();
            activityd2dgetcustomeraddresses.afterFirstLayout = true;
            activityd2dgetcustomeraddresses.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Uses the item title as the sender of eventName_click.
            activityd2dgetcustomeraddresses.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key is consumed, which covers a null or true result from
         * activity_keypress. With false, the back key (4) finishes the activity, and any other key
         * returns false so onKeyDown falls back to the default handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) activityd2dgetcustomeraddresses.processBA.raiseEvent2(activityd2dgetcustomeraddresses.this._activity,
                    false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    activityd2dgetcustomeraddresses.this.finish();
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
            // Acts only if the posted instance is still mostCurrent; if another instance resumed
            // in the meantime, nothing happens.
            activityd2dgetcustomeraddresses mostCurrent = activityd2dgetcustomeraddresses.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                activityd2dgetcustomeraddresses.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (activityd2dgetcustomeraddresses) Resume **");
                if (mostCurrent != activityd2dgetcustomeraddresses.mostCurrent) {
                    return;
                }
                activityd2dgetcustomeraddresses.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
