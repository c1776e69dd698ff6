/*
 * Registers a container under the customer service of one route address, which the caller puts in
 * _routecustomeraddress before starting. activity_create shows that address's customer, waste
 * type, street and municipality. btn1 and btn2 start ResumableSub_FindContainer by TAG or by code;
 * it resets _container, lets the service fill it and has _containerdownloaded show the result.
 * btn3 runs ResumableSub_btn3_Click, which sends nothing until _containerfound is true, then sends
 * _container with the route address's service id and closes the screen on success. Lifecycle
 * callbacks forward to the B4A runtime in processBA: onCreate, a layout wait, then
 * afterFirstLayout raising globals, activity_create and activity_resume.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityd2dinsertcustomerservicecontainer extends Activity implements B4AActivity{
	/**
	 * Current instance for all static event code. onPause clears it unless dontPause is set, and
	 * the layout and resume runnables check it before acting.
	 */
	public static activityd2dinsertcustomerservicecontainer mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Becomes the firsttime argument of activity_create and is set to false after the first create
	 * in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Runtime shared by every instance in the process; created once in onCreate and used by all
	 * hooks and event raising.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * If set, onPause raises activity_pause but does not pause processBA or clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * null means not looked up yet; after the first key event it caches whether activity_keypress
     * or activity_keyup exists.
     */
    private Boolean onKeyDownHandler = null;
    private Boolean onKeyUpHandler = null;
/**
 * Set by the calling screen. activity_create displays it, and its customerServiceId and customer
 * name are copied into _container when sending.
 */
public static cd2droutecustomeraddress _routecustomeraddress = null;
public static int _containerstate = 0;
/**
 * Result of the last lookup, read by _containerfound and by btn3. It is replaced on create and
 * before each search, so a failed search never leaves an older container ready to send.
 */
