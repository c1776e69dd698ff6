/*
 * Runs a screen that downloads litter bins from a web service, filters and lists them, and offers
 * actions on each listed bin. onCreate builds the process-wide BA, polls until the layout is
 * measured, then afterFirstLayout raises activity_create and activity_resume. Those handlers fill
 * a type spinner from the local database and redraw the list. btn1 runs a resumable state machine:
 * it prompts for a radius and an active/inactive filter, checks the GPS fix and awaits the
 * service's "complete" event. _getlitterbinsnearby_showresult then fills the static _litterbins,
 * which _refreshlist renders and _clv_itemclick indexes. Static fields hold state that survives
 * activity recreation, and mostCurrent points to the live instance that the static handlers read
 * their views through.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * An Android Activity that forwards each lifecycle, menu, key and permission callback to the BA
 * runtime, either as hooks or as named events such as activity_create, activity_pause and
 * activity_keypress.
 */
public class activitygetlitterbins extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler below reaches the views and module references through it, so it must point to the
	 * running instance before any event is raised.
	 */
	public static activitygetlitterbins mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout setup runs at most once per onCreate, which resets
	 * it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only until the first creation in this
	 * process has raised that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. It is created only by the first onCreate in the process, and
	 * later instances reuse it, so its state outlives any one activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so two live copies of the screen never linger.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in this process: build the BA, load the handler table from this class and
        // record the screen density for layout scaling. All of this happens only once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitygetlitterbins");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitygetlitterbins).");
                p.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout clears the flag, after
        // activity_create has run on a real layout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the WaitForLayout created next can run the setup for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, polling starts 5 ms later. Otherwise this method
        // does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the layout has a size, then runs the first-layout setup.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the task reposts itself
            // every 5 ms until it has a size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size so later layout loads use fixed
            // dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current between posting and running, so a stale
        // instance skips setup.
        if (this != mostCurrent)
            return;
        // Activity-level BA bound to the layout. Its weak reference is published to the process BA
        // so the runtime can reach the current screen.
        activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitygetlitterbins");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before layouts are loaded for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised the first time, then CREATE with the process and
        // activity objects, and the activity wrapper is re-initialized against activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitygetlitterbins", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come first, then the globals event runs _globals to
        // create fresh view wrappers, and only then can activity_create load the layout into them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activitygetlitterbins) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared right after this, so every later creation in the process passes
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create runs user code, so this instance is checked again before it is resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitygetlitterbins) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so menu items
        // added during create get shown. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are collected here and turned into real menu entries in onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _counter = 0;
/**
 * Types read from the local database. Spinner position p greater than 0 maps to element p-1,
 * because position 0 is the "all types" entry.
 */
public static anywheresoftware.b4a.objects.collections.List _litterbintypes = null;
/**
 * Bins currently listed. Each list view row stores its index into this list as its value, and
 * other screens receive it or single elements of it.
 */
public static anywheresoftware.b4a.objects.collections.List _litterbins = null;
/**
 * Type used for the next query. A litterBinTypeId of 0 is sent when "all types" is chosen.
 */
public static clitterbintype _selectedtype = null;
/**
 * Makes the street view warning appear only once per process.
 */
public static boolean _warningshown = false;
/**
 * Active and inactive filter flags. They are edited in btn1's InputMap and kept for the next
 * query, defaulting to active shown and inactive hidden.
 */
public static boolean _showactive = false;
public static boolean _showinactive = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * Custom list that shows one multi-line text row per bin in _litterbins.
 */
public customlistview _clv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
/**
 * Module references used through mostCurrent. _main supplies the translator, item list and
 * license, _gpsservice the last location, and _constants the license module bits.
 */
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
 * Loads the layout, translates the title and button label, and rebuilds the type spinner. With no
 * types available, it shows a message and finishes the screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
