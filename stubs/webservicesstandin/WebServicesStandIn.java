// Stand-in for the company's web services (the <base URL>service*.svc/<Operation> REST endpoints that
// cappwebservices calls) and for the licence server, which always refuses (no licence record for any
// device). A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver): it keeps what it is sent in
// memory and answers each query from what it holds; master data comes from a JSON data file (a map of
// list name -> records). Start: java webservicesstandin.WebServicesStandIn <port> [data.json]
package webservicesstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.ToIntBiFunction;
import java.util.function.ToIntFunction;

@SuppressWarnings("unchecked")
public class WebServicesStandIn {
    // Answer shapes: the keys the app's parsers read. ":i" int, ":d" double, ":b" boolean, ":l" long
    // (yyyyMMddHHmmss as a number), ":?" only when held, none = text.
    static final String CONTAINER = "ContainerId:i Code Tag Tag2 Nfc ContainerTypeId:i ContainerType GarbageId:i Garbage Latitude:d Longitude:d Altitude:d LocationObservations Address Municipality Province VialNumber State:b FromDate StateDate Distance:i DistancePercent:i HasVolumetric:b UnlinkVolumetric:b CadastreAddressId:i IsDoor2Door:b BatteryTension:i Temperature:i DeviceCode:? FullDateVolumetric:? FullDateLastCollection:?";
    static final String LITTERBIN = "LitterBinId:i Tag Reference LitterBinTypeId:i LitterBinType Brand Model Capacity:i StyleInfo Active:b Latitude:d Longitude:d Address Country Municipality PostalCode Province VialNumber Observations FromDate:l StateDate:l";
    static final String INCIDENCE = "Code:i GroupCode:i IncidenceGroup DescriptionCode:i IncidenceDescription IncidenceStateId:i AreaId:i CreationDate:l ExecutionDate:l CreationPhoto:? ExecutionPhoto:? Tag Latitude:d Longitude:d Address Municipality PostalCode Province VialNumber Observations ApplicantName ApplicantSurname ApplicantPhoneNumber CreationUsername";
    static final String INCRES = "IncidenceResourceId:i IncidenceId:i IncidenceGroupId:i IncidenceGroup IncidenceDescriptionId:i IncidenceDescription IncidenceState:i ResourceId:i Resource DeviceId:i UserName";
    static final String POSITION = "PositionId:i DeviceId:i ResourceId:? Resource Staff:? UtcDateTime Latitude:d Longitude:d Altitude:d Course:i Speed:i Fix:i Satellites:i";
    static final String ADDRESS = "CustomerAddressId:i CustomerId:i CustomerName CustomerServiceId:i GarbageId:i Garbage Address Municipality PostalCode Province VialNumber Latitude:d Longitude:d";
    static final String CODEDESC = "Code:i Description";
    // Names a record lacks are taken from master data: {list, record key, list key, "Out=Source ..."}.
    static final String[][] JOINS = {
        {"garbages", "GarbageId", "GarbageId", "Garbage"},
        {"containerTypes", "ContainerTypeId", "ContainerTypeId", "ContainerType=Name"},
        {"litterBinTypes", "LitterBinTypeId", "LitterBinTypeId", "LitterBinType=Name Brand Model StyleInfo Capacity"},
        {"d2dContainerTypes", "ContainerTypeId", "ContainerTypeId", "Capacity"},
        {"customers", "CustomerId", "CustomerId", "CustomerName=Name"},
        {"routes", "RouteId", "RouteId", "Route"},
        {"incidences", "IncidenceId", "Code", "IncidenceGroupId=GroupCode IncidenceDescriptionId=DescriptionCode IncidenceState=IncidenceStateId"},
        {"incidenceGroups", "GroupCode", "Code", "IncidenceGroup=Description"},
        {"incidenceGroups", "IncidenceGroupId", "Code", "IncidenceGroup=Description"},
        {"incidenceDescriptions", "DescriptionCode", "Code", "IncidenceDescription=Description"},
        {"incidenceDescriptions", "IncidenceDescriptionId", "Code", "IncidenceDescription=Description"},
        {"equipmentResources", "DeviceId", "DeviceId", "ResourceId"},
        {"equipmentResources", "ResourceId", "ResourceId", "Resource DeviceId"}};

    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    private final Map<String, BiFunction<Object, String, Object>> ops = new HashMap<>();
    private final HttpServer server;
    private double nearbyRadius = 1000;

