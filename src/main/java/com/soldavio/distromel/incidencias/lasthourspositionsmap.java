/*
 * Shows a device's recorded GPS positions on a Google map inside a full-screen Android activity
 * run by the B4A runtime. The lifecycle methods create one process-wide BA, wait until the layout
 * has a real size, and then raise activity_create. That event runs a resumable sub which loads the
 * layout and a view-toggle button, waits for the map fragment to be ready and then calls
 * _drawpositions. _drawpositions reads the shared position list from activitydevicemapviewer and,
 * depending on the static _mapviewmode, draws either a speed-dependent marker for every position
 * with a fix or start and end markers joined by a blue line; the view button flips the mode and
 * redraws, and tapping an info window offers Street View at that marker. State lives in static
 * fields (mostCurrent, processBA, the view mode, the warning flag) and in instance fields reached
 * through mostCurrent, so the static handlers rely on an instance being current.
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
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnInfoWindowClickListener;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptor;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.BitmapDescriptorFactory;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.model.MarkerOptions;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

public class lasthourspositionsmap extends Activity implements B4AActivity{
	/**
	 * Instance whose events are currently served; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set, and read by every static handler below to reach views and the
	 * activity BA.
	 */
	public static lasthourspositionsmap mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed to that event
	 * as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup, filled on the first key press; null means not
     * looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
     public Common __c = null;
/**
 * 0 draws a blue line with start and end markers, 1 draws one marker per fixed position with a
 * speed-based hue; static so it survives activity recreation, reset by _process_globals.
 */
public static int _mapviewmode = 0;
/**
 * Makes the Street View warning appear at most once until _process_globals runs again.
 */
public static boolean _streetviewwarningshown = false;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvista = null;
public anywheresoftware.b4a.objects.PanelWrapper _infowindowpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _iconbitmap = null;
/**
 * Maps a start or end marker object to its index in the position list; filled only in view mode 0
 * and reinitialized on every draw.
 */
