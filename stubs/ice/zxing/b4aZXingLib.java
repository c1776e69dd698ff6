// Stand-in for the barcode scanner library (ice.zxing); Robolectric has no camera: BeginScan waits until the run hands in a
// scan with b4aZXingLib.simulateScan(type, values), which raises <eventname>_result(type, values).
package ice.zxing;

import anywheresoftware.b4a.BA;

public class b4aZXingLib {
	private static b4aZXingLib pending;
	private BA ba;
	private String eventName;

	public void BeginScan(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		pending = this;
	}

	/** The run: the scanner read this code. */
	public static void simulateScan(String type, String values) {
		b4aZXingLib z = pending;
		if (z == null)
			throw new IllegalStateException("no scan is waiting");
		pending = null;
		z.ba.raiseEventFromUI(z, z.eventName + "_result", type, values);
	}
}
