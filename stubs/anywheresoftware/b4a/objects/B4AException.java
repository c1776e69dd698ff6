// Stand-in for the B4A runtime: B4AException, the wrapper of a caught exception (LastException, Application_Error).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	public String getMessage() {
		String m = getObject().getMessage();
		return m != null ? m : getObject().toString();
	}
}
