/*
 * Runs the container jobs end to end under Robolectric. Each test grants a licence, starts main,
 * downloads master data and seeds the server's "containers" list. It then presses views, feeds GPS
 * fixes, reader frames and NFC tags, and answers dialogs. It checks what the server's list holds
 * afterwards, or what dialog or toast the app showed. The server's list is the one record store
 * the helpers share: seed writes it and held reads it back. Each Dialogs.queueAnswer comes before
 * the click that shows its dialog, in the order the dialogs appear.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.nfc.Tag;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.keywords.Dialogs;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The container jobs, from main → Contenedores (activitybinmenu), against the web-services stand-in. */
public class ContainersTest extends AppTestBase {
    /**
     * Tag of the container that ready seeds (id 5, code C-5). Reader-driven tests send it so the
     * app finds that container.
     */
    static final String TAG = "E200341201234567";

    /** Licence granted, main started, the master data (garbages, container types) downloaded, one container held. */
    private void ready(int modules) throws Exception {
        // The licence goes in before main starts, so main finds a granted licence when it opens.
        grantLicence(modules);
        startMain();
        pointAtServer();
        // Fills the garbages and container types, which the spinners later list as "Resto" and
        // "Carga lateral 3200".
        downloadMasterData();
        // seed returns the same map it added to the server's list, so the extra "Nfc" key is
        // served for container 5 too.
        seed(5, TAG, "C-5", true, 40.4, -3.7).put("Nfc", "AB01");
        // Leaves every test on the container menu. Later btnopt ids refer to that menu's options,
        // not to main's.
        click("btnopt2");
    }

