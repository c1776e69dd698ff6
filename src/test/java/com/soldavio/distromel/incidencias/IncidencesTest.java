/*
 * Drives the incidence screens end to end under Robolectric. Each test grants a licence, starts
 * main, seeds rows into the server's "incidences" list, then clicks through the screens. Dialog
 * answers are queued on Dialogs before the clicks that show those dialogs. Results are checked on
 * the server rows or on static fields of the screen activities. The helpers keep that order:
 * incidence() writes a row before a screen loads it, assigned() opens the list that listAction()
 * and later assertions read through activityselectincidencetoclose.mostCurrent, and camera() ends
 * back on the screen that launched the photo activity.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.Tag;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.keywords.Dialogs;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.phone.Phone;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The incidence jobs, reached from main → Incidencias: open, choose and close, vehicles, the map of open ones. */
public class IncidencesTest extends AppTestBase {

    /** Licensed for incidences, main started, and pointed at the stand-in. */
    private void ready(int modules) throws Exception {
        grantLicence(modules);
        startMain();
        pointAtServer();
    }

    /**
     * Only code, state id and latitude vary; group, description, device 70, longitude -3.7 and the
     * creation stamp are fixed. The map added to the server list is returned, so a test can watch
     * the fields the server writes back into it, as the close test does with IncidenceStateId.
     */
    private Map<String, Object> incidence(int code, int state, double lat) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code); m.put("GroupCode", 1); m.put("DescriptionCode", 1); m.put("IncidenceStateId", state);
        m.put("DeviceId", 70); m.put("Latitude", lat); m.put("Longitude", -3.7); m.put("CreationDate", "20240101120000");
        m.put("Address", "Calle Mayor"); m.put("Observations", "Tapa rota");
        server.list("incidences").add(m);
        return m;
    }

    private Map<String, Object> find(String list, String key, Object value) {
        // Both sides go through String.valueOf, so a value passed as int 5 matches a stored
        // Integer 5 or the string "5". The first matching row is returned, and null when none
        // matches.
        for (Map<String, Object> r : server.list(list)) if (String.valueOf(value).equals(String.valueOf(r.get(key)))) return r;
        return null;
    }

    /**
     * Truncates fractional numbers, and throws ClassCastException for a non-Number and
     * NullPointerException for an absent value.
     */
    private static int num(Object o) { return ((Number) o).intValue(); }

    /** On the photo screen: the camera hands back its picture, the phone is turned, then Aceptar. */
    private void camera() {
        // button1 starts the camera for a result; the shadow returns a 40x30 bitmap in the "data"
        // extra, the way a camera thumbnail comes back.
        Activity a = click("button1");
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle(100);
        // Recreating the photo activity after the result imitates turning the phone, so the
        // picture must survive the configuration change for Aceptar to finish the screen.
        screens.peek().recreate();
        idle(100);
        click("button2");
        assertTrue(current().isFinishing());
        // Leaves the finished photo screen, so the screen that launched it is current again for
        // the caller.
        back();
    }

    /** Incidencias → Cerrar Incidencias → INCIDENCIAS ASIGNADAS. */
    private customlistview assigned() {
        // The idle lets the assigned list load and fill _clv before the field is read.
        click("btnopt1");
        click("btnopt2");
        click("btn1");
        idle(300);
        return activityselectincidencetoclose.mostCurrent._clv;
    }

    private Activity listAction(int item, int action) {
        // The answer is queued before the row click because the row's choice dialog takes it at
        // once: 0 opens the close screen, while 1 and 2 open the vehicle insert and update
        // screens.
        Dialogs.queueAnswer(action);
        activityselectincidencetoclose.mostCurrent._clv._items.getChildAt(item).performClick();
        idle(300);
        return followStartedActivity();
    }

    @Test
    public void opensAnIncidence() throws Exception {
        ready(constants._license_incidence_module);
        downloadMasterData();
        fix(40.4, -3.7);
        click("btnopt1");
        Activity create = click("btnopt1");
        // Each queued zero picks the first entry in one of the selections button1 asks for, in
        // order.
        Dialogs.queueAnswer(0); Dialogs.queueAnswer(0); Dialogs.queueAnswer(0);
        click("button1");
        // The bytes 0A 0B 0C 0D come back on the server as the tag text "0A0B0C0D", which is how
        // the row is found below.
        nfc(new byte[]{0x0A, 0x0B, 0x0C, 0x0D});
        // Answer 0 to button9 picks the camera, so the creation photo screen opens; the offline
        // test answers 1 to get the gallery chooser instead.
        Dialogs.queueAnswer(0);
        assertEquals(activitytakecreationincidencephoto.class, click("button9").getClass());
        camera();
        assertEquals(View.VISIBLE, view("imageview1").getVisibility());
        Dialogs.queueAnswer("Tapa en el suelo");
        click("button8");
        Dialogs.queueAnswer(1);
        click("button7");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button3");
        // The send is asynchronous, so the test waits until the create screen finishes. The row is
        // then found by tag, since the test never fixes its code.
        idleUntil(create::isFinishing, 5000);
        Map<String, Object> inc = find("incidences", "Tag", "0A0B0C0D");
        assertEquals(1, num(inc.get("DescriptionCode")));
        assertEquals("Tapa en el suelo", inc.get("Observations"));
        assertEquals(40.4, (Double) inc.get("Latitude"), 1e-9);
        assertFalse(inc.get("CreationPhoto").toString().isEmpty());
        // The creation also leaves an incidenceResources row for the new code, with resource 7.
        assertEquals(7, num(find("incidenceResources", "IncidenceId", inc.get("Code")).get("ResourceId")));
    }

    @Test
    public void closesAnIncidenceWithPhotoAndObservations() throws Exception {
        ready(constants._license_incidence_module);
        Map<String, Object> open = incidence(5, 2, 40.41);
        incidence(6, 4, 40.42);
        incidence(7, 1, 40.43);
        // Codes 5, 6 and 7 have states 2, 4 and 1; the two rows left are codes 5 and 7, in that
        // order.
        assertEquals(2, assigned()._items.getChildCount()); // the closed one is left out
        Activity close = listAction(0, 0);
        assertEquals(5, activitycloseincidence._incidence.code);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        // btn4 sets the server state to 5 before any close; btn3 later moves it to 4.
        click("btn4");
        idle(300);
        assertEquals(5, num(open.get("IncidenceStateId")));
        Dialogs.queueAnswer(DialogResponse.POSITIVE); Dialogs.queueAnswer(0);
        // After the confirm, answer 0 picks the camera, so btn1 opens the execution photo screen.
        assertEquals(activitytakeexecutionincidencephoto.class, click("btn1").getClass());
        camera();
        assertEquals(activityzoomphoto.class, click("imageview1").getClass());
        back();
        Dialogs.queueAnswer("Tapa cambiada");
        click("btn2");
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("btn3");
        idleUntil(close::isFinishing, 5000);
        assertEquals(4, num(open.get("IncidenceStateId")));
        assertEquals("Tapa cambiada", open.get("ExecutionObservations"));
        assertFalse(open.get("ExecutionPhoto").toString().isEmpty());
        back();
        assertEquals(1, activityselectincidencetoclose.mostCurrent._clv._items.getChildCount()); // 7 is still open
        // The static _incidencelist is refilled on return, and now holds only code 7.
        assertEquals(7, ((cmanagementincidence) activityselectincidencetoclose._incidencelist.Get(0)).code);
    }

    @Test
    public void assignsAndReassignsAVehicle() throws Exception {
        ready(constants._license_incidence_module);
        incidence(5, 2, 40.41);
        // A second equipment resource, 8, gives the update screen's spinner a choice besides the 7
        // that the insert stores.
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("ResourceId", 8); v.put("Resource", "Camion 8");
        server.list("equipmentResources").add(v);
        assigned();
        // Action 1 opens the insert screen; confirming button1 stores resource 7 for incidence 5.
        Activity insert = listAction(0, 1);
        idle(300);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(insert::isFinishing, 5000);
        Map<String, Object> res = find("incidenceResources", "IncidenceId", 5);
        assertEquals(7, num(res.get("ResourceId")));
        back();
        // Action 2 opens the update screen; spinner position 1 is confirmed, and the same server
        // row, still held in res, is rewritten to 8.
        Activity update = listAction(0, 2);
        idle(300);
        ((Spinner) view("spn1")).setSelection(1);
        idle(100);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button1");
        idleUntil(update::isFinishing, 5000);
        assertEquals(8, num(res.get("ResourceId")));
    }

    @Test
    public void mapsTheOpenIncidences() throws Exception {
        ready(constants._license_incidence_module);
        incidence(5, 2, 40.41);
        incidence(6, 4, 40.42);
        incidence(7, 1, 40.43);
        assigned();
        back();
        assertEquals(activityincidencesopenedmap.class, click("btnopt3").getClass());
        idle(300);
        MapFragmentWrapper.GoogleMapWrapper map = activityincidencesopenedmap.mostCurrent._googlemap;
        List<MapFragmentWrapper.Marker> markers = new java.util.ArrayList<>();
        // Only titles starting "Inc: " count, so any other marker on the map is ignored.
        for (MapFragmentWrapper.Marker m : map.getObject().markers) if (m.title.startsWith("Inc: ")) markers.add(m);
        // Codes 5 and 7, in states 2 and 1, give markers and code 6, in state 4, does not; the
        // second marker, at 40.43, is code 7.
        assertEquals(2, markers.size());
        assertEquals(40.43, markers.get(1).position.latitude, 1e-9);
        // An info-window click on that marker starts the close screen for its incidence.
        map.performInfoWindowClick(markers.get(1));
        idle(200);
        assertEquals(activitycloseincidence.class, followStartedActivity().getClass());
        assertEquals(7, activitycloseincidence._incidence.code);
    }

    @Test
    public void createNeedsAnIncidenceAndAPosition() throws Exception {
        ready(constants._license_incidence_module);
        downloadMasterData();
        click("btnopt1");
        click("btnopt1");
        // Aceptar with nothing chosen reports the missing incidence first. After the three
        // selections it reports the missing GPS fix, and no row reaches the server.
        click("button3");
        assertTrue(dialogMessage().contains("Debe seleccionar una incidencia!"));
        Dialogs.queueAnswer(0); Dialogs.queueAnswer(0); Dialogs.queueAnswer(0);
        click("button1");
        click("button3");
        assertTrue(dialogMessage().contains("No tiene cobertura GPS!"));
        idle(300);
        assertTrue(server.list("incidences").isEmpty());
        assertFalse(current().isFinishing());
    }

    @Test
    public void offlineIncidenceIsSavedAndSentLater() throws Exception {
        ready(constants._license_incidence_module);
        downloadMasterData();
        fix(40.4, -3.7);
        click("btnopt1");
        Activity create = click("btnopt1");
        Dialogs.queueAnswer(0); Dialogs.queueAnswer(0); Dialogs.queueAnswer(0);
        click("button1");
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.jpg");
        // A 30x40 JPEG in the app files dir is the file the gallery pick returns.
        try (FileOutputStream o = new FileOutputStream(f)) { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o); }
        // Answer 1 to button9 opens the content chooser, and simulateResult answers it with the
        // file's folder and name.
        Dialogs.queueAnswer(1);
        click("button9");
        Phone.ContentChooser.simulateResult(true, f.getParent(), f.getName());
        idle(100);
        // A 40-pixel-high picture comes back 640 high, so the chosen photo is rescaled on load.
        assertEquals(640, activitycreateincidence._currentincidence.creationPhoto.getHeight());
        Dialogs.queueAnswer("Sin cobertura");
        click("button8");
        // Setting 8 points at port 1 on localhost, so the upload fails and the incidence stays in
        // the local database, where the count with argument 0 sees it.
        statemanager._setsetting(ba(), constants.textSetting8, "http://127.0.0.1:1/"); // no server there
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("button3");
        idleUntil(create::isFinishing, 5000);
        assertTrue(server.list("incidences").isEmpty());
        assertEquals(1, appdbutils._countmanagementincidences(ba(), appdbutils._getdatabase(ba()), 0));
        pointAtServer();
        // Once pointAtServer restores the address, starting the send service uploads the stored
        // incidence with its photo, and the local count drops back to 0.
        Robolectric.buildService(senddatatoserverservice.class).create().startCommand(0, 0);
        idleUntil(() -> find("incidences", "Observations", "Sin cobertura") != null, 5000);
        assertFalse(find("incidences", "Observations", "Sin cobertura").get("CreationPhoto").toString().isEmpty());
        idle(200);
        assertEquals(0, appdbutils._countmanagementincidences(ba(), appdbutils._getdatabase(ba()), 0));
    }

    @Test
    public void licenceWithoutTheIncidenceBitIsRefused() throws Exception {
        // Only the container module bit is granted, so btnopt1 keeps main current and shows the
        // licence toast.
        ready(constants._license_container_module);
        Activity main = current();
        assertSame(main, click("btnopt1"));
        assertEquals("La licencia adquirida no incluye esta opcion", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nearbyNeedsAFreshFix() throws Exception {
        ready(constants._license_incidence_module);
        incidence(5, 2, 40.41);
        // Code 7 lies one degree of latitude north, about 111 km, so only code 5 at the fix counts
        // as nearby.
        incidence(7, 2, 41.41);
        click("btnopt1");
        click("btnopt2");
        // btn2, the nearby search, is refused while there is no fix.
        click("btn2");
        assertTrue(dialogMessage().contains("No tiene cobertura GPS!"));
        fix(40.41, -3.7);
        click("btn2");
        idle(300);
        assertEquals(1, activityselectincidencetoclose._incidencelist.getSize());
        assertEquals(5, ((cmanagementincidence) activityselectincidencetoclose._incidencelist.Get(0)).code);
    }

    @Test
    public void serverRefusalsKeepTheIncidenceOpen() throws Exception {
        ready(constants._license_incidence_module);
        // State 5 is the state btn4 sets, so this incidence opens with btn3, the close, available.
        Map<String, Object> open = incidence(5, 5, 40.41);
        incidence(7, 2, 40.43);
        assigned();
        Activity close = listAction(0, 0);
        server.list("incidences").remove(open); // gone from the server meanwhile
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("btn3");
        idle(300);
        assertTrue(dialogMessage().contains("El elemento no existe en la base de datos"));
        assertFalse(close.isFinishing());
        // The refused close leaves _status at 5 and keeps the screen open.
        assertEquals(5, activitycloseincidence._incidence._status);
        back(); // not finished: leave it as the user would
        // Row 1 is code 7 in state 2. Removing it from the server makes btn4 fail, so btn4 stays
        // shown and btn3 stays hidden.
        listAction(1, 0);
        server.list("incidences").removeIf(r -> num(r.get("Code")) == 7);
        Dialogs.queueAnswer(DialogResponse.POSITIVE);
        click("btn4");
        idle(300);
        assertTrue(dialogMessage().contains("El elemento no existe en la base de datos"));
        assertEquals(View.VISIBLE, view("btn4").getVisibility());
        assertNotEquals(View.VISIBLE, view("btn3").getVisibility());
    }

    @Test
    public void pushNotificationOpensItsIncidence() throws Exception {
        ready(constants._license_incidence_module);
        incidence(5, 2, 40.41);
        incidence(6, 4, 40.42);
        // The list is built straight from an intent whose Notification_Tag is "6". Code 6 is in
        // state 4, so the list reports it already closed.
        screens.push(Robolectric.buildActivity(activityselectincidencetoclose.class,
            new Intent(RuntimeEnvironment.getApplication(), activityselectincidencetoclose.class).putExtra("Notification_Tag", "6")).setup());
        idle(300);
        assertTrue(dialogMessage().contains("ya esta cerrada"));
        ActivityController<? extends Activity> c = screens.peek();
        // A new intent delivered between pause and resume names code 5, which is open, so the list
        // starts the close screen for it.
        c.pause().newIntent(new Intent(RuntimeEnvironment.getApplication(), activityselectincidencetoclose.class).putExtra("Notification_Tag", "5")).resume();
        idle(300);
        assertEquals(activitycloseincidence.class, followStartedActivity().getClass());
        assertEquals(5, activitycloseincidence._incidence.code);
    }
}
