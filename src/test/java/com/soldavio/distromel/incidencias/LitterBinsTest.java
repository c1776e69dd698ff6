/*
 * Drives the litter-bin screens under Robolectric, through main → btnopt3 and its options. seed()
 * puts bin rows in the server's "litterBins" list, and ready() grants licence bits, starts main,
 * sets the server address and downloads master data. fix() and noFix() set the GPS state before a
 * screen checks for a position, and dialog answers are queued before the clicks that need them.
 * Results are read back from the seeded maps, which the server updates in place, or from static
 * fields such as activitygetlitterbins.mostCurrent._clv and
 * activitylitterbinsmap.mostCurrent._googlemap.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.nfc.Tag;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.keywords.Dialogs;
import anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper.Marker;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The litter-bin jobs, reached from main → Papeleras, against the web-services stand-in. */
public class LitterBinsTest extends AppTestBase {

    @Test
    public void createIsRefusedWithoutAPositionThenStoresTheBinOnThePointPickedOnTheMap() throws Exception {
        // Two module bits are or-ed together. The container-creation bit is what the
        // enable/disable and reposition options need, as the licence-refusal test shows.
        ready(constants._license_bin_module | constants._license_container_creation_module);
        // With no fix, the first Aceptar only reports the missing GPS and stores nothing.
        noFix();
        click("btnopt3");
        click("btnopt1");
        // Spinner position 1 comes back on the server as LitterBinTypeId 1.
        select("spn2", 1);
        type("edittext1", "P-1");
        type("edittext2", "junto al banco");
        // The three tag bytes are stored as the text "041A2B".
        nfc(new byte[]{0x04, 0x1A, 0x2B});
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        assertTrue(dialogMessage().startsWith("No tiene cobertura GPS!"));
        // The map picks the point instead: a click places _currentmarker at 40.41, -3.70, and
        // clicking that marker accepts it. back() then returns to the create screen with the map
        // image shown.
        click("buttonmap");
        GoogleMapWrapper map = activityselectcoordinatesinmap.mostCurrent._googlemap;
        map.performClick(40.41, -3.70);
        map.performMarkerClick(activityselectcoordinatesinmap.mostCurrent._currentmarker.getObject());
        back();
        assertEquals(View.VISIBLE, view("imageviewpicturemap").getVisibility());
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> dialogMessage().equals("Papelera Creada!"), 5000);
        Map<String, Object> bin = server.list("litterBins").get(0);
        assertEquals("041A2B", bin.get("Tag"));
        assertEquals("P-1", bin.get("Reference"));
        assertEquals("junto al banco", bin.get("Observations"));
        assertEquals(1, ((Number) bin.get("LitterBinTypeId")).intValue());
        assertEquals(40.41, ((Number) bin.get("Latitude")).doubleValue(), 1e-9);
    }

    @Test
    public void createRefusesATakenTagOrReference() throws Exception {
        // The bin is seeded before ready(), so the taken tag and reference exist when the create
        // screen checks them. The second try has the new tag 041A2C but the taken reference P-1,
        // and neither try adds a row.
        seed(5, "041A2B", "P-1", true, 40.41, -3.70);
        ready(constants._license_bin_module | constants._license_container_creation_module);
        fix(40.0, -3.0);
        click("btnopt3");
        click("btnopt1");
        select("spn2", 1);
        nfc(new byte[]{0x04, 0x1A, 0x2B});
        type("edittext1", "P-9");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> dialogMessage().contains("El TAG ya existe"), 5000);
        nfc(new byte[]{0x04, 0x1A, 0x2C});
        type("edittext1", "P-1");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> dialogMessage().contains("La referencia ya existe"), 5000);
        assertEquals(1, server.list("litterBins").size());
    }

    @Test
    public void disablesTheLitterBinOfTheTagRead() throws Exception {
        // Setup here skips downloadMasterData, which ready() would run.
        Map<String, Object> bin = seed(5, "E2003412", "P-5", true, 40.41, -3.70);
        grantLicence(constants._license_bin_module | constants._license_container_creation_module);
        startMain();
        pointAtServer();
        click("btnopt3");
        click("btnopt2");
        // 0xE2 needs a byte cast because it exceeds a signed byte; the read shows as E2003412 in
        // lb4.
        nfc(new byte[]{(byte) 0xE2, 0x00, 0x34, 0x12});
        assertEquals("E2003412", text("lb4"));
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        // After the confirm, answer 1 to the next dialog leads the server row's Active to false.
        Dialogs.queueAnswer(1);
        click("button1");
        idleUntil(() -> Boolean.FALSE.equals(bin.get("Active")), 5000);
    }

    @Test
    public void repositionsTheBinOfTheTagReadToTheGpsFix() throws Exception {
        Map<String, Object> bin = seed(5, "0A0B0C", "P-5", true, 40.41, -3.70);
        grantLicence(constants._license_bin_module | constants._license_container_creation_module);
        startMain();
        pointAtServer();
        fix(40.42, -3.71);
        click("btnopt3");
        // This btnopt3 is the reposition option. Reading the tag fills the reference P-5 from the
        // server, and confirming moves the bin to the 40.42, -3.71 fix.
        click("btnopt3");
        nfc(new byte[]{0x0A, 0x0B, 0x0C});
        idleUntil(() -> text("edittext1").equals("P-5"), 5000);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> ((Number) bin.get("Latitude")).doubleValue() == 40.42, 5000);
        assertEquals(-3.71, ((Number) bin.get("Longitude")).doubleValue(), 1e-9);
    }

    @Test
    public void listsTheActiveBinsNearbyAndShowsThemOnTheMap() throws Exception {
        // P-5 and P-6 lie within about 30 m of the fix, and P-7 about 1.1 km north of it; P-6 is
        // inactive.
        seed(5, "AB12", "P-5", true, 40.4201, -3.7101);
        seed(6, "AB13", "P-6", false, 40.4202, -3.7102);
        seed(7, "AB14", "P-7", true, 40.4300, -3.7100);
        ready(constants._license_bin_module | constants._license_container_creation_module);
        fix(40.42, -3.71);
        click("btnopt3");
        click("btnopt4");
        // Radius option 2 with active bins only leaves P-5: P-6 is inactive, and P-7 is outside
        // that radius.
        search(2, true, false);
        assertEquals(1, rows().getChildCount());
        assertTrue(((TextView) rows().getChildAt(0)).getText().toString().contains("P-5"));
        click("btn3");
        assertEquals(2, mapMarkers().size());
        assertTrue(binMarker("P-5").snippet.contains("Activada"));
    }

    @Test
    public void aClickOnTheMapFindsTheBinsAroundAndADragRepositionsOne() throws Exception {
        Map<String, Object> bin = seed(5, "AB12", "P-5", true, 40.4201, -3.7101);
        seed(6, "AB13", "P-6", false, 40.4202, -3.7102);
        ready(constants._license_bin_module | constants._license_container_creation_module);
        fix(40.42, -3.71);
        click("btnopt3");
        click("btnopt5");
        GoogleMapWrapper map = activitylitterbinsmap.mostCurrent._googlemap;
        // The map click asks three questions, answered in order with 0, radius option 2, and both
        // active and inactive. The wait ends once the map holds three markers.
        Dialogs.queueAnswer(0);
        Dialogs.queueAnswer(2);
        Dialogs.queueAnswer(prefs(true, true));
        map.performClick(40.42, -3.71);
        idleUntil(() -> mapMarkers().size() == 3, 5000);
        Marker k = binMarker("P-5");
        map.performMarkerClick(k);
        // Two answers of 1 go to the info-window click; the drag that follows moves P-5 to 40.43,
        // -3.72.
        Dialogs.queueAnswer(1);
        Dialogs.queueAnswer(1);
        map.performInfoWindowClick(k);
        map.performMarkerDrag(k, 40.43, -3.72);
        idleUntil(() -> "Papelera Reposicionada!".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(40.43, ((Number) bin.get("Latitude")).doubleValue(), 1e-9);
    }

    @Test
    public void rowActionsHandTheBinToTheEnableDisableAndRepositionScreens() throws Exception {
        seed(5, "AB12", "P-5", true, 40.4201, -3.7101);
        ready(constants._license_bin_module | constants._license_container_creation_module);
        fix(40.42, -3.71);
        click("btnopt3");
        click("btnopt4");
        search(2, true, false);
        // Action 1 on a row opens the enable/disable screen and action 2 the reposition screen,
        // each filled with reference P-5 and tag AB12.
        Dialogs.queueAnswer(1);
        assertTrue(rowAction() instanceof activityenabledisablelitterbin);
        assertEquals("P-5", text("edittext1"));
        assertEquals("AB12", text("lb4"));
        back();
        Dialogs.queueAnswer(2);
        assertTrue(rowAction() instanceof activityupdatelitterbinlocation);
        assertEquals("P-5", text("edittext1"));
        assertEquals("AB12", text("lb4"));
    }

    @Test
    public void withoutLicenceBit32EnableDisableAndRepositionAreRefused() throws Exception {
        seed(5, "AB12", "P-5", true, 40.4201, -3.7101);
        // Only the bin module bit is granted. Menu options btnopt2 and btnopt3, row actions 1 and
        // 2, and map actions 0 and 1 each keep the same screen and show the licence toast.
        ready(constants._license_bin_module);
        fix(40.42, -3.71);
        Activity menu = click("btnopt3");
        for (String option : new String[]{"btnopt2", "btnopt3"}) {
            // The toast is reset each round, so the assertion can only see this round's toast.
            ShadowToast.reset();
            assertSame(menu, click(option));
            assertEquals("La licencia adquirida no incluye esta opcion", ShadowToast.getTextOfLatestToast());
        }
        Activity list = click("btnopt4");
        search(2, true, false);
        for (int action : new int[]{1, 2}) {
            ShadowToast.reset();
            Dialogs.queueAnswer(action);
            assertSame(list, rowAction());
            assertEquals("La licencia adquirida no incluye esta opcion", ShadowToast.getTextOfLatestToast());
        }
        Activity map = click("btn3");
        for (int action : new int[]{0, 1}) {
            ShadowToast.reset();
            Dialogs.queueAnswer(action);
            activitylitterbinsmap.mostCurrent._googlemap.performInfoWindowClick(binMarker("P-5"));
            assertEquals("La licencia adquirida no incluye esta opcion", ShadowToast.getTextOfLatestToast());
            assertSame(map, followStartedActivity());
        }
    }

    @Test
    public void withoutAFreshGpsFixRepositionAndTheNearbySearchAreRefused() throws Exception {
        Map<String, Object> bin = seed(5, "AB12", "P-5", true, 40.41, -3.70);
        ready(constants._license_bin_module | constants._license_container_creation_module);
        // noFix() runs after ready(), so the screens see a running GPS service with no position.
        noFix();
        click("btnopt3");
        click("btnopt3");
        type("edittext1", "P-5");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        assertTrue(dialogMessage().startsWith("No tiene cobertura GPS!"));
        // The refused reposition leaves the server latitude at 40.41.
        assertEquals(40.41, ((Number) bin.get("Latitude")).doubleValue(), 1e-9);
        back();
        click("btnopt4");
        // Radius 2 without a good enough fix is refused, so the list gets no rows.
        Dialogs.queueAnswer(2);
        click("btn1");
        assertTrue(dialogMessage().startsWith("No tiene una posicion Gps lo suficientemente buena"));
        assertEquals(0, rows().getChildCount());
    }

    @Test
    public void unknownBinsAndEmptySearchesAreReported() throws Exception {
        ready(constants._license_bin_module | constants._license_container_creation_module);
        fix(40.42, -3.71);
        click("btnopt3");
        click("btnopt2");
        type("edittext1", "P-404");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        // Answer 0 follows the confirm. With no bin P-404 on the server, the disable screen
        // reports it unknown.
        Dialogs.queueAnswer(0);
        click("button1");
        idleUntil(() -> dialogMessage().contains("No existe la papelera"), 5000);
        back();
        click("btnopt3");
        type("edittext1", "P-404");
        // Resetting the dialogs keeps the next wait from matching the earlier "No existe la
        // papelera" dialog.
        ShadowAlertDialog.reset();
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(() -> dialogMessage().contains("No existe"), 5000);
        back();
        click("btnopt4");
        // Inactive bins are included, but the list is empty, so the search ends on the "No hay"
        // message rather than on a toast.
        search(2, true, true);
        assertEquals("No hay papeleras con las caracteristicas seleccionadas", dialogMessage());
        assertTrue(server.list("litterBins").isEmpty());
    }

    /** Licence, main, the base URL, and the litter-bin types the download service leaves in the local DB. */
    private void ready(int modules) throws Exception {
        grantLicence(modules);
        startMain();
        pointAtServer();
        downloadMasterData();
    }

    /** The GPS service (re)started: it tracks, but no fix has come yet. */
    private void noFix() {
        Robolectric.buildService(gpsservice.class).create().destroy();
        Robolectric.buildService(gpsservice.class).create().startCommand(0, 0);
    }

    private Map<String, Object> seed(int id, String tag, String ref, boolean active, double lat, double lon) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("LitterBinId", id); b.put("Tag", tag); b.put("Reference", ref); b.put("LitterBinTypeId", 1);
        b.put("Active", active); b.put("Latitude", lat); b.put("Longitude", lon);
        server.list("litterBins").add(b);
        return b;
    }

    /** The list's download: radius option, then the active/inactive preference. */
    private void search(int radius, boolean active, boolean inactive) throws Exception {
        // Both shadows are reset, so the wait below ends only on a toast or dialog from this
        // search.
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        Dialogs.queueAnswer(radius);
        Dialogs.queueAnswer(prefs(active, inactive));
        click("btn1");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null || dialogMessage().startsWith("No hay"), 5000);
    }

    /**
     * The keys are the labels of the preference dialog's two choices, and the map is queued as
     * that dialog's answer.
     */
    private static Map<String, Boolean> prefs(boolean active, boolean inactive) {
        Map<String, Boolean> m = new HashMap<>();
        m.put("Papeleras Activas", active);
        m.put("Papeleras Inactivas", inactive);
        return m;
    }

    private ViewGroup rows() {
        return activitygetlitterbins.mostCurrent._clv._items;
    }

    /** Presses the first row of the list (the queued answer picks the action) and opens what it starts. */
    private Activity rowAction() {
        // Expects at least one row; getChildAt returns null on an empty list, and performClick
        // then throws.
        rows().getChildAt(0).performClick();
        idle(300);
        return followStartedActivity();
    }

    private java.util.List<Marker> mapMarkers() {
        return activitylitterbinsmap.mostCurrent._googlemap.getObject().markers;
    }

    private Marker binMarker(String ref) {
        // Matches by contains on the snippet, so "P-5" would also hit a marker for "P-55" if that
        // came first.
        for (Marker k : mapMarkers()) if (k.snippet.contains(ref)) return k;
        throw new AssertionError("no marker of " + ref);
    }

    /**
     * The idle lets the spinner's selection callback run before the next step.
     */
    private void select(String id, int i) { ((Spinner) view(id)).setSelection(i); idle(100); }
}