    public static void main(String[] args) throws IOException {
        WebServicesStandIn s = start(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println("Web services stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    public static WebServicesStandIn start(int port, File data) throws IOException {
        return new WebServicesStandIn(port, data);
    }

    private WebServicesStandIn(int port, File data) throws IOException {
        if (data != null) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) parse(Files.readString(data.toPath()))).entrySet()) {
                if (e.getValue() instanceof List) db.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
                else if (e.getKey().equals("IncidencesNearbyRadio")) nearbyRadius = num(e.getValue());
            }
        }
        table();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** The records held under a name (data-file lists and what the app has sent). */
    public synchronized List<Map<String, Object>> list(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void table() {
        master("serviceconrest.svc/getgarbages", "garbages", "GarbageId:i Garbage");
        master("serviceconrest.svc/getcontainertypes", "containerTypes", "ContainerTypeId:i Name Brand Model Capacity:i GarbageId:i Garbage");
        master("serviced2drest.svc/getcontainertypes", "d2dContainerTypes", "ContainerTypeId:i Name Capacity:i GarbageId:i Garbage");
        master("servicebinrest.svc/getlitterbintypes", "litterBinTypes", "LitterBinTypeId:i Name Brand Model Capacity:i StyleInfo");
        master("servicecomrest.svc/getareas", "areas", "AreaId:i Area");
        master("servicerecrest.svc/getequipmentresources", "equipmentResources", "ResourceId:i Resource Code Brand Model Plate");
        master("servicerecrest.svc/getequipmentresourceicons", "equipmentResourceIcons", "ElementId:i Icon");
        master("serviceincrest.svc/getincidencegroups", "incidenceGroups", CODEDESC);
        master("serviceincrest.svc/getincidencetypes", "incidenceTypes", "Code:i Type GroupCode:i");
        master("serviceincrest.svc/getincidencedescriptions", "incidenceDescriptions", "Code:i Description GroupCode:i TypeCode:i");
        master("servicersurest.svc/getincidencegroups", "collectionIncidenceGroups", CODEDESC);
        master("servicersurest.svc/getincidencetypes", "collectionIncidenceTypes", CODEDESC);
        master("servicersurest.svc/getlandfills", "landfills", "LandfillId:i Code Description");
        String cadastre = "CadastreAddressId:i CadastreId:i VialNumber Floor PostalCode Municipality Province AddressObservations";
        ops.put("serviceconrest.svc/getcadastreaddressesbynif", (in, u) -> shape(where("cadastreAddresses", "Nif", str(in)), cadastre));
        ops.put("serviceconrest.svc/getcadastreaddressesbycode", (in, u) -> shape(where("cadastreAddresses", "Code", str(in)), cadastre));
        // containers
        ops.put("serviceconrest.svc/insertcontainersandlocations", (in, u) -> insert("containers", in, "ContainerId", r -> {
            if (taken("containers", r, "Tag")) return 11;
            if (taken("containers", r, "Code")) return 14;
            r.putIfAbsent("State", true);
            r.put("FromDate", now(0));
            r.put("StateDate", now(0));
            return volumetric(r);
        }));
        for (String op : new String[]{"changecontainersstates", "updatecontainers", "updatecontainerscoordenates", "setnfccontainers", "setlocknfccontainers"})
            ops.put("serviceconrest.svc/" + op, (in, u) -> update("containers", in, null, "ContainerId", "Tag", "Code"));
        ops.put("serviceconrest.svc/updatecontainerscode", (in, u) -> update("containers", in, (t, r) -> {
            Map<String, Object> o = find(list("containers"), "Code", r.get("NewCode"));
            if (o != null && o != t) return 14;
            t.put("Code", r.remove("NewCode"));
            return 0;
        }, "ContainerId", "Tag", "Code"));
        ops.put("serviceconrest.svc/getcontainerbytag", (in, u) -> one("containers", "Tag", str(in), CONTAINER));
        ops.put("serviceconrest.svc/getcontainerbycode", (in, u) -> one("containers", "Code", str(in), CONTAINER));
        ops.put("serviceconrest.svc/getcontainersnearby", (in, u) -> {
            Map<String, Object> q = map(in);
            return nearby("containers", q.get("Latitude"), q.get("Longitude"), num(q.get("Radio")), r -> fit(q, r, "GarbageId", "ContainerTypeId", "HasVolumetric"), CONTAINER);
        });
        // litter bins
        ops.put("servicebinrest.svc/insertlitterbins", (in, u) -> insert("litterBins", in, "LitterBinId", r -> {
            if (taken("litterBins", r, "Tag")) return 11;
            if (taken("litterBins", r, "Reference")) return 12;
            r.putIfAbsent("Active", true);
            r.put("FromDate", now(0));
            r.put("StateDate", now(0));
            return 0;
        }));
        ops.put("servicebinrest.svc/changelitterbinsstates", (in, u) -> update("litterBins", in, null, "LitterBinId", "Tag", "Reference"));
        ops.put("servicebinrest.svc/updatelitterbinscoordenates", (in, u) -> update("litterBins", in, null, "Tag", "Reference"));
        ops.put("servicebinrest.svc/getlitterbinbytag", (in, u) -> one("litterBins", "Tag", str(in), LITTERBIN));
        ops.put("servicebinrest.svc/getlitterbinsnearby", (in, u) -> {
            Map<String, Object> q = map(in);
            return nearby("litterBins", q.get("Latitude"), q.get("Longitude"), num(q.get("Radio")), r -> fit(q, r, "LitterBinTypeId"), LITTERBIN);
        });
        // incidences and their resources
        ops.put("serviceincrest.svc/insertincidences", (in, u) -> insert("incidences", in, "Code", r -> {
            if (taken("incidences", r, "Code")) return 1;
            r.putIfAbsent("IncidenceStateId", 1);
            r.putIfAbsent("CreationDate", now(0));
            r.put("CreationUsername", u);
            Object ids = r.remove("ResourceIds");
            for (Object id : ids instanceof List ? (List<Object>) ids : List.of()) {
                insert("incidenceResources", new LinkedHashMap<>(Map.of("IncidenceId", r.get("Code"), "ResourceId", id, "FullDate", now(0), "UserName", u)), "IncidenceResourceId", x -> 0);
            }
            return 0;
        }));
        ops.put("serviceincrest.svc/updateincidences", (in, u) -> update("incidences", in, null, "Code"));
        ops.put("serviceincrest.svc/changeincidencesstates", (in, u) -> update("incidences", in, null, "Code"));
        ops.put("serviceincrest.svc/getincidence", (in, u) -> one("incidences", "Code", in, INCIDENCE));
        ops.put("serviceincrest.svc/getincidencesfromdate", (in, u) -> incidences(in, false));
        ops.put("serviceincrest.svc/getincidencesbydevicefiltered", (in, u) -> incidences(in, false));
        ops.put("serviceincrest.svc/getincidencesnearby", (in, u) -> incidences(in, true));
        ops.put("serviceincrest.svc/getincidenceresources", (in, u) -> shape(where("incidenceResources", "IncidenceId", in), INCRES));
        ops.put("serviceincrest.svc/insertincidenceresource", (in, u) -> insert("incidenceResources", in, "IncidenceResourceId", r -> {
            if (find(list("incidences"), "Code", r.get("IncidenceId")) == null) return 13;
            r.put("UserName", u);
            return 0;
        }));
        ops.put("serviceincrest.svc/updateincidenceresource", (in, u) -> update("incidenceResources", in, null, "IncidenceResourceId"));
        // collection incidences (weights), landfill discharges, Firebase users
        ops.put("servicersurest.svc/insertrsuweights", (in, u) -> insert("rsuWeights", in, "RsuWeightId", r -> 0));
        ops.put("servicecomrest.svc/insertlandfilldischarge", (in, u) -> insert("landfillDischarges", in, "LandfillDischargeId", r -> 0));
        ops.put("servicecomrest.svc/insertfirebaseuser", (in, u) -> {
            list("firebaseUsers").removeIf(r -> eq(r.get("Token"), str(in)));
            return insert("firebaseUsers", new LinkedHashMap<>(Map.of("Token", str(in), "UserName", u)), "FirebaseUserId", r -> 0);
        });
        ops.put("servicecomrest.svc/deletefirebaseuserbytoken", (in, u) ->
            result(list("firebaseUsers").removeIf(r -> eq(r.get("Token"), str(in))) ? List.of() : List.of(fail(0, 13))));
        // vehicle positions
        ops.put("servicegpsrest.svc/insertextendedpositions", (in, u) -> insert("positions", in, "PositionId", r -> {
            if (stamp(r.get("UtcDateTime")).isEmpty()) r.put("UtcDateTime", now(0));
            return 0;
        }));
        ops.put("servicegpsrest.svc/getlastpositions", (in, u) -> {
            List<Object> out = new ArrayList<>();
            for (Object id : in instanceof List ? (List<Object>) in : Collections.singletonList(in)) {
                List<Map<String, Object>> t = track(id, "", null);
                if (!t.isEmpty()) out.add(shape(t.get(t.size() - 1), POSITION));
            }
            return out;
        });
        ops.put("servicegpsrest.svc/getlast24hoursroute", (in, u) -> shape(track(in, now(24 * 3600 * 1000L), null), POSITION));
        ops.put("servicegpsrest.svc/getroutebetweendates", (in, u) -> {
            Map<String, Object> q = map(in);
            return shape(track(q.get("ResourceId"), stamp(q.get("StartDate")), stamp(q.get("EndDate"))), POSITION);
        });
        // door to door: routes, customers, their addresses and containers, collections
        ops.put("serviced2drest.svc/getroutes", (in, u) -> {
            Object g = in instanceof Map ? map(in).get("garbageIds") : in;
            List<Object> ids = g instanceof List ? (List<Object>) g : List.of();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : list("routes")) {
                if (ids.isEmpty() || r.get("GarbageId") == null || ids.stream().anyMatch(x -> eq(x, r.get("GarbageId"))))
                    out.add(shape(r, "RouteId:i Route Active:b EstimatedDistance:d EstimatedTime:d Observations"));
            }
            return out;
        });
        ops.put("serviced2drest.svc/getroutecustomeraddresses", (in, u) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ra : where("routeCustomerAddresses", "RouteId", in)) {
                Map<String, Object> a = find(list("customerAddresses"), "CustomerAddressId", ra.get("CustomerAddressId"));
                Map<String, Object> w = new HashMap<>(a == null ? Map.of() : a);
                w.putAll(ra);
                w.put("IsCollected", list("collections").stream().anyMatch(c -> eq(c.get("CustomerAddressId"), w.get("CustomerAddressId"))
                    && eq(c.get("RouteId"), w.get("RouteId")) && stamp(c.get("CreationDate")).startsWith(now(0).substring(0, 8))));
                out.add(shape(w, ADDRESS + " RouteCustomerAddressId:i RouteId:i Route RoutePosition:i IsCollected:b"));
            }
            out.sort(Comparator.comparingDouble(r -> num(r.get("RoutePosition"))));
            return out;
        });
        ops.put("serviced2drest.svc/getcustomersfiltered", (in, u) -> {
            Map<String, Object> q = map(in);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list("customers")) {
                if (Arrays.stream(new String[]{"Name", "Code", "Cif"}).allMatch(k -> low(c.get(k)).contains(low(q.get(k)))))
                    out.add(shape(c, "CustomerId:i Code Name Cif Category Contact Observations Active:b"));
            }
            return out;
        });
        ops.put("serviced2drest.svc/getcustomeraddresseswithservice", (in, u) -> {
            List<Map<String, Object>> l = where("customerAddresses", "CustomerId", in);
            l.removeIf(a -> num(a.get("CustomerServiceId")) <= 0);
            return shape(l, ADDRESS);
        });
        ops.put("serviced2drest.svc/insertcustomerservicecontainer", (in, u) -> insert("customerServiceContainers", in, "ContainerId", r -> {
            r.put("Code", r.get("ContainerCode"));
            r.put("Active", true);
            r.put("StateDate", stamp(r.get("StartDate")).isEmpty() ? now(0) : r.get("StartDate"));
            return 0;
        }));
        ops.put("serviced2drest.svc/getcontainersbycustomerservice", (in, u) ->
            shape(where("customerServiceContainers", "CustomerServiceId", in), "ContainerId:i Tag Code Active:b BelongClient:b Capacity:i StateDate:l"));
        String d2d = "Tag Code ContainerTypeId:i BelongClient:b CustomerName StateDate:?";
        ops.put("serviced2drest.svc/getcontainerbytag", (in, u) -> one("customerServiceContainers", "Tag", str(in), d2d));
        ops.put("serviced2drest.svc/getcontainerbycode", (in, u) -> one("customerServiceContainers", "Code", str(in), d2d));
        ops.put("serviced2drest.svc/insertcollections", (in, u) -> insert("collections", in, "CollectionId", r -> {
            Map<String, Object> c = present(r.get("Tag")) ? find(list("customerServiceContainers"), "Tag", r.get("Tag"))
                : find(list("customerServiceContainers"), "Code", r.get("ContainerCode"));
            if (c != null && truthy(r.get("EndCustomerServiceContainer"))) c.put("Active", false);
            return 0;
        }));
        // the licence server: no licence record for any device
        ops.put("licenses.svc/smarthandgetlicensenode", (in, u) -> List.of());
    }

    private void master(String op, String name, String tpl) {
        ops.put(op, (in, u) -> shape(list(name), tpl));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT), op = null, user = user(ex);
            String[] seg = path.split("/");
            for (String s : seg) if (s.endsWith(".svc")) op = s + "/" + seg[seg.length - 1];
            BiFunction<Object, String, Object> h = op == null ? null : ops.get(op);
            if (h == null) {
                status = 404;
                out = json("No operation " + path);
            } else if (user == null && !op.startsWith("licenses.svc/")) {
                status = 401;
                out = json("Basic credentials user:WK0=user required");
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                String query = ex.getRequestURI().getRawQuery();
                if (body.isEmpty() && query != null) {
                    body = URLDecoder.decode(query, StandardCharsets.UTF_8);
                    body = body.substring(body.indexOf('=') + 1).trim();
                }
                Object in;
                try {
                    in = body.isEmpty() ? null : parse(body);
                } catch (RuntimeException e) {
                    if (body.startsWith("{") || body.startsWith("[")) throw e;
                    in = body;
                }
                synchronized (this) {
                    out = json(h.apply(in, user));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = json(String.valueOf(e));
        }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    // Basic auth in the form cappwebservices._initialize builds it: user:"WK0="+user. Any such user passes.
    private static String user(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (a == null || !a.startsWith("Basic ")) return null;
        try {
            String up = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8);
            int i = up.indexOf(':');
            return i >= 0 && up.substring(i + 1).equals("WK0=" + up.substring(0, i)) ? up.substring(0, i) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Object insert(String name, Object in, String idKey, ToIntFunction<Map<String, Object>> prep) {
        List<Map<String, Object>> l = list(name), fails = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> r : items(in)) {
            Object rid = r.containsKey("RecordId") ? r.get("RecordId") : n;
            n++;
            if (num(r.get(idKey)) <= 0) {
                long m = 0;
                for (Map<String, Object> x : l) m = Math.max(m, (long) num(x.get(idKey)));
                r.put(idKey, m + 1);
            }
            int c = prep.applyAsInt(r);
            if (c == 0) l.add(r);
            else fails.add(fail(rid, c));
        }
        return result(fails);
    }

    // Finds each sent record by the first of keys that matches a held one and merges the sent values into it.
    private Object update(String name, Object in, ToIntBiFunction<Map<String, Object>, Map<String, Object>> hook, String... keys) {
        List<Map<String, Object>> l = list(name), fails = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> r : items(in)) {
            Object rid = r.containsKey("RecordId") ? r.remove("RecordId") : n;
            n++;
            Map<String, Object> t = null;
            for (String k : keys) if (t == null && present(r.get(k))) t = find(l, k, r.get(k));
            int c = t == null ? 13 : hook == null ? 0 : hook.applyAsInt(t, r);
            if (c != 0) {
                fails.add(fail(rid, c));
                continue;
            }
            for (String k : keys) r.remove(k);
            if ((r.containsKey("State") || r.containsKey("Active")) && !r.containsKey("StateDate")) r.put("StateDate", now(0));
            t.putAll(r);
            if (name.equals("containers")) volumetric(t);
        }
        return result(fails);
    }

    private static int volumetric(Map<String, Object> c) {
        if (truthy(c.get("UnlinkVolumetric"))) { c.put("Tag2", ""); c.put("Nfc", ""); }
        if (truthy(c.get("UnlinkLock"))) c.put("LockNfc", "");
        c.put("HasVolumetric", !key(c.get("Tag2")).isEmpty());
        return 0;
    }

    private boolean taken(String name, Map<String, Object> r, String k) {
        return present(r.get(k)) && find(list(name), k, r.get(k)) != null;
    }

    private static Map<String, Object> result(List<Map<String, Object>> fails) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("Result", fails.isEmpty() ? 0 : 1);
        o.put("ErrorMessage", "");
        o.put("FailureRecords", fails);
        return o;
    }

    private static Map<String, Object> fail(Object recordId, int code) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("RecordId", recordId);
        f.put("RecordResult", code);
        f.put("Message", code == 11 ? "Tag already exists" : code == 12 ? "Reference already exists"
            : code == 13 ? "Element does not exist" : code == 14 ? "Code already exists" : "Operation not completed");
        return f;
    }

    private Object one(String name, String k, Object v, String tpl) {
        Map<String, Object> r = find(list(name), k, v);
        return r == null ? null : shape(r, tpl);
    }

    // Records within radius metres (radius <= 0: any distance) of the point, nearest first.
    private List<Map<String, Object>> nearby(String name, Object lat, Object lon, double radius, Predicate<Map<String, Object>> ok, String tpl) {
        List<Object[]> hits = new ArrayList<>();
        for (Map<String, Object> r : list(name)) {
            double la1 = Math.toRadians(num(lat)), la2 = Math.toRadians(num(r.get("Latitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2)
                * Math.pow(Math.sin(Math.toRadians(num(r.get("Longitude")) - num(lon)) / 2), 2);
            double d = 2 * 6371000 * Math.asin(Math.sqrt(h));
            if ((radius <= 0 || d <= radius) && ok.test(r)) hits.add(new Object[]{d, r});
        }
        hits.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] x : hits) {
            Map<String, Object> o = shape((Map<String, Object>) x[1], tpl);
            if (o.containsKey("Distance")) {
                o.put("Distance", Math.round((Double) x[0]));
                o.put("DistancePercent", radius > 0 ? Math.round((Double) x[0] * 100 / radius) : 0);
            }
            out.add(o);
        }
        return out;
    }

    // A filter value of 0 (or false) matches any record.
    private static boolean fit(Map<String, Object> q, Map<String, Object> r, String... keys) {
        for (String k : keys) {
            Object v = q.get(k);
            if (v instanceof Boolean ? (Boolean) v && !truthy(r.get(k)) : !any(v, r.get(k))) return false;
        }
        return true;
    }

    private static boolean any(Object want, Object have) {
        return num(want) <= 0 || eq(want, have);
    }

    private Object incidences(Object in, boolean near) {
        Map<String, Object> q = new HashMap<>();
        map(in).forEach((k, v) -> q.put(k.toLowerCase(Locale.ROOT), v));
        Object dev = q.get("deviceid"), areas = q.get("areaids");
        String from = stamp(q.get("utcfromdate"));
        Predicate<Map<String, Object>> ok = r -> {
            Map<String, Object> d = find(list("incidenceDescriptions"), "Code", r.get("DescriptionCode"));
            return any(q.get("groupid"), r.get("GroupCode")) && any(q.get("descriptionid"), r.get("DescriptionCode"))
                && any(q.get("typeid"), d == null ? null : d.get("TypeCode"))
                && (any(dev, r.get("DeviceId")) || where("incidenceResources", "IncidenceId", r.get("Code")).stream()
                    .anyMatch(x -> eq(dev, shape(x, INCRES).get("DeviceId"))))
                && (!(areas instanceof List) || ((List<Object>) areas).isEmpty() || ((List<Object>) areas).stream().anyMatch(a -> eq(a, r.get("AreaId"))))
                && stamp(r.get("CreationDate")).compareTo(from) >= 0;
        };
        if (near) return nearby("incidences", q.get("latitude"), q.get("longitude"), q.containsKey("radio") ? num(q.get("radio")) : nearbyRadius, ok, INCIDENCE);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list("incidences")) if (ok.test(r)) out.add(shape(r, INCIDENCE));
        return out;
    }

    // Positions of a resource (its DeviceId in equipmentResources, else the id as a device id) from..to, oldest first.
    private List<Map<String, Object>> track(Object id, String from, String to) {
        Map<String, Object> res = find(list("equipmentResources"), "ResourceId", id);
        Object dev = res != null && res.get("DeviceId") != null ? res.get("DeviceId") : id;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list("positions")) {
            String t = stamp(p.get("UtcDateTime"));
            if (eq(p.get("DeviceId"), dev) && t.compareTo(from) >= 0 && (to == null || t.compareTo(to) <= 0)) out.add(p);
        }
        out.sort(Comparator.comparing(p -> stamp(p.get("UtcDateTime"))));
        return out;
    }

    private List<Map<String, Object>> shape(List<Map<String, Object>> l, String tpl) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : l) out.add(shape(r, tpl));
        return out;
    }

    private Map<String, Object> shape(Map<String, Object> rec, String tpl) {
        Map<String, Object> w = new HashMap<>(rec), o = new LinkedHashMap<>();
        for (String f : tpl.split(" ")) {
            String k = f.replaceAll(":.*", ""), t = f.substring(k.length());
            Object v = w.get(k);
            for (String[] j : JOINS) {
                for (String s : j[3].split(" ")) {
                    if ((v == null || "".equals(v)) && s.replaceAll("=.*", "").equals(k)) {
                        Map<String, Object> src = find(list(j[0]), j[2], w.get(j[1]));
                        if (src != null) v = src.get(s.replaceAll(".*=", ""));
                    }
                }
            }
            if (v == null && t.equals(":?")) continue;
            if (t.equals(":l")) v = key(v).matches("\\d+") ? Long.valueOf(key(v)) : v == null || key(v).isEmpty() ? 0L : v;
            else if (v == null) v = t.equals(":b") ? Boolean.FALSE : t.isEmpty() ? "" : t.equals(":d") ? (Object) 0.0 : 0;
            w.put(k, v);
            o.put(k, v);
        }
        return o;
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String k, Object v) {
        if (v != null) for (Map<String, Object> m : l) if (eq(m.get(k), v)) return m;
        return null;
    }

    private List<Map<String, Object>> where(String name, String k, Object v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(name)) if (eq(m.get(k), v)) out.add(m);
        return out;
    }

    private static List<Map<String, Object>> items(Object in) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : in instanceof List ? (List<Object>) in : Collections.singletonList(in)) if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    private static Map<String, Object> map(Object in) {
        return in instanceof Map ? (Map<String, Object>) in : new HashMap<>();
    }

    private static boolean eq(Object a, Object b) {
        return a != null && b != null && key(a).equals(key(b));
    }

    private static String key(Object v) {
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e18 ? Long.toString((long) d) : Double.toString(d);
        }
        return v == null ? "" : v.toString().trim();
    }

    private static String str(Object in) {
        return in instanceof String ? (String) in : key(in);
    }

    private static String low(Object v) {
        return key(v).toLowerCase(Locale.ROOT);
    }

    private static boolean present(Object v) {
        return !key(v).isEmpty() && !key(v).equals("0");
    }

    private static boolean truthy(Object v) {
        return Boolean.TRUE.equals(v) || "true".equalsIgnoreCase(key(v));
    }

    private static double num(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.parseDouble(key(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // yyyyMMddHHmmss of any date the app sends (digits only, padded to 14); "" when it holds none.
    private static String stamp(Object v) {
        String s = key(v).replaceAll("\\D", "");
        return s.isEmpty() || s.length() >= 14 ? s : (s + "00000000000000").substring(0, 14);
    }

    private static String now(long minusMillis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(System.currentTimeMillis() - minusMillis));
    }

    static Object parse(String s) {
        int[] p = {0};
        Object v = value(s, p);
        skip(s, p);
        if (p[0] != s.length()) throw new IllegalArgumentException("JSON at " + p[0]);
        return v;
    }

    private static void skip(String s, int[] p) {
        while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) p[0]++;
    }

    private static Object value(String s, int[] p) {
        skip(s, p);
        char c = s.charAt(p[0]);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            p[0]++;
            skip(s, p);
            if (s.charAt(p[0]) == (c == '{' ? '}' : ']')) p[0]++;
            else while (true) {
                if (c == '{') {
                    String k = (String) value(s, p);
                    skip(s, p);
                    if (s.charAt(p[0]++) != ':') throw new IllegalArgumentException("JSON at " + p[0]);
                    m.put(k, value(s, p));
                } else l.add(value(s, p));
                skip(s, p);
                char e = s.charAt(p[0]++);
                if (e == (c == '{' ? '}' : ']')) break;
                if (e != ',') throw new IllegalArgumentException("JSON at " + p[0]);
            }
            return c == '{' ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            p[0]++;
            while ((c = s.charAt(p[0]++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(p[0]++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(p[0], p[0] + 4), 16);
                        p[0] += 4;
                    } else c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
                }
                b.append(c);
            }
            return b.toString();
        }
        for (String w : new String[]{"true", "false", "null"}) {
            if (s.startsWith(w, p[0])) {
                p[0] += w.length();
                return w.equals("null") ? null : Boolean.valueOf(w.equals("true"));
            }
        }
        int st = p[0];
        while (p[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(p[0])) >= 0) p[0]++;
        String n = s.substring(st, p[0]);
        if (n.isEmpty()) throw new IllegalArgumentException("JSON at " + st);
        return n.matches("-?\\d{1,18}") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
    }

    static String json(Object v) {
        StringBuilder b = new StringBuilder();
        json(b, v);
        return b.toString();
    }

    private static void json(StringBuilder b, Object v) {
        if (v == null) b.append("null");
        else if (v instanceof Map) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                json(b, String.valueOf(e.getKey()));
                b.append(':');
                json(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                b.append(sep);
                json(b, o);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof Number || v instanceof Boolean) b.append(v);
        else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
