/*
 * Lets the user pick incidences that are not closed and pass one to a follow-up screen. Three
 * cascading spinners choose a group, a type and a description from local database tables. btn1 and
 * btn2 start ResumableSub_Download, which calls the web service and refills the static
 * _incidencelist, and _refreshlist then redraws the list view from that list. Tapping a row opens
 * an action dialog that hands the incidence to the close, assign, reassign or map screen through
 * that screen's static field. On resume, a starting intent from a notification also fetches the
 * incidence named in its tag and opens the close screen for it.
 */
package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
public class activityselectincidencetoclose extends Activity implements B4AActivity{
	/**
	 * The only instance allowed to raise events. Callbacks that find another instance here return
	 * without acting.
	 */
	public static activityselectincidencetoclose mostCurrent;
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
		// processBA is static, so it is built once per process and is reused by later instances of
		// this screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityselectincidencetoclose");
			processBA.loadHtSubs(this.getClass());
			 float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			    BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityselectincidencetoclose).");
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
			// The layout has not been measured yet, so the poll is posted again 5 ms later.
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
		activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias", "com.soldavio.distromel.incidencias.activityselectincidencetoclose");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soldavio.distromel.incidencias.activityselectincidencetoclose", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (activityselectincidencetoclose) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have opened another screen, and then the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityselectincidencetoclose) Resume **");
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
		return activityselectincidencetoclose.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key is raised on a later handler turn, so onKeyDown reports it handled
			// before the sub has answered.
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
			// A false result on the back key finishes this screen; a null or true result keeps it
			// open.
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
            BA.LogInfo("** Activity (activityselectincidencetoclose) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activityselectincidencetoclose) Pause event (activity is not paused). **");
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
            BA.LogInfo("** Activity (activityselectincidencetoclose) Resume **");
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
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public anywheresoftware.b4a.keywords.Common __c = null;
// The incidences listed for closing; the close screen drops the ones it closes.
public static List _incidencelist = null;
// The incidence chosen to be closed.
public static cmanagementincidence _incidencemanager = null;
/**
 * Group rows behind spn1. Because spn1 entry 0 is the catch-all, spn1 entry i+1 shows _groups item
 * i.
 */
public static List _groups = null;
/**
 * Type rows for the selected group, offset by one against spn2 in the same way.
 */
public static List _types = null;
/**
 * Description rows shown in spn3 after the type filter, offset by one against spn3.
 */
public static List _descriptions = null;
/**
 * The starting intent that resume has already handled. A resume with the same intent stops early,
 * so a notification's incidence is fetched only once.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _lastintent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbbtn2 = null;
/**
 * The list view whose row values are indexes into _incidencelist, as set by _refreshlist.
 */
public customlistview _clv = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// The layout must be loaded first, because the label, button and spinner fields are used right
// after.
mostCurrent._activity.LoadLayout("selectincidencestocloselayout",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Cerrar Incidencias")));
mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(main._translator.GetText("INCIDENCIAS ASIGNADAS")));
mostCurrent._lbbtn2.setText(BA.ObjectToCharSequence(main._translator.GetText("INCIDENCIAS CERCANAS")));
mostCurrent._btn3.setText(BA.ObjectToCharSequence(main._translator.GetText("MAPA")));
// Group, type and description filters from the downloaded master data; index 0 means any.
_groups = appdbutils.getIncidenceGroups2(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),(int) (1000));
mostCurrent._spn1.Clear();
mostCurrent._spn1.Add(main._translator.GetText("Todos los grupos"));
for (_i = 0; _i <= _groups.getSize()-1; _i++) {
mostCurrent._spn1.Add(((cincidencegroup)(_groups.Get(_i))).description);
 }
// Calls the spn1 handler directly to fill spn2 and spn3 for the current selection. Its arguments
// are ignored, because the handler reads getSelectedIndex itself.
_spn1_itemclick((int) (0),(Object)(""));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// The resumable sub runs with a null parent, since everything it uses is static or reached through
// mostCurrent.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Refreshes the list (the close screen may have removed entries). Opened from a push notification,
 * the notification's tag is the incidence code: that incidence is fetched and handed to the close
 * screen.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(activityselectincidencetoclose parent) {
this.parent = parent;
}
activityselectincidencetoclose parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _tag = "";
cappwebservices _serv = null;
cmanagementincidence _inc = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    // The switch starts at state 0. It comes back in state 1 when the awaited complete event
    // delivers its result. State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// Starts main when main._itemlist is not initialized, but this resume carries on either way.
if (main._itemlist.IsInitialized()==Common.False) { 
Common.StartActivity(processBA,(Object)(main.getObject()));
 };
