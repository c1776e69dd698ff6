// Stand-in for Google Maps: the map raises eventname_dragstart/_drag/_dragend(MarkerWrapper) for a draggable marker.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class OnMarkerDragListener extends AbsObjectWrapper<MapFragmentWrapper.Listener> {
    public void Initialize(BA ba, String eventName) { setObject(new MapFragmentWrapper.Listener(ba, eventName)); }
}