    /**
     * Builds one container record with garbage and type id 1 and appends it to the server's list.
     * LinkedHashMap keeps the keys in insertion order.
     */
    private Map<String, Object> seed(int id, String tag, String code, boolean state, double lat, double lon) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("ContainerId", id); c.put("Tag", tag); c.put("Code", code); c.put("State", state);
        c.put("GarbageId", 1); c.put("ContainerTypeId", 1); c.put("Latitude", lat); c.put("Longitude", lon);
        server.list("containers").add(c);
        return c;
    }

    /**
     * Returns the first served container whose field equals value, or null if none does. Callers
     * chain .get on the result, so a missing container ends the wait in an exception, not in a
     * timeout.
     */
    private Map<String, Object> held(String key, Object value) {
        return server.list("containers").stream().filter(c -> value.equals(c.get(key))).findFirst().orElse(null);
    }

    /** Picks the spinner item with that text, as the user does. */
    private void pick(String id, String item) {
        // Compares each item's toString with the wanted text and selects the first match. The idle
        // lets the selection listener run before the next step.
        Spinner s = (Spinner) view(id);
        for (int i = 0; i < s.getCount(); i++)
            if (s.getItemAtPosition(i).toString().equals(item)) { s.setSelection(i); idle(100); return; }
        // Reached only when no item matched, so a missing master-data entry fails with the spinner
        // id in the message.
        fail("no " + item + " in " + id);
    }

    /** Nearby search from the menu: radius 100 m, active and inactive containers, all types. */
    private void searchNearby() {
        // Option 6 of the container menu opens the nearby search.
        click("btnopt6");
        // Answer index 2 of the first choice dialog is the 100 m radius named above.
        Dialogs.queueAnswer(2);
        Map<String, Boolean> m = new LinkedHashMap<>();
        m.put("Contenedores Activos", true); m.put("Contenedores Inactivos", true);
        // The multi-choice answer is a map from option label to checked state. Both states are
        // checked, so inactive containers are listed too.
        Dialogs.queueAnswer(m);
        click("btn1");
        // The extra idle gives the HTTP answer time to come back from its thread and fill the
        // list.
        idle(300);
    }

    /** The rows of the nearby list (customlistview items). */
    private ViewGroup rows() {
        // Reads the list of whichever activitygetcontainers instance is current, so it is valid
        // only while that screen is open.
        return activitygetcontainers.mostCurrent._clv._items;
    }

    /** Presses the row of the container with that code and picks the action. */
    private Activity rowAction(String code, int action) {
        // Matches the row's whole "Codigo" line, trailing newline included, so "C-5" does not
        // match a row for "C-50".
        for (int i = 0; i < rows().getChildCount(); i++)
            if (((TextView) rows().getChildAt(i)).getText().toString().contains("Codigo     : " + code + "\n")) {
                // The click shows a choice of actions, so the action index must be queued first.
                Dialogs.queueAnswer(action);
                rows().getChildAt(i).performClick();
                idle(200);
                // Returns the screen the action started, or the list itself when the action opened
                // nothing.
                return followStartedActivity();
            }
        throw new AssertionError("no row " + code);
    }

    @Test
    public void createContainerIsSavedThenUploaded() throws Exception {
        // Both bits are granted: the container module and container creation.
        ready(constants._license_container_module | constants._license_container_creation_module);
        // The fix is given before the creation screen opens, so the new container gets 40.41,
        // -3.69.
        fix(40.41, -3.69);
        click("btnopt1");
        pick("spn1", "Resto");
        pick("spn2", "Carga lateral 3200");
        reader("button2", "E200341201239999");
        // The tag id bytes 04 11 22 come back on the record as the upper-case hex "041122".
        nfc(new byte[]{0x04, 0x11, 0x22});
        ((TextView) view("checkbox1")).performClick();
        type("edittext3", "B00000000");
        // button8 acts on the typed value "B00000000". The uploaded record then carries
        // CadastreAddressId 1.
        click("button8");
        idle(300);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        // lb4 is empty after saving, so the form was cleared.
        assertEquals("", text("lb4"));
        // Saving only stores the container locally. The upload runs when senddatatoserverservice
        // is started.
        Robolectric.buildService(senddatatoserverservice.class).create().startCommand(0, 0);
        idleUntil(() -> held("Tag", "E200341201239999") != null, 10000);
        Map<String, Object> c = held("Tag", "E200341201239999");
        assertEquals("041122", c.get("Nfc"));
        assertEquals(1, ((Number) c.get("ContainerTypeId")).intValue());
        assertEquals(1, ((Number) c.get("CadastreAddressId")).intValue());
        assertEquals(true, c.get("IsDoor2Door"));
        assertEquals(40.41, ((Number) c.get("Latitude")).doubleValue(), 1e-6);
    }

    @Test
    public void editContainerFoundByCode() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        click("btnopt2");
        type("edittext1", "C-5");
        click("button3");
        idle(300);
        // lb9 shows "AB01", the Nfc value that ready added, so the search filled the form from the
        // server's record.
        assertEquals("AB01", text("lb9"));
        pick("spn3", "Desactivado");
        type("edittext2", "junto al portal");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        // The wait is on the last field sent. State and Nfc are checked only once the update has
        // arrived.
        idleUntil(() -> "junto al portal".equals(held("ContainerId", 5).get("LocationObservations")), 5000);
        assertEquals(false, held("ContainerId", 5).get("State"));
        // Nfc is still "AB01": an edit leaves the fields it did not change as they were.
        assertEquals("AB01", held("ContainerId", 5).get("Nfc"));
    }

    @Test
    public void changeCodeOfTheContainerRead() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        click("btnopt3");
        reader("btn2", TAG);
        // lb2 shows the tag from the "$" frame sent by reader.
        assertEquals(TAG, text("lb2"));
        type("edittext2", "C-9");
        click("btn3");
        idleUntil(() -> "C-9".equals(held("ContainerId", 5).get("Code")), 5000);
        // a binary frame: AA, 20 00, length 0, two bytes, the tag E2003412AA01020304050607 (its AA escaped by FF), 55
        anywheresoftware.b4a.objects.Serial.simulateReceive(new byte[]{(byte) 0xAA, 0, 0x20, 0, 0, 0, 1, 2,
                (byte) 0xE2, 0, 0x34, 0x12, (byte) 0xFF, (byte) 0xAA, 1, 2, 3, 4, 5, 6, 7, 0x55});
        // The reader stays connected after the code change, so a second frame, in the binary
        // format, replaces lb2.
        idle(200);
        assertEquals("E2003412AA01020304050607", text("lb2"));
    }

    @Test
    public void deactivateContainerByCode() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        fix(40.5, -3.6);
        click("btnopt4");
        type("edittext1", "C-5");
        // The two answers are taken in order: first the confirmation, then option 1 of the
        // following choice.
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        Dialogs.queueAnswer(1);
        click("button1");
        idleUntil(() -> Boolean.FALSE.equals(held("ContainerId", 5).get("State")), 5000);
        // The seeded latitude was 40.4. A deactivation also moves the container to the current
        // fix, 40.5.
        assertEquals(40.5, ((Number) held("ContainerId", 5).get("Latitude")).doubleValue(), 1e-6);
    }

    @Test
    public void repositionContainerReadToTheGpsFix() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        fix(40.5, -3.6);
        click("btnopt5");
        reader("button2", TAG);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        // An exact == on the double is enough here, because the value is the fix's own 40.5 passed
        // through.
        idleUntil(() -> ((Number) held("ContainerId", 5).get("Latitude")).doubleValue() == 40.5, 5000);
        assertEquals(-3.6, ((Number) held("ContainerId", 5).get("Longitude")).doubleValue(), 1e-6);
    }

    @Test
    public void nearbyContainersAreListed() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        // C-6 is 0.0005 degrees north of the fix, about 0.0005 × 111 km ≈ 56 m, so it falls inside
        // 100 m.
        seed(6, "E200341201234568", "C-6", false, 40.4005, -3.7);
        // C-7 is 0.6 degrees of latitude away, about 67 km, so only C-5 and C-6 are expected.
        seed(7, "E200341201234569", "C-7", true, 41.0, -3.7);
        fix(40.4, -3.7);
        searchNearby();
        assertEquals(2, rows().getChildCount());
        String first = ((TextView) rows().getChildAt(0)).getText().toString();
        // The first row is C-5, shown as active, with its type's name taken from the master data.
        assertTrue(first, first.contains("C-5") && first.contains("Activado") && first.contains("Carga lateral 3200"));
        assertTrue(((TextView) rows().getChildAt(1)).getText().toString().contains("Desactivado"));
    }

    @Test
    public void nearbyContainersOnTheMap() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        seed(6, "E200341201234568", "C-6", false, 40.4005, -3.7);
        fix(40.4, -3.7);
        searchNearby();
        click("btn3");
        idle(200);
        MapFragmentWrapper.GoogleMap map = activitycontainersmap.mostCurrent._googlemap.getObject();
        // Two markers for the two containers in range. Marker 1 is C-6, and the camera's target is
        // C-6's latitude.
        assertEquals(2, map.markers.size());
        assertTrue(map.markers.get(1).snippet.contains("C-6"));
        assertEquals(40.4005, map.camera.target.latitude, 1e-6);
    }

    @Test
    public void linkLockToTheContainerRead() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        click("btnopt8");
        reader("button2", TAG);
        // The NFC id becomes the container's LockNfc, as upper-case hex "041A2B".
        nfc(new byte[]{0x04, 0x1A, 0x2B});
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> "041A2B".equals(held("ContainerId", 5).get("LockNfc")), 5000);
    }

    @Test
    public void linkVolumetricToTheContainerTyped() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        click("btnopt10");
        type("edittext1", "C-5");
        // Here the NFC id becomes the container's own Nfc and replaces "AB01". The container comes
        // from the typed code, not from a reader.
        nfc(new byte[]{0x04, 0x1A, 0x2C});
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> "041A2C".equals(held("ContainerId", 5).get("Nfc")), 5000);
    }

    @Test
    public void gpsMonitorShowsTheFix() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        fix(40.4, -3.7);
        click("btnopt1");
        click("button4");
        // button4 on the creation screen opens the GPS monitor. The labels show the fix given by
        // fix.
        assertTrue(current() instanceof activitymongps);
        assertEquals("Latitud: 40.4", text("lblatitude"));
        assertEquals("Longitud: -3.7", text("lblongitude"));
    }

    /** A downloaded container handed to the lock screen is associated, even after a dissociation opened from the menu. */
    @Test
    public void nearbyRowLinksALockToThatContainer() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        fix(40.4, -3.7);
        // Opened from the menu, the lock screen is in dissociate mode, which lbbtn1 shows.
        click("btnopt9");
        assertEquals("DESASOCIAR", text("lbbtn1"));
        back();
        searchNearby();
        // Row action 6 hands container C-5 to the lock screen. lb4 shows its tag, and edittext1 is
        // disabled, so the container cannot be changed there.
        rowAction("C-5", 6);
        assertEquals(TAG, text("lb4"));
        assertFalse(view("edittext1").isEnabled());
        nfc(new byte[]{0x04, 0x1A, 0x2D});
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        // The link is sent as LockNfc even though the dissociate mode was opened before.
        idleUntil(() -> "041A2D".equals(held("ContainerId", 5).get("LockNfc")), 5000);
    }

    @Test
    public void withoutTheCreationBitChangesAreRefused() throws Exception {
        // Only the container module bit is granted: browsing is allowed, creating and editing are
        // not.
        ready(constants._license_container_module);
        Activity menu = current();
        click("btnopt1");
        // The refused option starts no screen, so the menu stays in front.
        assertSame(menu, current());
        assertEquals("La licencia adquirida no incluye esta opcion", ShadowToast.getTextOfLatestToast());
        fix(40.4, -3.7);
        searchNearby();
        Activity list = current();
        // Clearing the toast makes sure the next check sees the toast from the row action, not the
        // one from the menu.
        ShadowToast.reset();
        assertSame(list, rowAction("C-5", 1));
        assertEquals("La licencia adquirida no incluye esta opcion", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAGpsFixNothingIsCreatedMovedOrSearched() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        // With NaN, gpsservice runs but no location is ever given, so the app has no fix.
        fix(Double.NaN, 0);
        // Counts the containers waiting in the app's database. The refused save must leave the
        // count unchanged.
        int unsent = appdbutils._countcontainers(ba(), appdbutils._getdatabase(ba()));
        click("btnopt1");
        pick("spn1", "Resto");
        pick("spn2", "Carga lateral 3200");
        type("edittext1", "C-50");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        assertTrue(dialogMessage(), dialogMessage().startsWith("No tiene cobertura GPS!"));
        assertEquals(unsent, appdbutils._countcontainers(ba(), appdbutils._getdatabase(ba())));
        click("button4");
        assertEquals("Sin posicion GPS", text("lblatitude"));
        // Two backs: from the monitor to the creation screen, then to the menu.
        back();
        back();
        click("btnopt5");
        type("edittext1", "C-5");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        assertTrue(dialogMessage().startsWith("No tiene cobertura GPS!"));
        // The refused reposition leaves container 5 at its seeded 40.4.
        assertEquals(40.4, ((Number) held("ContainerId", 5).get("Latitude")).doubleValue(), 1e-6);
        back();
        click("btnopt6");
        Dialogs.queueAnswer(0);
        click("btn1");
        // The nearby search is refused as well, with its own message.
        assertTrue(dialogMessage().startsWith("No tiene una posicion Gps"));
    }

    @Test
    public void serverRefusalsAreShown() throws Exception {
        ready(constants._license_container_module | constants._license_container_creation_module);
        fix(40.4, -3.7);
        click("btnopt3");
        type("edittext1", "NO-EXISTE");
        type("edittext2", "C-9");
        click("btn3");
        // "NO-EXISTE" matches no container, so the server's refusal is shown as a dialog.
        idleUntil(() -> dialogMessage().contains("No existe un contenedor con el TAG"), 5000);
        // a page that is not the service's JSON answer (a proxy's, say) is no success
        com.sun.net.httpserver.HttpServer page = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // A response length of 0 makes the JDK server send a chunked body, so the HTML page can be
        // written without knowing its length.
        page.createContext("/", x -> { x.sendResponseHeaders(200, 0); x.getResponseBody().write("<html>Gateway</html>".getBytes()); x.close(); });
        page.start();
        // The base URL points at the HTML page only in memory. pointAtServer later saves the
        // server's address again.
        statemanager._setsetting(ba(), constants.textSetting8, "http://127.0.0.1:" + page.getAddress().getPort() + "/");
        type("edittext1", "C-5");
        click("btn3");
        idleUntil(() -> dialogMessage().contains("Respuesta de Servidor Desconocida!"), 5000);
        page.stop(0);
        pointAtServer();
        back();
        click("btnopt2");
        type("edittext1", "NO-EXISTE");
        click("button3");
        idleUntil(() -> dialogMessage().startsWith("No existe un contenedor con el TAG o CODIGO"), 5000);
        back();
        click("btnopt1");
        pick("spn1", "Resto");
        pick("spn2", "Carga lateral 3200");
        // TAG already belongs to container 5. The local save succeeds, and the refusal comes
        // later, from the upload.
        reader("button2", TAG);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        Robolectric.buildService(senddatatoserverservice.class).create().startCommand(0, 0);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(nm).getAllNotifications().stream().anyMatch(n ->
                "El TAG ya existe en la base de datos".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))), 10000);
        // The server still holds only the seeded container, so the duplicate was not added.
        assertEquals(1, server.list("containers").size());
    }
}
