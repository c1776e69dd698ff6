// Stand-in for Google Maps: the map raises eventname_click(MarkerWrapper) when an info window is clicked.
package uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MapFragmentWrapper;

public class OnInfoWindowClickListener extends AbsObjectWrapper<MapFragmentWrapper.Listener> {
    // stays uninitialised when the module has no eventname_click sub
    public void Initialize(BA ba, String eventName) {
        if (ba.subExists(eventName.toLowerCase(BA.cul) + "_click")) setObject(new MapFragmentWrapper.Listener(ba, eventName));
    }
}
