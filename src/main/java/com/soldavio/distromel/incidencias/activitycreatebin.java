/*
 * Screen for registering a new container. _activity_create loads the form and fills the fraction
 * spinner from the local database, or finishes the screen when no fractions or container types are
 * stored; _spn1_itemclick then fills the container type spinner for the chosen fraction. The tag
 * comes from a Bluetooth RFID reader reached through Serial and AsyncStreams, or an NFC id arrives
 * with the starting intent. An optional address comes from the web service lookup in
 * ResumableSub_button8_Click, and _button1_click checks the form, takes the map point or a fresh
 * GPS fix, and stores the container locally. Static process globals keep coordinates, lists and
 * Bluetooth objects across activity instances while view fields belong to mostCurrent, and Timer1
 * runs only between resume and pause.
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

public class activitycreatebin extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is cleared in onPause unless dontPause is set, and the posted
	 * runnables check it before acting.
	 */
	public static activitycreatebin mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Built once per process because processBA is static; later instances finish the
		// remembered previousOne instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycreatebin");
			processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitycreatebin).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Polls every 5 ms until the layout has been measured, then runs afterFirstLayout
			// once.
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activitycreatebin");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activitycreatebin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then this instance's _globals are set up before activity_create is
        // raised, because _activity_create uses both the static lists and the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitycreatebin) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is skipped when onPause cleared mostCurrent, or another instance took over, while
		// the create event ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitycreatebin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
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
    public static Class<?> getObject() {
		return activitycreatebin.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is consumed at once and activity_keypress runs from
			// a posted message.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled; false on the back key finishes the
			// activity.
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
            BA.LogInfo("** Activity (activitycreatebin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activitycreatebin) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate finishes it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activitycreatebin) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED; one event is raised per
			// requested permission.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}



public anywheresoftware.b4a.keywords.Common __c = null;
public static void initializeProcessGlobals() {
             try {
                // main is looked up by package name at run time, and a failure is rethrown
                // unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Point and map picture chosen on activityselectcoordinatesinmap (mode 0); 0,0 = none, the GPS fix
 * is used then.
 */
public static double _latitude = 0;
public static double _longitude = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapimage = null;
/**
 * Fractions read from the local database. Entry i is shown at spn1 position i+1 because position 0
 * is the placeholder.
 */
public static anywheresoftware.b4a.objects.collections.List _garbages = null;
/**
 * Container types of the chosen fraction, with entry i at spn2 position i+1. The list is empty
 * while no fraction is chosen.
 */
public static anywheresoftware.b4a.objects.collections.List _containertypes = null;
/**
 * Addresses from the last lookup, with entry i at spn4 position i+1.
 */
public static anywheresoftware.b4a.objects.collections.List _addresses = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Bluetooth adapter control, used to switch the adapter on and to discover readers.
 */
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
/**
 * Devices collected by _btadmin_devicefound during the current discovery.
 */
public static anywheresoftware.b4a.objects.collections.List _discovereddevices = null;
/**
 * Reader to connect to. An empty name or MAC means none, and the connect option then asks the user
 * to search.
 */
public static activitycreateincidence._btnameandmac _selecteddevice = null;
/**
 * Wraps the serial connection once it succeeds; incoming data arrives at _btastream_newdata.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _streams = null;
/**
 * Set by the serial connect and stream events, and shown as the Bluetooth icon by Timer1.
 */
public static boolean _btconnected = false;
/**
 * Last starting intent handled by _handlenfcintent, compared with the current one on every resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastintent = null;
/**
 * Per-instance serial port raising Serial1 events; each create initializes it again.
 */
public anywheresoftware.b4a.objects.Serial _serial = null;
public anywheresoftware.b4a.objects.NFC _nfcreader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbaddress = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpicturemap = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("MainScrollVerticalLayout",mostCurrent.activityBA);
mostCurrent._mainscrollview.getPanel().LoadLayout("createbinlayout",mostCurrent.activityBA);
// The form is loaded into the scroll view's inner panel. That panel's height is the form panel's
// height plus 1% of the activity height, so a 1200 px form on an 1800 px screen gives an 1218 px
// panel and the whole form can scroll.
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._mainpanel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// Every caption goes through main._translator, keyed by its Spanish text.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")));
mostCurrent._lb1.setText(BA.ObjectToCharSequence(main._translator.GetText("FRACCION")));
mostCurrent._lb2.setText(BA.ObjectToCharSequence(main._translator.GetText("TIPO CONTENEDOR")));
mostCurrent._lb3.setText(BA.ObjectToCharSequence(main._translator.GetText("TAG:")));
mostCurrent._lb5.setText(BA.ObjectToCharSequence(main._translator.GetText("CODIGO:")));
mostCurrent._lb6.setText(BA.ObjectToCharSequence(main._translator.GetText("OBSERV:")));
mostCurrent._lb7.setText(BA.ObjectToCharSequence(main._translator.GetText("CONTENEDOR PUERTA A PUERTA")));
mostCurrent._lb8.setText(BA.ObjectToCharSequence(main._translator.GetText("NFC:")));
mostCurrent._lb10.setText(BA.ObjectToCharSequence(main._translator.GetText("NIF/CODIGO:")));
mostCurrent._lb11.setText(BA.ObjectToCharSequence(main._translator.GetText("BUSCAR DIRECCION POR")));
mostCurrent._lbaddress.setText(BA.ObjectToCharSequence(main._translator.GetText("DIRECCION CATASTRAL")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("CREAR CONTENEDOR")));
// _btadmin is static, so it is initialized only on the first create of the process;
// _activity_resume initializes it again if needed.
if (_firsttime) { 
_btadmin.Initialize(processBA,"BtAdmin");
 };
// _serial belongs to the instance, so each create initializes a new one under the Serial1 event
// prefix.
mostCurrent._serial.Initialize("Serial1");
// The last Bluetooth reader chosen is restored when both its name and MAC were saved.
if (statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2).length()>0 && statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1).length()>0) { 
_selecteddevice.Mac = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting1);
_selecteddevice.Name = statemanager._getsetting(mostCurrent.activityBA,constants.textSetting2);
 }else {
// With no saved reader, the connect option of button2 tells the user to search for devices first.
_selecteddevice.Mac = "";
_selecteddevice.Name = "";
 };
// spn3 position 0 selects lookup by NIF and position 1 selects lookup by cadastre code in
// ResumableSub_button8_Click.
mostCurrent._spn3.Clear();
mostCurrent._spn3.Add(main._translator.GetText("NIF"));
mostCurrent._spn3.Add(main._translator.GetText("Codigo Catastral"));
mostCurrent._spn4.Clear();
// spn4 starts with only its no-address entry at position 0, and a lookup adds addresses after it.
mostCurrent._spn4.Add(main._translator.GetText("Sin direccion"));
_addresses.Initialize();
_containertypes.Initialize();
mostCurrent._spn2.Clear();
mostCurrent._spn2.Add(main._translator.GetText("Sin Seleccion"));
// The garbages (fractions) and container types come from the local database, as downloaded by
// getserverdataservice.
if (appdbutils._getgarbagescount(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA))==0 || appdbutils.GetContainerTypesCount(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA))==0) { 
// Msgbox2 returns only after the user closes it, and the activity then finishes.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No hay fracciones o tipos de contenedores descargados!")+anywheresoftware.b4a.keywords.Common.CRLF+main._translator.GetText("Reintente en un minuto...")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else {
_garbages = appdbutils._getgarbages(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),(int) (1000));
mostCurrent._spn1.Clear();
mostCurrent._spn1.Add(main._translator.GetText("Sin Seleccion"));
{
// For an empty list the limit is -1, so no fraction is added after the placeholder.
final int limit = (int) (_garbages.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
mostCurrent._spn1.Add(((cgarbage)(_garbages.Get(_i))).garbage);
 }
};
 };
