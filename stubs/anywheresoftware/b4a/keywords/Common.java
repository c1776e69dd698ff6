// Stand-in for the B4A runtime: Common, the keywords (constants, conversions, dialogs, components, Wait For).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\r\n";
	public static final String QUOTE = "\"";
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final DateTime DateTime = new DateTime();
	public static final Bit Bit = new Bit();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final B4AApplication Application = new B4AApplication();

	public static void LogImpl(String logId, String message, int color) {
		BA.LogInfo(message);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	public static boolean IsNumber(Object text) {
		try {
			Double.parseDouble(String.valueOf(text));
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(Locale.US);
		nf.setGroupingUsed(false);
		nf.setMinimumIntegerDigits(minimumIntegers);
		nf.setMaximumFractionDigits(maximumFractions);
		return nf.format(number);
	}

	public static String SmartStringFormatter(String format, Object value) {
		if (!(value instanceof Number))
			return String.valueOf(value);
		// "a.b": at least a integer digits and at most b fraction digits
		String[] f = format.split("\\.");
		if (f.length == 2)
			return NumberFormat(((Number) value).doubleValue(), Integer.parseInt(f[0]), Integer.parseInt(f[1]));
		return BA.NumberToString(((Number) value).doubleValue());
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(BA.getLastException());
		return e;
	}

	/**
	 * Does nothing in this stub, whereas B4A's DoEvents processes the messages waiting in the
	 * message queue before it returns.
	 */
	public static void DoEvents() {
	}

	private static int layoutSize(BA ba, boolean width) {
		if (ba.vg != null && ba.vg.getWidth() > 0)
			return width ? ba.vg.getWidth() : ba.vg.getHeight();
		android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * layoutSize(ba, true));
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * layoutSize(ba, false));
	}

	// dialogs: shown by Dialogs, which answers at once with the answer queued for them
	public static void Msgbox(CharSequence message, Object title, BA ba) {
		Dialogs.msgbox2(ba, message, BA.ObjectToCharSequence(title), "OK", "", "", null);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Dialogs.msgbox2(ba, message, title, positive, cancel, negative, icon);
	}

	/**
	 * In this stub the cancelable argument is ignored and the answer is fixed before the call
	 * returns, whereas in B4A the dialog stays open and Msgbox_Result is raised only when the user
	 * answers it.
	 */
	public static Object Msgbox2Async(Object message, Object title, Object positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final Object sender = new Object();
		final int result = Dialogs.msgbox2(ba, BA.ObjectToCharSequence(message), BA.ObjectToCharSequence(title), String.valueOf(positive), cancel, negative,
				icon == null ? null : icon.getObjectOrNull());
		ba.raiseEventFromUI(sender, "msgbox_result", result);
		return sender;
	}

	public static int InputList(anywheresoftware.b4a.objects.collections.List items, Object title, int checkedItem, BA ba) {
		return Dialogs.inputList(ba, items.getObject(), BA.ObjectToCharSequence(title), checkedItem);
	}

	public static void InputMap(anywheresoftware.b4a.objects.collections.Map items, Object title, BA ba) {
		Dialogs.inputMap(ba, items.getObject(), BA.ObjectToCharSequence(title));
	}

	public static void ProgressDialogShow(BA ba, Object text) {
		Dialogs.progressShow(ba, BA.ObjectToCharSequence(text));
	}

	public static void ProgressDialogHide() {
		Dialogs.progressHide();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Dialogs.toast(message, longDuration);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	// components
	private static Class<?> componentClass(BA ba, Object component) {
		try {
			if (component instanceof Class)
				return (Class<?>) component;
			if (component instanceof String)
				return Class.forName(((String) component).length() == 0 ? ba.className
						: BA.applicationContext.getPackageName() + "." + ((String) component).toLowerCase(BA.cul));
			return component.getClass();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private static Intent componentIntent(BA ba, Object component) {
		if (component instanceof ObjectWrapper)
			component = ((ObjectWrapper<?>) component).getObject();
		if (component instanceof Intent)
			return (Intent) component;
		return new Intent(BA.applicationContext, componentClass(ba, component));
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent i = componentIntent(ba, activity);
		Context c = ba.getCurrentActivity();
		if (c == null) {
			c = ba.context;
			if (!(c instanceof Activity))
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(componentIntent(ba, service));
	}

	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
		Class<?> c = componentClass(ba, service);
		Context ctx = BA.applicationContext;
		PendingIntent pi;
		try {
			pi = PendingIntent.getBroadcast(ctx, 1, new Intent(ctx, Class.forName(c.getName() + "$" + c.getSimpleName() + "_BR")),
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		} catch (ClassNotFoundException e) {
			pi = PendingIntent.getService(ctx, 1, new Intent(ctx, c), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		}
		((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		if (component == null)
			return false;
		for (Method m : componentClass(ba, component).getDeclaredMethods())
			if (m.getName().equalsIgnoreCase("_" + sub))
				return true;
		return false;
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(ba, component, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		callSubDelayed(ba, component, sub, new Object[] {argument});
	}

	/** The BA that runs the component's subs: a class instance's ba, else the module's static processBA. */
	private static BA targetBA(BA ba, Object component) {
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		try {
			return (BA) componentClass(ba, component).getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				BA target = targetBA(ba, component);
				Class<?> c = component instanceof B4AClass ? null : componentClass(ba, component);
				boolean isActivity = c != null && Activity.class.isAssignableFrom(c);
				if ((target == null || (isActivity && target.isActivityPaused())) && tries < 100) {
					if (tries++ == 0) {
						if (isActivity)
							StartActivity(ba, c);
						else if (c != null && Service.class.isAssignableFrom(c))
							StartService(ba, c);
					}
					BA.handler.postDelayed(this, 100);
					return;
				}
				if (target == null)
					BA.LogError("CallSubDelayed: " + sub + " not called, its module is not running");
				else
					target.raiseEvent2(ba.eventsTarget, true, sub, false, args);
			}
		});
	}

	// Wait For
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		BA.waitFor(event, ba, rsub, sender);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
		BA.completeSub(rsub, value);
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}
}
