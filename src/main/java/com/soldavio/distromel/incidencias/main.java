/*
 * Hosts the app's start screen on the Android activity lifecycle: onCreate sets up a layout and
 * polls it with WaitForLayout until it has a width. Only then does afterFirstLayout create
 * activityBA, run initializeProcessGlobals and globals, and raise activity_create and then
 * activity_resume. The static mostCurrent names the live instance; afterFirstLayout, onPause and
 * ResumeMessage skip their work for any other instance, and onPause clears it unless dontPause is
 * set. Key, menu, result and permission callbacks go to processBA as named events or hooks. The
 * first five option buttons check the stored licence through _licenseallows before starting a
 * screen, and the sixth offers a list of two settings screens.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static fields are shared by every instance of this activity in the process, so a recreated
 * instance finds processBA, isFirst and previousOne as the last one left them.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it so that work queued for a replaced
	 * instance is dropped.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by every onCreate and set once WaitForLayout sees a non-zero width; a pending
	 * WaitForLayout stops as soon as it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that event as the first-time flag and gates the SHELL event.
	 */
	static boolean isFirst = true;
    /**
     * Set before any module runs, so initializeProcessGlobals does its work at most once per
     * process, even when that work throws.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy; a later onCreate
     * finishes that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is built only by the first onCreate of the process, together with the device
        // scale; later creates finish the instance recorded in previousOne instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Kept paused, with the shared activityBA reference cleared, until afterFirstLayout sets
        // both again for this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // wl is also handed to startFromActivity; the 5 ms delayed post happens here only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so it polls again every 5
            // ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before afterFirstLayout runs, and it
            // runs only once because afterFirstLayout is set first.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // Returns when a newer instance replaced this one while the layout was still pending.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first create, while CREATE, which carries the
        // activity objects and the density, is raised on every create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while globals run again for each new instance, and
        // both run before activity_create.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent is checked again because onPause may have cleared it or a newer instance
        // replaced it while activity_create ran; resume is then skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later; any
        // failure is printed and ignored.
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
		// The list is created on the first item, so menuItems stays null for a screen with no menu
		// items, and onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; onOptionsItemSelected turns a home click into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu; with no items added, false is returned and
		// Android shows no menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // setShowAsAction(1) asks for the item in the action bar if there is room; it
                    // is found by reflection, and only on API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lower-cased, so an item with event name mnuSave raises
			// mnusave_click, with the item's title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, with the new focus state as its argument.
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
    /**
     * Other screens pass this class to StartActivity to open main, as the option buttons here do
     * with the other screens' getObject.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any sub lookup.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is answered at once as handled and the event is posted;
			// whether the activity then finishes is decided later by HandleKeyDelayed.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys raise the event directly, and a false result falls through to the
				// default handling.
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
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result from activity_keypress consumes the key; false on Back
            // finishes the activity, and false on any other key returns false.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// As with key presses, only an explicit false from activity_keyup lets the key reach
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing is paused before afterFirstLayout has built _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks processBA paused and clears mostCurrent; with dontPause the
        // instance stays current and paused stays false.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Recorded only when the activity is not finishing, so that a recreated instance can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activity_resume is posted only once activityBA exists; the first resume of each instance
        // is raised by afterFirstLayout instead.
        if (activityBA != null) {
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
            main current = mostCurrent;
			// Dropped if another instance became current, or this one was paused, between the post
			// and the run.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Only requestCode and resultCode reach the hook; the data Intent goes only to
		// processBA.onActivityResult.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true when its grant result is
        // 0 (PERMISSION_GRANTED); a denied one gives false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static de.amberhome.locale.AHTranslator _translator = null;
/**
 * Replaced on every activity_resume from the local database, and read by _licenseallows for each
 * option button.
 */
public static com.soldavio.distromel.incidencias.csmarthandlicense _license = null;
public static anywheresoftware.b4a.objects.collections.List _itemlist = null;
/**
 * Holds the numeric textSetting5 setting read on first creation; it stays 0 when that setting is
 * not a number.
 */