_refreshlist();
_in = mostCurrent._activity.GetStartingIntent();
// Stops when there is no starting intent or it is the one handled before, so returning from
// another screen does not fetch again.
if (_in.IsInitialized()==Common.False || (_in).equals(_lastintent)) { 
return;};
_lastintent = _in;
_tag = BA.ObjectToString(_in.getObject().getStringExtra("Notification_Tag"));
// Example: tag "152" passes and fetches incidence 152, and "152.7" also fetches 152 after
// truncation. "abc", "0" and "-3" stop here.
if (Common.IsNumber(_tag)==Common.False || Double.parseDouble(_tag)<=0) { 
return;};
_serv = new cappwebservices();
_serv._initialize(processBA,activityselectincidencetoclose.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
_inc = new cmanagementincidence();
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Descargando incidencia...")));
// WaitFor waits on the value returned by _getincidence. The sub returns now and resumes in state 1
// with the Boolean result.
Common.WaitFor("complete", processBA, this, (Object)(_serv._getincidence((int)(Double.parseDouble(_tag)),_inc)));
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] is the success flag delivered with the complete event.
_result = (Boolean) result[0];
Common.ProgressDialogHide();
// A code of 0 is treated as a failed download even when the call itself succeeded.
if (_result==Common.False || _inc.code==0) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al descargar incidencias!")),BA.ObjectToCharSequence(main._translator.GetText("Cerrar Incidencias")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 }else if(_inc._status==4) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("La incidencia seleccionada ya esta cerrada!")),BA.ObjectToCharSequence(main._translator.GetText("Cerrar Incidencias")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
// Appended to the list on screen, which is redrawn before the close screen opens.
_incidencelist.Add((Object)(_inc));
_refreshlist();
_closeincidence(_inc);
 };
if (true) break;
            }
        }
    }
}
/**
 * Rebuilds spn2 for the selected group and then cascades into spn3 through _spn2_itemclick. With
 * entry 0 selected, spn2 holds only its catch-all entry and _types is left empty.
 */
public static String  _spn1_itemclick(int _position,Object _value) throws Exception{
int _i = 0;
_types.Clear();
mostCurrent._spn2.Clear();
mostCurrent._spn2.Add(main._translator.GetText("Todos los tipos"));
if (mostCurrent._spn1.getSelectedIndex()>0) { 
// The cleared list is replaced by a new list from the database. The spinner is filled from that
// same list, so the one-step offset stays aligned.
_types = appdbutils.getIncidenceTypesByGroup(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),_groupcode());
for (_i = 0; _i <= _types.getSize()-1; _i++) {
mostCurrent._spn2.Add(((cincidencetype)(_types.Get(_i))).description);
 }
 };
_spn2_itemclick((int) (0),(Object)(""));
return "";
}
/**
 * Rebuilds spn3 and _descriptions together, so spn3 entry i+1 always matches _descriptions item i.
 * Descriptions are loaded for the group and kept when the type filter is 0 or matches. With no
 * group selected, spn3 holds only its catch-all entry.
 */
public static String  _spn2_itemclick(int _position,Object _value) throws Exception{
List _all = null;
cincidencedescription _desc = null;
int _i = 0;
_descriptions.Clear();
mostCurrent._spn3.Clear();
mostCurrent._spn3.Add(main._translator.GetText("Todas las incidencias"));
if (mostCurrent._spn1.getSelectedIndex()>0) { 
_all = appdbutils.getIncidenceDescriptionsByGroup(mostCurrent.activityBA,appdbutils._getdatabase(mostCurrent.activityBA),_groupcode());
for (_i = 0; _i <= _all.getSize()-1; _i++) {
_desc = (cincidencedescription)(_all.Get(_i));
// Example: type code 0 keeps every description of the group, while type code 5 keeps only the
// descriptions whose typeCode is 5.
if (_typecode()==0 || _desc.typeCode==_typecode()) { 
_descriptions.Add((Object)(_desc));
mostCurrent._spn3.Add(_desc.description);
 };
 }
 };
return "";
}
/**
 * Maps the spn1 selection to a group code. Index 0 (the catch-all) or -1 (nothing selected) gives
 * 0. Index 3 gives the code of _groups item 2.
 */
public static int  _groupcode() throws Exception{
if (mostCurrent._spn1.getSelectedIndex()<1) { 
return 0;};
return ((cincidencegroup)(_groups.Get(mostCurrent._spn1.getSelectedIndex()-1))).code;
}
/**
 * Maps spn2 to a type code in the same way, through _types; it gives 0 while no type is chosen.
 */