// Timer1 refreshes the GPS and Bluetooth icons and the map picture every 200 ms.
_timer1.Initialize(processBA,"Timer1",(long) (200));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Timer1 stops on every pause. Only a pause where the user closed the screen also drops the reader
// connection and forgets the map point, so a pause for the map or GPS screen keeps both.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_userclosed) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_btconnected = anywheresoftware.b4a.keywords.Common.False;
_latitude = 0;
_longitude = 0;
 };
try {
// A failure to stop NFC dispatch is stored as the last exception and the pause continues.
mostCurrent._nfcreader.DisableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _activity_resume() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Initialized again when needed, since _activity_create sets it up only on the first create.
if (anywheresoftware.b4a.keywords.Common.Not(_btadmin.IsInitialized())) { 
_btadmin.Initialize(processBA,"BtAdmin");};
// A disabled adapter is switched on. If Enable returns false an error toast is shown; if it
// returns true a toast says switching on has started.
if (_btadmin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_btadmin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error activando adaptador Bluetooth")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Activando adaptador Bluetooth...")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
// Foreground dispatch sends NFC tags to this activity while it is in front. A failure is stored
// and the resume goes on.
mostCurrent._nfcreader.EnableForegroundDispatch(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
// Checked on every resume, so a tag intent delivered through onNewIntent, which stores the intent,
// is read once the activity is in front again.
_handlenfcintent();
return "";
}
/**
 * A garbage (fraction) picked in spn1 fills spn2 with its container types.
 */
public static String  _spn1_itemclick(int _position,Object _value) throws Exception{
int _i = 0;
_containertypes.Initialize();
// Position 0 is the placeholder and leaves the type list empty; for example, position 3 reads the
// types of _garbages entry 2.
if (_position>0) { 
_containertypes = appdbutils.GetContainerTypesByGarbageId(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),((cgarbage)(_garbages.Get((int) (_position-1)))).garbageId);};
// spn2 is rebuilt from scratch, so a type picked for another fraction is cleared.
mostCurrent._spn2.Clear();
mostCurrent._spn2.Add(main._translator.GetText("Sin Seleccion"));
{
final int limit = (int) (_containertypes.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
mostCurrent._spn2.Add(((ccontainertype)(_containertypes.Get(_i))).name);
 }
};
return "";
}
public static void  _button8_click() throws Exception{
// The resumable sub starts at state 0 and returns at its first WaitFor, so the click handler does
// not wait for the lookup.
ResumableSub_button8_Click rsub = new ResumableSub_button8_Click(null);
rsub.resume(processBA, null);
}
/**
 * Looks up the cadastre addresses of the NIF or cadastre code in edittext3 (spn3 says which) and
 * lists them in spn4.
 */