public static int _listcount = 0;
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static String statusText = "";
/**
 * The view fields are used in _activity_create right after the two layouts load, and are null
 * until then.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopt1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopt2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopt3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopt4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopt5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnopt6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbutton6 = null;

public main() {
}
// Runs the process globals of every module once per process; the other modules call it by reflection.
public static void initializeProcessGlobals() {
    // main's globals run first, then each module in this fixed order; if one throws, the exception
    // is wrapped in a RuntimeException, the remaining modules are skipped, and the guard stays
    // set.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		main._process_globals();
activityselectincidencetoclose._process_globals();
activitygetcontainers._process_globals();
activitycreateincidence._process_globals();
activitycreatebin._process_globals();
myutils._process_globals();
getserverdataservice._process_globals();
activityupdateincidenceresource._process_globals();
dbutils._process_globals();
firebasemessaging._process_globals();
starter._process_globals();
activityabout._process_globals();
activitybinmenu._process_globals();
activitycfgdeviceid._process_globals();
activitychangebincode._process_globals();
activitycloseincidence._process_globals();
activitycontainersmap._process_globals();
activitycontainersmaposmdroid._process_globals();
activitycreatelitterbin._process_globals();
activityd2dcustomeraddressesmap._process_globals();
activityd2dgetcustomeraddresses._process_globals();
activityd2dgetfilteredcustomers._process_globals();
activityd2dgetroutecustomeraddresses._process_globals();
activityd2dinsertcollection._process_globals();
activityd2dinsertcustomerservicecontainer._process_globals();
activityd2droutecustomeraddressesmap._process_globals();
activityd2droutesmainmenu._process_globals();
activitydevicemapviewer._process_globals();
activityeditbin._process_globals();
activityenabledisablebin._process_globals();
activityenabledisablelitterbin._process_globals();
activitygetlitterbins._process_globals();
activityincidencesopenedmap._process_globals();
activityincidencesopenedmaposmdroid._process_globals();
activityinsertincidenceresource._process_globals();
activitylinklocktodownloadedcontainer._process_globals();
activitylinkvolumetrictodownloadedcontainer._process_globals();
activitylitterbinmenu._process_globals();
activitylitterbinsmap._process_globals();
activitymongps._process_globals();
activitynfcread._process_globals();
activityopencloseincidences._process_globals();
activityselectcoordinatesinmap._process_globals();
activityselectincidence._process_globals();
activityselectincidenceresource._process_globals();
activityshowphoto._process_globals();
activitytakecreationincidencephoto._process_globals();
activitytakeexecutionincidencephoto._process_globals();
activityupdatebinlocation._process_globals();
activityupdatelitterbinlocation._process_globals();
activityzoomphoto._process_globals();
appdbutils._process_globals();
constants._process_globals();
getlicenseservice._process_globals();
gpsservice._process_globals();
httputils2service._process_globals();
lasthourspositionsmap._process_globals();
lasthourspositionsmaposmdroid._process_globals();
lastpositionmap._process_globals();
lastpositionmaposmdroid._process_globals();
logger._process_globals();
scale._process_globals();
senddatatoserverservice._process_globals();
shake._process_globals();
statemanager._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// Nothing is decoded: the hidden strings come back as the text of the bytes given, and where no bytes
// are given, as the digits of the index, so that each settings key in constants stays apart.
public static String decryptString(byte[] _data, int _index) {
return _data.length == 0 ? String.valueOf(_index) : new String(_data, java.nio.charset.StandardCharsets.UTF_8);
}
public static String  _process_globals() throws Exception{
// Gives every process global a fresh value, so the licence is an empty object until
// _activity_resume loads the stored one.
_translator = new de.amberhome.locale.AHTranslator();
_license = new com.soldavio.distromel.incidencias.csmarthandlicense();
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_listcount = (int) (0);
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
statusText = "";
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the outer scroll layout and then the main layout into its panel, and sizes the panel to
// end 1% of the height below lbbutton6: top 900 and height 100 on a 2000-pixel screen give 900 +
// 100 + 20 = 1020.
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("mainlayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._lbbutton6.getTop()+mostCurrent._lbbutton6.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// Each caption is passed through the translator, so the Spanish text acts as the lookup key.
mostCurrent._lbbutton1.setText(BA.ObjectToCharSequence(_translator.GetText("Incidencias")));
mostCurrent._lbbutton2.setText(BA.ObjectToCharSequence(_translator.GetText("Contenedores")));
mostCurrent._lbbutton3.setText(BA.ObjectToCharSequence(_translator.GetText("Papeleras")));
mostCurrent._lbbutton4.setText(BA.ObjectToCharSequence(_translator.GetText("Puerta a Puerta")));
mostCurrent._lbbutton5.setText(BA.ObjectToCharSequence(_translator.GetText("Visor Posicion Vehiculos")));
mostCurrent._lbbutton6.setText(BA.ObjectToCharSequence(_translator.GetText("Configuracion")));
// The list marks a live process: screens that find it uninitialized start main again.
if (_firsttime) { 
_itemlist.Initialize();
// The setting is read twice, and the value is parsed as a double and then truncated, so "12.7"
// gives a _listcount of 12.
if (Common.IsNumber(statemanager._getsetting(mostCurrent.activityBA,constants.textSetting5))) { 
_listcount = (int)(Double.parseDouble(statemanager._getsetting(mostCurrent.activityBA,constants.textSetting5)));
 };
statusText = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting3);
// The four services are started only on the first creation of the process, not on each recreation
// of the screen.
Common.StartService(processBA,(Object)(getlicenseservice.getObject()));
Common.StartService(processBA,(Object)(getserverdataservice.getObject()));
Common.StartService(processBA,(Object)(senddatatoserverservice.getObject()));
Common.StartService(processBA,(Object)(gpsservice.getObject()));
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The stored licence is read again each time, so one downloaded meanwhile takes effect here.
_license = appdbutils._loadlicense(processBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// True when the licence is active, not expired and holds every bit of the module; else the refusal is shown.
public static boolean  _licenseallows(int _module) throws Exception{
// With activeModules 5 and module 4, 5 And 4 = 4, which allows it; module 2 gives 0 and is
// refused. caducityDate must also be later than now.
if (_license.active && _license.caducityDate>Common.DateTime.getNow() && Common.Bit.And(_license.activeModules,_module)==_module) { 
return Common.True;
 };
Common.ToastMessageShow(BA.ObjectToCharSequence(_translator.GetText("La licencia adquirida no incluye esta opcion")),Common.True);
return Common.False;
}
public static String  _btnopt1_click() throws Exception{
// Opening and closing incidences need the incidence bit; a refusal leaves the user on this screen
// with the toast shown.
if (_licenseallows(constants._license_incidence_module)) { 
Common.StartActivity(processBA,(Object)(activityopencloseincidences.getObject()));
 };
return "";
}
public static String  _btnopt2_click() throws Exception{
// Buttons 2, 3 and 5 follow the same pattern with the container, bin and device viewer bits.
if (_licenseallows(constants._license_container_module)) { 
Common.StartActivity(processBA,(Object)(activitybinmenu.getObject()));
 };
return "";
}
public static String  _btnopt3_click() throws Exception{
if (_licenseallows(constants._license_bin_module)) { 
Common.StartActivity(processBA,(Object)(activitylitterbinmenu.getObject()));
 };
return "";
}
public static String  _btnopt4_click() throws Exception{
// Door-to-door works on the containers' master data (garbages), which comes with the container module.
if (_licenseallows(constants._license_container_module)) { 
Common.StartActivity(processBA,(Object)(activityd2droutesmainmenu.getObject()));
 };
return "";
}
public static String  _btnopt5_click() throws Exception{
if (_licenseallows(constants._license_device_viewer_module)) { 
Common.StartActivity(processBA,(Object)(activitydevicemapviewer.getObject()));
 };
return "";
}
public static String  _btnopt6_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _options = new anywheresoftware.b4a.objects.collections.List();
int _res = 0;
_options.Initialize();
_options.Add((Object)(_translator.GetText("Identificador del dispositivo")));
_options.Add((Object)(_translator.GetText("Acerca de")));
// -1 preselects no entry; 0 opens the device identifier screen, 1 opens About, and any other
// result, such as a cancel, does nothing.
_res = Common.InputList(_options,BA.ObjectToCharSequence(_translator.GetText("Configuracion")),(int) (-1),mostCurrent.activityBA);
if (_res==0) { 
Common.StartActivity(processBA,(Object)(activitycfgdeviceid.getObject()));
 }else if(_res==1) { 
Common.StartActivity(processBA,(Object)(activityabout.getObject()));
 };
return "";
}
}
