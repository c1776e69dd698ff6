// Stand-in for the FindLocation library (smith.ed.location2), on LocationManager. findLastLocation gives the newest last
// known fix of any provider as a list read by position: time, provider, latitude, longitude, altitude, speed, accuracy,
// bearing (empty when there is no fix or no permission).
package smith.ed.location2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class FindLocation {
	public void Initialize(BA ba, String eventName) {
	}

	public Object findLastLocation(String address) {
		ArrayList<Object> l = new ArrayList<Object>();
		LocationManager lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
		Location best = null;
		try {
			for (String p : lm.getProviders(true)) {
				Location x = lm.getLastKnownLocation(p);
				if (x != null && (best == null || x.getTime() > best.getTime()))
					best = x;
			}
		} catch (SecurityException e) {
			return l;
		}
		if (best != null) {
			l.add(best.getTime());
			l.add(best.getProvider());
			l.add(best.getLatitude());
			l.add(best.getLongitude());
			l.add(best.getAltitude());
			l.add(best.getSpeed());
			l.add(best.getAccuracy());
			l.add(best.getBearing());
		}
		return l;
	}
}
