// Stand-in for the B4A GPS library, on LocationManager's GPS provider: each fix raises <eventname>_locationchanged(LocationWrapper).
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class GPS {
	private String eventName;
	private LocationListener listener;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul) + "_locationchanged";
	}

	private static LocationManager manager() {
		return (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean getGPSEnabled() {
		return manager().isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public void Start(final BA ba, long minTime, float minDistance) {
		Stop();
		// Only LocationChanged is raised in this stub; the B4A GPS library also raises UserEnabled
		// when the GPS provider is switched on or off.
		listener = new LocationListener() {
			public void onLocationChanged(Location location) {
				ba.raiseEvent(GPS.this, eventName, AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), location));
			}
		};
		manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, listener, Looper.getMainLooper());
	}

	public void Stop() {
		if (listener != null)
			manager().removeUpdates(listener);
		listener = null;
	}
}