public anywheresoftware.b4a.objects.collections.Map _markers = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _mappanel = null;
public dateutils _dateutils = null;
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
public com.soldavio.distromel.incidencias.lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
public com.soldavio.distromel.incidencias.lastpositionmap _lastpositionmap = null;
public com.soldavio.distromel.incidencias.lastpositionmaposmdroid _lastpositionmaposmdroid = null;
public com.soldavio.distromel.incidencias.logger _logger = null;
public com.soldavio.distromel.incidencias.scale _scale = null;
public com.soldavio.distromel.incidencias.senddatatoserverservice _senddatatoserverservice = null;
public com.soldavio.distromel.incidencias.shake _shake = null;
public com.soldavio.distromel.incidencias.statemanager _statemanager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process BA is built only once per process; later creations reuse it and instead
        // finish any earlier paused instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.lasthourspositionsmap");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (lasthourspositionsmap).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The old activity BA is dropped here and replaced only after the first layout pass, so
        // nothing targets a half-built activity.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The WaitForLayout runnable is handed to the starter helper; when it returns true the
        // layout wait is also scheduled here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout; only the
        // current one builds its BA.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.lasthourspositionsmap");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.lasthourspositionsmap",
                    processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then activity globals, then activity_create: this order makes the
        // wrappers that _globals creates exist before the create code uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (lasthourspositionsmap) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent can change while activity_create runs, so resume is raised only if this
        // instance is still current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lasthourspositionsmap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or newer, so menu items
        // added during create are rebuilt.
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
        // Items are collected as activity code adds them and turned into real menu entries in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no items added, returning false shows no menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bi : menuItems) {
            MenuItem mi = menu.add(bi.title);
            if (bi.drawable != null) {
                mi.setIcon(bi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the item's lower-cased event name plus _click, e.g. an item named
            // Refresh raises refresh_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action-bar home button, routed to activity_actionbarhomeclick.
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
        return lasthourspositionsmap.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any activity handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // back key is handled on the next message loop iteration
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys, or back on older APIs, are handled at once; false lets the system's
            // default handling run.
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
            // A null result from the handler is treated as handled, so only an explicit false
            // passes the key to the system.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes getIntent return it instead of the one that started the
        // activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when the activity pauses before afterFirstLayout ran, so there is
        // nothing to report.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (lasthourspositionsmap) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
        } else {
            BA.LogInfo("** Activity (lasthourspositionsmap) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Clearing mostCurrent marks that no instance is active; static handlers read mostCurrent
        // and would get null while paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered so a new instance can finish it in
        // onCreate.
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
        // activityBA is null on the first resume because afterFirstLayout raises activity_resume
        // itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the process BA first, then to any hook, which receives only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so for two requested permissions two events arrive,
        // each with its own true or false.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // main's initializeProcessGlobals is looked up by reflection from the package name;
            // any failure becomes a RuntimeException that aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Starts the create sequence as a resumable sub with no parent; state 0 runs immediately and the
 * sub later resumes when the map fragment reports ready.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soldavio.distromel.incidencias.lasthourspositionsmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soldavio.distromel.incidencias.lasthourspositionsmap parent;
boolean _firsttime;
BitmapDrawable _st = null;
CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each case sets state to -1 before working, so a resume that does not set a
    // new state ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The layout is loaded before the button is added so the button sits on top of the loaded views.
mostCurrent._activity.LoadLayout("MapActivityLayout",mostCurrent.activityBA);
mostCurrent._btnvista.Initialize(mostCurrent.activityBA,"btnVista");
_st = new BitmapDrawable();
_bmp = new CanvasWrapper.BitmapWrapper();
// The button's background image is read from the assets folder and stretched to fill the button.
_bmp.Initialize(File.getDirAssets(),"cambiar vista.png");
_st.Initialize(_bmp.getObject());
_st.setGravity(Gravity.FILL);
mostCurrent._btnvista.setBackground(_st.getObject());
mostCurrent._btnvista.setGravity(Gravity.CENTER);
mostCurrent._btnvista.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnvista.setTextSize(18.0F);
mostCurrent._btnvista.setTextColor(Colors.Black);
// Button at 1% of the width from the left and 84% of the height from the top, with width and
// height both 25% of the width, so it is square; on a 400x800 screen it is 100x100 at (4, 672).
mostCurrent._activity.AddView(mostCurrent._btnvista.getObject(),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerYToCurrent(84.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._iconbitmap.Initialize(File.getDirAssets(),"iconodistromel.png");
// continues in state 1 once the map fragment is ready
Common.WaitFor("mapfragment1_ready", processBA, this, null);
// State 1 is set after registering the wait, then the sub returns and resumes in state 1 when
// mapfragment1_ready fires.
this.state = 1;
return;

case 1:
this.state = -1;
// The map object is taken only after the fragment is ready and then drawn once.
mostCurrent._googlemap = mostCurrent._mapfragment1.GetMap();
_drawpositions();
break;
            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnvista_click() throws Exception{
// Toggles between the two view modes; any value other than 0 becomes 0.
if (_mapviewmode==0) { 
_mapviewmode = 1;
 }else {
_mapviewmode = 0;
 };
// Redrawing clears the map first, so the previous mode's markers and lines disappear.
_drawpositions();
return "";
}
public static String  _drawpositions() throws Exception{
BitmapDescriptor _brz = new BitmapDescriptor();
BitmapDescriptorFactory _factory = new BitmapDescriptorFactory();
List _ltp = null;
List _positions = null;
MapFragmentWrapper.MarkerWrapper _mk = null;
MapFragmentWrapper.PolylineWrapper _gp = null;
cextendedposition _pos = null;
cextendedposition _lastfixed = null;
int _cnt = 0;
Common.LogImpl("474055685","map ready",0);
// If the map never initialized only a toast is shown and nothing is drawn.
if (!mostCurrent._googlemap.IsInitialized()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),true);
 }else {
_ltp = new List();
// Clear removes all earlier markers and polylines, so every call rebuilds the map from the current
// position list.
mostCurrent._googlemap.Clear();
_ltp.Initialize();
mostCurrent._googlemap.setMapType(MapFragmentWrapper.GoogleMapWrapper.MAP_TYPE_HYBRID);
InfoWindowAdapter _iwa = new InfoWindowAdapter();
// The adapter raises InfoWindowAdapter1 events, answered by _infowindowadapter1_getinfocontents,
// which returns the info window panel.
_iwa.Initialize(processBA,"InfoWindowAdapter1");
GoogleMapsExtras.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_iwa.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
OnInfoWindowClickListener _oninfowindowclicklistener1 = new OnInfoWindowClickListener();
_oninfowindowclicklistener1.Initialize(mostCurrent.activityBA,"OnInfoWindowClickListener1");
// Info window taps go to _oninfowindowclicklistener1_click; if the listener did not initialize,
// only a log line is written and taps do nothing.
if (_oninfowindowclicklistener1.IsInitialized()) { 
GoogleMapsExtras.SetOnInfoWindowClickListener(mostCurrent._googlemap.getObject(),_oninfowindowclicklistener1.getObject());
 }else {
Common.LogImpl("474055719","OnInfoWindowClickListener1 is not initialized - check that the Activity contains a Click callback Sub",0);
 };
// the panel is added once to get its size for the orientation, then removed again
if (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)>Common.PerYToCurrent(100.0F,mostCurrent.activityBA)) { 
// Wider than tall gives 70% by 65% of the screen, otherwise 90% by 45%; on a 1000x600 screen the
// panel becomes 700x390.
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(45.0F,mostCurrent.activityBA));
 };
mostCurrent._infowindowpanel.RemoveView();
// Marker indexes from the previous draw are discarded.
mostCurrent._markers.Initialize();
// The list is shared static state of activitydevicemapviewer; each entry is read as a
// cextendedposition and its size is shown in the toast.
_positions = activitydevicemapviewer._positionlist;
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Recuperadas")+" "+BA.NumberToString(_positions.getSize())+" "+main._translator.GetText("posiciones Gps")),true);
// A custom icon is tried only when the icons table has rows; it is chosen by the resource of the
// first position and used for the start and end markers.
try {if (appdbutils._getequipmentresourceiconscount(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA))>0) { 
cequipmentresourceicon _ri = new cequipmentresourceicon();
cextendedposition _ep = (cextendedposition)(_positions.Get(0));
_ri._initialize(processBA);
_ri = appdbutils._getequipmentresourceicon(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),_ep.resourceId);
// The stored icon is used only when its Base64 text is longer than one character and elementId is
// positive.
if (_ri.icon.length()>1 && _ri.elementId>0) { 
CanvasWrapper.BitmapWrapper _bmpnew = myutils.base64ToBitmap(mostCurrent.activityBA,_ri.icon);
// Small icons are enlarged: 24x40 has a side of at most 32 and becomes 72x120; 48x100 has a side
// of at most 64 and becomes 72x150; 80x80 keeps its size.
if (_bmpnew.getWidth()<=32 || _bmpnew.getHeight()<=32) { 
_bmpnew = _bmpnew.Resize(_bmpnew.getWidth()*3,_bmpnew.getHeight()*3,true);
 }else if(_bmpnew.getWidth()<=64 || _bmpnew.getHeight()<=64) { 
_bmpnew = _bmpnew.Resize((float) (_bmpnew.getWidth()*1.5),(float) (_bmpnew.getHeight()*1.5),true);
 };
_brz = _factory.FromBitmap(_bmpnew.getObject());
 };
 };
 } 
       catch (Exception e78) {
			// Any exception in this block, including reading the first position, is logged, and
			// _brz stays uninitialized so default markers are used.
			processBA.setLastException(e78);
Common.LogImpl("474055788",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_gp = mostCurrent._googlemap.AddPolyline();
_gp.setVisible(true);
_gp.setColor(Colors.Red);
_gp.setWidth(20.0F);
// With an empty list the limit is -1 and the loop does not run, so no marker, line or camera move
// happens.
final int limit89 = _positions.getSize()-1;
for (_cnt = 0;_cnt <= limit89 ;_cnt++ ) {
_pos = (cextendedposition)(_positions.Get(_cnt));
// Positions with no fix are skipped completely: no marker, no line point, and they never become
// the camera target.
if (_pos.fix>0) { 
double _niveau = _pos.speed;
// The date format is global state, so it is set for parsing the stored date, switched for display,
// then set back to the parse pattern.
DateTime.setDateFormat("yyyyMMddHHmmss");
long _dt = DateTime.DateParse(_pos.date);
DateTime.setDateFormat("HH:mm:ss dd/MM/yyyy");
String _date = DateTime.Date(_dt);
DateTime.setDateFormat("yyyyMMddHHmmss");
String _s = main._translator.GetText("Fecha: ")+_date+"\n"+main._translator.GetText("Rec  : ")+_pos.resource+" (ID: "+BA.NumberToString(_pos.resourceId)+")"+"\n"+main._translator.GetText("Pers.: ")+_pos.staff+"\n"+main._translator.GetText("Vel  : ")+Common.NumberFormat(_niveau,1,1)+"Km/h"+"\n"+main._translator.GetText("Sat  : ")+BA.NumberToString(_pos.satellites)+"\n"+main._translator.GetText("Fix  : ")+BA.NumberToString(_pos.fix)+"\n"+main._translator.GetText("Id   : ")+BA.NumberToString(_pos.positionId)+"\n"+main._translator.GetText("Rumbo: ")+BA.NumberToString(_pos.course);
if (_mapviewmode==1) { 
// marker hue depends on the speed
if (_niveau<5) { 
// Hue by speed: below 5 gives 0, below 50 gives 30, below 70 gives 60, anything else 120; a speed
// of 40 gives 30 and 70 gives 120.
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,"",0.0F);
 }else if(_niveau<30) { 
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,"",30.0F);
 }else if(_niveau<50) { 
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,"",30.0F);
 }else if(_niveau<60) { 
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,"",60.0F);
 }else if(_niveau<70) { 
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,"",60.0F);
 }else {
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,"",120.0F);
 };