public static class ResumableSub_button8_Click extends BA.ResumableSub {
public ResumableSub_button8_Click(activitycreatebin parent) {
this.parent = parent;
}
activitycreatebin parent;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
ccadastreaddress _a = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 checks the input and starts the request. State 1 runs when the service raises its
    // complete event, with result[0] giving the success flag.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
if (mostCurrent._edittext3.getText().trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir un NIF o un codigo catastral!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return;
 };
_serv = new cappwebservices();
// A new service object is made for each lookup, with this module as the event target, the Rest
// prefix, and the license's customer, site and device ids.
_serv._initialize(processBA,activitycreatebin.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando direcciones...")));
if (mostCurrent._spn3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv._getcadastreaddressesbynif(mostCurrent._edittext3.getText().trim(),_lst)));
 }else {
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_serv._getcadastreaddressesbycode(mostCurrent._edittext3.getText().trim(),_lst)));
 };
// The complete event re-enters resume in state 1.
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// _addresses is replaced by _lst whatever the outcome, which keeps spn4 positions in step with the
// list.
_addresses = _lst;
mostCurrent._spn4.Clear();
mostCurrent._spn4.Add(main._translator.GetText("Sin direccion"));
{
final int limit = (int) (_addresses.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_a = (ccadastreaddress)(_addresses.Get(_i));
// Each entry joins _vialnumber, _floor, _postalcode and _municipality with spaces.
mostCurrent._spn4.Add(_a._vialnumber+" "+_a._floor+" "+_a._postalcode+" "+_a._municipality);
 }
};
// A successful call that found no addresses gets the same message as a failed call.
if ((Boolean) result[0] && _addresses.getSize()>0) { 
// The first address found is preselected.
mostCurrent._spn4.setSelectedIndex((int) (1));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_addresses.getSize())+" "+main._translator.GetText("direcciones encontradas")),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No se han encontrado direcciones")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// break lets the loop see state -1 and return.
break;
            }
        }
    }
}
/**
 * Creation: the container is stored in tblContainersCreated; senddatatoserverservice sends the
 * stored ones with InsertContainersAndLocations.
 */
