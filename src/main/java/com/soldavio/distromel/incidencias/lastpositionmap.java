/*
 * Shows the GPS positions held in activitydevicemapviewer._positionlist as markers on a hybrid
 * Google map, on the same BA activity lifecycle as the other screens: processBA is built once,
 * WaitForLayout polls until the layout has a size, then afterFirstLayout runs globals and raises
 * activity_create and activity_resume. _activity_create runs as a resumable sub that loads
 * MapActivityLayout, waits for mapfragment1_ready and then calls _drawpositions, which adds one
 * marker per position with a fix and moves the camera to the last of them. Marker details appear
 * in a custom info window built from the InfoWindow layout by _infowindowadapter1_getinfocontents.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter;
import uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class lastpositionmap extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front; onCreate and onResume set it, onPause clears it, and the
	 * map subs reach the views through it.
	 */
	public static lastpositionmap mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it; being
     * weak, it does not keep that instance alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeyDownHandler = null;
    private Boolean onKeyUpHandler = null;
/**
 * Stays an empty wrapper until the map fragment reports ready; _drawpositions checks IsInitialized
 * and shows an error toast if no map is held.
 */
public MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
/**
 * One panel is shared by every marker's info window; _drawpositions loads it and the info window
 * callback returns it.
 */
public PanelWrapper _infowindowpanel = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public MapFragmentWrapper _mapfragment1 = null;
public PanelWrapper _mappanel = null;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA is created on the first start only; on later starts an earlier instance
        // still alive from a pause is finished instead.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.lastpositionmap")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = lastpositionmap.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (lastpositionmap).");
                    activity.finish();
                }
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 removes the title bar and flag 1024 makes the window full screen; the feature
        // request must precede setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Unlinks any previous activity BA from the shared process BA until afterFirstLayout
        // stores this instance's one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is posted after 5 ms only when startFromActivity returns true; otherwise
        // it is passed to the helper and not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Returns without building anything if another instance became current during the layout
        // wait.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, lastpositionmap.processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.lastpositionmap");
        lastpositionmap.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(lastpositionmap.processBA)) {
            if (isFirst) {
                lastpositionmap.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = lastpositionmap.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true,
                    "com.soldavio.distromel.incidencias.lastpositionmap", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before activity_create, so _globals has created the view wrappers before the
        // create sub loads the layout.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (lastpositionmap) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        lastpositionmap.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Set false only after the create event, so the first activity_create in these static
        // fields' life receives true.
        isFirst = false;
        // Rechecked because another instance may have become current while activity_create ran;
        // then no resume is raised for this one.
        if (this != mostCurrent) {
            return;
        }
        lastpositionmap.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lastpositionmap) Resume **");
        lastpositionmap.processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated by reflection so it is rebuilt after
        // create; errors are only printed.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a hook returns true it has supplied the menu itself, and the stored items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // Returning false when no items were added means no menu is shown.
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
                        // Value 1 is SHOW_AS_ACTION_IF_ROOM: the item sits on the action bar when
                        // it fits.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clicks raise the lowercased event name plus _click with the item title as sender, so
            // event name Refresh gives refresh_click.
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
        return lastpositionmap.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyDownHandler == null) {
            onKeyDownHandler = processBA.subExists("activity_keypress");
        }
        if (onKeyDownHandler) {
            // Back (key code 4) on API 18 and up is consumed immediately and activity_keypress is
            // raised later from the handler; a False result there finishes the activity.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // For other keys runDirectly returns false only if the sub returned False and the key
            // is not back, letting the system process it.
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
            // Null and True both count as handled; only False passes the key-up on to the system.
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
        // Nothing is done if create never finished (no _activity) or if this is no longer the
        // current instance.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (lastpositionmap) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (lastpositionmap) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause unset the BA becomes paused and mostCurrent is cleared, so a queued
        // ResumeMessage for this instance does nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered so a later onCreate can finish it.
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
        // On the first start activityBA is null and afterFirstLayout raises the resume; later
        // resumes go through a posted ResumeMessage.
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
        // Raises activity_permissionresult once per permission, passing true when the matching
        // grant result is 0 (PERMISSION_GRANTED).
        for (int i = 0; i < permissions.length; i++) {
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

	public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the main class of the application package by
            // reflection; any failure is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

/**
 * Starts the resumable sub with no parent; its state field keeps its place across the wait for the
 * map.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(lastpositionmap parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
lastpositionmap parent;
boolean _firsttime;

/**
 * Each call continues from state: 0 loads the layout and suspends on the ready event, 1 fetches
 * the map and draws, -1 ends. Trace: the first call runs case 0, sets state 1 and returns; when
 * mapfragment1_ready fires the runtime calls resume again, case 1 sets state -1 and draws, and the
 * loop then reaches case -1 and returns.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._activity.LoadLayout("MapActivityLayout",mostCurrent.activityBA);
Common.WaitFor("mapfragment1_ready", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// GetMap is called only after the ready event has arrived.
mostCurrent._googlemap = mostCurrent._mapfragment1.GetMap();
_drawpositions();
break;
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
public static String _drawpositions() throws Exception{
List _positions = null;
MapFragmentWrapper.MarkerWrapper _mk = null;
cextendedposition _pos = null;
cextendedposition _lastfixed = null;
// If the wrapper holds no map, a long toast reports the error and nothing is drawn.
if (!mostCurrent._googlemap.IsInitialized()) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Error initializing map."),true);
return "";
 };
// Existing markers are removed first, so each call redraws the whole list.
mostCurrent._googlemap.Clear();
mostCurrent._googlemap.setMapType(MapFragmentWrapper.GoogleMapWrapper.MAP_TYPE_HYBRID);
// The event prefix InfoWindowAdapter1 ties the adapter to _infowindowadapter1_getinfocontents,
// which supplies each marker's info window view.
InfoWindowAdapter _iwa = new InfoWindowAdapter();
_iwa.Initialize(processBA,"InfoWindowAdapter1");
GoogleMapsExtras.SetInfoWindowAdapter(mostCurrent._googlemap.getObject(),_iwa.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.LoadLayout("InfoWindow",mostCurrent.activityBA);
// Size depends on orientation: when the screen is wider than tall the panel gets 70% of the width
// and 65% of the height, otherwise 90% by 45%. On a 1080 by 1920 portrait screen, PerX(100)=1080
// is not greater than PerY(100)=1920, so the panel is 972 by 864.
if (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)>Common.PerYToCurrent(100.0F,mostCurrent.activityBA)) { 
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA));
 }else {
mostCurrent._mappanel.AddView(mostCurrent._infowindowpanel.getObject(),0,0,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(45.0F,mostCurrent.activityBA));
 };
// The panel is removed right after being added at that size, so it has no parent when it is
// returned as info window contents.
mostCurrent._infowindowpanel.RemoveView();
// The count toast appears even for an empty list, and an empty list ends drawing before the camera
// is touched.
_positions = activitydevicemapviewer._positionlist;
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Recuperadas")+" "+BA.NumberToString(_positions.getSize())+" "+main._translator.GetText("posiciones Gps")),true);
if (_positions.getSize()==0) { 
return "";
 };
final int limit = _positions.getSize()-1;
for (int _cnt = 0;_cnt <= limit ;_cnt++ ) {
_pos = (cextendedposition)(_positions.Get(_cnt));
// Only positions with fix above 0 get a marker; the others are skipped and never become
// _lastfixed.
if (_pos.fix>0) { 
// DateTime's format is global: the stored date is parsed with the compact yyyyMMddHHmmss pattern,
// shown with HH:mm:ss dd/MM/yyyy, and the compact pattern is set back for the next position.
DateTime.setDateFormat("yyyyMMddHHmmss");
long _dt = DateTime.DateParse(_pos.date);
DateTime.setDateFormat("HH:mm:ss dd/MM/yyyy");
String _date = DateTime.Date(_dt);
DateTime.setDateFormat("yyyyMMddHHmmss");
// The snippet holds one translated label per line; speed goes through NumberFormat with at least
// one integer digit and at most one decimal, so 12.345 shows as 12.3Km/h.
String _s = main._translator.GetText("Fecha: ")+_date+"\n"+main._translator.GetText("Rec  : ")+_pos.resource+" (ID: "+BA.NumberToString(_pos.resourceId)+")"+"\n"+main._translator.GetText("Pers.: ")+_pos.staff+"\n"+main._translator.GetText("Vel  : ")+Common.NumberFormat(_pos.speed,1,1)+"Km/h"+"\n"+main._translator.GetText("Sat  : ")+BA.NumberToString(_pos.satellites)+"\n"+main._translator.GetText("Fix  : ")+BA.NumberToString(_pos.fix)+"\n"+main._translator.GetText("Id   : ")+BA.NumberToString(_pos.positionId)+"\n"+main._translator.GetText("Rumbo: ")+BA.NumberToString(_pos.course);
// The marker title is the resource name, and 120 is the hue of its default icon.
_mk = mostCurrent._googlemap.AddMarker2(_pos.latitude,_pos.longitude,_pos.resource,120.0F);
_mk.setSnippet(_s);
// Overwritten on each fixed position, so it ends as the last fixed one in list order.
_lastfixed = _pos;
 };
 }
// With no fixed position the camera stays where it was.
if (_lastfixed == null) { 
return "";
 };
MapFragmentWrapper.CameraPositionWrapper _cp = new MapFragmentWrapper.CameraPositionWrapper();
_cp.Initialize(_lastfixed.latitude,_lastfixed.longitude,14.0F);
mostCurrent._googlemap.AnimateCamera(_cp.getObject());
return "";
}
/**
 * Creates empty wrappers for the view fields each time globals run in afterFirstLayout, before
 * activity_create loads the layout.
 */
public static String _globals() throws Exception{
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._infowindowpanel = new PanelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._mapfragment1 = new MapFragmentWrapper();
mostCurrent._mappanel = new PanelWrapper();
return "";
}
/**
 * Called when a marker's info window opens: lb1 gets the marker title and lb2 its snippet, and the
 * shared panel is returned as the contents view, so every marker shows its text in the same panel.
 */
public static ConcreteViewWrapper _infowindowadapter1_getinfocontents(MapFragmentWrapper.MarkerWrapper _m) throws Exception{
mostCurrent._lb1.setText(BA.ObjectToCharSequence(_m.getTitle()));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_m.getSnippet()));
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) mostCurrent._infowindowpanel.getObject());
}
public static String _process_globals() throws Exception{
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (lastpositionmap.afterFirstLayout) {
                return;
            }
            if (lastpositionmap.mostCurrent == null) {
                return;
            }
            // Until the layout has a width the check is retried every 5 ms; afterwards the
            // measured size is pinned into the layout parameters.
            if (lastpositionmap.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            lastpositionmap.mostCurrent.layout.getLayoutParams().height = lastpositionmap.mostCurrent.layout.getHeight();
            lastpositionmap.mostCurrent.layout.getLayoutParams().width = lastpositionmap.mostCurrent.layout.getWidth();
            lastpositionmap.afterFirstLayout = true;
            lastpositionmap.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            lastpositionmap.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) lastpositionmap.processBA.raiseEvent2(lastpositionmap.this._activity,
                    false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    lastpositionmap.this.finish();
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
            lastpositionmap mostCurrent = lastpositionmap.mostCurrent;
            // Runs only if the instance that posted it is still current, so a resume queued before
            // a pause or replacement is dropped.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                lastpositionmap.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (lastpositionmap) Resume **");
                if (mostCurrent != lastpositionmap.mostCurrent) {
                    return;
                }
                lastpositionmap.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
