/*
 * Hosts the screen that downloads customers matching a typed text and lists them. Android
 * lifecycle callbacks are forwarded as named events to a per-process BA object, and layout work
 * waits until the root view has a real size. Pressing the button asks which field the text filters
 * on, fills a query and waits for the web service's "complete" event. The downloaded list is kept
 * in the static _customerlist, rendered one text entry per customer, and a tapped entry is passed
 * to the addresses activity through a static field before that activity starts.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityd2dgetfilteredcustomers extends Activity implements B4AActivity{
	/**
	 * Instance that events act on; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and compared with this to ignore callbacks from superseded instances.
	 */
	public static activityd2dgetfilteredcustomers mostCurrent;
	/**
	 * True once WaitForLayout has run afterFirstLayout for the current creation; onCreate resets
	 * it so each new instance lays out once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared after the first create, so it
	 * is true only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Static, so it survives activity recreation; built only by the first onCreate in the process
	 * and reused by later instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance paused without finishing; the next onCreate finishes it
     * so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause logs differently and leaves the activity unpaused and mostCurrent in
     * place.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means not yet looked up.
     */
    private Boolean onKeyDownHandler = null;
    private Boolean onKeyUpHandler = null;

	public LabelWrapper _lbbtn1 = null;
	public EditTextWrapper _edittext1 = null;
	public ButtonWrapper _btn1 = null;
	public customlistview _clv = null;
    /**
     * Shared with _clv_itemclick, which indexes it by the clicked position, so its order must
     * match the list view's entries.
     */
    public static List _customerlist;
	public  Common __c = null;
	public  dateutils dateUtils = null;
	public  main mainModule = null;
	public  activityselectincidencetoclose selectIncidenceToCloseActivity = null;
	public  activitygetcontainers getContainersActivity = null;
	public  activitycreateincidence createIncidenceActivity = null;
	public  activitycreatebin createBinActivity = null;
	public  myutils myUtils = null;
	public  getserverdataservice getServerDataService = null;
	public  activityupdateincidenceresource updateIncidenceResourceActivity = null;
	public  dbutils dbUtils = null;
	public  firebasemessaging firebaseMessaging = null;
	public  starter starterModule = null;
	public  activityabout aboutActivity = null;
	public  activitybinmenu binMenuActivity = null;
	public  activitycfgdeviceid cfgDeviceIdActivity = null;
	public  activitychangebincode changeBinCodeActivity = null;
	public  activitycloseincidence closeIncidenceActivity = null;
	public  activitycontainersmap containersMapActivity = null;
	public  activitycontainersmaposmdroid containersMapOsmdroidActivity = null;
	public  activitycreatelitterbin createLitterBinActivity = null;
	public  activityd2dcustomeraddressesmap d2dCustomerAddressesMapActivity = null;
	public  activityd2dgetcustomeraddresses d2dGetCustomerAddressesActivity = null;
	public  activityd2dgetroutecustomeraddresses d2dGetRouteCustomerAddressesActivity = null;
	public  activityd2dinsertcollection d2dInsertCollectionActivity = null;
	public  activityd2dinsertcustomerservicecontainer d2dInsertCustomerServiceContainerActivity = null;
	public  activityd2droutecustomeraddressesmap d2dRouteCustomerAddressesMapActivity = null;
	public  activityd2droutesmainmenu d2dRoutesMainMenuActivity = null;
	public  activitydevicemapviewer deviceMapViewerActivity = null;
	public  activityeditbin editBinActivity = null;
	public  activityenabledisablebin enableDisableBinActivity = null;
	public  activityenabledisablelitterbin enableDisableLitterBinActivity = null;
	public  activitygetlitterbins getLitterBinsActivity = null;
	public  activityincidencesopenedmap incidencesOpenedMapActivity = null;
	public  activityincidencesopenedmaposmdroid incidencesOpenedMapOsmdroidActivity = null;
	public  activityinsertincidenceresource insertIncidenceResourceActivity = null;
	public  activitylinklocktodownloadedcontainer linkLockToDownloadedContainerActivity = null;
	public  activitylinkvolumetrictodownloadedcontainer linkVolumetricToDownloadedContainerActivity = null;
	public  activitylitterbinmenu litterBinMenuActivity = null;
	public  activitylitterbinsmap litterBinsMapActivity = null;
	public  activitymongps monGpsActivity = null;
	public  activitynfcread nfcReadActivity = null;
	public  activityopencloseincidences openCloseIncidencesActivity = null;
	public  activityselectcoordinatesinmap selectCoordinatesInMapActivity = null;
	public  activityselectincidence selectIncidenceActivity = null;
	public  activityselectincidenceresource selectIncidenceResourceActivity = null;
	public  activityshowphoto showPhotoActivity = null;
	public  activitytakecreationincidencephoto takeCreationIncidencePhotoActivity = null;
	public  activitytakeexecutionincidencephoto takeExecutionIncidencePhotoActivity = null;
	public  activityupdatebinlocation updateBinLocationActivity = null;
	public  activityupdatelitterbinlocation updateLitterBinLocationActivity = null;
	public  activityzoomphoto zoomPhotoActivity = null;
	public  appdbutils appDbUtils = null;
	public  constants constantsModule = null;
	public  getlicenseservice getLicenseService = null;
	public  gpsservice gpsService = null;
	public  httputils2service httpUtils2Service = null;
	public  lasthourspositionsmap lastHoursPositionsMap = null;
	public  lasthourspositionsmaposmdroid lastHoursPositionsMapOsmdroid = null;
	public  lastpositionmap lastPositionMap = null;
	public  lastpositionmaposmdroid lastPositionMapOsmdroid = null;
	public  logger loggerModule = null;
	public  scale scaleModule = null;
	public  senddatatoserverservice sendDataToServerService = null;
	public  shake shakeModule = null;
	public  statemanager stateManager = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation in a process builds processBA and sets the device scale; any later
        // creation instead finishes a live earlier instance other than this one.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = activityd2dgetfilteredcustomers.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (activityd2dgetfilteredcustomers).");
                    activity.finish();
                }
            }
        }
        // Events stay paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to an older instance's BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first poll for a laid-out view is posted here only when startFromActivity returns
        // true, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A poll can reach an instance that has since been replaced; only the current one builds
        // its BA.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, activityd2dgetfilteredcustomers.processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers");
        // Held weakly so the shared process object does not keep a destroyed activity alive.
        activityd2dgetfilteredcustomers.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the layout that activity_create is about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(activityd2dgetfilteredcustomers.processBA)) {
            if (isFirst) {
                activityd2dgetfilteredcustomers.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = activityd2dgetfilteredcustomers.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true,
                    "com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before globals, and both before activity_create, so the
        // create handler finds _customerlist and the view wrappers already made.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (activityd2dgetfilteredcustomers) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        activityd2dgetfilteredcustomers.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent may have changed while activity_create ran, for example cleared by onPause,
        // so resume is only raised for an instance still current.
        if (this != mostCurrent) {
            return;
        }
        activityd2dgetfilteredcustomers.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dgetfilteredcustomers) Resume **");
        activityd2dgetfilteredcustomers.processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Called by reflection so the menu is rebuilt with items added during
                // activity_create; failures are only printed.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are collected lazily and turned into real menu entries in onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection errors are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            // Returning false shows no menu when no items were added.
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
                        // The value 1 is Android's show-if-room action flag, so items marked
                        // addToBar go into the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased, so an item named "Save" raises "save_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button becomes an event; other items are dispatched by their
        // own click listeners.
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
        // The event is raised only if a handler exists, avoiding a lookup failure for screens
        // without one.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return activityd2dgetfilteredcustomers.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyDownHandler == null) {
            onKeyDownHandler = processBA.subExists("activity_keypress");
        }
        if (onKeyDownHandler) {
            // The back key is handled asynchronously on newer devices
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
        // Reached when no keypress handler exists or runDirectly returns false for a non-back key.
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
            // A missing (null) result counts as handled; only an explicit false lets the system
            // process the key release.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause before layout completes raises
        // no event.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (activityd2dgetfilteredcustomers) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (activityd2dgetfilteredcustomers) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The argument is whether the activity is finishing, so handlers can tell a user close
            // from a temporary pause.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but not finishing instance is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any instance's destruction clears the reference, even if it pointed at another instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA exists only after the first layout; before that, afterFirstLayout raises the
        // resume event itself, so posting here would duplicate it.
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
        // Raises one event per permission; grantResults[i] equal to 0 is Android's granted value,
        // sent as true, and the arrays are read as the same length.
        for (int i = 0; i < permissions.length; i++) {
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

	public static void initializeProcessGlobals() {
        try {
            // Process globals are looked up by reflection on the package's main class; any
            // failure, including a missing method, is rethrown unchecked and stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

public static String _activity_create(boolean _firsttime) throws Exception{
// Loading the layout is expected to bind _lbbtn1, _edittext1, _btn1 and _clv, which _globals
// created as empty wrappers.
mostCurrent._activity.LoadLayout("D2dCustomersLayout", mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Descargar Clientes")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("Descargar Clientes").toUpperCase()));
// Re-initializing empties any customers kept from an earlier creation, so each new screen starts
// with an empty list.
_customerlist.Initialize();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static void _btn1_click() throws Exception{
// Starts the state machine at state 0 with a null parent; the sub reaches screen state only
// through static fields and mostCurrent.
new ResumableSub_btn1_Click(null).resume(processBA, null);
}

// Opens the addresses screen for the customer at the clicked position
public static String _clv_itemclick(int _position, Object _value) throws Exception{
// The position is used as the index into _customerlist, relying on _populatelist adding entry i
// for customer i.
activityd2dgetcustomeraddresses._selectedcustomer = (cd2dcustomer) _customerlist.Get(_position);
Common.StartActivity(processBA, activityd2dgetcustomeraddresses.getObject());
return "";
}

/**
 * Has an empty body; the "complete" event is awaited by Common.WaitFor in the btn1 resumable sub
 * rather than handled here.
 */
public static void _complete(boolean _success) throws Exception{
}

public static String _globals() throws Exception{
// Wrappers are recreated for each activity instance, since views belong to one activity while
// _customerlist is process wide.
mostCurrent._lbbtn1 = new LabelWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._btn1 = new ButtonWrapper();
mostCurrent._clv = new customlistview();
return "";
}

// Stores the downloaded customers and shows them, or reports that none were found or the download failed
public static String _ongetcustomersfiltered(boolean _success, List _customers) throws Exception{
new cd2dcustomer()._initialize(processBA);
// The dialog shown before the download is hidden on both success and failure.
Common.ProgressDialogHide();
if (_success) {
// The downloaded list replaces the shared one, so item clicks index into this result.
_customerlist = _customers;
Common.LogImpl("429294605", "OnGetCustomersFiltered Num= " + BA.NumberToString(_customers.getSize()), 0);
// Old entries are removed first so an empty result leaves an empty list view under the message.
mostCurrent._clv._clear();
if (_customerlist.getSize() > 0) {
_populatelist();
} else {
// A successful download with zero customers only shows a message and adds no entries.
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No se han encontrado clientes con el criterio de busqueda seleccionado!")),
        BA.ObjectToCharSequence(main._translator.GetText("Consulta de Clientes")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
}
} else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al descargar clientes filtrados por nombre,reintente de nuevo!")),
        BA.ObjectToCharSequence(main._translator.GetText("Consulta de Clientes")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
}
return "";
}
public static String _process_globals() throws Exception{
// Creates the list object once per process; activity_create initializes it before use.
_customerlist = new List();
return "";
}

// Fills the list view with one text entry per downloaded customer
public static String _populatelist() throws Exception{
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = Colors.Black;
mostCurrent._clv._backgroundcolor = Colors.White;
// Chooses the text size from scale: below 8.0 gives 17, so a value of 7.5 gives 17 and 8.0 or more
// gives 26.
if (scale._getscale(mostCurrent.activityBA) < 8.0F) {
mostCurrent._clv._textsize = 17;
} else {
mostCurrent._clv._textsize = 26;
}
if (_customerlist.getSize() > 0) {
// Inclusive upper bound, so for 3 customers the loop runs i = 0, 1, 2.
final int limit = _customerlist.getSize() - 1;
for (int _i = 0; _i <= limit; _i++) {
new cd2dcustomer();
cd2dcustomer _customer = (cd2dcustomer) _customerlist.Get(_i);
String _text = main._translator.GetText("Cliente   : ") + _customer._customername + "\n"
        + main._translator.GetText("Codigo    : ") + _customer._customercode + "\n"
        + main._translator.GetText("Cif           : ") + _customer._customeraddress + "\n"
        + main._translator.GetText("Contacto : ") + _customer._customercontact + "\n"
        + main._translator.GetText("Observ.   : ") + _customer._customernotes;
// The index is stored as the entry's value and matches the customer's position in _customerlist.
mostCurrent._clv._add2(_text, _i);
}
}
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once layout work has run or the activity has gone away.
            if (activityd2dgetfilteredcustomers.afterFirstLayout) {
                return;
            }
            if (activityd2dgetfilteredcustomers.mostCurrent == null) {
                return;
            }
            // Width 0 means the view has not been measured yet, so the check is retried every 5
            // ms.
            if (activityd2dgetfilteredcustomers.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixing the measured size into the layout params gives the layout loaded in
            // activity_create fixed dimensions.
            activityd2dgetfilteredcustomers.mostCurrent.layout.getLayoutParams().height = activityd2dgetfilteredcustomers.mostCurrent.layout.getHeight();
            activityd2dgetfilteredcustomers.mostCurrent.layout.getLayoutParams().width = activityd2dgetfilteredcustomers.mostCurrent.layout.getWidth();
            activityd2dgetfilteredcustomers.afterFirstLayout = true;
            activityd2dgetfilteredcustomers.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raised from the UI thread with the menu title as sender, under the lowercased name
            // plus "_click".
            activityd2dgetfilteredcustomers.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs the keypress event either directly from onKeyDown or later from the handler queue for
     * the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) activityd2dgetfilteredcustomers.processBA.raiseEvent2(activityd2dgetfilteredcustomers.this._activity,
                    false, "activity_keypress", false, keyCode);
            // Only an explicit false from the handler counts as unhandled; then back finishes the
            // activity and other keys go to the system.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    activityd2dgetfilteredcustomers.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * Weak so a queued message does not keep a finished activity alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            activityd2dgetfilteredcustomers mostCurrent = activityd2dgetfilteredcustomers.mostCurrent;
            // The posted message may run after another instance became current or after a pause
            // cleared mostCurrent; it acts only if its own activity is still current.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                activityd2dgetfilteredcustomers.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (activityd2dgetfilteredcustomers) Resume **");
                // mostCurrent is checked again before raising resume, so a switch to another
                // instance stops the event.
                if (mostCurrent != activityd2dgetfilteredcustomers.mostCurrent) {
                    return;
                }
                activityd2dgetfilteredcustomers.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

// Asks for the filter criterion, then waits for the filtered customers download to complete
public static class ResumableSub_btn1_Click extends BA.ResumableSub {
/**
 * Fields keep values across suspension, because resume exits and is called again when the awaited
 * event arrives.
 */
cappwebservices _serv = null;
cd2dcustomersquery _query = null;
List _list1 = null;
int _result = 0;
List _lst = null;
boolean _result_2 = false;
activityd2dgetfilteredcustomers parent;

public ResumableSub_btn1_Click(activityd2dgetfilteredcustomers parent){
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
state = 1;
_serv = new cappwebservices();
_query = new cd2dcustomersquery();
_list1 = new List();
_result = 0;
_list1.Initialize();
_list1.Add(main._translator.GetText("Por Nombre"));
_list1.Add(main._translator.GetText("Por Codigo"));
_list1.Add(main._translator.GetText("Por CIF"));
_query._initialize(activityd2dgetfilteredcustomers.processBA);
continue;

case 1:
state = 16;
// With empty text, no criterion is asked and the query is sent with none of its text fields set.
if (activityd2dgetfilteredcustomers.mostCurrent._edittext1.getText().length() > 0) {
state = 3;
}
continue;

case 3:
state = 4;
// Shows the three criteria and returns the chosen index, with 0 preselected.
_result = Common.InputList(_list1,
        BA.ObjectToCharSequence(main._translator.GetText("Seleccione Criterio De Filtrado")),
        0, activityd2dgetfilteredcustomers.mostCurrent.activityBA);
continue;

case 4:
state = 15;
// Index 0 fills _textvaluea, 1 fills _textvalueb, 2 fills _textvaluec, and any other non-negative
// index falls back to _textvaluea.
if (_result < 0) {
state = 6;
} else if (_result == 0) {
state = 8;
} else if (_result == 1) {
state = 10;
} else if (_result == 2) {
state = 12;
} else {
state = 14;
}
continue;

case 6:
// A negative index returns without reaching state 16, so no download starts.
state = 15;
return;

case 8:
state = 15;
_query._textvaluea = activityd2dgetfilteredcustomers.mostCurrent._edittext1.getText();
continue;

case 10:
state = 15;
_query._textvalueb = activityd2dgetfilteredcustomers.mostCurrent._edittext1.getText();
continue;

case 12:
state = 15;
_query._textvaluec = activityd2dgetfilteredcustomers.mostCurrent._edittext1.getText();
continue;

case 14:
state = 15;
_query._textvaluea = activityd2dgetfilteredcustomers.mostCurrent._edittext1.getText();
continue;

case 15:
state = 16;
continue;

case 16:
state = -1;
// The service is created with this activity as its target and takes the credential triple (customer, site, device)
// from main's license.
_serv._initialize(activityd2dgetfilteredcustomers.processBA, activityd2dgetfilteredcustomers.getObject(), "Rest",
        main._license.customerId, main._license.siteId, main._license.deviceId);
// The progress dialog stays up until _ongetcustomersfiltered hides it on either outcome.
Common.ProgressDialogShow(activityd2dgetfilteredcustomers.mostCurrent.activityBA,
        BA.ObjectToCharSequence(main._translator.GetText("Descargando Clientes con Texto")
        + ": - " + activityd2dgetfilteredcustomers.mostCurrent._edittext1.getText()
        + " - ..."));
// A new list is passed to the service call each time and then handed to _ongetcustomersfiltered,
// which replaces _customerlist with it.
_lst = new List();
_lst.Initialize();
// Suspends until the service raises "complete"; resume then runs again in state 17 with that
// event's arguments.
Common.WaitFor("complete", activityd2dgetfilteredcustomers.processBA, this,
        _serv._getfilteredcustomers(_query, _lst));
state = 17;
return;

case 17:
state = -1;
// The first argument of the complete event is read as the success flag.
_result_2 = (Boolean) result[0];
activityd2dgetfilteredcustomers._ongetcustomersfiltered(_result_2, _lst);
continue;

default:
continue;
}
}
}
}
}