clitterbintype _bintype = null;
mostCurrent._activity.LoadLayout("GetLitterBinsNearbyLayout",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargar Papeleras")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("DESCARGAR PAPELERAS CERCANAS")));
if (_firsttime) { 
_litterbintypes.Initialize();
_selectedtype._initialize(processBA);
_litterbins.Initialize();
 };
// Types are reread from the database on every creation, replacing the list, so the spinner always
// matches the stored table.
_litterbintypes = mostCurrent._appdbutils._getlitterbintypes(mostCurrent.activityBA,mostCurrent._appdbutils._getdatabase(mostCurrent.activityBA),(int) (1000));
mostCurrent._spn1.Clear();
// This entry occupies position 0. With three types, the loop fills positions 1 to 3 with elements
// 0 to 2.
mostCurrent._spn1.Add(mostCurrent._main._translator.GetText("Todos los tipos"));
if (_litterbintypes.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_litterbintypes.getSize()-1);
_i = 0 ;
// The limit is inclusive (size-1), so each type is added exactly once.
for (;_i <= limit ;_i = _i + step ) {
_bintype = new clitterbintype();
_bintype._initialize(processBA);
_bintype = (clitterbintype)(_litterbintypes.Get(_i));
mostCurrent._spn1.Add(_bintype.name);
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay descargados tipos de papeleras,aguarde unos segundos a que se descarguen y reintente de nuevo")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Tipos de Papeleras")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Without types there is nothing to query by, so the screen closes after the message.
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Bins are kept across recreations; the list starts empty again once the user leaves.
if (_userclosed) { 
_litterbins.Clear();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// If main has not initialized its item list, main is started. The list below is still redrawn.
if (mostCurrent._main._itemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
// Redraws rows from the static _litterbins, so a recreated screen shows the last download again.
_refreshlist();
return "";
}
public static String  _btn_click() throws Exception{
return "";
}
public static void  _btn1_click() throws Exception{
// parent is null. Every member used through parent is static, which Java resolves through the
// class, so no instance is needed.
ResumableSub_btn1_Click rsub = new ResumableSub_btn1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Step machine: each case is one step that sets the next state and breaks back into the loop.
 * Returning at the WaitFor suspends the sub until the "complete" event calls resume again with the
 * result. State -1 ends the sub.
 */
public static class ResumableSub_btn1_Click extends BA.ResumableSub {
public ResumableSub_btn1_Click(activitygetlitterbins parent) {
this.parent = parent;
}
activitygetlitterbins parent;
/**
 * Search radius in metres. 0 means no radius, so the GPS check is skipped.
 */
int _distance = 0;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _res = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Old results and rows are cleared before any prompt, so a cancelled or failed query leaves an
// empty list.
_distance = (int) (0);
parent._litterbins.Clear();
parent.mostCurrent._clv._clear();
if (true) break;

case 1:
//if
this.state = 49;
// With no types downloaded, the query is refused at state 48.
if (parent._litterbintypes.getSize()>0) { 
this.state = 3;
}else {
this.state = 48;
}if (true) break;

case 3:
//C
this.state = 4;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_res = (int) (0);
_mylist.Initialize();
// Seven choices. InputList returns the chosen index, or -1 if cancelled, with index 1 preselected.
_mylist.Add((Object)("25 "+parent.mostCurrent._main._translator.GetText("metros")));
_mylist.Add((Object)("50 "+parent.mostCurrent._main._translator.GetText("metros")));
_mylist.Add((Object)("100 "+parent.mostCurrent._main._translator.GetText("metros")));
_mylist.Add((Object)("200 "+parent.mostCurrent._main._translator.GetText("metros")));
_mylist.Add((Object)("500 "+parent.mostCurrent._main._translator.GetText("metros")));
_mylist.Add((Object)("1  Km"));
_mylist.Add((Object)(parent.mostCurrent._main._translator.GetText("Todas")));
_res = anywheresoftware.b4a.keywords.Common.InputList(_mylist,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Seleccionar radio de busqueda")),(int) (1),parent.mostCurrent.activityBA);
if (true) break;

case 4:
//if
this.state = 27;
if (_res>-1) { 
this.state = 6;
}else {
this.state = 26;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//select
this.state = 24;
// Maps the chosen index to a radius. For example, "200 metros" is index 3, which goes to state 15
// and sets 200. "Todas" is index 6, which sets 0 for no radius. Any other value falls back to 100.
switch (BA.switchObjectToInt(_res,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
case 5: {
this.state = 19;
if (true) break;
}
case 6: {
this.state = 21;
if (true) break;
}
default: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 9:
//C
this.state = 24;
_distance = (int) (25);
 if (true) break;

case 11:
//C
this.state = 24;
_distance = (int) (50);
 if (true) break;

case 13:
//C
this.state = 24;
_distance = (int) (100);
 if (true) break;

case 15:
//C
this.state = 24;
_distance = (int) (200);
 if (true) break;

case 17:
//C
this.state = 24;
_distance = (int) (500);
 if (true) break;

case 19:
//C
this.state = 24;
_distance = (int) (1000);
 if (true) break;

case 21:
//C
this.state = 24;
_distance = (int) (0);
 if (true) break;

case 23:
//C
this.state = 24;
_distance = (int) (100);
 if (true) break;

case 24:
//C
this.state = 27;
;
 if (true) break;

case 26:
//C
this.state = 27;
_distance = (int) (500);
 if (true) break;

case 27:
//if
this.state = 34;
// Only radius searches depend on the current position, so the fix is checked only when _distance >
// 0.
if (_distance>0) { 
this.state = 29;
}if (true) break;

case 29:
//C
this.state = 30;
if (true) break;

case 30:
//if
this.state = 33;
// Rejects a fix that is uninitialized, has latitude or longitude exactly 0, or has accuracy of 300
// or more. For example, accuracy 350 fails and the sub returns here after the message.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._gpsservice._lastlocation.IsInitialized())==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._gpsservice._lastlocation.getLatitude()!=0)==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._gpsservice._lastlocation.getLongitude()!=0)==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._gpsservice._lastlocation.getAccuracy()<300)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No tiene una posicion Gps lo suficientemente buena para realizar esta consulta!")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Consulta papeleras cercanas")),parent.mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
return;

case 33:
//C
this.state = 34;
;
 if (true) break;

case 34:
//C
this.state = 35;
;
// The dialog edits the two flags as checkboxes. The map keys are translated strings, so the values
// are read back with the same translated keys and stored in the static flags for later queries.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(parent.mostCurrent._main._translator.GetText("Papeleras Activas")),(Object)(_showactive));
_m.Put((Object)(parent.mostCurrent._main._translator.GetText("Papeleras Inactivas")),(Object)(_showinactive));
anywheresoftware.b4a.keywords.Common.InputMap(_m,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Seleccionar Preferencia")),parent.mostCurrent.activityBA);
_showactive = BA.ObjectToBoolean(_m.Get((Object)(parent.mostCurrent._main._translator.GetText("Papeleras Activas"))));
_showinactive = BA.ObjectToBoolean(_m.Get((Object)(parent.mostCurrent._main._translator.GetText("Papeleras Inactivas"))));
_serv = new cappwebservices();
if (true) break;

case 35:
//if
this.state = 40;
// A spinner position above 0 picks element position-1. For example, position 2 selects
// _litterbintypes element 1. Otherwise a new type with id 0 means all types.
if (parent.mostCurrent._spn1.getSelectedIndex()>0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
//C
this.state = 40;
parent._selectedtype = (clitterbintype)(parent._litterbintypes.Get(parent.mostCurrent._spn1.getSelectedIndex()-1));
 if (true) break;

case 39:
//C
this.state = 40;
parent._selectedtype = new clitterbintype();
parent._selectedtype.litterBinTypeId = (int) (0);
 if (true) break;

case 40:
//C
this.state = 41;
;
// The service reports back to this module under the "Rest" prefix and carries the license's
// customer, site and device ids.
_serv._initialize(processBA,activitygetlitterbins.getObject(),"Rest",parent.mostCurrent._main._license.customerId,parent.mostCurrent._main._license.siteId,parent.mostCurrent._main._license.deviceId);
if (true) break;

case 41:
//if
this.state = 46;
if (_distance>0) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
//C
this.state = 46;
// The dialog stays open until _getlitterbinsnearby_showresult hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando papeleras en un radio de ")+BA.NumberToString(_distance)+" metros..."));
 if (true) break;

case 45:
//C
this.state = 46;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Descargando todos las papeleras...")));
 if (true) break;

case 46:
//C
this.state = 49;
;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// The call fills _lst. The sub stays suspended until the awaited "complete" event arrives, whose
// first argument is the success flag. Latitude and longitude are sent even when the radius is 0.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv._getlitterbinsnearby(parent._selectedtype.litterBinTypeId,_distance,parent.mostCurrent._gpsservice._lastlocation.getLatitude(),parent.mostCurrent._gpsservice._lastlocation.getLongitude(),_lst)));
this.state = 50;
return;
case 50:
//C
this.state = 49;
// Success flag from the event, used with the now-filled _lst.
_result = (Boolean) result[0];
;
_getlitterbinsnearby_showresult(_result,_lst);
 if (true) break;

case 48:
//C
this.state = 49;
// Same message as in create, shown here with OK in the second button slot.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("No hay descargados tipos de papeleras,aguarde unos segundos a que se descarguen y reintente de nuevo")),BA.ObjectToCharSequence(parent.mostCurrent._main._translator.GetText("Consulta papeleras cercanas")),"",parent.mostCurrent._main._translator.GetText("OK"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 49:
//C
this.state = -1;
;
if (true) return ;
            }
        }
    }
}
public static String  _btn2_click() throws Exception{
return "";
}
/**
 * Opens the map with every listed bin. If nothing is listed yet but a type is chosen in the
 * spinner, that type is stored first.
 */
public static String  _btn3_click() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_litterbins.getSize()==0 && mostCurrent._spn1.getSelectedIndex()>0) { 
_selectedtype = (clitterbintype)(_litterbintypes.Get(mostCurrent._spn1.getSelectedIndex()-1));
 };
// SDK 10 or lower is blocked unless isBlackBerry is true. The map is started only when
// isBlackBerry is false.
if (_ph.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Version android antigua")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
// The map screen receives the same list object, not a copy.
mostCurrent._activitylitterbinsmap._litterbins = _litterbins;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitylitterbinsmap.getObject()));
 };
return "";
}
/**
 * Shows six actions for the tapped row. _index is the row position, and _value is the index
 * _refreshlist stored for it, so both name the same element of _litterbins.
 */
public static String  _clv_itemclick(int _index,Object _value) throws Exception{
clitterbin _lb = null;
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _sel = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_lb = new clitterbin();
_ph = new anywheresoftware.b4a.phone.Phone();
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(mostCurrent._main._translator.GetText("Visualizar en Mapa")));
_liste.Add((Object)(mostCurrent._main._translator.GetText("Activar/Desactivar Papelera")));
_liste.Add((Object)(mostCurrent._main._translator.GetText("Reposicionar Papelera")));
_liste.Add((Object)(mostCurrent._main._translator.GetText("Registrar Incidencia")));
_liste.Add((Object)(mostCurrent._main._translator.GetText("Visualizar Imagen Calle")));
_liste.Add((Object)(mostCurrent._main._translator.GetText("Navegar A Papelera")));
// A cancelled choice (-1) does nothing.
_sel = anywheresoftware.b4a.keywords.Common.InputList(_liste,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar accion")),(int) (0),mostCurrent.activityBA);
if (_sel>-1) { 
if (_sel==0) { 
// On SDK 10 or lower, non-BlackBerry devices return without a message for this action.
if (_ph.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
_lb = (clitterbin)(_litterbins.Get((int)(BA.ObjectToNumber(_value))));
if (mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
// The map gets a new one-element list, so only the tapped bin is shown.
mostCurrent._activitylitterbinsmap._litterbins = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._activitylitterbinsmap._litterbins.Initialize();
mostCurrent._activitylitterbinsmap._litterbins.Add((Object)(_lb));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitylitterbinsmap.getObject()));
 };
 }else if(_sel==1) { 
// License check by bitmask: the module bit must be set in activeModules. For example, modules
// 0b0110 with bit 0b0100 pass, while 0b0010 fails and shows the toast.
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._main._license.activeModules,mostCurrent._constants._license_container_creation_module)==mostCurrent._constants._license_container_creation_module) { 
_lb = (clitterbin)(_litterbins.Get(_index));
// The target screen reads its input from these fields, so they are set before it is started.
mostCurrent._activityenabledisablelitterbin.savedCode = _lb.code;
mostCurrent._activityenabledisablelitterbin.savedTag = _lb.tag;
mostCurrent._activityenabledisablelitterbin.restoreFlag = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activityenabledisablelitterbin.getObject()));
// Right after opening the other screen, btn1's flow starts again from its radius prompt.
_btn1_click();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("La licencia adquirida no incluye esta opcion")),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(_sel==2) { 
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._main._license.activeModules,mostCurrent._constants._license_container_creation_module)==mostCurrent._constants._license_container_creation_module) { 
_lb = (clitterbin)(_litterbins.Get(_index));
// Same hand-off pattern: code, tag and mode are placed in the relocation screen's fields before it
// starts.
mostCurrent._activityupdatelitterbinlocation._pendingcode = _lb.code;
mostCurrent._activityupdatelitterbinlocation._pendingtag = _lb.tag;
mostCurrent._activityupdatelitterbinlocation._pendingmode = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activityupdatelitterbinlocation.getObject()));
_btn1_click();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("La licencia adquirida no incluye esta opcion")),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(_sel==3) { 
_lb = (clitterbin)(_litterbins.Get(_index));
// The incidence screen takes the bin code, tag, request code and action type from its fields.
mostCurrent._activitycreateincidence._pendingcode = _lb.code;
mostCurrent._activitycreateincidence._pendingtag = _lb.tag;
mostCurrent._activitycreateincidence._requestcode = (int) (1);
mostCurrent._activitycreateincidence._actiontype = (int) (4);
// A bin with a tag sends 0 as the associated element; a bin without one sends its own id, as
// the containers screen does.
if (_lb.tag.length()>0) { 
mostCurrent._activitycreateincidence._pendingcount = (int) (0);
 }else {
mostCurrent._activitycreateincidence._pendingcount = _lb.litterBinId;
 };
// No existing incidence is passed, so the screen works on a new one.
mostCurrent._activitycreateincidence._currentincidence = (cmanagementincidence) anywheresoftware.b4a.keywords.Common.Null;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activitycreateincidence.getObject()));
 }else if(_sel==4) { 
if (_ph.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Version android antigua")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
// The black-screen warning is shown only the first time in the process.
try { if (_warningshown==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Si no se dispone de imagen de esta ubicacion es posible que aparezca la pantalla totalmente en negro!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Aviso")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_warningshown = anywheresoftware.b4a.keywords.Common.True;
 };
_lb = (clitterbin)(_litterbins.Get(_index));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// A street view URI built from the bin's latitude and longitude. If no app handles it, the catch
// below shows an error message.
_i.Initialize(_i.ACTION_VIEW,"google.streetview:cbll="+BA.NumberToString(_lb._latitude)+","+BA.NumberToString(_lb._longitude));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			// The exception is recorded on the process BA before the error message is shown.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar visualizar la imagen!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Visualizar Calle")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else if(_sel==5) { 
if (_ph.getSdkVersion()<=10 && mostCurrent._myutils.isBlackBerry(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Su version de android no soporta esta funcionalidad")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Version android antigua")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
try { _lb = (clitterbin)(_litterbins.Get(_index));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Navigation URI to the bin's coordinates with mode=c appended.
_i.Initialize(_i.ACTION_VIEW,"google.navigation:ll="+BA.NumberToString(_lb._latitude)+","+BA.NumberToString(_lb._longitude)+"&mode=c");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Se ha producido un error al intentar abrir el navegador!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Navegador")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
 };
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Hides the progress dialog. On success it applies the active/inactive filter to the downloaded
 * list, redraws the rows and reports the count, or reports that nothing matched.
 */
public static String  _getlitterbinsnearby_showresult(boolean _result,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _i = 0;
clitterbin _lb = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("442663945","Rest_GetLitterBinsNearby Num= "+BA.NumberToString(_lst.getSize()),0);
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._clv._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._clv._textsize = (int) (18);
// With both flags set, the downloaded list is taken as is, and _litterbins becomes that same
// object.
if (_showactive==anywheresoftware.b4a.keywords.Common.True && _showinactive==anywheresoftware.b4a.keywords.Common.True) { 
_litterbins = _lst;
 }else {
// Otherwise only matching bins are copied. For example, with active shown and inactive hidden, a
// bin with active false is skipped. With both flags off, the list ends empty and the "no bins"
// message appears.
_litterbins.Clear();
if (_lst.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_lst.getSize()-1);
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
_lb = new clitterbin();
_lb = (clitterbin)(_lst.Get(_i));
if ((_lb.active==anywheresoftware.b4a.keywords.Common.True && _showactive==anywheresoftware.b4a.keywords.Common.True) || (_lb.active==anywheresoftware.b4a.keywords.Common.False && _showinactive==anywheresoftware.b4a.keywords.Common.True)) { 
_litterbins.Add((Object)(_lb));
 };
 }
};
 };
 };
_refreshlist();
// Checked after filtering, so a download of 5 bins with none matching still shows the "no bins"
// message.
if (_litterbins.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay papeleras con las caracteristicas seleccionadas")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta papeleras")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargadas")+" "+BA.NumberToString(_litterbins.getSize())+" "+mostCurrent._main._translator.GetText("papeleras")),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al descargar papeleras,reintente de nuevo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta papeleras cercanas")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each activity instance. They are created through the globals event before
// activity_create loads the layout that binds them.
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Delegates to main's initializeProcessGlobals through reflection. Any failure is rethrown
 * unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Process defaults: empty lists, a blank selected type, the street view warning not yet shown,
 * active bins shown and inactive bins hidden.
 */
public static String  _process_globals() throws Exception{
_counter = (int) (0);
_litterbintypes = new anywheresoftware.b4a.objects.collections.List();
_litterbins = new anywheresoftware.b4a.objects.collections.List();
_selectedtype = new clitterbintype();
_warningshown = anywheresoftware.b4a.keywords.Common.False;
_showactive = anywheresoftware.b4a.keywords.Common.True;
_showinactive = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Rebuilds every row from _litterbins. It is called on resume and after each download.
 */
public static String  _refreshlist() throws Exception{
int _i = 0;
clitterbin _lb = null;
String _state = "";
String _text = "";
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._clv._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
// Smaller text on devices with a screen under 8 inches
if (mostCurrent._scale._getscale(mostCurrent.activityBA)<8) { 
mostCurrent._clv._textsize = (int) (17);
 }else {
mostCurrent._clv._textsize = (int) (26);
 };
if (_litterbins.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_litterbins.getSize()-1);
_i = 0 ;
for (;_i <= limit ;_i = _i + step ) {
_lb = new clitterbin();
_lb = (clitterbin)(_litterbins.Get(_i));
// Active true gives "Activada" and false gives "Desactivada". The default branch leaves the state
// empty.
switch (BA.switchObjectToInt(_lb.active,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0: {
_state = mostCurrent._main._translator.GetText("Activada");
 break; }
case 1: {
_state = mostCurrent._main._translator.GetText("Desactivada");
 break; }
default: {
_state = "";
 break; }
}
if (_lb.tag != null) { 
_lb.tag.length();
 };
// Row text: type, code, tag and state on labelled lines, then address with street number, then
// municipality.
_text = mostCurrent._main._translator.GetText("Tipo        : ")+_lb.typeName+"\n"+mostCurrent._main._translator.GetText("Codigo     : ")+_lb.code+"\n"+mostCurrent._main._translator.GetText("TAG          : ")+_lb.tag+"\n"+mostCurrent._main._translator.GetText("Estado     : ")+_state+"\n"+_lb._address+_lb._vialnumber+"\n"+_lb._municipality+"\n";
// The stored value is the bin's index in _litterbins. _clv_itemclick reads it back to find the
// bin.
mostCurrent._clv._add2(_text,_i);
 }
};
 };
return "";
}

/**
 * Returned class used as this module's reference, for example as the event target given to the web
 * service.
 */
public static Class<?> getObject() {
    return activitygetlitterbins.class;
}
@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so that later getIntent calls return it.
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run, there is no activity to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open modal dialog before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitygetlitterbins) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitygetlitterbins) Pause event (activity is not paused). **");
        // UserClosed is isFinishing. When it is true, _activity_pause empties _litterbins.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the activity paused and clears mostCurrent until onResume sets it
        // again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing is left for a later onCreate to finish once this instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised inline, and ResumeMessage checks that this
        	// instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A queued message for an instance that is no longer current is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitygetlitterbins) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, then to any registered hook.
		processBA.onActivityResult(requestCode, resultCode, data);	
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 @Override
		public boolean onCreateOptionsMenu(android.view.Menu menu) {
			super.onCreateOptionsMenu(menu);
			try {
             // The action bar home button is enabled only when a handler sub exists to receive its
             // click.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
             } catch (Exception e) {
                 e.printStackTrace();
             }
            // A hook returning true supplies the menu itself.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
	    	if (menuItems == null)
				return false;
			for (final B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
				if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // Value 1 is Android's SHOW_AS_ACTION_IF_ROOM.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
			        } catch (Exception e) {
            			e.printStackTrace();
			        }
                }
				// Each item raises its event name, lower-cased, with "_click" appended.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
			return true;
		}   
 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
			// The home button is routed to activity_actionbarhomeclick, and all other items fall
			// to the platform.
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
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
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
		
		public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
			 // One activity_permissionresult event per permission. A grant result of 0 is
			 // Android's PERMISSION_GRANTED.
			 for (int i = 0;i < permissions.length;i++) {
				 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
				 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			 }
				
		}
		

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	// The lookup is cached for this instance after the first key press.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later, Back is acknowledged at once and the event is posted. If the
		// handler does not consume it, runDirectly finishes the activity later.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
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
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result counts as consumed. False with Back finishes the activity, and any
		// other key falls back to the platform.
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
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		 // Same rule as key down: a null or true result consumes the key.
		 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
		            return true;
	}
	return super.onKeyUp(keyCode, event);
}

private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
}
