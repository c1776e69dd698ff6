/*
 * Lets a user move a litter bin's recorded position to the phone's current GPS location, naming
 * the bin by a tag or by a typed code. The tag can come from an NFC intent or from a Bluetooth
 * RFID reader. Both read paths work the same way: they write the tag into label lb4, announce it
 * by speech and vibration, and await getLitterBinByTag on cappwebservices to fill the code field.
 * Pressing button1 asks for confirmation and checks the GPS state, then sends one clitterbin
 * through _updatelitterbinscoordenates; _handlerepositionresult turns the outcome into a message.
 * Bluetooth discovery, the selected reader, the streams and the connection flag live in static
 * fields shared by all instances, and a 200 ms timer redraws the GPS and Bluetooth icons from that
 * state. The Android lifecycle methods relay to the B4A runtime, which raises events such as
 * activity_create that reach the underscore-prefixed static subs.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NFC;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps its runtime state in static fields so it outlives each activity instance. The static subs
 * reach views only through mostCurrent, the instance currently in front.
 */
public class activityupdatelitterbinlocation extends Activity implements B4AActivity {
    /**
     * Bluetooth devices found during the current discovery, as _btnameandmac items in the order
     * they were reported. The list is emptied when the user starts a new search, and the index
     * picked in the device list selects an item from it.
     */
    public static List _devices;
    public static Serial.BluetoothAdmin _bluetoothadmin;
    /**
     * The reader that Connect uses. Its Name and Mac are either both restored from settings or
     * both empty, and _button2_click connects only when both are non-empty.
     */
    public static activitycreateincidence._btnameandmac _selecteddevice;
    /**
     * Wraps the serial input and output once a connection succeeds. Its events reach the
     * _btastream_ subs through the BtAStream prefix given in _serial1_connected.
     */
    public static AsyncStreams _streams;
    /**
     * Ticks every 200 ms while the screen is in front to redraw the status icons. It is
     * initialized again in both create and resume, and disabled in pause.
     */
    public static Timer _timer1;
    /**
     * When this is 1 at creation, _activity_create refills the tag label from _pendingtag and the
     * code field from _pendingcode.
     */
    public static int _pendingmode;
    public static String _pendingtag = "";
    public static String _pendingcode = "";
    /**
     * Set to true only by a successful Serial1 connection. It is cleared by a user disconnect, a
     * pause by the user, a failed connect, or a stream error or termination. The timer shows it as
     * the Bluetooth icon.
     */
    public static boolean _serialconnected;
    /**
     * The last starting intent already examined by ResumableSub_Read, so the same intent is not
     * read twice on later resumes.
     */
    public static IntentWrapper _startintent;
    /**
     * Set once the layout has a measured width, so WaitForLayout runs the create sequence at most
     * once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create of the process has been raised; it is passed on as the
     * FirstTime argument.
     */
    static boolean isFirst = true;
    /**
     * The instance in front, or null after a real pause. Lifecycle callbacks on any other instance
     * return early by comparing themselves with it.
     */
    public static activityupdatelitterbinlocation mostCurrent;
    /**
     * Weak reference to a paused instance that is not finishing, so the next onCreate can finish
     * it instead of leaving two alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime created by the first onCreate; every event and hook of this screen goes
     * through it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of whether activity_keypress and activity_keyup subs exist; null means not
     * yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Views plus the Serial1 and NFC objects of the current instance. _globals replaces them with
     * new wrappers on each creation, before the layouts are loaded.
     */
    public ScrollViewWrapper _mainscrollview = null;
    public PanelWrapper _mainpanel = null;
    public ButtonWrapper _button4 = null;
    public ImageViewWrapper _imageview3 = null;
    public ButtonWrapper _button5 = null;
    public ImageViewWrapper _imageview2 = null;
    public LabelWrapper _lb3 = null;
    public LabelWrapper _lb4 = null;
    public LabelWrapper _lb5 = null;
    public EditTextWrapper _edittext1 = null;
    public LabelWrapper _lb6 = null;
    public ButtonWrapper _button1 = null;
    public LabelWrapper _lbbtn1 = null;
    public ButtonWrapper _button2 = null;
    public Serial _serial1 = null;
    public NFC _nfc1 = null;
    public dateutils _dateutils = null;
    /**
     * References to other modules. Of these, only _main (translator and license), _starter
     * (speech), _gpsservice, _constants, _statemanager and _activitymongps are read in this class.
     */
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
    public activitygetlitterbins _activitygetlitterbins = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Becomes the current instance first, so that later checks against mostCurrent accept this
        // one.
        mostCurrent = this;
        // The first creation in the process builds processBA, registers this class's subs with it
        // and records the screen density for layout scaling. Later creations instead finish a
        // previous paused instance that is still alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.activityupdatelitterbinlocation");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (activityupdatelitterbinlocation).");
                previous.finish();
            }
        }
        // Stays marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared link to an activity runtime; afterFirstLayout sets it to this
        // instance's activityBA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The create sequence waits for the first layout pass. WaitForLayout polls every 5 ms
        // until the layout has a width, and it is posted here only when startFromActivity returns
        // true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the layout is measured. It builds the activity runtime, initializes process and
     * instance globals, raises activity_create and then activity_resume, and refreshes the options
     * menu. Each mostCurrent check stops the sequence if another instance has taken over, for
     * example while activity_create was running.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.activityupdatelitterbinlocation");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the view id counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true,
                    "com.soldavio.distromel.incidencias.activityupdatelitterbinlocation", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        // Raises globals, which reaches _globals and replaces the view wrappers before
        // activity_create loads the layouts into them.
        initializeGlobals();
        BA.LogInfo("** Activity (activityupdatelitterbinlocation) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first creation, so later activity_create calls skip the one-time
        // Bluetooth admin and Serial1 initialization.
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityupdatelitterbinlocation) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so the menu is
        // rebuilt with any items added during activity_create.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used because ActionBar is absent below API 11.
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
        // With no items collected, returning false shows no menu.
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
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in the
                        // action bar when there is space for it.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click raises the item's event name in lower case with _click appended; for
            // example, an event named Save raises save_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is reported as activity_actionbarhomeclick and consumed; every other
        // item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true so the menu is shown, whatever the hook did with it.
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
        // The focus event is raised only when a sub exists to handle it.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns this class. The tag lookups and the reposition request pass it to
     * cappwebservices._initialize.
     */
    public static Class<?> getObject() {
        return activityupdatelitterbinlocation.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key without any further handling.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Whether activity_keypress exists is checked once per instance and cached.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled asynchronously on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // Posting makes the event run after onKeyDown returns. The key is reported as
                // consumed at once, and HandleKeyDelayed finishes the activity itself if the sub
                // declines it.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are raised synchronously. If the sub declines a key other than back, the
            // default handling below runs.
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
            // A null or true result consumes the key; only false lets the default handling run.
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
        // Replaces the stored intent so GetStartingIntent returns the new one. When Android
        // follows this with onResume, the resume event runs _read, which compares this intent with
        // _startintent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised if the instance never finished its first layout or if another instance
        // is current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (activityupdatelitterbinlocation) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (activityupdatelitterbinlocation) Pause event (activity is not paused). **");
        }
        // activity_pause receives isFinishing as UserClosed: true when the activity is ending,
        // false when it only goes to the background.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the runtime keeps treating this instance as running and current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but surviving instance is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so a later onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current again after a pause.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout completes. In that case afterFirstLayout
        // raises activity_resume itself, so nothing is posted here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to the runtime first; hooks receive only the two codes, not the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is reported as its own activity_permissionresult event. A grant result
        // of 0 is PERMISSION_GRANTED, so the flag is true only for granted ones; for example,
        // results 0 and -1 raise two events, true then false.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Calls initializeProcessGlobals on the main module, found by reflection on the package name.
     * Any failure is rethrown unchecked and stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the screen and restores the reader and pending state on each creation, then starts
     * the icon timer.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // The scroll layout is loaded first because the second layout goes into the inner panel of
        // _mainscrollview.
        mostCurrent._activity.LoadLayout("MainScrollVerticalLayout", mostCurrent.activityBA);
        mostCurrent._mainscrollview.getPanel().LoadLayout("SelectContainerTagCodeLayout", mostCurrent.activityBA);
        // The inner panel is made 1% of the screen height taller than _mainpanel, so the whole
        // form can scroll. Example: a 1000 px panel on a 2000 px tall screen gives 1020 px.
        mostCurrent._mainscrollview.getPanel().setHeight(mostCurrent._mainpanel.getHeight()
                + Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        // Visible texts pass through _main's translator before display.
        mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")));
        mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("REPOSICIONAR PAPELERA")));
        mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("TAG:")));
        mostCurrent._lb5.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("CODIGO:")));
        // The Bluetooth admin and Serial1 are initialized here only on the first creation. On
        // later creations _globals has made a new Serial1, and _activity_resume initializes it.
        if (_firsttime) {
            _bluetoothadmin.Initialize(processBA, "BtAdmin");
            mostCurrent._serial1.Initialize("Serial1");
        }
        // Restore the last paired reader
        if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA, mostCurrent._constants.textSetting2).length() > 0
                && mostCurrent._statemanager._getsetting(mostCurrent.activityBA, mostCurrent._constants.textSetting1).length() > 0) {
            // Both settings must be non-empty: setting2 holds the name and setting1 the MAC,
            // matching how _btadmin_discoveryfinished saves them. If either is missing, both
            // fields are cleared, so button2's connect option asks for a search.
            _selecteddevice.Mac = mostCurrent._statemanager._getsetting(mostCurrent.activityBA, mostCurrent._constants.textSetting1);
            _selecteddevice.Name = mostCurrent._statemanager._getsetting(mostCurrent.activityBA, mostCurrent._constants.textSetting2);
        } else {
            _selecteddevice.Mac = "";
            _selecteddevice.Name = "";
        }
        // A pending mode of 1 puts the kept tag back into the label and the kept code into the
        // field.
        if (_pendingmode == 1) {
            mostCurrent._lb4.setText(BA.ObjectToCharSequence(_pendingtag));
            mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_pendingcode));
        }
        // The timer is initialized here and again in _activity_resume, each time at 200 ms.
        _timer1.Initialize(processBA, "Timer1", 200L);
        _timer1.setEnabled(true);
        mostCurrent._lbbtn1.setText(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("REPOSICIONAR PAPELERA")));
        return "";
    }

    /**
     * Stops the icon timer on every pause. The reader is released only when the user closes the
     * screen.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        _timer1.setEnabled(false);
        // A background pause keeps the reader link and its streams open; only a user close
        // disconnects and clears the flag.
        if (_userclosed) {
            mostCurrent._serial1.Disconnect();
            _streams.Close();
            _serialconnected = false;
        }
        // NFC foreground dispatch is turned off so tags are no longer routed here while paused. A
        // failure is only logged.
        try {
            mostCurrent._nfc1.DisableForegroundDispatch(mostCurrent.activityBA);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("455115791", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Restarts the timer, makes sure Serial1 and the Bluetooth admin are ready and the adapter is
     * on, enables NFC dispatch, and then checks the starting intent for a tag.
     */
    public static String _activity_resume() throws Exception {
        _timer1.Initialize(processBA, "Timer1", 200L);
        _timer1.setEnabled(true);
        // Needed on every creation after the first: _globals has just replaced Serial1 with an
        // uninitialized object, and _activity_create skips its initialization when FirstTime is
        // false.
        if (!mostCurrent._serial1.IsInitialized()) {
            mostCurrent._serial1.Initialize("Serial1");
        }
        if (!_bluetoothadmin.IsInitialized()) {
            _bluetoothadmin.Initialize(processBA, "BtAdmin");
        }
        // If Bluetooth is off, the adapter is asked to switch on. If Enable returns false an error
        // toast is shown; if it returns true only a progress toast is shown, because the adapter
        // comes up asynchronously.
        if (!_bluetoothadmin.IsEnabled()) {
            if (!_bluetoothadmin.Enable()) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error activando adaptador Bluetooth")), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Activando adaptador Bluetooth...")), false);
            }
        }
        // Foreground dispatch lets NFC tags reach this screen while it is in front. A failure is
        // logged and the resume continues.
        try {
            mostCurrent._nfc1.EnableForegroundDispatch(mostCurrent.activityBA);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("455050268", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Runs on every resume; ResumableSub_Read stops early for an intent it has already seen.
        _read();
        return "";
    }

    /**
     * Raised once per device during discovery. It adds the device to _devices and updates the
     * running count in the progress dialog.
     */
    public static String _btadmin_devicefound(String _name, String _macaddress) throws Exception {
        Common.LogImpl("455508993", _name + ":" + _macaddress, 0);
        activitycreateincidence._btnameandmac _btname = new activitycreateincidence._btnameandmac();
        _btname.Name = _name;
        _btname.Mac = _macaddress;
        // Devices are not filtered, so a device reported twice appears twice in the list offered
        // later.
        _devices.Add(_btname);
        // The ~ in the translated progress text is replaced by the running count; for example,
        // after the third device it shows 3.
        Common.ProgressDialogShow(mostCurrent.activityBA,
                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos (~ Dispositivos Encontrados)...")
                        .replace("~", BA.NumberToString(_devices.getSize()))));
        return "";
    }

    public static String _btadmin_discoveryfinished() throws Exception {
        Common.ProgressDialogHide();
        // An empty result only shows a toast; no connection is attempted.
        if (_devices.getSize() == 0) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No encontrados dispositivos")), true);
        } else {
            List _l = new List();
            _l.Initialize();
            // Names are listed in the same order as _devices, so the index the user picks selects
            // the matching entry below.
            int limit = _devices.getSize() - 1;
            for (int _i = 0; _i <= limit; _i++) {
                new activitycreateincidence._btnameandmac();
                _l.Add(((activitycreateincidence._btnameandmac) _devices.Get(_i)).Name);
            }
            // InputList waits for the user. -1 preselects no item, and the result is either the
            // picked index or DialogResponse.CANCEL.
            int _ldialogresponse = Common.InputList(_l,
                    BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Escoger un dispositivo")),
                    -1, mostCurrent.activityBA);
            if (_ldialogresponse != DialogResponse.CANCEL) {
                // The chosen device replaces _selecteddevice and is saved (name in setting2, MAC
                // in setting1), so the next creation restores it.
                _selecteddevice = (activitycreateincidence._btnameandmac) _devices.Get(_ldialogresponse);
                mostCurrent._statemanager._setsetting(mostCurrent.activityBA, mostCurrent._constants.textSetting2, _selecteddevice.Name);
                mostCurrent._statemanager._setsetting(mostCurrent.activityBA, mostCurrent._constants.textSetting1, _selecteddevice.Mac);
                mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
                Common.ProgressDialogShow(mostCurrent.activityBA,
                        BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")
                                + _selecteddevice.Name + " (" + _selecteddevice.Mac + ")"));
                // The outcome arrives later in _serial1_connected, which hides this progress
                // dialog.
                mostCurrent._serial1.Connect(processBA, _selecteddevice.Mac);
            }
        }
        return "";
    }

    /**
     * Raised by the streams on an error and also called by _btastream_terminated. Both paths show
     * a toast, speak a warning and clear _serialconnected, so the next tick shows the Bluetooth
     * icon as off.
     */
    public static String _btastream_error() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Bt Perdida")), true);
        mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector perdida!"), true);
        _serialconnected = false;
        return "";
    }

    /**
     * Each received chunk starts its own ResumableSub_BtAStream_NewData, so a tag split across two
     * chunks is parsed as two separate strings.
     */
    public static void _btastream_newdata(byte[] _buffer) throws Exception {
        new ResumableSub_BtAStream_NewData(null, _buffer).resume(processBA, null);
    }

    public static String _btastream_terminated() throws Exception {
        _btastream_error();
        return "";
    }

    /**
     * The click runs as ResumableSub_button1_Click so it can wait for the server reply.
     */
    public static void _button1_click() throws Exception {
        new ResumableSub_button1_Click(null).resume(processBA, null);
    }

    /**
     * Offers three reader actions: search for devices, connect to the saved one, or disconnect.
     */
    public static String _button2_click() throws Exception {
        List _l = new List();
        new InputDialog().setHint("");
        _l.Initialize();
        _l.Add(mostCurrent._main._translator.GetText("Buscar lector RFID"));
        _l.Add(mostCurrent._main._translator.GetText("Conectar lector RFID"));
        _l.Add(mostCurrent._main._translator.GetText("Desconectar lector RFID"));
        // The menu opens with option 1 preselected. The returned index picks the branch, and
        // CANCEL matches none of the three branches.
        int _result = Common.InputList(_l,
                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector RFID via bluetooth")),
                1, mostCurrent.activityBA);
        if (_result == 0) {
            // Discovery starts from an empty device list. Found devices arrive in
            // _btadmin_devicefound, and the end of the search in _btadmin_discoveryfinished.
            _devices.Initialize();
            if (!_bluetoothadmin.StartDiscovery()) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error iniciando busqueda de dispositivos")), true);
            } else {
                Common.ProgressDialogShow(mostCurrent.activityBA,
                        BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Buscando Dispositivos...")));
            }
        } else if (_result == 1) {
            try {
                // Connecting needs both a name and a MAC, from an earlier search or from the
                // restored settings.
                if (_selecteddevice.Name.length() > 0 && _selecteddevice.Mac.length() > 0) {
                    Common.ProgressDialogShow(mostCurrent.activityBA,
                            BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Intentando conectar a: ")
                                    + _selecteddevice.Name + " (" + _selecteddevice.Mac + ")"));
                    mostCurrent._serial1.Connect(processBA, _selecteddevice.Mac);
                } else {
                    Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),
                            BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Lector")),
                            mostCurrent.activityBA);
                }
            } catch (Exception e) {
                // A Connect call that throws shows its exception message in a box.
                processBA.setLastException(e);
                Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),
                        BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error")),
                        mostCurrent.activityBA);
            }
        } else if (_result == 2) {
            // Disconnecting closes both the serial link and the streams and clears the flag at
            // once, without waiting for a stream event.
            mostCurrent._serial1.Disconnect();
            _streams.Close();
            _serialconnected = false;
        }
        return "";
    }

    /**
     * Opens the activitymongps screen; this button also shows the GPS state icon.
     */
    public static String _button4_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._activitymongps.getObject());
        return "";
    }

    /**
     * Creates fresh wrappers for the views and for the Serial1 and NFC objects on every activity
     * creation. The new Serial1 stays uninitialized until _activity_create (first time) or
     * _activity_resume initializes it.
     */
    public static String _globals() throws Exception {
        mostCurrent._mainscrollview = new ScrollViewWrapper();
        mostCurrent._mainpanel = new PanelWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._button5 = new ButtonWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._lb3 = new LabelWrapper();
        mostCurrent._lb4 = new LabelWrapper();
        mostCurrent._lb5 = new LabelWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._lb6 = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._lbbtn1 = new LabelWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._serial1 = new Serial();
        mostCurrent._nfc1 = new NFC();
        return "";
    }

    /**
     * Hides the progress dialog and shows one message that describes how the reposition request
     * ended.
     */
    public static String _handlerepositionresult(boolean _success, coperationresult _result) throws Exception {
        Common.ProgressDialogHide();
        // _success tells whether the call completed; the boolean in the operation result then
        // tells whether the bin was moved.
        if (_success) {
            if (_result._getbooleanresult_2()) {
                Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Papelera Reposicionada!")),
                        BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                        mostCurrent._main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                // Only the tag label is cleared after a success; the code field keeps its text.
                mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
            } else {
                // switchObjectToInt maps the first failure record's status to a case index: 0 to
                // case 0, 1 to case 1, 13 to case 2, and anything else to default. Example: status
                // 13 shows the no-container-with-this-TAG message. Status 0 shows the success
                // message even though the boolean result was false.
                switch (BA.switchObjectToInt(_result._getfailurerecord(0)._status, 0, 1, 13)) {
                    case 0:
                        Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Papelera Reposicionada!")),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                        mostCurrent._lb4.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 1:
                        Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al reposicionar papelera")
                                        + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                                        + mostCurrent._main._translator.GetText("La operacion no se completo!")),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                        break;
                    case 2:
                        Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al reposicionar papelera")
                                        + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                                        + mostCurrent._main._translator.GetText("No existe un contenedor con el TAG introducido en la base de datos del sistema")),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                        break;
                    default:
                        Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al reposicionar papelera")
                                        + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                                        + mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")
                                        + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                                        + _result._errormessage),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                        break;
                }
            }
        } else {
            // A call that did not complete shows the unknown-response message followed by the
            // operation's error message.
            Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error al reposicionar papelera")
                            + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                            + mostCurrent._main._translator.GetText("Respuesta de Servidor Desconocida!")
                            + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                            + _result._errormessage),
                    BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                    mostCurrent._main._translator.GetText("OK"), "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Resets the static state: a new timer, admin and streams, an empty device list and selection,
     * not connected, and no pending tag or code.
     */
    public static String _process_globals() throws Exception {
        _startintent = new IntentWrapper();
        _timer1 = new Timer();
        _bluetoothadmin = new Serial.BluetoothAdmin();
        _devices = new List();
        _selecteddevice = new activitycreateincidence._btnameandmac();
        _streams = new AsyncStreams();
        _serialconnected = false;
        _pendingmode = 0;
        _pendingtag = "";
        _pendingcode = "";
        return "";
    }

    /**
     * Starts ResumableSub_Read, which handles an NFC tag carried by the starting intent.
     */
    public static void _read() throws Exception {
        new ResumableSub_Read(null).resume(processBA, null);
    }

    /**
     * Result of Serial1.Connect. It hides the progress dialog and either opens the streams or
     * reports the failure.
     */
    public static String _serial1_connected(boolean _success) throws Exception {
        Common.ProgressDialogHide();
        if (_success) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Conexion Realizada!")), false);
            mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Conexion con lector establecida!"), true);
            // The serial streams are wrapped in AsyncStreams with prefix BtAStream, so received
            // data reaches _btastream_newdata and errors reach _btastream_error and
            // _btastream_terminated.
            _streams.Initialize(processBA, mostCurrent._serial1.getInputStream(), mostCurrent._serial1.getOutputStream(),
                    "BtAStream");
            _serialconnected = true;
        } else {
            // On failure the icon timer is also stopped, so the icons stay as they are until
            // _activity_resume starts it again. The message shows the last exception's text.
            _serialconnected = false;
            _timer1.setEnabled(false);
            mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Error al conectar con el lector!"), true);
            Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),
                    BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Error Al conectar")),
                    mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Redraws both status icons from current state on each tick.
     */
    public static String _timer1_tick() throws Exception {
        CanvasWrapper.BitmapWrapper _bw = null;
        // The two image views are hidden on every tick; the state is shown through the backgrounds
        // of button4 (GPS) and button5 (Bluetooth).
        mostCurrent._imageview2.setVisible(false);
        mostCurrent._imageview3.setVisible(false);
        // GPS icon is "on" only with a recent, non-zero fix
        if (mostCurrent._gpsservice._lastlocation.IsInitialized()
                && mostCurrent._gpsservice._refreshdeadline <= mostCurrent._constants._max_time_without_refresh_position
                && (mostCurrent._gpsservice._lastlocation.getLatitude() != 0.0 || mostCurrent._gpsservice._lastlocation.getLongitude() != 0.0)) {
            // Each tick loads two bitmaps from the assets, one per button, whether or not the
            // state changed.
            _bw = new CanvasWrapper.BitmapWrapper();
            _bw.Initialize(Common.File.getDirAssets(), "gps on.png");
            mostCurrent._button4.SetBackgroundImageNew(_bw.getObject());
        } else {
            _bw = new CanvasWrapper.BitmapWrapper();
            _bw.Initialize(Common.File.getDirAssets(), "gps off.png");
            mostCurrent._button4.SetBackgroundImageNew(_bw.getObject());
        }
        // The Bluetooth icon follows only _serialconnected; it does not query the adapter.
        if (_serialconnected) {
            _bw = new CanvasWrapper.BitmapWrapper();
            _bw.Initialize(Common.File.getDirAssets(), "bluetooth on.png");
            mostCurrent._button5.SetBackgroundImageNew(_bw.getObject());
        } else {
            _bw = new CanvasWrapper.BitmapWrapper();
            _bw.Initialize(Common.File.getDirAssets(), "bluetooth off.png");
            mostCurrent._button5.SetBackgroundImageNew(_bw.getObject());
        }
        return "";
    }

    public static void _complete(boolean _success) throws Exception {}

    /**
     * Polls every 5 ms until the current instance's layout has a width. It then stores the
     * measured size in the layout parameters and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if the sequence already ran, or if no instance is current, for example after a
            // pause before the first layout.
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
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Sends a menu click to the runtime as the item's event name plus _click, with the item title
     * as sender, and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key; run is the posted form used for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key is consumed, that is, when the sub returned true or null. If
         * the sub returned false, the back key (4) finishes the activity and is still consumed,
         * while other keys are passed on. Example: back with a false result calls finish and
         * returns true.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(activityupdatelitterbinlocation.this._activity,
                    false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    activityupdatelitterbinlocation.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume to raise activity_resume after the current message. It holds the instance
     * weakly and does nothing if another instance became current or the instance was collected.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            activityupdatelitterbinlocation current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (activityupdatelitterbinlocation) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    // Parses data from the bluetooth reader and looks up the litter bin by its tag
    public static class ResumableSub_BtAStream_NewData extends BA.ResumableSub {
        String _str = "";
        Phone.PhoneVibrate _vibrate = null;
        cappwebservices _serv = null;
        clitterbin _litterbin = null;
        coperationresult _opres = null;
        boolean _result = false;
        /**
         * _btastream_newdata passes null here; the code reads views through mostCurrent instead.
         */
        activityupdatelitterbinlocation parent;
        byte[] _buffer;

        public ResumableSub_BtAStream_NewData(activityupdatelitterbinlocation parent, byte[] _buffer) {
            this.parent = parent;
            this._buffer = _buffer;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _str = "";
                                // The whole chunk is decoded as UTF-8 before any checks.
                                _str = Common.BytesToString(_buffer, 0, _buffer.length, "UTF8");
                                continue;
                            case 1:
                                state = 4;
                                // A $ anywhere moves the start to the first $, dropping anything
                                // before it. Example: xx$ABC becomes $ABC.
                                if (_str.indexOf("$") > -1) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                _str = _str.substring(_str.indexOf("$"));
                                continue;
                            case 4:
                                state = 7;
                                // Next, a # moves the start to the first #, even when the string
                                // starts with $ and has a # later. Example: $12#34 becomes #34.
                                if (_str.indexOf("#") > -1) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                _str = _str.substring(_str.indexOf("#"));
                                continue;
                            case 7:
                                state = 43;
                                // Strings of 17 characters or fewer are dropped without feedback.
                                // Example: #1234 followed by CR LF is ignored.
                                if (_str.length() > 17) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 42;
                                // After both cuts the string must begin with "$" (and be longer
                                // than 20 characters) or "#". Otherwise it is ignored.
                                if ((_str.length() <= 20 || _str.indexOf("$") != 0) && _str.indexOf("#") != 0) {
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 12:
                                state = 13;
                                continue;
                            case 13:
                                // States 15 to 21 share catchState 23, so a parse error shows a
                                // toast and the code still goes on to the lookup at state 24.
                                state = 24;
                                catchState = 23;
                                state = 15;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 23;
                                continue;
                            case 16:
                                state = 21;
                                if (_str.indexOf("$") == 0) {
                                    state = 18;
                                    continue;
                                }
                                // For a # string the tag ends at the first carriage return, which
                                // must lie past index 16. Example: # plus 16 characters plus CR
                                // puts the CR at index 17 and gives a 16-character tag. Otherwise
                                // the label keeps its old text, but the read is still announced
                                // and looked up.
                                if (_str.indexOf(BA.ObjectToString(Character.valueOf(Common.Chr(13)))) > 16) {
                                    state = 20;
                                }
                                continue;
                            case 18:
                                state = 21;
                                // Takes 16 characters starting at index 5, so the string needs at
                                // least 21 characters; a shorter "$" string is ignored above.
                                // Example: a 25-character "$" string yields its characters 5
                                // through 20.
                                mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring(5).substring(0, 16)));
                                continue;
                            case 20:
                                state = 21;
                                mostCurrent._lb4.setText(BA.ObjectToCharSequence(_str.substring(1,
                                        _str.indexOf(BA.ObjectToString(Character.valueOf(Common.Chr(13)))))));
                                continue;
                            case 21:
                                state = 24;
                                // Each accepted read is announced by speech and a 500 ms
                                // vibration.
                                _vibrate = new Phone.PhoneVibrate();
                                mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"), true);
                                Phone.PhoneVibrate.Vibrate(processBA, 500L);
                                continue;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.LogImpl("455705635", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()), true);
                                continue;
                            case 24:
                                state = 41;
                                catchState = 0;
                                // The lookup states use catchState 40, where an exception is only
                                // logged.
                                catchState = 40;
                                state = 26;
                                continue;
                            case 26:
                                state = 27;
                                catchState = 40;
                                _serv = new cappwebservices();
                                _litterbin = new clitterbin();
                                // The code field is cleared before the lookup, so a failed or
                                // empty lookup leaves it blank.
                                mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
                                _serv._initialize(processBA, activityupdatelitterbinlocation.getObject(), "Rest",
                                        mostCurrent._main._license.customerId,
                                        mostCurrent._main._license.siteId,
                                        mostCurrent._main._license.deviceId);
                                _opres = new coperationresult();
                                _opres._initialize(processBA);
                                // Looks up the text currently in the label, so a # string whose
                                // carriage-return check failed looks up the previous tag.
                                Common.WaitFor("complete", processBA, this,
                                        _serv.getLitterBinByTag(mostCurrent._lb4.getText(), _litterbin));
                                state = 44;
                                return;
                            case 27:
                                state = 38;
                                // The code is filled only if the call succeeded, the bin came back
                                // initialized and its code is not null.
                                if (_result) {
                                    state = 29;
                                }
                                continue;
                            case 29:
                                state = 30;
                                continue;
                            case 30:
                                state = 37;
                                if (_litterbin.IsInitialized()) {
                                    state = 32;
                                }
                                continue;
                            case 32:
                                state = 33;
                                continue;
                            case 33:
                                state = 36;
                                if (_litterbin.code != null) {
                                    state = 35;
                                }
                                continue;
                            case 35:
                                state = 36;
                                mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_litterbin.code));
                                continue;
                            case 36:
                                state = 37;
                                continue;
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 41;
                                continue;
                            case 40:
                                state = 41;
                                catchState = 0;
                                Common.LogImpl("455705672", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                continue;
                            case 41:
                                state = 42;
                                catchState = 0;
                                continue;
                            case 42:
                                state = 43;
                                continue;
                            case 43:
                                state = -1;
                                continue;
                            case 44:
                                state = 27;
                                // result[0] carries the success flag of the awaited call; the code
                                // continues at state 27.
                                _result = (Boolean) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // An exception outside a protected region propagates. Inside one, the state
                    // jumps to the handler and the exception is stored, so LastException returns
                    // it there.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Confirms, checks the GPS fix and sends the new position of the litter bin
    public static class ResumableSub_button1_Click extends BA.ResumableSub {
        clitterbin _bin = null;
        int _res = 0;
        cappwebservices _serv = null;
        List _contlist = null;
        coperationresult _opres = null;
        boolean _result = false;
        activityupdatelitterbinlocation parent;

        public ResumableSub_button1_Click(activityupdatelitterbinlocation parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _bin = new clitterbin();
                        _res = 0;
                        // Msgbox2 waits for the user. Only OK (POSITIVE) continues; NO or
                        // dismissing the box ends the click.
                        _res = Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Desea Reposicionar Una Papelera?")),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "",
                                mostCurrent._main._translator.GetText("NO"), (Bitmap) Common.Null,
                                mostCurrent.activityBA);
                        continue;
                    case 1:
                        this.state = 24;
                        if (_res == DialogResponse.POSITIVE) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 23;
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        {
                            this.state = 21;
                            boolean noFix = true;
                            // Same fix rule as the GPS icon: the GPS object is initialized,
                            // _refreshdeadline does not exceed _max_time_without_refresh_position, and
                            // the position is not exactly (0, 0). Without a fix the user is asked
                            // to retry and nothing is sent.
                            if (mostCurrent._gpsservice._lastlocation.IsInitialized()
                                    && mostCurrent._gpsservice._refreshdeadline <= mostCurrent._constants._max_time_without_refresh_position
                                    && (mostCurrent._gpsservice._lastlocation.getLatitude() != 0.0
                                    || mostCurrent._gpsservice._lastlocation.getLongitude() != 0.0)) {
                                noFix = false;
                            }
                            if (Common.Not(noFix)) {
                                this.state = 6;
                                continue;
                            }
                            this.state = 20;
                            continue;
                        }
                    case 6:
                        this.state = 7;
                        continue;
                    case 7:
                        this.state = 18;
                        // A tag or a code is required; when both are empty, a message is shown and
                        // nothing is sent.
                        if (mostCurrent._lb4.getText().length() <= 0 && mostCurrent._edittext1.getText().length() <= 0) {
                            this.state = 17;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case 9:
                        this.state = 10;
                        _bin._initialize(processBA);
                        // litterBinId is set to 0, and the request carries the tag or the code
                        // with the coordinates of the last GPS location.
                        _bin.litterBinId = 0;
                        _bin._latitude = mostCurrent._gpsservice._lastlocation.getLatitude();
                        _bin._longitude = mostCurrent._gpsservice._lastlocation.getLongitude();
                        continue;
                    case 10:
                        this.state = 15;
                        // The tag wins when both are present. Example: tag ABC in the label and
                        // code 17 in the field sends tag ABC with an empty code.
                        if (mostCurrent._lb4.getText().length() > 0) {
                            this.state = 12;
                            continue;
                        }
                        this.state = 14;
                        continue;
                    case 12:
                        this.state = 15;
                        _bin.tag = mostCurrent._lb4.getText();
                        _bin.code = "";
                        continue;
                    case 14:
                        this.state = 15;
                        _bin.code = mostCurrent._edittext1.getText();
                        _bin.tag = "";
                        continue;
                    case 15:
                        this.state = 18;
                        _serv = new cappwebservices();
                        _contlist = new List();
                        _contlist.Initialize();
                        // The service takes a list; here it holds a single bin.
                        _contlist.Add(_bin);
                        _serv._initialize(processBA, activityupdatelitterbinlocation.getObject(), "Rest",
                                mostCurrent._main._license.customerId,
                                mostCurrent._main._license.siteId,
                                mostCurrent._main._license.deviceId);
                        Common.ProgressDialogShow(mostCurrent.activityBA,
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionando Papelera...")));
                        _opres = new coperationresult();
                        _opres._initialize(processBA);
                        // The progress dialog stays up until _handlerepositionresult hides it once
                        // the call completes.
                        Common.WaitFor("complete", processBA, this, _serv._updatelitterbinscoordenates(_contlist, _opres));
                        this.state = 25;
                        return;
                    case 17:
                        this.state = 18;
                        Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Debe introducir o TAG o CODIGO de la papelera!")),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "", "",
                                (Bitmap) Common.Null, mostCurrent.activityBA);
                        continue;
                    case 18:
                        this.state = 21;
                        continue;
                    case 20:
                        this.state = 21;
                        Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No tiene cobertura GPS!")
                                        + BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10))
                                        + mostCurrent._main._translator.GetText("Reintente en unos segundos...")),
                                BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Reposicionar Papelera")),
                                mostCurrent._main._translator.GetText("OK"), "", "",
                                (Bitmap) Common.Null, mostCurrent.activityBA);
                        continue;
                    case 21:
                        this.state = 24;
                        continue;
                    case 23:
                        this.state = 24;
                        continue;
                    case 24:
                        this.state = -1;
                        continue;
                    case 25:
                        this.state = 18;
                        // result[0] is the call's success flag; it goes with _opres to
                        // _handlerepositionresult, which picks the message.
                        _result = (Boolean) result[0];
                        _handlerepositionresult(_result, _opres);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Reads the NFC tag from the starting intent and looks up the litter bin by its id
    public static class ResumableSub_Read extends BA.ResumableSub {
        ByteConverter _bc = null;
        NFC.TagTechnologyWrapper _tagtech = null;
        String _strdata = "";
        IntentWrapper _si = null;
        List _techs = null;
        JavaObject _j = null;
        JavaObject _tag = null;
        byte[] _id = null;
        Phone.PhoneVibrate _vibrate = null;
        cappwebservices _serv = null;
        clitterbin _litterbin = null;
        coperationresult _opres = null;
        boolean _result = false;
        /**
         * _read passes null here; the code reads views through mostCurrent instead.
         */
        activityupdatelitterbinlocation parent;

        public ResumableSub_Read(activityupdatelitterbinlocation parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 48;
                                catchState = 47;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 47;
                                _bc = new ByteConverter();
                                _tagtech = new NFC.TagTechnologyWrapper();
                                _strdata = "";
                                _si = new IntentWrapper();
                                // The intent that started the activity, or the one set by
                                // onNewIntent.
                                _si = mostCurrent._activity.GetStartingIntent();
                                continue;
                            case 4:
                                state = 9;
                                // Only an initialized intent that differs from _startintent goes
                                // on; otherwise the read ends, so resuming the screen does not
                                // read the same tag again.
                                if (_si.IsInitialized() && !_si.equals(_startintent)) {
                                    continue;
                                }
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                return;
                            case 9:
                                state = 10;
                                // Stored before its action is checked, so a non-NFC intent is also
                                // marked as seen.
                                _startintent = _si;
                                continue;
                            case 10:
                                state = 45;
                                // Only actions ending in TECH_DISCOVERED, NDEF_DISCOVERED or
                                // TAG_DISCOVERED are read; a launcher intent, for example, ends
                                // here.
                                if (!_si.getAction().endsWith("TECH_DISCOVERED")
                                        && !_si.getAction().endsWith("NDEF_DISCOVERED")
                                        && !_si.getAction().endsWith("TAG_DISCOVERED")) {
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 12:
                                state = 13;
                                _techs = new List();
                                _techs = Common.ArrayToList(mostCurrent._nfc1.GetTechList(_si.getObject()));
                                continue;
                            case 13:
                                state = 44;
                                // An empty tech list skips the read without feedback.
                                if (_techs.getSize() > 0) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                Common.LogImpl("455902225",
                                        "Techs: " + Common.SmartStringFormatter("", _techs.getObject()), 0);
                                // The first listed technology is used only to reach the Tag
                                // object; the tag's id bytes, not its contents, become the text.
                                _tagtech.Initialize("TagTech", BA.ObjectToString(_techs.Get(0)), _si.getObject());
                                _j = new JavaObject();
                                _j = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tagtech.getObject());
                                _tag = new JavaObject();
                                _tag = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                        _j.RunMethod("getTag", (Object[]) Common.Null));
                                _id = (byte[]) _tag.RunMethod("getId", (Object[]) Common.Null);
                                // The id bytes become a hex string of two characters per byte; for
                                // example, a 7-byte id gives 14 characters.
                                _strdata = _bc.HexFromBytes(_id);
                                Common.LogImpl("455902237", _strdata, 0);
                                continue;
                            case 16:
                                state = 43;
                                if (_strdata != null) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 24;
                                // A failure while updating the label shows a toast, and the code
                                // continues to the lookup at state 24.
                                catchState = 23;
                                state = 21;
                                continue;
                            case 21:
                                state = 24;
                                catchState = 23;
                                mostCurrent._lb4.setText(BA.ObjectToCharSequence(_strdata));
                                _vibrate = new Phone.PhoneVibrate();
                                mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag Leido"), true);
                                Phone.PhoneVibrate.Vibrate(processBA, 500L);
                                continue;
                            case 23:
                                state = 24;
                                catchState = 47;
                                Common.LogImpl("455902250", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()), true);
                                continue;
                            case 24:
                                state = 25;
                                catchState = 47;
                                Common.LogImpl("455902256", _strdata, 0);
                                continue;
                            case 25:
                                state = 42;
                                // Lookup errors go to state 41 and are only logged.
                                catchState = 41;
                                state = 27;
                                continue;
                            case 27:
                                state = 28;
                                catchState = 41;
                                _serv = new cappwebservices();
                                _litterbin = new clitterbin();
                                mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
                                _serv._initialize(processBA, activityupdatelitterbinlocation.getObject(), "Rest",
                                        mostCurrent._main._license.customerId,
                                        mostCurrent._main._license.siteId,
                                        mostCurrent._main._license.deviceId);
                                _opres = new coperationresult();
                                _opres._initialize(processBA);
                                // Looks up the tag just written into the label; the sub continues
                                // at state 49 with the success flag.
                                Common.WaitFor("complete", processBA, this,
                                        _serv.getLitterBinByTag(mostCurrent._lb4.getText(), _litterbin));
                                state = 49;
                                return;
                            case 28:
                                state = 39;
                                if (_result) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 31;
                                continue;
                            case 31:
                                state = 38;
                                if (_litterbin.IsInitialized()) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                continue;
                            case 34:
                                state = 37;
                                // As with the Bluetooth read, the code field is filled only on
                                // success with an initialized bin and a non-null code.
                                if (_litterbin.code != null) {
                                    state = 36;
                                }
                                continue;
                            case 36:
                                state = 37;
                                mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_litterbin.code));
                                continue;
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 39;
                                continue;
                            case 39:
                                state = 42;
                                continue;
                            case 41:
                                state = 42;
                                catchState = 47;
                                Common.LogImpl("455902287", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                continue;
                            case 42:
                                state = 43;
                                catchState = 47;
                                continue;
                            case 43:
                                state = 44;
                                continue;
                            case 44:
                                state = 45;
                                continue;
                            case 45:
                                state = 48;
                                continue;
                            case 47:
                                state = 48;
                                catchState = 0;
                                // Any other failure during the read is logged, and the sub ends.
                                Common.LogImpl("455902299", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                continue;
                            case 48:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 49:
                                state = 28;
                                _result = (Boolean) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // As in the Bluetooth parser, an exception with catchState 0 propagates;
                    // otherwise the state jumps to the handler and the exception is stored for
                    // LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}
