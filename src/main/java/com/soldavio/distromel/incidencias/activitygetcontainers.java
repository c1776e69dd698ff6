/*
 * Screen that loads container types into a spinner, asks for a search radius and an
 * active/inactive preference, downloads nearby containers, and lists them in a customlistview with
 * actions for each container. The Android lifecycle methods build one process-wide BA and, once
 * the root layout has a size, a BA for this activity. They then raise activity_create,
 * activity_resume and activity_pause by name through processBA, which reach the
 * underscore-prefixed static subs below. The result list, the loaded types and the filter flags
 * live in static fields and outlast a recreated activity, while the view wrappers belong to each
 * instance and are rebuilt in _globals. A search runs as a resumable sub that waits for a
 * "complete" event before filtering and showing the results.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activitygetcontainers extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared on a real
	 * pause, and the delayed runnables check it so they act only on the live instance.
	 */
	public static activitygetcontainers mostCurrent;
	/**
	 * Set once the root layout has a nonzero width, which stops WaitForLayout from polling again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed as its
	 * FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it rather than leave two copies running.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results, null until the first key event asks for them.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds the process-wide BA, loads this class's subs
		// and sets the device scale. Later creations reuse that BA and finish an older instance
		// that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitygetcontainers");
			processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitygetcontainers).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout raises create and resume, so anything that
        // arrives earlier sees a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the previous activity BA. afterFirstLayout sets a new link once the
        // views have a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the root layout still has zero width. It then fixes the
	 * layout params to the measured size and runs afterFirstLayout once, on whichever instance is
	 * current.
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
			// Copies the measured height and width into the layout params before any layout is
			// loaded into the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA and wrapper, runs the process and instance globals, raises
	 * activity_create and then activity_resume. An instance that is replaced while it waits
	 * returns early, both before create and before resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitygetcontainers");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with the new
        // objects, and then the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitygetcontainers", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go through main. Instance globals (_globals) then create the wrappers
        // that LoadLayout in _activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitygetcontainers) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after create, so a recreated activity receives false.
		isFirst = false;
		// activity_create may have started another activity or finished this one, so resume is
		// raised only if this is still the front instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitygetcontainers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu reflectively so the menu is rebuilt with items added during
        // create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul to match the lowercase sub names. A click
			// raises the name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and consumes the selection.
    // Any other item goes to the default handling.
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
       // activity_windowfocuschanged is raised only if that sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item's title as the sender.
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
		return activitygetcontainers.class;
	}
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
	 * runDirectly consumes the key when activity_keypress returns null or true. A false result
	 * finishes the activity for Back, and for any other key it returns false.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activitygetcontainers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitygetcontainers) Pause event (activity is not paused). **");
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
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy, so a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted to the handler rather than raised inline, and ResumeMessage checks
        // again that this instance is current.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs later on the handler. It does nothing if another instance became current or this one
     * paused in between. Otherwise it marks the activity as running and raises activity_resume.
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
            BA.LogInfo("** Activity (activitygetcontainers) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises activity_permissionresult once per permission, with true when its grant result is 0,
	 * which is PackageManager.PERMISSION_GRANTED.
	 */
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}



public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Finds main's initializeProcessGlobals by reflection from the package name. Any failure is
 * rethrown as a RuntimeException, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Container types in spinner order. Spinner index i maps to item i-1, because index 0 is the "all
 * types" entry.
 */
public static anywheresoftware.b4a.objects.collections.List _containertypes = null;
/**
 * The filtered search result. Each list row's value is an index into this list, and btn3 shares
 * this same list with activitycontainersmap.
 */
public static anywheresoftware.b4a.objects.collections.List _containers = null;
/**
 * Makes the street-view warning show once per process.
 */
public static boolean _warningshown = false;
/**
 * The active/inactive filter of the last search.
 */
public static boolean _showactive = false;
/**
 * Paired with _showactive. Both are preset in the preference dialog and read back after it.
 */
