// Stand-in for Google Maps (GoogleMapsExtras): works on the in-memory map of MapFragmentWrapper's stand-in.
package uk.co.martinpearman.b4a.googlemapsextras;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class GoogleMapsExtras {
    public static MapFragmentWrapper.MarkerWrapper AddMarker(Object map, Object markerOptions) {
        return ((MapFragmentWrapper.GoogleMap) map).AddMarker((MapFragmentWrapper.Marker) markerOptions);
    }
    public static void SetInfoWindowAdapter(Object map, Object adapter) {
        ((MapFragmentWrapper.GoogleMap) map).infoWindowAdapter = (MapFragmentWrapper.Listener) adapter;
    }
    public static void SetOnInfoWindowClickListener(Object map, Object listener) {
        ((MapFragmentWrapper.GoogleMap) map).infoWindowClickListener = (MapFragmentWrapper.Listener) listener;
    }
    public static void SetOnMarkerDragListener(Object map, Object listener) {
        ((MapFragmentWrapper.GoogleMap) map).markerDragListener = (MapFragmentWrapper.Listener) listener;
    }
    // the picture of the map's view; eventname_snapshotready(BitmapWrapper) follows
    public void Snapshot(BA ba, Object map, String eventName) {
        View v = ((MapFragmentWrapper.GoogleMap) map).fragment.getObject();
        // Draws the view at its current size, at least 1 by 1 pixel, right away, whereas Google
        // Maps renders the snapshot itself and hands it to a callback.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        ba.raiseEventFromUI(this, eventName.toLowerCase(BA.cul) + "_snapshotready", w);
    }
}
