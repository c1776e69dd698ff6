/*
 * Drives the door-to-door screens under Robolectric, opened from main's option 4. openRoute and
 * openCustomerAddresses bring a test to a list of customer addresses, either from a route or from
 * a customer search. Tests then press rows and buttons, answer the queued dialogs, and check one
 * of three things. These are the screen's text, the map markers, or the records the server
 * receives in "collections" and "customerServiceContainers". The helpers text, find and clickText
 * walk the current window's views depth first. told looks through every alert dialog shown so far.
 */
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Dialogs;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Door to door: routes and customers with their addresses, their maps, collections and customer containers. */
public class D2dTest extends AppTestBase {
    /**
     * The tag of the server's customer container with code D1, which the screen shows once it is
     * found. It is sent by the reader or typed.
     */
    static final String TAG = "E0040100000000A1";

    /** main -> Puerta a Puerta -> Rutas, the first route's customer addresses downloaded. */
    Activity openRoute() throws Exception {
        grantLicence(constants._license_container_module);
        // The master data is downloaded before main starts. The routes screen refuses to open
        // without the garbages (see
        // routesScreenRefusesWithoutGarbagesAndDownloadsMissingRoutesAgain).
        pointAtServer();
        downloadMasterData();
        startMain();
        click("btnopt4");
        // Returns the routes screen. btn1 then downloads the addresses of the route selected in
        // the spinner.
        Activity a = click("btnopt1");
        Spinner routes = (Spinner) view("spnroutes");
        assertEquals("Ruta 1", routes.getItemAtPosition(0));
        click("btn1");
        return a;
    }

    /** main -> Puerta a Puerta -> Clientes, customers named "bar", the first one's addresses. */
    Activity openCustomerAddresses() throws Exception {
        grantLicence(constants._license_container_module);
        pointAtServer();
        startMain();
        click("btnopt4");
        Activity a = click("btnopt2");
        type("edittext1", "bar");
        // The answer for the dialog that btn1 shows, queued before the click.
        Dialogs.queueAnswer(0);
        click("btn1");
        // The customer list shows the customer's code CL1 before its row is pressed.
        assertTrue(text().contains("Codigo    : CL1"));
        return clickText("Bar Central");
    }

    @Test
    public void routeCustomerAddresses() throws Exception {
        openRoute();
        // A route address not collected today ends with "NO RECOGIDO".
        assertTrue(text(), text().contains("Cliente    : Bar Central\nResiduo   : Resto\nDireccion : Calle Mayor 1\nMunicipio : Madrid\nNO RECOGIDO"));
    }

    @Test
    public void routeCustomerAddressesMap() throws Exception {
        openRoute();
        click("btn3");
        assertMarkerAt(((activityd2droutecustomeraddressesmap) current())._googlemap);
    }

    @Test
    public void collectionRecordedWithTheRfidReader() throws Exception {
        openRoute();
        Dialogs.queueAnswer(0);
        // Answer 0 of the row's choice opens the collection screen.
        assertEquals(activityd2dinsertcollection.class, clickText("Bar Central").getClass());
        reader("button9", TAG + "\r");
        Dialogs.queueAnswer(Common.DialogResponse.POSITIVE); // no GPS fix: send anyway
        Dialogs.queueAnswer(Common.DialogResponse.POSITIVE); // Retirar
        click("button1");
        idleUntil(() -> server.list("collections").size() == 1, 5000);
        Map<String, Object> c = server.list("collections").get(0);
        assertEquals(TAG, c.get("Tag"));
        // RouteId, CustomerAddressId and GarbageId all come from the route and address picked.
        // EndCustomerServiceContainer is true because "Retirar" was confirmed.
        assertEquals(1, ((Number) c.get("RouteId")).intValue());
        assertEquals(1, ((Number) c.get("CustomerAddressId")).intValue());
        assertEquals(1, ((Number) c.get("GarbageId")).intValue());
        assertEquals(true, c.get("EndCustomerServiceContainer"));
        // Withdrawing also makes the customer's service container inactive on the server.
        assertEquals(false, server.list("customerServiceContainers").get(0).get("Active"));
        back();
        click("btn1"); // the address downloaded again is collected today
        assertTrue(text(), text().contains("Municipio : Madrid\nRECOGIDO"));
    }

