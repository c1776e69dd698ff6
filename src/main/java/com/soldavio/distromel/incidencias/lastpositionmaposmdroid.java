/*
 * Hosts an Android screen whose behaviour runs through a process-wide BA object, which receives
 * lifecycle callbacks, key presses, menu clicks and permission results as named events such as
 * activity_create or activity_keypress. onCreate builds the BA and a BALayout and schedules
 * WaitForLayout. WaitForLayout polls until the layout has a width, then calls afterFirstLayout,
 * which raises the create and resume events. The static fields mostCurrent, processBA,
 * previousOne, afterFirstLayout and isFirst are shared by every instance, and most event paths
 * check mostCurrent first. onPause and onResume hand the mostCurrent role between instances, and
 * ResumeMessage defers the resume event.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class lastpositionmaposmdroid extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set, and compared against in deferred steps so a replaced
	 * instance stops raising events.
	 */
	public static lastpositionmaposmdroid mostCurrent;
	/**
	 * Each onCreate resets this to false, and WaitForLayout sets it just before afterFirstLayout
	 * runs, so a leftover polling task returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, then false for the rest of the
	 * process; it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by all instances and created only by an onCreate that finds it null.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the BA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether the key handler exists. Null means it has not been looked up yet;
     * it is filled on the first key event.
     */
    private Boolean onKeyDownHandler = null;
    private Boolean onKeyUpHandler = null;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first creation builds the BA, loads its subs from this class and records the screen
        // density. Later creations instead finish a lingering previous instance.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.soldavio.distromel.incidencias",
                    "com.soldavio.distromel.incidencias.lastpositionmaposmdroid")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = lastpositionmaposmdroid.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (lastpositionmaposmdroid).");
                    activity.finish();
                }
            }
        }
        // Events stay paused until afterFirstLayout or ResumeMessage unpauses them, so handlers
        // run only after the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 and flag 1024 are the platform's no-title and fullscreen settings, matching
        // fullScreen and includeTitle. requestFeature must come before setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared activity BA so nothing uses the old instance's BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout poll is posted here, after 5 ms, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the activity-level BA and wrapper, raises globals and activity_create, then unpauses
     * and raises activity_resume. The mostCurrent checks at entry and after activity_create stop
     * the sequence if another instance has taken over meanwhile.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, lastpositionmaposmdroid.processBA, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.lastpositionmaposmdroid");
        // Stored weakly so the shared process BA does not keep this instance alive after it is
        // destroyed.
        lastpositionmaposmdroid.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation. CREATE then hands over the BA
        // objects, the density and this instance before the wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(lastpositionmaposmdroid.processBA)) {
            if (isFirst) {
                lastpositionmaposmdroid.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = lastpositionmaposmdroid.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true,
                    "com.soldavio.distromel.incidencias.lastpositionmaposmdroid", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-instance globals, and both before
        // activity_create, so its handler sees initialized variables.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (lastpositionmaposmdroid) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        lastpositionmaposmdroid.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        lastpositionmaposmdroid.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lastpositionmaposmdroid) Resume **");
        lastpositionmaposmdroid.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection so the call is made only on API 11
        // and above; it makes onCreateOptionsMenu run again and pick up menuItems.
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
        // The list is created on first use. With no items, onCreateOptionsMenu returns false and
        // shows no menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler named activity_actionbarhomeclick
            // exists. Reflection is used for ActionBar, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and menuItems is ignored.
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
                    if (item.addToBar) {
                        // 1 is the show-if-room action flag, so items marked addToBar go in the
                        // action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul, so an item whose eventName is "Save" raises
            // "save_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is handled here; other items go through their own click listeners.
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
        return lastpositionmaposmdroid.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling order is the hook first, then the activity_keypress handler, then the platform
        // default.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyDownHandler == null) {
            onKeyDownHandler = processBA.subExists("activity_keypress");
        }
        if (onKeyDownHandler) {
            // Key code 4 is Back. On API 18 and above it is posted to run after onKeyDown returns
            // and is reported as handled here, so HandleKeyDelayed decides later whether to
            // finish.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are raised synchronously, so the handler's result decides whether the
            // platform also sees the key.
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
            // A null result counts as handled, just like true; only an explicit false lets the
            // platform process the key.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early when this instance never built its wrapper, or when another instance
        // already owns the screen.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (lastpositionmaposmdroid) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (lastpositionmaposmdroid) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // isFinishing is passed as UserClosed: true when the instance is closing rather than
            // just going into the background.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy even if it points to a different instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null before the first layout finishes; in that case afterFirstLayout
        // raises resume itself, so nothing is posted here.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The BA receives the full result first; the hook then gets only the two codes, not the
        // intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own activity_permissionresult event with its name and true
        // when its result is 0, the granted value. The grant array must be at least as long as
        // permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

	/**
	 * Looks up the class named main in the application package and invokes its static
	 * initializeProcessGlobals. Any failure is rethrown as a RuntimeException out of
	 * afterFirstLayout.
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
 * Each of these handlers returns an empty string and does nothing else.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _globals() throws Exception{
return "";
}
public static String _process_globals() throws Exception{
return "";
}

    /**
     * Re-posts itself every 5 ms while the current instance's layout has zero width. Once it has a
     * width, it fixes the layout's size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (lastpositionmaposmdroid.afterFirstLayout) {
                return;
            }
            if (lastpositionmaposmdroid.mostCurrent == null) {
                return;
            }
            if (lastpositionmaposmdroid.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured size into the layout params so later passes keep the first
            // measured dimensions.
            lastpositionmaposmdroid.mostCurrent.layout.getLayoutParams().height = lastpositionmaposmdroid.mostCurrent.layout.getHeight();
            lastpositionmaposmdroid.mostCurrent.layout.getLayoutParams().width = lastpositionmaposmdroid.mostCurrent.layout.getWidth();
            lastpositionmaposmdroid.afterFirstLayout = true;
            lastpositionmaposmdroid.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Bound to one item's lower-cased event name; it always consumes the click and raises the
     * event from the UI thread.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            lastpositionmaposmdroid.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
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
         * Returns true when the key counts as consumed. Example: for Back with a handler returning
         * false, it finishes the instance and returns true. Any other key with false returns
         * false, so the platform handles it. Null or true counts as consumed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) lastpositionmaposmdroid.processBA.raiseEvent2(lastpositionmaposmdroid.this._activity,
                    false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    lastpositionmaposmdroid.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the instance weakly so a queued message does not keep it alive. When run, it unpauses
     * and raises activity_resume only if that instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            lastpositionmaposmdroid mostCurrent = lastpositionmaposmdroid.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                lastpositionmaposmdroid.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (lastpositionmaposmdroid) Resume **");
                // Re-reads the static field so the event is skipped if ownership changed between
                // the first check and raising it.
                if (mostCurrent != lastpositionmaposmdroid.mostCurrent) {
                    return;
                }
                lastpositionmaposmdroid.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
