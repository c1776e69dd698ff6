// Stand-in for Google Maps: the options of a marker, held as a marker not yet on a map.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class MarkerOptions extends AbsObjectWrapper<MapFragmentWrapper.Marker> {
    public void Initialize() { setObject(new MapFragmentWrapper.Marker()); }
    public MarkerOptions Position2(double lat, double lon) { getObject().position = new MapFragmentWrapper.LatLng(lat, lon); return this; }
    public MarkerOptions Snippet(String snippet) { getObject().snippet = snippet; return this; }
    public MarkerOptions Title(String title) { getObject().title = title; return this; }
    public void Visible(boolean visible) { getObject().visible = visible; }
    public void Icon(Object bitmapDescriptor) { getObject().icon = (Bitmap) bitmapDescriptor; }
}