public static boolean _showinactive = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public customlistview _clv = null;
/**
 * Loads the layout, sets the translated title and button text, reloads the types with a limit
 * argument of 1000, and refills the spinner. When there are no types, it shows a modal message and
 * finishes the activity.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
ccontainertype _type = null;
mostCurrent._activity.LoadLayout("getcontainersnearbylayout",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Descargar Contenedores")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("DESCARGAR CONTENEDORES CERCANOS")));
if (_firsttime) { 
// The list is initialized only on the first create, so results survive a recreated activity.
// _activity_pause clears them when the user closes the screen.
_containers.Initialize();
 };
// The types are read from the local database (downloaded by getserverdataservice) on every create.
_containertypes = appdbutils.GetContainerTypes(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),(int) (1000));
// Index 0 is "all types". Type i goes at index i+1, shown as its name with the garbage value in
// parentheses.
mostCurrent._spn1.Clear();
mostCurrent._spn1.Add(main._translator.GetText("Todos los tipos"));
if (_containertypes.getSize()>0) { 
{
final int limit = (int) (_containertypes.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_type = (ccontainertype)(_containertypes.Get(_i));
mostCurrent._spn1.Add(_type.name+" ("+_type.garbage+")");
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay descargados tipos de contenedores,aguarde unos segundos a que se descarguen y reintente de nuevo")),BA.ObjectToCharSequence(main._translator.GetText("Tipos de Contenedores")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Results are dropped only when the user closed the activity, not when the system or another
// activity paused it.
if (_userclosed) { 
_containers.Clear();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Starts main when main's _itemlist is not initialized, and still refreshes the list here.
if (main._itemlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
 };
_refreshlist();
return "";
}
/**
 * The resumable sub keeps its locals in fields, so they survive the wait for the web call.
 */