    @Test
    public void collectionsByTypedCodeAndByScannedBarcode() throws Exception {
        openRoute();
        Dialogs.queueAnswer(0);
        clickText("Bar Central");
        // These three answers serve the dialogs of button8, in the order they appear.
        Dialogs.queueAnswer(1); // Por teclado
        Dialogs.queueAnswer(1); // Introducir Codigo
        Dialogs.queueAnswer("D1");
        click("button8");
        Dialogs.queueAnswer(Common.DialogResponse.POSITIVE);
        // The first answer sends without a GPS fix, the second declines "Retirar".
        Dialogs.queueAnswer(Common.DialogResponse.NEGATIVE);
        click("button1");
        idleUntil(() -> server.list("collections").size() == 1, 5000);
        click("button6");
        // button6 starts a scan, and the scanner returns the QR text "D2" as the container code.
        ice.zxing.b4aZXingLib.simulateScan("QR_CODE", "D2");
        idle(100);
        Dialogs.queueAnswer(Common.DialogResponse.POSITIVE);
        Dialogs.queueAnswer(Common.DialogResponse.NEGATIVE);
        click("button1");
        idleUntil(() -> server.list("collections").size() == 2, 5000);
        assertEquals("D1", server.list("collections").get(0).get("ContainerCode"));
        assertEquals("D2", server.list("collections").get(1).get("ContainerCode"));
        // A scanned code gives no tag, so the second collection carries an empty Tag.
        assertEquals("", server.list("collections").get(1).get("Tag"));
    }

    @Test
    public void menuMapOfTheLastCustomerAddresses() throws Exception {
        openCustomerAddresses();
        idle(300);
        back();
        // Two backs: from the addresses to the customers, then to the door-to-door menu.
        back();
        // Menu option 3 shows on a map the customer addresses listed last.
        click("btnopt3");
        assertMarkerAt(((activityd2dcustomeraddressesmap) current())._googlemap);
    }

    @Test
    public void filteredCustomersAndTheirAddresses() throws Exception {
        assertEquals(activityd2dgetcustomeraddresses.class, openCustomerAddresses().getClass());
        idle(300);
        assertTrue(text(), text().contains("Cliente    : Bar Central\nResiduo   : Resto\nDireccion : Calle Mayor 1\nMunicipio : Madrid"));
    }

    @Test
    public void customerAddressesMap() throws Exception {
        openCustomerAddresses();
        idle(300);
        click("btn3");
        assertMarkerAt(((activityd2dcustomeraddressesmap) current())._googlemap);
    }

    @Test
    public void collectionOfACustomerAddressWithItsContractContainer() throws Exception {
        openCustomerAddresses();
        idle(300);
        // With a fix in place, no "send without GPS" question is asked, and the collection carries
        // 40.5.
        fix(40.5, -3.6);
        Dialogs.queueAnswer(0);
        clickText("Calle Mayor");
        Dialogs.queueAnswer(0); // the containers of the customer's contract: downloaded first
        click("button8");
        idle(500);
        Dialogs.queueAnswer(0); // then offered, and the first one picked
        Dialogs.queueAnswer(0);
        click("button8");
        idle(300);
        // The only answer the save needs here is "No Retirar", so the contract container stays
        // active.
        Dialogs.queueAnswer(Common.DialogResponse.NEGATIVE); // No Retirar
        click("button1");
        idleUntil(() -> server.list("collections").size() == 1, 5000);
        Map<String, Object> c = server.list("collections").get(0);
        assertEquals(TAG, c.get("Tag"));
        assertEquals("D1", c.get("ContainerCode"));
        assertEquals(1, ((Number) c.get("CustomerAddressId")).intValue());
        assertEquals(40.5, ((Number) c.get("Latitude")).doubleValue(), 1e-9);
        // EndCustomerServiceContainer is false because the container was not withdrawn.
        assertEquals(false, c.get("EndCustomerServiceContainer"));
    }

    @Test
    public void customerServiceContainerAdded() throws Exception {
        openRoute();
        Dialogs.queueAnswer(1);
        // Row action 1 opens the customer's container screen.
        Activity a = clickText("Bar Central");
        type("edittext1", TAG);
        click("btn1");
        idle(300);
        assertTrue(text(), text().contains("TAG    : " + TAG + "\nCodigo : D1"));
        click("btn3");
        // The server starts with one customer container, so a size of 2 means the new one arrived.
        idleUntil(() -> server.list("customerServiceContainers").size() == 2, 5000);
        Map<String, Object> c = server.list("customerServiceContainers").get(1);
        assertEquals(1, ((Number) c.get("CustomerServiceId")).intValue());
        assertEquals("Bar Central", c.get("CustomerName"));
        assertEquals(TAG, c.get("Tag"));
    }

