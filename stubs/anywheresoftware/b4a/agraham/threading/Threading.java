// Stand-in for the Threading library: only its ExceptionWrapper (message and stack trace of an exception).
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Threading {
	public static class ExceptionWrapper extends AbsObjectWrapper<Throwable> {
		public void Initialize(String message) {
			setObject(new Exception(message));
		}

		public String ToString() {
			return getObject().toString();
		}

		public String getStackTrace() {
			StringWriter sw = new StringWriter();
			getObject().printStackTrace(new PrintWriter(sw));
			return sw.toString();
		}
	}
}