public static void  _btn1_click() throws Exception{
ResumableSub_btn1_Click rsub = new ResumableSub_btn1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Download the containers near the GPS fix: radius, active/inactive, type filter from spn1, then
 * GetContainersNearby.
 */
public static class ResumableSub_btn1_Click extends BA.ResumableSub {
public ResumableSub_btn1_Click(activitygetcontainers parent) {
this.parent = parent;
}
activitygetcontainers parent;
int _distance = 0;
int _res = 0;
int _garbageid = 0;
int _typeid = 0;
ccontainertype _type = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;

/**
 * State 0 runs up to the web call and returns with state 1. State 1 runs when "complete" arrives,
 * with result[0] as the success flag. Any early return leaves the state at -1, which ends the sub.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Cleared before any check, so a cancelled or refused search leaves the list empty.
_containers.Clear();
mostCurrent._clv._clear();
if (_containertypes.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay descargados tipos de contenedores,aguarde unos segundos a que se descarguen y reintente de nuevo")),BA.ObjectToCharSequence(main._translator.GetText("Consulta contenedores cercanos")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return;
 };
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)("25 "+main._translator.GetText("metros")));
_mylist.Add((Object)("50 "+main._translator.GetText("metros")));
_mylist.Add((Object)("100 "+main._translator.GetText("metros")));
_mylist.Add((Object)("200 "+main._translator.GetText("metros")));
_mylist.Add((Object)("500 "+main._translator.GetText("metros")));
_mylist.Add((Object)("1  Km"));
_mylist.Add((Object)(main._translator.GetText("Todos")));
// Modal list whose default selection is index 1 (50 m).
_res = anywheresoftware.b4a.keywords.Common.InputList(_mylist,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar radio de busqueda")),(int) (1),mostCurrent.activityBA);
// The choice maps to 25, 50, 100, 200, 500, 1000 m or 0 (all); a cancelled list searches 500 m.
switch (_res) {
case 0: _distance = (int) (25); break;
case 1: _distance = (int) (50); break;
case 2: _distance = (int) (100); break;
case 3: _distance = (int) (200); break;
case 4: _distance = (int) (500); break;
case 5: _distance = (int) (1000); break;
// Example: choosing the last entry gives 0, which skips the GPS check but still sends the last
// location's coordinates.
case 6: _distance = (int) (0); break;
default: _distance = (int) (500); break;
}
// A radius needs a GPS fix with coordinates and an accuracy under 300 m.
if (_distance>0 && (gpsservice._lastlocation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || gpsservice._lastlocation.getLatitude()==0 || gpsservice._lastlocation.getLongitude()==0 || gpsservice._lastlocation.getAccuracy()>=300)) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No tiene una posicion Gps lo suficientemente buena para realizar esta consulta!")),BA.ObjectToCharSequence(main._translator.GetText("Consulta contenedores cercanos")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return;
 };
// The two flags are shown preset to the last choice and read back under the same translated keys,
// so the choice carries into the next search.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)(main._translator.GetText("Contenedores Activos")),(Object)(_showactive));
_m.Put((Object)(main._translator.GetText("Contenedores Inactivos")),(Object)(_showinactive));
anywheresoftware.b4a.keywords.Common.InputMap(_m,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar Preferencia")),mostCurrent.activityBA);
_showactive = BA.ObjectToBoolean(_m.Get((Object)(main._translator.GetText("Contenedores Activos"))));
_showinactive = BA.ObjectToBoolean(_m.Get((Object)(main._translator.GetText("Contenedores Inactivos"))));
// "All types" sends 0 for both the garbage and the type.
_garbageid = (int) (0);
_typeid = (int) (0);
// Example: spinner index 2 picks _containertypes item 1 and sends its garbageId and
// containerTypeId.
if (mostCurrent._spn1.getSelectedIndex()>0) { 
_type = (ccontainertype)(_containertypes.Get((int) (mostCurrent._spn1.getSelectedIndex()-1)));
_garbageid = _type.garbageId;
_typeid = _type.containerTypeId;
 };
_serv = new cappwebservices();
// The web-service client is built with the customer, site and device ids from main's licence.
_serv._initialize(processBA,activitygetcontainers.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
if (_distance>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Descargando contenedores en un radio de ")+BA.NumberToString(_distance)+" metros..."));
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Descargando todos los contenedores...")));
 };
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// WaitFor suspends this sub until the object returned by _getcontainersnearby raises "complete".
// _lst is passed to that call and read again in state 1.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv._getcontainersnearby(_garbageid,_typeid,_distance,gpsservice._lastlocation.getLatitude(),gpsservice._lastlocation.getLongitude(),anywheresoftware.b4a.keywords.Common.False,_lst)));
this.state = 1;
return;
case 1:
this.state = -1;
_getcontainersnearby_showresult((Boolean) result[0],_lst);
break;
            }
        }
    }
}
/**
 * Hides the progress dialog in both outcomes. On success it rebuilds _containers from _lst,
 * redraws the list, and shows either a count toast or a no-results message. On failure the list
 * cleared by the search stays empty.
 */
public static String  _getcontainersnearby_showresult(boolean _result,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _i = 0;
ccontainer _c = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_result) { 
// Only containers whose state matches a checked flag are kept.
_containers.Clear();
{
final int limit = (int) (_lst.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_c = (ccontainer)(_lst.Get(_i));
// Example: a container with state true is kept when _showactive is set, and one with state false
// only when _showinactive is set. With both unchecked nothing is kept, so the no-results message
// shows.
if ((_c.state && _showactive) || (_c.state==anywheresoftware.b4a.keywords.Common.False && _showinactive)) { 
_containers.Add((Object)(_c));};
 }
};
_refreshlist();
if (_containers.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay contenedores con las caracteristicas seleccionadas")),BA.ObjectToCharSequence(main._translator.GetText("Consulta contenedores")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Descargados")+" "+BA.NumberToString(_containers.getSize())+" "+main._translator.GetText("contenedores")),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al descargar contenedores,reintente de nuevo!")),BA.ObjectToCharSequence(main._translator.GetText("Consulta contenedores cercanos")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Rebuilds every row from _containers in black on white. The text size is 17 when the scale is
 * below 8, otherwise 26.
 */
public static String  _refreshlist() throws Exception{
int _i = 0;
ccontainer _c = null;
String _state = "";
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._clv._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
if (scale._getscale(mostCurrent.activityBA)<8) { 
mostCurrent._clv._textsize = (int) (17);
 }else {
mostCurrent._clv._textsize = (int) (26);
 };
{
final int limit = (int) (_containers.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_c = (ccontainer)(_containers.Get(_i));
if (_c.state) { 
_state = main._translator.GetText("Activado");
 }else {
_state = main._translator.GetText("Desactivado");
 };
// The row value is the container's index in _containers.
mostCurrent._clv._add2(main._translator.GetText("Tipo        : ")+_c.containerType+"\n"+main._translator.GetText("Fraccion   : ")+_c.garbage+"\n"+main._translator.GetText("Codigo     : ")+_c._code+"\n"+main._translator.GetText("TAG          : ")+_c._tag+"\n"+main._translator.GetText("Estado     : ")+_state+"\n"+_c._address+" "+_c._vialnumber+"\n"+_c._municipality+"\n"+BA.NumberToString(_c._distance)+" m",(Object)(_i));
 }
};
return "";
}
public static String  _btn3_click() throws Exception{
// Assigning the reference hands the map this screen's own list, not a copy.
activitycontainersmap._containers = _containers;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activitycontainersmap.getObject()));
return "";
}
/**
 * The actions on one downloaded container. The ones that change a container need the
 * container-creation licence module, as in activitygetlitterbins.
 */
