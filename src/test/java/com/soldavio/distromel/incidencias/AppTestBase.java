package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Dialogs;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import webservicesstandin.WebServicesStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric hosts the app as a phone would: main starts first, screens open through the intents the app starts,
 * and the web-services stand-in answers on this machine, reached through the app's own base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected WebServicesStandIn server;
    protected final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /**
     * Robolectric gives each test a new application but keeps the classes' static fields: a test begins as a new
     * process of the app would, with no module started, its process globals to run again and no queued dialog answer.
     */
    @Before
    public void newProcess() throws Exception {
        for (String f : new File(main.class.getResource("main.class").toURI()).getParentFile().list()) {
            Class<?> c = f.contains("$") || !f.endsWith(".class") ? null : Class.forName("com.soldavio.distromel.incidencias." + f.replace(".class", ""));
            if (c == null || !(Activity.class.isAssignableFrom(c) || android.app.Service.class.isAssignableFrom(c) || android.content.BroadcastReceiver.class.isAssignableFrom(c))) continue;
            for (Field x : c.getDeclaredFields()) {
                if (!Modifier.isStatic(x.getModifiers()) || Modifier.isFinal(x.getModifiers())) continue;
                x.setAccessible(true);
                switch (x.getName()) {
                    case "processBA": case "mostCurrent": case "previousOne": x.set(null, null); break;
                    case "processGlobalsRun": case "afterFirstLayout": x.set(null, false); break;
                    case "isFirst": case "firstTime": x.set(null, true); break;
                }
            }
        }
        for (String n : new String[]{"ready", "starting"}) {
            Field x = ServiceHelper.StarterHelper.class.getDeclaredField(n);
            x.setAccessible(true);
            x.set(null, false);
        }
        Field q = Dialogs.class.getDeclaredField("answers");
        q.setAccessible(true);
        ((java.util.List<?>) q.get(null)).clear();
        FirebaseNotificationsService.topics.clear();
        ba();
    }

    @Before
    public void startServer() throws Exception {
        server = WebServicesStandIn.start(0, new File("stubs/webservicesstandin/sample-data.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A process BA for calling the app's code modules from a test, as a module of the app would. */
    protected static BA ba() {
        main.initializeProcessGlobals();
        if (main.processBA != null) return main.processBA;
        return new BA(RuntimeEnvironment.getApplication(), null, null, "com.soldavio.distromel.incidencias",
                "com.soldavio.distromel.incidencias.main");
    }

    /** Points the app's web-services base URL setting at the stand-in. */
    protected void pointAtServer() throws Exception {
        statemanager._setsetting(ba(), constants.textSetting8, "http://127.0.0.1:" + server.port() + "/");
        statemanager._savesettings(ba());
    }

    /**
     * Puts in place the licence record that a granted licence download leaves (the app's own store), behind which
     * a run begins. modules = the licence's module bits (constants._license_*_module).
     */
    protected void grantLicence(int modules) throws Exception {
        csmarthandlicense l = new csmarthandlicense();
        l._initialize(ba());
        l.id = 1;
        l.licenseId = 1;
        l.active = true;
        l.activeModules = modules;
        l.caducityDate = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        l.licenseDownLoadDate = System.currentTimeMillis();
        l.customerId = "1";
        l.siteId = "2";
        l.deviceId = "70";
        List list = new List();
        list.Initialize();
        list.Add(l);
        appdbutils._savelicensenodes(ba(), appdbutils._getdatabase(ba()), list);
    }

    /** Starts the app at its launcher activity. */
    protected main startMain() {
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        screens.push(c);
        idle(200);
        return c.get();
    }

    protected Activity current() {
        return screens.peek().get();
    }

    /** Presses the view with that id on the current screen, and opens the screen it starts, if any. */
    protected Activity click(String id) {
        Activity a = current();
        View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
        assertTrue("no view " + id + " on " + a.getClass().getSimpleName(), v != null);
        v.performClick();
        idle(200);
        return followStartedActivity();
    }

    /** Opens the screen the app started last (StartActivity), pausing the one it came from. */
    @SuppressWarnings("unchecked")
    protected Activity followStartedActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return current();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screens.peek().pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup();
            screens.push(c);
            idle(200);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected View view(String id) {
        Activity a = current();
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    protected String text(String id) { return ((TextView) view(id)).getText().toString(); }

    protected void type(String id, String t) { ((TextView) view(id)).setText(t); }

    /** The message of the last dialog shown ("" when none was). */
    protected static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    /** A tag held to the phone: the NFC intent reaches the screen in front (pause, new intent, resume), as on a phone. */
    protected void nfc(byte[] id) {
        Bundle extras = new Bundle();
        extras.putShort("sak", (short) 0x08);
        extras.putByteArray("atqa", new byte[]{0x04, 0x00});
        Intent i = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        i.putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, new int[]{1}, new Bundle[]{extras}, 0));
        screens.peek().pause().newIntent(i).resume();
        idle(100);
    }

    /** Back from the screen in front (finished already, or the user presses Back): the one below comes back. */
    protected Activity back() {
        if (!current().isFinishing()) current().onBackPressed();
        screens.pop().pause().stop().destroy();
        screens.peek().restart().resume();
        idle(200);
        return current();
    }

    /** Lets the main looper run for about ms milliseconds of real time (HTTP answers arrive from other threads). */
    protected static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        } while (System.currentTimeMillis() < end);
    }

    /** gpsservice running; a fix through the location manager unless lat is NaN. */
    protected void fix(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (gps == null) gps = Robolectric.buildService(gpsservice.class).create().startCommand(0, 0);
        if (Double.isNaN(lat)) return;
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat); l.setLongitude(lon); l.setAccuracy(10); l.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(l);
        idle(100);
    }
    protected org.robolectric.android.controller.ServiceController<gpsservice> gps;

    /** The master data downloaded as the app does it, by getserverdataservice. */
    protected static void downloadMasterData() {
        Robolectric.buildService(getserverdataservice.class).create().startCommand(0, 0);
        awaitLog("GetServerDataService GetAllData End");
    }

    /** Runs the main looper until the app has logged that line. */
    protected static void awaitLog(String line) {
        idleUntil(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(line)), 10000);
    }

    /** The Bluetooth RFID reader: searched and chosen in the screen's reader menu, then it sends a '$' frame with the tag. */
    protected void reader(String menu, String tag) {
        Dialogs.queueAnswer(0);
        click(menu);
        android.bluetooth.BluetoothAdapter ad = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, ad.getRemoteDevice("00:11:22:33:44:55")).putExtra(android.bluetooth.BluetoothDevice.EXTRA_NAME, "RFID"));
        idle(100);
        Dialogs.queueAnswer(0);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle(100);
        anywheresoftware.b4a.objects.Serial.simulateConnect(true);
        idle(100);
        anywheresoftware.b4a.objects.Serial.simulateReceive(("$0000" + tag).getBytes());
        idle(200);
    }

    /** Runs the main looper until the condition holds (or fails after timeoutMs). */
    protected static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }
}
