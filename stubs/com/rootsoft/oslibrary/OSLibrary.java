// Stand-in for the OSLibrary library (com.rootsoft.oslibrary): device facts from android.os.Build.
package com.rootsoft.oslibrary;

public class OSLibrary {
	public void Initialize(Object ba, String eventName) {
	}

	public String getBrand() {
		return android.os.Build.BRAND;
	}
}