public static String  _clv_itemclick(int _index,Object _value) throws Exception{
ccontainer _c = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _sel = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// The row value is converted back to an index into _containers.
_c = (ccontainer)(_containers.Get((int)(BA.ObjectToNumber(_value))));
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(main._translator.GetText("Visualizar en Mapa")));
_liste.Add((Object)(main._translator.GetText("Activar/Desactivar Contenedor")));
_liste.Add((Object)(main._translator.GetText("Reposicionar Contenedor")));
_liste.Add((Object)(main._translator.GetText("Registrar Incidencia")));
_liste.Add((Object)(main._translator.GetText("Visualizar Imagen Calle")));
_liste.Add((Object)(main._translator.GetText("Navegar A Contenedor")));
_liste.Add((Object)(main._translator.GetText("Asociar Cerradura")));
_liste.Add((Object)(main._translator.GetText("Asociar Volumetrico")));
_sel = anywheresoftware.b4a.keywords.Common.InputList(_liste,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar accion")),(int) (0),mostCurrent.activityBA);
// Options 1, 2, 6 and 7 return silently when the licence lacks the container-creation module. A
// result outside 0 to 7, such as a cancelled list, matches no branch.
if ((_sel==1 || _sel==2 || _sel==6 || _sel==7) && main._licenseallows(constants._license_container_creation_module)==anywheresoftware.b4a.keywords.Common.False) return "";
if (_sel==0) { 
// A new list, since after btn3 the map's list is this screen's own list object.
activitycontainersmap._containers = new anywheresoftware.b4a.objects.collections.List();
activitycontainersmap._containers.Initialize();
activitycontainersmap._containers.Add((Object)(_c));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activitycontainersmap.getObject()));
 }else if(_sel==1) { 
// The target activity receives the container through its static fields, which are set before
// StartActivity.
activityenabledisablebin.savedTag = _c._tag;
activityenabledisablebin.savedCode = _c._code;
activityenabledisablebin.restoreFlag = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activityenabledisablebin.getObject()));
 }else if(_sel==2) { 
activityupdatebinlocation._pendingtag = _c._tag;
activityupdatebinlocation._pendingcode = _c._code;
activityupdatebinlocation._pendingmode = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activityupdatebinlocation.getObject()));
 }else if(_sel==3) { 
activitycreateincidence._pendingcode = _c._code;
activitycreateincidence._pendingtag = _c._tag;
activitycreateincidence._requestcode = (int) (1);
activitycreateincidence._actiontype = (int) (4);
// A tagged container sends a pending count of 0, and an untagged one sends its containerid
// instead.
if (_c._tag.length()>0) { 
activitycreateincidence._pendingcount = (int) (0);
 }else {
activitycreateincidence._pendingcount = _c._containerid;
 };
// No current incidence is passed.
activitycreateincidence._currentincidence = (cmanagementincidence) anywheresoftware.b4a.keywords.Common.Null;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activitycreateincidence.getObject()));
 }else if(_sel==4 || _sel==5) { 
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
if (_sel==4) { 
// The warning about a black screen is shown once per process.
if (_warningshown==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Si no se dispone de imagen de esta ubicacion es posible que aparezca la pantalla totalmente en negro!")),BA.ObjectToCharSequence(main._translator.GetText("Aviso")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_warningshown = anywheresoftware.b4a.keywords.Common.True;
 };
// Opens street view at the container's latitude,longitude.
_i.Initialize(_i.ACTION_VIEW,"google.streetview:cbll="+BA.NumberToString(_c._latitude)+","+BA.NumberToString(_c._longitude));
 }else {
// Starts navigation to the same coordinates.
_i.Initialize(_i.ACTION_VIEW,"google.navigation:ll="+BA.NumberToString(_c._latitude)+","+BA.NumberToString(_c._longitude)+"&mode=c");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			// If starting the intent fails, for example when no app handles the URI, the exception
			// is recorded and a translated error message is shown.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Se ha producido un error al intentar abrir la aplicacion!")),BA.ObjectToCharSequence(main._translator.GetText("Error")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else if(_sel==6) { 
activitylinklocktodownloadedcontainer._container = _c;
// A downloaded container is associated, its tag and code kept (the menu's "Desasociar" leaves the flags set).
activitylinklocktodownloadedcontainer._associatemode = anywheresoftware.b4a.keywords.Common.False;
activitylinklocktodownloadedcontainer._readerconnected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activitylinklocktodownloadedcontainer.getObject()));
 }else if(_sel==7) { 
// Same hand-off for the volumetric link, with unlinking and editing both off.
activitylinkvolumetrictodownloadedcontainer._container = _c;
activitylinkvolumetrictodownloadedcontainer._isunlinking = anywheresoftware.b4a.keywords.Common.False;
activitylinkvolumetrictodownloadedcontainer._canedit = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activitylinkvolumetrictodownloadedcontainer.getObject()));
 };
return "";
}
/**
 * Creates this instance's view wrappers. LoadLayout in _activity_create then fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new customlistview();
return "";
}
/**
 * Process defaults: empty lists, warning not yet shown, and a filter that shows only active
 * containers on the first search.
 */
public static String  _process_globals() throws Exception{
_containertypes = new anywheresoftware.b4a.objects.collections.List();
_containers = new anywheresoftware.b4a.objects.collections.List();
_warningshown = anywheresoftware.b4a.keywords.Common.False;
_showactive = anywheresoftware.b4a.keywords.Common.True;
_showinactive = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