public static int  _typecode() throws Exception{
if (mostCurrent._spn2.getSelectedIndex()<1) { 
return 0;};
return ((cincidencetype)(_types.Get(mostCurrent._spn2.getSelectedIndex()-1))).code;
}
/**
 * Maps spn3 to a description code in the same way, through _descriptions. 0 is what the download
 * calls receive when no description is chosen.
 */
public static int  _descriptioncode() throws Exception{
if (mostCurrent._spn3.getSelectedIndex()<1) { 
return 0;};
return ((cincidencedescription)(_descriptions.Get(mostCurrent._spn3.getSelectedIndex()-1))).code;
}
/**
 * Example: a device id of "17" gives 17, "12.9" gives 12 by truncation, and a non-numeric id gives
 * 0.
 */
public static int  _deviceid() throws Exception{
if (Common.IsNumber(main._license.deviceId)) { 
return (int)(Double.parseDouble(main._license.deviceId));};
return 0;
}
public static void  _btn1_click() throws Exception{
ResumableSub_Download rsub = new ResumableSub_Download(null,false);
rsub.resume(processBA, null);
}
public static void  _btn2_click() throws Exception{
ResumableSub_Download rsub = new ResumableSub_Download(null,true);
rsub.resume(processBA, null);
}
/**
 * btn1 downloads the incidences assigned to this device, btn2 those near the GPS position; both
 * with the chosen filters.
 */
public static class ResumableSub_Download extends BA.ResumableSub {
public ResumableSub_Download(activityselectincidencetoclose parent,boolean _nearby) {
this.parent = parent;
this._nearby = _nearby;
}
activityselectincidencetoclose parent;
boolean _nearby;
cappwebservices _serv = null;
List _lst = null;
List _areas = null;
boolean _result = false;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// The nearby search needs a usable position. It is refused when no location is initialized, when
// gpsservice._refreshdeadline exceeds constants._max_time_without_refresh_position, or when
// latitude and longitude are both exactly 0.
if (_nearby && (gpsservice._lastlocation.IsInitialized()==Common.False || gpsservice._refreshdeadline>constants._max_time_without_refresh_position || (gpsservice._lastlocation.getLatitude()==0 && gpsservice._lastlocation.getLongitude()==0))) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No tiene cobertura GPS!")+"\n"+main._translator.GetText("Reintente en unos segundos...")),BA.ObjectToCharSequence(main._translator.GetText("Cerrar Incidencias")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return;
 };
_serv = new cappwebservices();
_serv._initialize(processBA,activityselectincidencetoclose.getObject(),"Rest",main._license.customerId,main._license.siteId,main._license.deviceId);
// The service fills _lst. _incidencelist is changed only after a successful call, so a failed
// download leaves the list on screen as it was.
_lst = new List();
_lst.Initialize();
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(main._translator.GetText("Descargando incidencias...")));
if (_nearby) { 
// No lower bound on the creation date.
Common.WaitFor("complete", processBA, this, (Object)(_serv._getincidencesnearby("19700101000000",_deviceid(),_groupcode(),_typecode(),_descriptioncode(),gpsservice._lastlocation.getLatitude(),gpsservice._lastlocation.getLongitude(),_lst)));
 }else {
_areas = new List();
_areas.Initialize();
// The by-device call also receives a freshly initialized _areas list.
Common.WaitFor("complete", processBA, this, (Object)(_serv._getincidencesbydevice(_deviceid(),_groupcode(),_typecode(),_descriptioncode(),_areas,_lst)));
 };
// Both branches wait on the complete event, and the sub resumes in state 1.
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Boolean) result[0];
Common.ProgressDialogHide();
if (_result==Common.False) { 
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al descargar incidencias!")),BA.ObjectToCharSequence(main._translator.GetText("Cerrar Incidencias")),main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
return;
 };
// Closed incidences (status 4) are left out.
_incidencelist.Clear();
// Example: if 5 incidences are downloaded and 2 of them are in status 4, the list holds 3 and the
// toast reports 3.
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
if (((cmanagementincidence)(_lst.Get(_i)))._status!=4) { 
_incidencelist.Add(_lst.Get(_i));};
 }
_refreshlist();
Common.ToastMessageShow(BA.ObjectToCharSequence(main._translator.GetText("Recuperadas")+" "+BA.NumberToString(_incidencelist.getSize())+" "+main._translator.GetText("incidencias")),Common.True);
if (true) break;
            }
        }
    }
}
/**
 * Gives the map screen the same List object, not a copy, so the map shows exactly the incidences
 * listed here.
 */
