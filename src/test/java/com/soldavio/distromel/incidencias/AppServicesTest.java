/*
 * Runs the app end to end under Robolectric: each test calls grantLicence with chosen module bits
 * and pointAtServer, then drives main, a service or the vehicle viewer. Results are checked in the
 * local tables, in the lists held by the test server, and in toasts, notifications, alarms and map
 * objects. Helpers build position rows, count rows in the local database, and walk the viewer's
 * date and time pickers. Several tests check that missing module bits, an expired licence or a
 * refused licence download keep the matching work from running.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.*;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Dialogs;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** main's options and the app-wide jobs: master data, GPS tracking and upload, push messages, the licence, vehicle positions. */
public class AppServicesTest extends AppTestBase {
    /**
     * The same text that _licenseallows shows in its toast, so a match proves that an option was
     * refused.
     */
    static final String REFUSED = "La licencia adquirida no incluye esta opcion";
    final Context app = RuntimeEnvironment.getApplication();

    /** Rows of a local table. */
    static int rows(String table) {
        // COUNT(*) comes back as text and is parsed; any failure, such as a missing table, becomes
        // an unchecked exception, so callers need no throws clause.
        try {
            return Integer.parseInt(appdbutils._getdatabase(ba()).ExecQuerySingleResult("SELECT COUNT(*) FROM " + table));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static int queuedFixes() throws Exception {
        return appdbutils._countpositions(ba(), appdbutils._getdatabase(ba()));
    }

    static Map<String, Object> position(int id, double lat, double lon, long agoMs) {
        // Times are formatted in UTC as yyyyMMddHHmmss, agoMs before now, so agoMs 3600_000 gives
        // a row one hour old; every row carries DeviceId 70 and Fix 1.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Copied into a HashMap because Map.of is immutable and tests may add fields to the row
        // later.
        return new HashMap<>(Map.of("PositionId", id, "DeviceId", 70, "Latitude", lat, "Longitude", lon, "Fix", 1,
                "UtcDateTime", f.format(new Date(System.currentTimeMillis() - agoMs))));
    }

    static MapFragmentWrapper.GoogleMap map(Activity a) throws Exception {
        // getDeclaredField looks only at the activity's own class, so the screen must declare
        // _googlemap itself.
        return ((MapFragmentWrapper.GoogleMapWrapper) a.getClass().getDeclaredField("_googlemap").get(a)).getObject();
    }

    /** Waits for the screen the viewer starts once the web answer is in, and opens it. */
    Activity awaitScreen() {
        // Stops waiting after 5000 ms, or as soon as a start is pending or the viewer is no longer
        // the current screen.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || !(current() instanceof activitydevicemapviewer), 5000);
        return followStartedActivity();
    }

    /** main -> Visor Posicion Vehiculos, once its vehicles are downloaded. */
    activitydevicemapviewer openViewer() throws Exception {
        activitydevicemapviewer v = (activitydevicemapviewer) click("btnopt5");
        // Waits for the vehicle spinner to fill, which happens only after the server's answer has
        // arrived.
        idleUntil(() -> v._spn1.getObject().getCount() > 0, 5000);
        return v;
    }

    /** Picks a day (days from today) and a time in the viewer's date picker and time wheel. */
    void pickDate(String button, int days, int hour, int minute) {
        click(button);
        Calendar c = Calendar.getInstance();
        // days counts from today, so -2 picks the day before yesterday and 1 picks tomorrow.
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        // The time picker is read as the latest dialog only after the date has been confirmed and
        // the queue has run.
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(hour, minute);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
    }

    @Test
    public void mainShowsSixOptionsAndRefusesUnlicensedOne() throws Exception {
        // Only the viewer bit is granted, so Contenedores must be refused while the viewer still
        // opens at the end.
        grantLicence(constants._license_device_viewer_module);
        pointAtServer();
        Activity m = startMain();
        List<String> shown = new ArrayList<>();
        for (int i = 1; i <= 6; i++)
            shown.add(text("lbbutton" + i));
        assertEquals(List.of("Incidencias", "Contenedores", "Papeleras", "Puerta a Puerta", "Visor Posicion Vehiculos", "Configuracion"), shown);
        // A refused option starts nothing, so the click leaves main as the current screen.
        assertSame(m, click("btnopt2"));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // The queued answer picks the first entry of the settings list, the device identifier
        // screen; answer 1 below picks About.
        Dialogs.queueAnswer(0);
        activitycfgdeviceid cfg = (activitycfgdeviceid) click("btnopt6");
        assertEquals("1", cfg._edtxt1.getText());
        assertEquals("2", cfg._edtxt2.getText());
        assertEquals("", cfg._edtxt3.getText());
        type("edtxt3", "71");
        click("btn1");
        back();
        Dialogs.queueAnswer(1);
        assertTrue(click("btnopt6") instanceof activityabout);
        back();
        openViewer(); // the device id left the base URL as it was
    }

    @Test
    public void masterDataDownloadFillsLocalTables() throws Exception {
        // Bits are OR'd together, so all four modules pass the And test in _licenseallows.
        grantLicence(constants._license_device_viewer_module | constants._license_incidence_module
                | constants._license_container_module | constants._license_bin_module);
        pointAtServer();
        FirebaseNotificationsService.simulateToken(app, "tok-1");
        downloadMasterData();
        // Each pair names a server list and its local table, and every table must hold exactly as
        // many rows as the server sent.
        for (String[] t : new String[][]{{"garbages", "tblGarbages"}, {"containerTypes", "tblContainerTypes"},
                {"litterBinTypes", "tblLitterBinTypes"}, {"areas", "tblAreas"}, {"incidenceDescriptions", "tblManagementIncidenceDescriptions"},
                {"collectionIncidenceTypes", "tblCollectionIncidenceTypes"}, {"equipmentResourceIcons", "tblEquipmentResourceIcons"}})
            assertEquals(t[1], server.list(t[0]).size(), rows(t[1]));
        assertTrue(rows("tblGarbages") > 0);
        idleUntil(() -> FirebaseNotificationsService.topics.contains("general"), 2000);
    }

    @Test
    public void gpsFixesAndQueuedContainersArePostedAndHeldByServer() throws Exception {
        // The GPS position reported at 40.4, -3.7 is queued locally and then posted together with
        // a saved container; both queues must be empty afterwards.
        grantLicence(constants._license_gps_tracking_module | constants._license_container_module);
        pointAtServer();
        fix(40.4, -3.7);
        assertEquals(1, queuedFixes());
        ccontainer c = new ccontainer();
        c._initialize(ba());
        c._code = "C-1";
        c._tag = "T-1";
        c.garbageId = 1;
        c._containertypeid = 1;
        appdbutils._savecontainerscreated(ba(), appdbutils._getdatabase(ba()), c);
        // The upload service is started directly instead of waiting for it to be scheduled.
        Robolectric.buildService(senddatatoserverservice.class).create().startCommand(0, 0);
        awaitLog("Post AllData End");
        Map<String, Object> p = server.list("positions").get(0);
        assertEquals(40.4, ((Number) p.get("Latitude")).doubleValue(), 1e-9);
        assertEquals(70, ((Number) p.get("DeviceId")).intValue());
        assertEquals(0, queuedFixes());
        assertEquals("T-1", server.list("containers").get(0).get("Tag"));
        assertEquals(0, appdbutils._countcontainers(ba(), appdbutils._getdatabase(ba())));
    }

    @Test
    public void tokenRegisteredAndMessageOpensIncidencesToClose() throws Exception {
        grantLicence(constants._license_incidence_module);
        pointAtServer();
        FirebaseNotificationsService.simulateToken(app, "tok-1");
        idleUntil(() -> !server.list("firebaseUsers").isEmpty(), 5000);
        assertEquals("tok-1", server.list("firebaseUsers").get(0).get("Token"));
        // A zone of 1 is set before the message arrives, so the check after it shows that handling
        // the message leaves that zone in force.
        DateTime.SetTimeZone(1);
        FirebaseNotificationsService.simulateMessage(app, "general", Map.of("ObjectId", "5", "Title", "Aviso", "Message", "Incidencia 5"));
        idle(100);
        assertEquals(1, DateTime.getTimeZoneOffset(), 0); // the zone in force is restored
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The notification built from the message must open the screen for closing incidences.
        assertEquals(activityselectincidencetoclose.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void licenceDownloadIsRefusedAndAppStaysUnlicensed() throws Exception {
        pointAtServer();
        // the licence URL names a host of its own: the stand-in answers it as the HTTP proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            Robolectric.buildService(getlicenseservice.class).create().startCommand(0, 0);
            awaitLog("GetLicenseService GetAllData End");
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // The server answers with no licence nodes, so the stored licence stays inactive.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.endsWith("GetSmartHandLicenseNode Num= 0")));
        assertFalse(appdbutils._loadlicense(ba()).active);
        ShadowAlarmManager.ScheduledAlarm retry = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The service schedules itself again about 90 seconds later, within 5 seconds either way.
        assertEquals(90_000, retry.getTriggerAtMs() - System.currentTimeMillis(), 5_000);
        assertTrue(shadowOf(retry.operation).getSavedIntent().getComponent().getClassName().contains("getlicenseservice"));
        FirebaseNotificationsService.simulateToken(app, "tok-1");
        startMain();
        click("btnopt5");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // Without a licence, the token is not registered with the server.
        assertTrue(server.list("firebaseUsers").isEmpty());
    }

    @Test
    public void expiredLicenceRefusesEverything() throws Exception {
        grantLicence(63); // every module, but expired:
        // A CaducityDate of 1 is earlier than now, so the date test in _licenseallows fails for
        // every module.
        appdbutils._getdatabase(ba()).ExecNonQuery("UPDATE tblLicenseNode SET CaducityDate = 1");
        pointAtServer();
        fix(40.4, -3.7);
        // Nothing is queued, downloaded or registered while the licence is expired.
        assertEquals(0, queuedFixes());
        FirebaseNotificationsService.simulateToken(app, "tok-1");
        downloadMasterData();
        assertEquals(0, rows("tblGarbages"));
        assertTrue(server.list("firebaseUsers").isEmpty());
        startMain();
        click("btnopt1");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moduleBitsDecideWhatRuns() throws Exception {
        grantLicence(constants._license_incidence_module);
        pointAtServer();
        fix(40.4, -3.7);
        // Tracking runs, but without the GPS tracking bit no position is queued.
        assertTrue(gpsservice._istracking);
        assertEquals(0, queuedFixes());
        downloadMasterData();
        // With only the incidence bit, areas are downloaded while garbages and icons are not.
        assertEquals(server.list("areas").size(), rows("tblAreas"));
        assertEquals(0, rows("tblGarbages"));
        assertEquals(0, rows("tblEquipmentResourceIcons"));
        startMain();
        click("btnopt5");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertTrue(click("btnopt1") instanceof activityopencloseincidences);
    }

    @Test
    public void uploadFailureKeepsRecordsQueued() throws Exception {
        grantLicence(constants._license_gps_tracking_module);
        pointAtServer();
        fix(40.4, -3.7);
        // With the server stopped the post fails, and the queued position must survive for a later
        // run.
        server.stop();
        Robolectric.buildService(senddatatoserverservice.class).create().startCommand(0, 0);
        awaitLog("Post AllData End");
        assertEquals(1, queuedFixes());
    }

    @Test
    public void viewerListsVehiclesAndMapShowsLastPosition() throws Exception {
        grantLicence(constants._license_device_viewer_module);
        pointAtServer();
        // Two rows, one two hours old and one an hour old; the marker must sit on the newer one at
        // 40.42.
        server.list("positions").add(position(1, 40.41, -3.70, 7200_000));
        server.list("positions").add(position(2, 40.42, -3.71, 3600_000));
        startMain();
        activitydevicemapviewer v = openViewer();
        assertEquals("Camion 7", v._spn1.GetItem(0));
        click("btn2");
        MapFragmentWrapper.Marker k = map(awaitScreen()).markers.get(0);
        assertEquals("Camion 7", k.title);
        assertEquals(40.42, k.position.latitude, 1e-9);
    }

    @Test
    public void routeMapsDrawTheDayAndTheDatesAskedWithTheVehicleIcon() throws Exception {
        grantLicence(constants._license_device_viewer_module);
        pointAtServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The first icon row gets a 16x16 PNG in Base64, so that markers can carry a vehicle icon.
        server.list("equipmentResourceIcons").get(0).put("Icon", Base64.getEncoder().encodeToString(png.toByteArray()));
        downloadMasterData();
        server.list("positions").add(position(1, 40.41, -3.70, 7200_000));
        server.list("positions").add(position(2, 40.42, -3.71, 3600_000));
        // A row 30 hours old: it is outside the day's route, which shows 2 points, but inside the
        // range from two days ago to tomorrow 23:59, which shows 3.
        server.list("positions").add(position(3, 40.43, -3.72, 30 * 3600_000L));
        startMain();
        openViewer();
        click("btn4");
        MapFragmentWrapper.GoogleMap g = map(awaitScreen());
        assertEquals(2, g.markers.size());
        assertNotNull(g.markers.get(0).icon);
        assertEquals(2, g.polylines.get(1).points.size());
        back();
        pickDate("btn5", -2, 0, 0);
        pickDate("btn6", 1, 23, 59);
        click("btn7");
        assertEquals(3, map(awaitScreen()).polylines.get(1).points.size());
    }

    @Test
    public void viewerRefusesMissingDatesReversedDatesAndEmptyAnswers() throws Exception {
        grantLicence(constants._license_device_viewer_module);
        pointAtServer();
        startMain();
        openViewer();
        // With no dates picked, asking for the route shows an error dialog instead of a map.
        click("btn7");
        assertTrue(dialogMessage().startsWith("Debe seleccionar fecha de inicio y fin"));
        pickDate("btn5", 1, 0, 0);
        // A start tomorrow and an end yesterday is refused as reversed.
        pickDate("btn6", -1, 23, 59);
        click("btn7");
        assertTrue(dialogMessage().startsWith("La fecha inicial debe ser anterior"));
        // The server holds no positions here, so the viewer stays current and shows the
        // no-positions dialog.
        assertSame(current(), click("btn2"));
        idleUntil(() -> dialogMessage().startsWith("No se han descargado posiciones"), 5000);
        assertTrue(current() instanceof activitydevicemapviewer);
    }
}