public static String  _button1_click() throws Exception{
int _res = 0;
ccontainer _c = null;
cgarbage _g = null;
ccontainertype _t = null;
// The user confirms first; any answer other than OK leaves without checking the form.
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Desea Crear Un Contenedor?")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"",main._translator.GetText("NO"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (true) return "";};
// Position 0 of either spinner is the placeholder, so both a fraction and a type must be picked.
if (mostCurrent._spn1.getSelectedIndex()<=0 || mostCurrent._spn2.getSelectedIndex()<=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe seleccionar una fraccion y un tipo de contenedor!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
// Either the reader tag in lb4 or a typed code is enough. The code is trimmed; the tag is not.
if (mostCurrent._lb4.getText().length()==0 && mostCurrent._edittext1.getText().trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir o TAG o CODIGO del contenedor!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
_c = new ccontainer();
_c._initialize(processBA);
// A point picked on the map wins; otherwise a fresh GPS fix is needed.
if (_latitude!=0 && _longitude!=0) { 
_c._latitude = _latitude;
_c._longitude = _longitude;
 }else if(gpsservice._lastlocation.IsInitialized() && gpsservice._refreshdeadline<=constants._max_time_without_refresh_position && (gpsservice._lastlocation.getLatitude()!=0 || gpsservice._lastlocation.getLongitude()!=0)) { 
// The fix must exist, gpsservice._refreshdeadline must not exceed
// constants._max_time_without_refresh_position, and the position must not be exactly 0,0. These
// are the same tests Timer1 uses for the GPS icon, and only this branch sets an altitude.
_c._latitude = gpsservice._lastlocation.getLatitude();
_c._longitude = gpsservice._lastlocation.getLongitude();
_c.altitude = gpsservice._lastlocation.getAltitude();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No tiene cobertura GPS!")+anywheresoftware.b4a.keywords.Common.CRLF+main._translator.GetText("Reintente en unos segundos...")+anywheresoftware.b4a.keywords.Common.CRLF+main._translator.GetText("O seleccione una ubicacion sobre el mapa pulsando el icono de mapa")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (true) return "";
 };
// Spinner positions are one past the list indexes because of the placeholders.
_g = (cgarbage)(_garbages.Get((int) (mostCurrent._spn1.getSelectedIndex()-1)));
_t = (ccontainertype)(_containertypes.Get((int) (mostCurrent._spn2.getSelectedIndex()-1)));
_c.garbageId = _g.garbageId;
_c.garbage = _g.garbage;
_c._containertypeid = _t.containerTypeId;
_c.containerType = _t.name;
_c._tag = mostCurrent._lb4.getText();
_c._code = mostCurrent._edittext1.getText().trim();
// The NFC id is whatever _handlenfcintent put in lb9, which may be empty.
_c.nfc = mostCurrent._lb9.getText();
_c.locationObservations = mostCurrent._edittext2.getText();
_c.isDoor2Door = mostCurrent._checkbox1.getChecked();
_c.state = anywheresoftware.b4a.keywords.Common.True;
// The address is optional; at position 0 cadastreAddressId is left unset.
if (mostCurrent._spn4.getSelectedIndex()>0) { 
_c.cadastreAddressId = ((ccadastreaddress)(_addresses.Get((int) (mostCurrent._spn4.getSelectedIndex()-1))))._cadastreaddressid;};
// On success, the fraction, type, address, observations and door-to-door choices stay as they are
// for the next container.
if (appdbutils._savecontainerscreated(processBA,appdbutils._getdatabase(processBA),_c)) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Contenedor Creado!")+anywheresoftware.b4a.keywords.Common.CRLF+main._translator.GetText("Se enviara al servidor en breve")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The tag, code, NFC and map point are cleared, so the next container needs fresh ones.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
mostCurrent._lb9.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
_latitude = 0;
_longitude = 0;
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al Crear Contenedor!")),BA.ObjectToCharSequence(main._translator.GetText("Crear Contenedor")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
public static String  _buttonmap_click() throws Exception{
// Set before StartActivity so they are in place when the map screen opens.
activityselectcoordinatesinmap._selectionmode = (int) (0);
activityselectcoordinatesinmap._showcurrentposition = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activityselectcoordinatesinmap.getObject()));
return "";
}
public static String  _timer1_tick() throws Exception{
// The GPS icon is off when there is no fix, when _refreshdeadline exceeds the allowed time, or
// when the fix is exactly 0,0. The icon bitmaps are loaded from assets again on every tick.
if (gpsservice._lastlocation.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || gpsservice._refreshdeadline>constants._max_time_without_refresh_position || (gpsservice._lastlocation.getLatitude()==0 && gpsservice._lastlocation.getLongitude()==0)) { 
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps off.png").getObject()));
 }else {
mostCurrent._button4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps on.png").getObject()));
 };
// The Bluetooth icon follows _btconnected, which the serial and stream events keep up to date.
if (_btconnected) { 
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth on.png").getObject()));
 }else {
mostCurrent._button5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluetooth off.png").getObject()));
 };
// The map picture shows only while a picked point and its picture are present.
if (_latitude!=0 && _longitude!=0 && _bitmapimage.IsInitialized()) { 
mostCurrent._imageviewpicturemap.setBitmap((android.graphics.Bitmap)(_bitmapimage.getObject()));
mostCurrent._imageviewpicturemap.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpicturemap.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _opts = null;
int _res = 0;
_opts = new anywheresoftware.b4a.objects.collections.List();
_opts.Initialize();
_opts.Add((Object)(main._translator.GetText("Buscar lector RFID")));
_opts.Add((Object)(main._translator.GetText("Conectar lector RFID")));
_opts.Add((Object)(main._translator.GetText("Desconectar lector RFID")));
// Default index 1 preselects connect. Results 0, 1 and 2 mean search, connect and disconnect; any
// other result does nothing.
_res = anywheresoftware.b4a.keywords.Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Lector RFID via bluetooth")),(int) (1),mostCurrent.activityBA);
if (_res==0) { 
// The list is cleared before each search. _btadmin_devicefound appends to it and
// _btadmin_discoveryfinished offers it to the user.
_discovereddevices.Initialize();
// If discovery cannot start, no progress dialog is shown.
if (anywheresoftware.b4a.keywords.Common.Not(_btadmin.StartDiscovery())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Error iniciando busqueda de dispositivos")),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_res==1) { 
// Connect needs a reader saved by an earlier search or restored in _activity_create; the outcome
// arrives at _serial1_connected.
if (_selecteddevice.Name.length()>0 && _selecteddevice.Mac.length()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(main._translator.GetText("Lector")),mostCurrent.activityBA);
 };
 }else if(_res==2) { 
mostCurrent._serial.Disconnect();
_streams.Close();
_btconnected = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _btadmin_devicefound(String _name,String _mac) throws Exception{
activitycreateincidence._btnameandmac _n = null;
_n = new activitycreateincidence._btnameandmac();
_n.Name = _name;
_n.Mac = _mac;
_discovereddevices.Add((Object)(_n));
// The progress text is replaced on each find, with ~ standing for the count, so the third device
// found shows 3.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...").replace("~",BA.NumberToString(_discovereddevices.getSize()))));
return "";
}
public static String  _btadmin_discoveryfinished() throws Exception{
anywheresoftware.b4a.objects.collections.List _opts = null;
int _res = 0;
int _i = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_discovereddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("No encontrados dispositivos")),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
_opts = new anywheresoftware.b4a.objects.collections.List();
_opts.Initialize();
{
final int limit = (int) (_discovereddevices.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_opts.Add((Object)(((activitycreateincidence._btnameandmac)(_discovereddevices.Get(_i))).Name));
 }
};
// -1 preselects nothing, and a result below 0 leaves the selected reader unchanged.
_res = anywheresoftware.b4a.keywords.Common.InputList(_opts,BA.ObjectToCharSequence(main._translator.GetText("Escoger un dispositivo")),(int) (-1),mostCurrent.activityBA);
if (_res>=0) { 
_selecteddevice = (activitycreateincidence._btnameandmac)(_discovereddevices.Get(_res));
// The reader is saved (name = setting 2, MAC = setting 1) so the next create restores it.
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting2,_selecteddevice.Name);
statemanager._setsetting(mostCurrent.activityBA,constants.textSetting1,_selecteddevice.Mac);
statemanager._savesettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Intentando conectar a: ")+_selecteddevice.Name+" ("+_selecteddevice.Mac+")"));
mostCurrent._serial.Connect(processBA,_selecteddevice.Mac);
 };
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Realizada!")),anywheresoftware.b4a.keywords.Common.False);
starter._tts.Speak(main._translator.GetText("Conexion con lector establecida!"),anywheresoftware.b4a.keywords.Common.True);
// AsyncStreams wraps the serial streams under the BtAStream prefix, so reader data reaches
// _btastream_newdata and a lost link reaches _btastream_error or _btastream_terminated.
_streams.Initialize(processBA,mostCurrent._serial.getInputStream(),mostCurrent._serial.getOutputStream(),"BtAStream");
_btconnected = anywheresoftware.b4a.keywords.Common.True;
 }else {
_btconnected = anywheresoftware.b4a.keywords.Common.False;
starter._tts.Speak(main._translator.GetText("Error al conectar con el lector!"),anywheresoftware.b4a.keywords.Common.True);
// The failure text shown is the message of the last exception.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(main._translator.GetText("Error Al conectar")),mostCurrent.activityBA);
 };
return "";
}
/**
 * Reader frames: '$' + 4 characters + the 16-character tag, or '#' + tag + CR. The tag goes to
 * lb4.
 */
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
String _str = "";
// Each chunk is decoded as UTF-8 on its own; a frame split across two chunks fails the length test
// below and is ignored.
_str = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
// The text is cut to start at '$', then cut again at '#' if one is present, so a '#' after a '$'
// wins.
if (_str.indexOf("$")>-1) { 
_str = _str.substring(_str.indexOf("$"));};
if (_str.indexOf("#")>-1) { 
_str = _str.substring(_str.indexOf("#"));};
// A '$' frame needs at least 21 characters so that substring(5, 21) fits: '$' at 0, 4 characters
// at 1 to 4, and the tag at 5 to 20. A '#' frame needs at least 18 characters.
if ((_str.length()>20 && _str.startsWith("$")) || (_str.length()>17 && _str.startsWith("#"))) { 
try {
if (_str.startsWith("$")) { 
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring((int) (5),(int) (21))));
 }else if(_str.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))))>16) { 
// The carriage return must sit past index 16. So '#' plus 16 characters plus CR, 18 characters in
// all, gives the tag at indexes 1 to 16; a '#' frame with no such CR leaves lb4 as it was.
mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring((int) (1),_str.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))))));
 };