_mk.setSnippet(_s);
 }else if (_cnt==_positions.getSize()-1) { 
String _w = main._translator.GetText("Fin Disp: ")+_pos.resource;
if (_brz.IsInitialized()) { 
// With a custom icon the marker is built through MarkerOptions so the icon, title and snippet can
// be set together.
MarkerOptions _mope = new MarkerOptions();
_mope.Initialize();
_mope.Position2(_pos.latitude,_pos.longitude).Snippet(_s).Title(_w).Visible(true);
_mope.Icon(_brz.getObject());
_mk = GoogleMapsExtras.AddMarker(mostCurrent._googlemap.getObject(),_mope.getObject());
// The marker object is stored against its list index so the click handler can find it.
mostCurrent._markers.Put(_mk.getObject(),_cnt);
 }else {
// Without a custom icon the end marker is a default marker with hue 0 and the end title.
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,_w,0.0F);
_mk.setSnippet(_s);
mostCurrent._markers.Put(_mk.getObject(),_cnt);
 };
 }else if(_cnt==0) { 
String _w = main._translator.GetText("Inicio Disp: ")+_pos.resource;
if (_brz.IsInitialized()) { 
MarkerOptions _mope = new MarkerOptions();
_mope.Initialize();
_mope.Position2(_pos.latitude,_pos.longitude).Snippet(_s).Title(_w).Visible(true);
_mope.Icon(_brz.getObject());
_mk = GoogleMapsExtras.AddMarker(mostCurrent._googlemap.getObject(),_mope.getObject());
mostCurrent._markers.Put(_mk.getObject(),_cnt);
 }else {
// Without a custom icon the start marker is a default marker with hue 120.
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,_w,120.0F);
_mk.setSnippet(_s);
mostCurrent._markers.Put(_mk.getObject(),_cnt);
 };
 };