    @Test
    public void containerNotFoundIsNotAdded() throws Exception {
        openRoute();
        Dialogs.queueAnswer(1);
        Activity a = clickText("Bar Central");
        type("edittext1", "NOPE");
        // btn2 searches by the typed text. "NOPE" matches nothing and is told as not found.
        click("btn2");
        idle(300);
        assertTrue(told("No se ha encontrado el contenedor!"));
        click("btn3");
        // Adding before a successful search is refused, and the server's list stays at its one
        // record.
        assertTrue(told("Debe buscar antes el contenedor por TAG o CODIGO"));
        assertEquals(1, server.list("customerServiceContainers").size());
    }

    @Test
    public void routesScreenRefusesWithoutGarbagesAndDownloadsMissingRoutesAgain() throws Exception {
        grantLicence(constants._license_container_module);
        pointAtServer();
        startMain();
        click("btnopt4");
        Activity a = click("btnopt1");
        assertTrue(told("No hay descargados residuos"));
        // The routes screen finishes itself after telling the message. back() then only pops it,
        // with no Back press.
        assertTrue(a.isFinishing());
        back();
        downloadMasterData();
        // The route is removed from the server after the master download, so the routes screen
        // opens with an empty spinner.
        Map<String, Object> route = server.list("routes").remove(0);
        a = click("btnopt1");
        Spinner routes = (Spinner) view("spnroutes");
        assertEquals(0, routes.getCount());
        server.list("routes").add(route);
        // With the route served again, btn1 tells that no routes are downloaded and fetches them.
        // The same spinner then lists "Ruta 1".
        click("btn1");
        assertTrue(told("No hay descargadas rutas"));
        idle(300);
        assertEquals("Ruta 1", routes.getItemAtPosition(0));
    }

    @Test
    public void collectionNotSentWithoutGpsUnlessConfirmedNorWhenTheServerFails() throws Exception {
        openRoute();
        Dialogs.queueAnswer(0);
        clickText("Bar Central");
        // Declining the no-GPS question sends nothing.
        Dialogs.queueAnswer(Common.DialogResponse.NEGATIVE); // no GPS fix: don't send
        click("button1");
        // Nothing serves port 1, so the next send fails, and the failure is told as an error.
        statemanager._setsetting(ba(), constants.textSetting8, "http://127.0.0.1:1/");
        Dialogs.queueAnswer(Common.DialogResponse.POSITIVE);
        Dialogs.queueAnswer(Common.DialogResponse.NEGATIVE);
        click("button1");
        idleUntil(() -> told("Error al guardar recogida"), 5000);
        // Neither attempt reached the server.
        assertEquals(0, server.list("collections").size());
    }

    // --- helpers of this class

    static void assertMarkerAt(MapFragmentWrapper.GoogleMapWrapper map) {
        // Exactly one marker, titled with the customer's name in upper case, at the address's
        // position.
        assertEquals(1, map.getObject().markers.size());
        MapFragmentWrapper.Marker m = map.getObject().markers.get(0);
        assertEquals("BAR CENTRAL", m.title);
        assertEquals(40.4168, m.position.latitude, 1e-9);
        assertEquals(-3.7038, m.position.longitude, 1e-9);
    }

    /** Whether a dialog shown so far (Msgbox) told the message starting with that text. */
    static boolean told(String text) {
        // Looks through every dialog shown in the test, not only the latest, and matches by
        // prefix. An earlier message still counts after later dialogs.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof android.app.AlertDialog && String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()).startsWith(text)) return true;
        return false;
    }

    String text() {
        // Turns "\r\n" into "\n", so the expected strings can be written with "\n" only.
        return texts(current().getWindow().getDecorView()).replace("\r\n", "\n");
    }

    /**
     * Collects the text of every TextView in depth-first order, buttons and edit fields included,
     * each followed by '|'.
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Presses the list row showing that text, and opens the screen it starts, if any. */
    Activity clickText(String text) {
        // Presses the first view in depth-first order whose text contains the given text, so a
        // partial text such as "Calle Mayor" is enough.
        View v = find(current().getWindow().getDecorView(), text);
        assertNotNull("no row " + text, v);
        v.performClick();
        idle(200);
        return followStartedActivity();
    }

    /**
     * Returns the view itself when it is a matching TextView, or else the first match among its
     * children, or null.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
