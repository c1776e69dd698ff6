// Stand-in for the AHLocale library: the device's locale.
package de.amberhome.locale;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.Locale;

public class AHLocale extends AbsObjectWrapper<Locale> {
	public void Initialize() {
		setObject(Locale.getDefault());
	}
}