public static cd2dcustomerservicecontainer _container = null;
public LabelWrapper _lb1 = null;
public EditTextWrapper _edittext1 = null;
public ButtonWrapper _btn1 = null;
public ButtonWrapper _btn2 = null;
public LabelWrapper _lb2 = null;
public ButtonWrapper _btn3 = null;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // A null processBA means this is the first instance in the process; otherwise the runtime
        // is reused and a leftover paused instance is finished.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = activityd2dinsertcustomerservicecontainer.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (activityd2dinsertcustomerservicecontainer).");
                    activity.finish();
                }
            }
        }
        // Events stay paused, and the shared activityBA stays cleared, until afterFirstLayout has
        // built this instance's runtime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // If startFromActivity returns true the layout poll is posted here; otherwise it receives
        // the runnable to run later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips the whole setup if a newer instance replaced this one while the layout was
        // pending.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, activityd2dinsertcustomerservicecontainer.processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer");
        // Weak, so the process-wide reference does not keep a finished activity in memory.
        activityd2dinsertcustomerservicecontainer.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and CREATE on every create, then rebinds the
        // activity wrapper.
        if (BA.isShellModeRuntimeCheck(activityd2dinsertcustomerservicecontainer.processBA)) {
            if (isFirst) {
                activityd2dinsertcustomerservicecontainer.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = activityd2dinsertcustomerservicecontainer.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true,
                    "com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must come before activity_create, since it loads the layout and then calls
        // setText on _lb1, _btn1, _btn2 and _btn3.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (activityd2dinsertcustomerservicecontainer) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        activityd2dinsertcustomerservicecontainer.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have replaced this instance; if so, resume is left to the newer one.
        if (this != mostCurrent) {
            return;
        }
        activityd2dinsertcustomerservicecontainer.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityd2dinsertcustomerservicecontainer) Resume **");
        activityd2dinsertcustomerservicecontainer.processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu on API 11 and up through reflection; exceptions are only
        // printed.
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
        // Lazily created; while it stays null, onCreateOptionsMenu shows no menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // exceptions, such as no ActionBar, are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook builds the menu, the collected items are not added.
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
                    // Items flagged addToBar are shown in the action bar when there is room (value
                    // 1, SHOW_AS_ACTION_IF_ROOM).
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's culture, and _click is appended
            // when the item is clicked.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; every other item goes to the default
        // handling.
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
        return activityd2dinsertcustomerservicecontainer.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling order: hook, then the activity_keypress sub, then the default onKeyDown.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyDownHandler == null) {
            onKeyDownHandler = processBA.subExists("activity_keypress");
        }
        if (onKeyDownHandler) {
            // The back key (4) on API 18 and up is deferred to the handler and reported as handled
            // immediately; the sub's answer later decides whether to finish.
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
            // Only an explicit false from activity_keyup lets the default onKeyUp run; null counts
            // as handled.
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
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause before the first layout, or for a stale instance, only runs the platform's
        // onPause.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (activityd2dinsertcustomerservicecontainer) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (activityd2dinsertcustomerservicecontainer) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Clearing mostCurrent here makes queued ResumeMessage and WaitForLayout runs for this
        // instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept if the activity is pausing without finishing, so a later onCreate can finish it.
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
        // On the first resume activityBA is still null and afterFirstLayout raises resume; later
        // resumes post it to run after this callback.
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
        // Raises one event per permission with a granted flag, where a grant result of 0 means
        // PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

	public static void initializeProcessGlobals() {
        try {
            // Reflectively calls initializeProcessGlobals on the package's main class; exceptions
            // become a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

public static String _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because the following lines set texts on views from it.
mostCurrent._activity.LoadLayout("D2dInsertCustomerServiceContainerLayout", mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")));
mostCurrent._lb1.setText(BA.ObjectToCharSequence(main._translator.GetText("Cliente    : ") + _routecustomeraddress._customername + Common.CRLF
        + main._translator.GetText("Residuo   : ") + _routecustomeraddress._wastetype + Common.CRLF
        + main._translator.GetText("Direccion : ") + _routecustomeraddress.address + " " + _routecustomeraddress._addressnumber + Common.CRLF
        + main._translator.GetText("Municipio : ") + _routecustomeraddress.municipality));
mostCurrent._btn1.setText(BA.ObjectToCharSequence(main._translator.GetText("Buscar TAG")));
mostCurrent._btn2.setText(BA.ObjectToCharSequence(main._translator.GetText("Buscar Codigo")));
mostCurrent._btn3.setText(BA.ObjectToCharSequence(main._translator.GetText("Dar De Alta")));
// Starts each create with an empty container, so btn3 refuses to send until a search on this
// screen succeeds.
_container = new cd2dcustomerservicecontainer();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static void _btn1_click() throws Exception{
// btn1 searches by TAG and btn2 by code; both run the same resumable sub with a different flag.
new ResumableSub_FindContainer(null, true).resume(processBA, null);
}
public static void _btn2_click() throws Exception{
new ResumableSub_FindContainer(null, false).resume(processBA, null);
}
public static void _btn3_click() throws Exception{
new ResumableSub_btn3_Click(null).resume(processBA, null);
}
// Looks the typed TAG (byTag) or code up among the D2D containers
public static class ResumableSub_FindContainer extends BA.ResumableSub {
boolean _bytag;
cappwebservices _serv = null;
activityd2dinsertcustomerservicecontainer parent;

public ResumableSub_FindContainer(activityd2dinsertcustomerservicecontainer parent, boolean _bytag){
this.parent = parent;
this._bytag = _bytag;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
// Runs until the service call is issued; state 1 continues after the complete event.
state = -1;
// Resets the container and clears the result label first, so that even a failed or empty search
// leaves nothing ready to send.
_container = new cd2dcustomerservicecontainer();
mostCurrent._lb2.setText(BA.ObjectToCharSequence(""));
// Whitespace-only input counts as empty: the user gets a message and no request is sent.
if (mostCurrent._edittext1.getText().trim().length() == 0) {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe introducir TAG o CODIGO del contenedor")),
        BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
return;
}
_serv = new cappwebservices();
_serv._initialize(processBA, activityd2dinsertcustomerservicecontainer.getObject(), "Rest",
        main._license.customerId, main._license.siteId, main._license.deviceId);
Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(main._translator.GetText("Buscando contenedor...")));
// The same trimmed text goes to the TAG lookup or the code lookup, and the service writes the
// match into _container.
if (_bytag) {
Common.WaitFor("complete", processBA, this, _serv.getD2dContainerByTag(mostCurrent._edittext1.getText().trim(), _container));
} else {
Common.WaitFor("complete", processBA, this, _serv.getD2dContainerByCode(mostCurrent._edittext1.getText().trim(), _container));
}
state = 1;
return;

case 1:
state = -1;
// result[0] is the transport success flag; whether a container was found is decided by
// _containerfound.
_containerdownloaded((Boolean) result[0]);
continue;

default:
continue;
}
}
}
}
// Sends the found container as a container of the route address's customer service
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
cappwebservices _serv = null;
coperationresult _opres = null;
activityd2dinsertcustomerservicecontainer parent;

public ResumableSub_btn3_Click(activityd2dinsertcustomerservicecontainer parent){
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
// state 0 checks and sends; state 1 handles the reply after complete is raised.
state = -1;
// Sending requires a container from a successful search on this screen, because _container is
// reset on create and at each search.
if (!_containerfound()) {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Debe buscar antes el contenedor por TAG o CODIGO")),
        BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
return;
}
// Links the container to the route address's customer service; the name is copied as well.
_container.customerServiceId = _routecustomeraddress.customerServiceId;
_container.customerName = _routecustomeraddress._customername;
_opres = new coperationresult();
_opres._initialize(processBA);
_serv = new cappwebservices();
_serv._initialize(processBA, activityd2dinsertcustomerservicecontainer.getObject(), "Rest",
        main._license.customerId, main._license.siteId, main._license.deviceId);
Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(main._translator.GetText("Enviando alta de contenedor...")));
// Sends the container and lets the service write the outcome into _opres; the sub resumes in state
// 1.
Common.WaitFor("complete", processBA, this, _serv.insertD2dCustomerServiceContainer(_container, _opres));
state = 1;
return;

case 1:
state = -1;
Common.ProgressDialogHide();
// Success needs both the transport flag and the operation's own boolean result; either failing
// shows the error with _opres._errormessage.
if ((Boolean) result[0] && _opres._getbooleanresult_2()) {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Contenedor dado de alta!")),
        BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
// On success the screen closes after the confirmation message.
mostCurrent._activity.Finish();
} else {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al dar de alta el contenedor") + Common.CRLF + _opres._errormessage),
        BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
}
continue;

default:
continue;
}
}
}
}
// The lookup fills the container only when the server found one
public static boolean _containerfound() throws Exception{
// For example, tag "A12" with an empty code counts as found, while an initialized container with
// both empty does not.
return _container.IsInitialized() && (_container.tag.length() > 0 || _container.code.length() > 0);
}
public static String _containerdownloaded(boolean _success) throws Exception{
// Three outcomes: the request failed, it succeeded without a match, or a match is shown with its
// TAG and code.
Common.ProgressDialogHide();
if (!_success) {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("Error al buscar el contenedor,reintente de nuevo!")),
        BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
} else if (!_containerfound()) {
Common.Msgbox2(BA.ObjectToCharSequence(main._translator.GetText("No se ha encontrado el contenedor!")),
        BA.ObjectToCharSequence(main._translator.GetText("Alta De Contenedor A Cliente")),
        main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
} else {
String _s = main._translator.GetText("TAG    : ") + _container.tag + Common.CRLF
        + main._translator.GetText("Codigo : ") + _container.code;
// A container flagged belongClient also shows the customer name stored in it.
if (_container.belongClient) {
_s = _s + Common.CRLF + main._translator.GetText("Cliente: ") + _container.customerName;
}
mostCurrent._lb2.setText(BA.ObjectToCharSequence(_s));
}
return "";
}
public static String _globals() throws Exception{
// New wrappers for each instance, created before activity_create loads the layout and sets their
// texts.
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._btn1 = new ButtonWrapper();
mostCurrent._btn2 = new ButtonWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._btn3 = new ButtonWrapper();
return "";
}
public static String _process_globals() throws Exception{
// Runs through the runtime's process-globals handling; the caller is expected to replace
// _routecustomeraddress before starting this screen.
_routecustomeraddress = new cd2droutecustomeraddress();
_containerstate = 0;
_container = new cd2dcustomerservicecontainer();
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Ends when the layout is done or no instance is current; it re-posts every 5 ms while
            // the root still has width 0.
            if (activityd2dinsertcustomerservicecontainer.afterFirstLayout) {
                return;
            }
            if (activityd2dinsertcustomerservicecontainer.mostCurrent == null) {
                return;
            }
            if (activityd2dinsertcustomerservicecontainer.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params, then marks the layout
            // done and runs afterFirstLayout once.
            activityd2dinsertcustomerservicecontainer.mostCurrent.layout.getLayoutParams().height = activityd2dinsertcustomerservicecontainer.mostCurrent.layout.getHeight();
            activityd2dinsertcustomerservicecontainer.mostCurrent.layout.getLayoutParams().width = activityd2dinsertcustomerservicecontainer.mostCurrent.layout.getWidth();
            activityd2dinsertcustomerservicecontainer.afterFirstLayout = true;
            activityd2dinsertcustomerservicecontainer.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The clicked item's title is the event sender, and eventName arrives already
            // lower-cased.
            activityd2dinsertcustomerservicecontainer.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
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
         * A null or true result consumes the key. A false result finishes the activity for the
         * back key (4); for any other key it returns false so the default handling runs.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) activityd2dinsertcustomerservicecontainer.processBA.raiseEvent2(activityd2dinsertcustomerservicecontainer.this._activity,
                    false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    activityd2dinsertcustomerservicecontainer.this.finish();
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
            activityd2dinsertcustomerservicecontainer mostCurrent = activityd2dinsertcustomerservicecontainer.mostCurrent;
            // Resumes only if the instance that posted this message is still current; otherwise
            // the message does nothing.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                activityd2dinsertcustomerservicecontainer.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (activityd2dinsertcustomerservicecontainer) Resume **");
                if (mostCurrent != activityd2dinsertcustomerservicecontainer.mostCurrent) {
                    return;
                }
                activityd2dinsertcustomerservicecontainer.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