public static String  _btn3_click() throws Exception{
activityincidencesopenedmap._incidences = _incidencelist;
Common.StartActivity(processBA,(Object)(activityincidencesopenedmap.getObject()));
return "";
}
/**
 * Rebuilds the list view from _incidencelist. Each row joins group, description, address with its
 * number, municipality and remarks on separate lines, and stores its position as the row value. It
 * must run after every change to _incidencelist, or _clv_itemclick would read a stale index.
 */
public static String  _refreshlist() throws Exception{
cmanagementincidence _inc = null;
int _i = 0;
mostCurrent._clv._clear();
mostCurrent._clv._textcolor = Common.Colors.Black;
mostCurrent._clv._backgroundcolor = Common.Colors.White;
// The text size is 17 when _getscale is below 8, and 26 otherwise.
if (scale._getscale(mostCurrent.activityBA)<8) { 
mostCurrent._clv._textsize = (int) (17);
 }else {
mostCurrent._clv._textsize = (int) (26);
 };
for (_i = 0; _i <= _incidencelist.getSize()-1; _i++) {
_inc = (cmanagementincidence)(_incidencelist.Get(_i));
mostCurrent._clv._add2(main._translator.GetText("Grupo Inc: ")+_inc._incidencegroup+"\n"+main._translator.GetText("Incidencia: ")+_inc._incidencedescription+"\n"+main._translator.GetText("Direccion: ")+_inc.address+" "+_inc._vialnumber+"\n"+_inc.municipality+"\n"+main._translator.GetText("Observaciones:")+_inc._remarks,(Object)(_i));
 }
return "";
}
/**
 * The row value is the index stored by _refreshlist. InputList is modal and returns the chosen
 * position: 0 closes the incidence, 1 assigns a resource, 2 reassigns one and 3 shows the
 * incidence on the map. Any other value, such as that of a dismissed dialog, does nothing.
 */
public static String  _clv_itemclick(int _index,Object _value) throws Exception{
List _liste = null;
int _sel = 0;
cmanagementincidence _inc = null;
_inc = (cmanagementincidence)(_incidencelist.Get((int)(BA.ObjectToNumber(_value))));
_liste = new List();
_liste.Initialize();
_liste.Add((Object)(main._translator.GetText("Cerrar Incidencia")));
_liste.Add((Object)(main._translator.GetText("Asignar Recurso")));
_liste.Add((Object)(main._translator.GetText("Reasignar Recurso")));
_liste.Add((Object)(main._translator.GetText("Visualizar en Mapa")));
_sel = Common.InputList(_liste,BA.ObjectToCharSequence(main._translator.GetText("Seleccionar accion")),(int) (0),mostCurrent.activityBA);
if (_sel==0) { 
_closeincidence(_inc);
 }else if(_sel==1) { 
// The incidence goes to the target screen through its static field, which is set before
// StartActivity.
activityinsertincidenceresource._incidencemanager = _inc;
Common.StartActivity(processBA,(Object)(activityinsertincidenceresource.getObject()));
 }else if(_sel==2) { 
activityupdateincidenceresource._managementincidence = _inc;
Common.StartActivity(processBA,(Object)(activityupdateincidenceresource.getObject()));
 }else if(_sel==3) { 
// A new list holding only this incidence, so the map shows just this one and _incidencelist is not
// handed over.
activityincidencesopenedmap._incidences = new List();
activityincidencesopenedmap._incidences.Initialize();
activityincidencesopenedmap._incidences.Add((Object)(_inc));
Common.StartActivity(processBA,(Object)(activityincidencesopenedmap.getObject()));
 };
return "";
}
// The close screen starts without a photo, as when it is opened from the map.
public static String  _closeincidence(cmanagementincidence _inc) throws Exception{
_inc._executionphoto = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Set before StartActivity, so the close screen finds the incidence in its static field.
activitycloseincidence._incidence = _inc;
Common.StartActivity(processBA,(Object)(activitycloseincidence.getObject()));
return "";
}
/**
 * Named after the complete event that both resumable subs wait for; its body is empty.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Creates fresh view wrappers on the current instance through mostCurrent. afterFirstLayout runs
 * this before activity_create, which uses these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spn1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spn3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbbtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbbtn2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new customlistview();
return "";
}
/**
 * Allocates the shared lists. They must exist before _spn1_itemclick and _spn2_itemclick call
 * Clear on _types and _descriptions, and before any download refills _incidencelist.
 */
public static String  _process_globals() throws Exception{
_incidencelist = new List();
_incidencelist.Initialize();
_incidencemanager = new cmanagementincidence();
_groups = new List();
_groups.Initialize();
_types = new List();
_types.Initialize();
_descriptions = new List();
_descriptions.Initialize();
_lastintent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
}
