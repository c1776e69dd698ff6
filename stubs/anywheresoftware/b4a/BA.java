// Stand-in for the B4A runtime: BA, the per-module runtime object (sub table, events, Wait For, conversions).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.objects.B4AException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	private static Exception lastException;
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
	private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();

	public Context context;
	public Activity activity;
	public BALayout vg;
	public BA processBA;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Object eventsTarget;
	public String className;
	public Service service;
	private boolean paused;

	public BA(Context context, BALayout vg, BA processBA, Object notUsed, String className) {
		applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		if (context instanceof Activity) {
			activity = (Activity) context;
			eventsTarget = activity;
		}
		if (processBA != null) {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		} else
			sharedProcessBA = new SharedProcessBA();
	}

	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		context = parentBA.context;
		activity = parentBA.activity;
		vg = parentBA.vg;
		processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
		sharedProcessBA = parentBA.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Activity getCurrentActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA != null ? sharedProcessBA.activityBA.get() : null;
		return a != null ? a.activity : null;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean isActivityPaused() {
		return (processBA != null ? processBA : this).paused;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		if (fireWaiting(event, sender, params))
			return null;
		if (!allowDuringPause && isActivityPaused()) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, convertArgs(m.getParameterTypes(), params));
		} catch (Throwable e) {
			RuntimeException r = reportError(e);
			if (r != null)
				throw r;
			return null;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	private static Object[] convertArgs(Class<?>[] types, Object[] params) throws Exception {
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			args[i] = convert(i < params.length ? params[i] : null, types[i]);
		return args;
	}

	private static Object convert(Object v, Class<?> t) throws Exception {
		if (t.isPrimitive()) {
			if (t == boolean.class)
				return v == null ? Boolean.FALSE : (Object) ObjectToBoolean(v);
			if (v == null)
				v = 0;
			if (t == char.class)
				return v instanceof Character ? v : (char) ObjectToNumber(v);
			double d = ObjectToNumber(v);
			if (t == int.class) return (int) d;
			if (t == long.class) return v instanceof Long ? v : (long) d;
			if (t == double.class) return d;
			if (t == float.class) return (float) d;
			if (t == short.class) return (short) d;
			return (byte) d;
		}
		if (v == null || t.isInstance(v))
			return v;
		if (t == String.class)
			return ObjectToString(v);
		if (ObjectWrapper.class.isAssignableFrom(t)) {
			Object o = v instanceof ObjectWrapper ? ((ObjectWrapper<?>) v).getObject() : v;
			return AbsObjectWrapper.ConvertToWrapper(t.getDeclaredConstructor().newInstance(), o);
		}
		return v;
	}

	/** Records and logs the error and raises application_error on starter; null when that sub handled it. */
	public static RuntimeException reportError(Throwable e) {
		while (e instanceof InvocationTargetException && e.getCause() != null)
			e = e.getCause();
		if (e instanceof B4AError)
			return (B4AError) e;
		Exception ex = e instanceof Exception ? (Exception) e : new Exception(e);
		lastException = ex;
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		Log.e("B4A", "Error occurred: " + e, e);
		boolean crash = true;
		try {
			BA sba = (BA) Class.forName(applicationContext.getPackageName() + ".starter").getField("processBA").get(null);
			if (sba != null && sba.subExists("application_error")) {
				B4AException be = new B4AException();
				be.setObject(ex);
				crash = Boolean.TRUE.equals(sba.htSubs.get("application_error").invoke(null, be, sw.toString()));
			}
		} catch (Throwable ignored) {
		}
		return crash ? new B4AError(e) : null;
	}

	/** Thrown once an error was reported, so outer event calls pass it on without reporting it again. */
	static class B4AError extends RuntimeException {
		B4AError(Throwable cause) {
			super(cause);
		}
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
	}

	public static void waitFor(String event, BA ba, ResumableSub rs, Object sender) {
		event = event.toLowerCase(cul);
		for (int i = waiting.size() - 1; i >= 0; i--)
			if (waiting.get(i)[2] == rs)
				waiting.remove(i);
		waiting.add(new Object[] {event, ba, rs, unwrap(sender)});
	}

	/** Resumes the first sub that waits for this event of this sender; false when none waits. */
	public static boolean fireWaiting(String event, Object sender, Object[] params) {
		sender = unwrap(sender);
		for (int i = 0; i < waiting.size(); i++) {
			Object[] w = waiting.get(i);
			if (w[0].equals(event) && (w[3] == null || w[3] == sender)) {
				waiting.remove(i);
				resumeSub((BA) w[1], (ResumableSub) w[2], params);
				return true;
			}
		}
		return false;
	}

	public static void completeSub(final ResumableSub rs, final Object value) {
		handler.post(new Runnable() {
			public void run() {
				fireWaiting("complete", rs, new Object[] {value});
			}
		});
	}

	public static void resumeLater(final BA ba, final ResumableSub rs, final Object[] params, long delay) {
		handler.postDelayed(new Runnable() {
			public void run() {
				resumeSub(ba, rs, params);
			}
		}, delay);
	}

	public static void resumeSub(BA ba, ResumableSub rs, Object[] params) {
		try {
			rs.resume(ba, params);
		} catch (Throwable e) {
			RuntimeException r = reportError(e);
			if (r != null)
				throw r;
		}
	}

	/**
	 * Always false in this stub, so no sub of the app is ever called as a hook. The B4A runtime
	 * instead calls the module's matching sub when one exists.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		int code = resultListeners.size() + 1;
		resultListeners.put(code, listener);
		getCurrentActivity().startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		IOnActivityResult l = resultListeners.remove(requestCode);
		if (l != null)
			l.ResultArrived(resultCode, intent);
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static Exception getLastException() {
		return lastException;
	}

	/**
	 * This stub always returns false, as a release build would. The B4A runtime returns true when
	 * the app runs under its debug shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void LogError(String msg) {
		Log.e("B4A", msg);
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = String.valueOf(o).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		// Text that is neither true nor false, such as "yes", gives false here without an error,
		// unlike the B4A runtime, which throws "Cannot parse" for it.
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	public static String NumberToString(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return String.valueOf(value);
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : String.valueOf(test).equals(String.valueOf(v)))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;

		public enum ModuleType {
			RECEIVER
		}
	}
}
