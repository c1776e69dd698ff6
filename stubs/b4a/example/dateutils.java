// Stand-in for the DateUtils library module: the period between two times in whole days.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class dateutils {
	public static _period _periodbetweenindays(BA _ba, long _start, long _end) throws Exception {
		_period _p = new _period();
		_p.Initialize();
		_p.Days = (int) ((_end - _start) / DateTime.TicksPerDay);
		return _p;
	}

	public static class _period {
		public boolean IsInitialized;
		public int Days;

		public void Initialize() {
			IsInitialized = true;
			Days = 0;
		}
	}
}
