// Stand-in for Google Maps (B4A's MapFragmentWrapper): no map library and no renderer. The fragment is a plain view;
// the map keeps its markers, polylines, camera and map type in memory and raises the map's events through the BA.
// The perform* methods of GoogleMapWrapper let a run click the map, a marker or an info window, or drag a marker.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

/**
 * Keeps the whole map in memory. Initialize posts the creation of the GoogleMap and the _ready
 * event to the main looper, so GetMap returns a wrapper with no object until that runnable has
 * run. Markers and polylines live in the map's two lists, which Add*, Clear and Marker.Remove edit
 * directly.
 */
public class MapFragmentWrapper extends AbsObjectWrapper<View> {
    private BA ba;
    private String eventName;
    private GoogleMap map;

    // called by LayoutBuilder on the placeholder view of the layout; the map is ready (eventname_ready) afterwards
    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        if (getObjectOrNull() == null) setObject(new FrameLayout(ba.context));
        BA.handler.post(new Runnable() {
            public void run() {
                map = new GoogleMap(MapFragmentWrapper.this);
                ba.raiseEvent(MapFragmentWrapper.this, MapFragmentWrapper.this.eventName + "_ready");
            }
        });
    }
    public GoogleMapWrapper GetMap() {
        GoogleMapWrapper w = new GoogleMapWrapper();
        if (map != null) w.setObject(map);
        return w;
    }

    public static class LatLng {
        public final double latitude, longitude;
        public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
    }
    public static class CameraPosition {
        public final LatLng target; public final float zoom;
        CameraPosition(LatLng target, float zoom) { this.target = target; this.zoom = zoom; }
    }
    public static class Marker {
        public LatLng position; public String title, snippet; public Bitmap icon; public float hue;
        public boolean draggable, visible = true;
        public GoogleMap map;
    }
    public static class Polyline {
        public final ArrayList<LatLng> points = new ArrayList<LatLng>();
        public int color; public float width; public boolean visible = true;
    }
    // the listener objects of GoogleMapsExtras: the BA and event name their events go to
    public static class Listener {
        private final BA ba; private final String eventName;
        public Listener(BA ba, String eventName) { this.ba = ba; this.eventName = eventName.toLowerCase(BA.cul); }
        Object raise(String event, Object param) { return ba.raiseEvent(this, eventName + event, param); }
    }
    // the native map
    public static class GoogleMap {
        public final MapFragmentWrapper fragment;
        public final ArrayList<Marker> markers = new ArrayList<Marker>();
        public final ArrayList<Polyline> polylines = new ArrayList<Polyline>();
        public int mapType = 1;
        public CameraPosition camera;
        public Listener infoWindowAdapter, infoWindowClickListener, markerDragListener;
        GoogleMap(MapFragmentWrapper fragment) { this.fragment = fragment; }
        public MarkerWrapper AddMarker(Marker options) {
            Marker k = new Marker();
            k.position = options.position; k.title = options.title; k.snippet = options.snippet;
            // Draggable is not copied, so a new marker cannot be dragged until setDraggable(true).
            // Google Maps takes that flag from the marker options.
            k.icon = options.icon; k.hue = options.hue; k.visible = options.visible; k.map = this;
            markers.add(k);
            MarkerWrapper w = new MarkerWrapper();
            w.setObject(k);
            return w;
        }
    }

    public static class GoogleMapWrapper extends AbsObjectWrapper<GoogleMap> {
        public static final int MAP_TYPE_HYBRID = 4;
        public int getMapType() { return getObject().mapType; }
        public void setMapType(int mapType) { getObject().mapType = mapType; }
        public void Clear() {
            GoogleMap m = getObject();
            m.markers.clear(); m.polylines.clear();
        }
        public MarkerWrapper AddMarker2(double lat, double lon, String title, float hue) {
            Marker k = new Marker();
            k.position = new LatLng(lat, lon); k.title = title; k.hue = hue;
            return getObject().AddMarker(k);
        }
        public PolylineWrapper AddPolyline() {
            Polyline p = new Polyline();
            getObject().polylines.add(p);
            PolylineWrapper w = new PolylineWrapper();
            w.setObject(p);
            return w;
        }
        /**
         * Sets the camera at once, where Google Maps moves it through an animation. The argument
         * must be the CameraPosition that a CameraPositionWrapper holds.
         */
        public void AnimateCamera(Object cameraPosition) { getObject().camera = (CameraPosition) cameraPosition; }

        // for a run: a user's touch on the map, on a marker, on the open info window, or a drag of a marker
        public void performClick(double lat, double lon) {
            MapFragmentWrapper f = getObject().fragment;
            f.ba.raiseEvent(f, f.eventName + "_click", latLng(lat, lon));
        }
        public void performLongClick(double lat, double lon) {
            MapFragmentWrapper f = getObject().fragment;
            f.ba.raiseEvent(f, f.eventName + "_longclick", latLng(lat, lon));
        }
        public void performMarkerClick(Marker k) {
            GoogleMap m = getObject();
            MarkerWrapper w = new MarkerWrapper();
            w.setObject(k);
            // A True from _markerclick ends the click, as in Google Maps. Otherwise only the
            // adapter's _getinfocontents is raised, and the camera does not move to the marker as
            // it does by default in Google Maps.
            if (Boolean.TRUE.equals(m.fragment.ba.raiseEvent(m.fragment, m.fragment.eventName + "_markerclick", w))) return;
            if (m.infoWindowAdapter != null) m.infoWindowAdapter.raise("_getinfocontents", w);
        }
        public void performInfoWindowClick(Marker k) {
            MarkerWrapper w = new MarkerWrapper();
            w.setObject(k);
            if (getObject().infoWindowClickListener != null) getObject().infoWindowClickListener.raise("_click", w);
        }
        public void performMarkerDrag(Marker k, double lat, double lon) {
            if (!k.draggable) return;
            Listener l = getObject().markerDragListener;
            MarkerWrapper w = new MarkerWrapper();
            w.setObject(k);
            if (l != null) l.raise("_dragstart", w);
            k.position = new LatLng(lat, lon);
            // _drag is raised once, after the position is set, while Google Maps raises it
            // repeatedly during a drag.
            if (l != null) { l.raise("_drag", w); l.raise("_dragend", w); }
        }
        private static LatLngWrapper latLng(double lat, double lon) {
            LatLngWrapper ll = new LatLngWrapper();
            ll.Initialize(lat, lon);
            return ll;
        }
    }

    public static class LatLngWrapper extends AbsObjectWrapper<LatLng> {
        public void Initialize(double lat, double lon) { setObject(new LatLng(lat, lon)); }
        public double getLatitude() { return getObject().latitude; }
        public double getLongitude() { return getObject().longitude; }
    }

    public static class CameraPositionWrapper extends AbsObjectWrapper<CameraPosition> {
        public void Initialize(double lat, double lon, float zoom) { setObject(new CameraPosition(new LatLng(lat, lon), zoom)); }
    }

    public static class MarkerWrapper extends AbsObjectWrapper<Marker> {
        public LatLngWrapper getPosition() {
            LatLngWrapper ll = new LatLngWrapper();
            ll.setObject(getObject().position);
            return ll;
        }
        public String getTitle() { return getObject().title; }
        public String getSnippet() { return getObject().snippet; }
        public void setSnippet(String snippet) { getObject().snippet = snippet; }
        public void setDraggable(boolean draggable) { getObject().draggable = draggable; }
        public void Remove() {
            Marker k = getObject();
            if (k.map != null) k.map.markers.remove(k);
        }
    }

    public static class PolylineWrapper extends AbsObjectWrapper<Polyline> {
        public void setColor(int color) { getObject().color = color; }
        public void setWidth(float width) { getObject().width = width; }
        public void setVisible(boolean visible) { getObject().visible = visible; }
        public void setPoints(anywheresoftware.b4a.objects.collections.List points) {
            Polyline p = getObject();
            p.points.clear();
            for (int i = 0; i < points.getSize(); i++) p.points.add((LatLng) points.Get(i));
        }
    }
}