_tagread();
 } 
       catch (Exception e) {
			// Any failure while reading the frame is stored and shown as a toast.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _btastream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Conexion Bt Perdida")),anywheresoftware.b4a.keywords.Common.True);
starter._tts.Speak(main._translator.GetText("Conexion con lector perdida!"),anywheresoftware.b4a.keywords.Common.True);
// Timer1 shows the Bluetooth icon as off from its next tick.
_btconnected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btastream_terminated() throws Exception{
// A terminated stream is reported the same way as a stream error.
_btastream_error();
return "";
}
public static String  _tagread() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _p = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
// Used for both reader and NFC tags: a spoken notice through starter._tts and a 500 ms vibration.
starter._tts.Speak(main._translator.GetText("Tag Leido"),anywheresoftware.b4a.keywords.Common.True);
_p.Vibrate(processBA,(long) (500));
return "";
}
/**
 * An NFC tag delivered with the starting intent (each intent once): its id in hex goes to lb9 (the
 * container's NFC).
 */
public static String  _handlenfcintent() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in1 = null;
anywheresoftware.b4a.objects.collections.List _techs = null;
anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper _tt = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
_in1 = mostCurrent._activity.GetStartingIntent();
// An uninitialized starting intent, or the one handled last time, ends the check.
if (_in1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || (_in1).equals(_lastintent)) { 
if (true) return "";};
// The intent is stored before parsing, so an intent whose tag cannot be read is not tried again.
_lastintent = _in1;
// Only the tech, NDEF and tag discovery actions are handled, matched on the end of the action
// string.
if (_in1.getAction().endsWith("TECH_DISCOVERED") || _in1.getAction().endsWith("NDEF_DISCOVERED") || _in1.getAction().endsWith("TAG_DISCOVERED")) { 
_techs = anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._nfcreader.GetTechList(_in1.getObject()));
if (_techs.getSize()>0) { 
_tt = new anywheresoftware.b4a.objects.NFC.TagTechnologyWrapper();
// The first listed technology is enough to reach the tag: getTag on its wrapper, then getId, whose
// bytes become a hex string with two digits per byte.
_tt.Initialize("TagTech",BA.ObjectToString(_techs.Get((int) (0))),_in1.getObject());
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tt.getObject());
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getTag",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._lb9.setText(BA.ObjectToCharSequence(new anywheresoftware.b4a.agraham.byteconverter.ByteConverter().HexFromBytes((byte[])(_jo.RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))));
_tagread();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Failures are only logged, and lb9 keeps its previous value.
anywheresoftware.b4a.keywords.Common.LogImpl("490000001",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _button4_click() throws Exception{
// The GPS icon button opens activitymongps.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(activitymongps.getObject()));
return "";
}
/**
 * Runs for each new instance before _activity_create, giving mostCurrent new, empty wrappers for
 * every view field that _activity_create and the handlers use.
 */
public static String  _globals() throws Exception{
mostCurrent._serial = new anywheresoftware.b4a.objects.Serial();
mostCurrent._nfcreader = new anywheresoftware.b4a.objects.NFC();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbaddress = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageviewpicturemap = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Resets the static state shared by all instances: no map point, empty lists, a new timer, new
 * Bluetooth objects, and an uninitialized _lastintent for the first NFC check to compare against.
 */
public static String  _process_globals() throws Exception{
_latitude = 0;
_longitude = 0;
_bitmapimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_garbages = new anywheresoftware.b4a.objects.collections.List();
_containertypes = new anywheresoftware.b4a.objects.collections.List();
_addresses = new anywheresoftware.b4a.objects.collections.List();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_discovereddevices = new anywheresoftware.b4a.objects.collections.List();
// Starts as an empty object so _activity_create can fill in its Mac and Name.
_selecteddevice = new activitycreateincidence._btnameandmac();
_streams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_btconnected = anywheresoftware.b4a.keywords.Common.False;
_lastintent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
}