MapFragmentWrapper.LatLngWrapper _ll = new MapFragmentWrapper.LatLngWrapper();
_ll.Initialize(_pos.latitude,_pos.longitude);
// Every fixed position is added to the line points, whatever the view mode.
_ltp.Add(_ll.getObject());
_lastfixed = _pos;
 };
 };
// The blue line through the fixed positions is drawn only in mode 0.
if (_mapviewmode==0) { 
_gp = mostCurrent._googlemap.AddPolyline();
_gp.setWidth(5.0F);
_gp.setPoints(_ltp);
_gp.setVisible(true);
_gp.setColor(Colors.Blue);
 };
// When the list holds at least one position with a fix, the camera centres on the last such
// entry at zoom 14.
if (_lastfixed != null) { 
MapFragmentWrapper.CameraPositionWrapper _cp = new MapFragmentWrapper.CameraPositionWrapper();
// Zoom level 14 around the most recent fixed position.
_cp.Initialize(_lastfixed.latitude,_lastfixed.longitude,14.0F);
mostCurrent._googlemap.AnimateCamera(_cp.getObject());
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each new instance; called through initializeGlobals before activity_create,
// so create code never sees values from an earlier instance.
mostCurrent._googlemap = new anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._btnvista = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._infowindowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._iconbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._markers = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mapfragment1 = new anywheresoftware.b4a.objects.MapFragmentWrapper();
mostCurrent._mappanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Fills the two labels with the marker's title and snippet and returns the info window panel as
 * the window's content.
 */
public static ConcreteViewWrapper  _infowindowadapter1_getinfocontents(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _m) throws Exception{
Common.LogImpl("474186756","InfoWindowAdapter1_GetInfoContents",0);
mostCurrent._lb1.setText(BA.ObjectToCharSequence(_m.getTitle()));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_m.getSnippet()));
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._infowindowpanel.getObject());
}
public static String  _oninfowindowclicklistener1_click(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
List _items = new List();
_items.Initialize();
_items.Add(main._translator.GetText("Visualizar Imagen Calle"));
// The list has one entry, so a value above -1 can only be 0, the Street View option; a cancelled
// dialog does nothing.
int _r = Common.InputList(_items,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar accion")),0,mostCurrent.activityBA);
if (_r>-1) { 
if (mostCurrent._markers.ContainsKey(_marker.getObject())) { 
BA.ObjectToNumber(mostCurrent._markers.Get(_marker.getObject()));
 };
if (_r==0) { 
try {
// The black-screen warning is shown only on the first Street View request while the flag is false.
if (!_streetviewwarningshown) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Si no se dispone de imagen de esta ubicacion es posible que aparezca la pantalla totalmente en negro!")),BA.ObjectToCharSequence(main._translator.GetText("Aviso")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
_streetviewwarningshown = true;
 };
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","google.streetview:cbll="+BA.NumberToString(_marker.getPosition().getLatitude())+","+BA.NumberToString(_marker.getPosition().getLongitude()));
Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e) {
			// Any exception from building or starting the intent is recorded and reported with a
			// message box instead of propagating.
			processBA.setLastException(e);
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar visualizar la imagen!")),BA.ObjectToCharSequence(main._translator.GetText("Visualizar Calle")),main._translator.GetText("OK"),"","",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process before any activity globals, so a new process starts in mode 0 with the
// warning not yet shown.
_mapviewmode = 0;
_streetviewwarningshown = false;
return "";
}
// only awaited through WaitFor in Activity_Create
public static void  _mapfragment1_ready() throws Exception{
}

    /**
     * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once on
     * the current instance; it stops if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is written into the layout params so later layout passes keep the
            // same size.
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
            // The item title is passed as the event sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs the activity_keypress handler either immediately or posted to the handler for a
     * deferred back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the handler did not return false; on an explicit false the back key
         * finishes the activity and any other key returns false for default handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted from onResume; holds only a weak reference so a destroyed activity is not kept alive
     * by a pending message.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            lasthourspositionsmap current = mostCurrent;
            // Resume is raised only if the activity that posted this message is still the current
            // one when it runs.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (lasthourspositionsmap) Resume **");
                // Checked again because mostCurrent can change before the resume event is raised.
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
