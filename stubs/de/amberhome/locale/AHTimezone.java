// Stand-in for the AHLocale library's AHTimezone: the device's time zone.
package de.amberhome.locale;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.TimeZone;

public class AHTimezone extends AbsObjectWrapper<TimeZone> {
	public void Initialize() {
		setObject(TimeZone.getDefault());
	}

	/** Offset from UTC in ms at the given time. */
	public long GetOffset(long ticks) {
		return getObject().getOffset(ticks);
	}
}
