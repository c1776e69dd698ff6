// Stand-in for the B4A runtime: LayoutBuilder, loads a designer layout. It inflates res/layout/<name>.xml into the
// parent, binds each view with an id to the module's field _<id> (a new object of the field's type, event name =
// the id) and runs designerscripts.LS_<name>: LS_general, then the variant closest to the screen's size in dp.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
	private static double scaleRate = 0.3;

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}
	public static class ViewWrapperAndAnchor {
		public ViewWrapper vw;
		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}
	/** Scales position, size and text size of every view by 1 + rate * ((width + height) / (320 + 430 dip) - 1). */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			View v = (View) a.vw.getObject();
			ViewGroup.LayoutParams p = v.getLayoutParams();
			if (p instanceof BALayout.LayoutParams) {
				((BALayout.LayoutParams) p).left *= f;
				((BALayout.LayoutParams) p).top *= f;
			}
			if (p != null && p.width > 0)
				p.width *= f;
			if (p != null && p.height > 0)
				p.height *= f;
			if (v instanceof TextView)
				((TextView) v).setTextSize(0, (float) (((TextView) v).getTextSize() * f));
			v.requestLayout();
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String file = name.toLowerCase(Locale.ROOT);
		android.content.Context ctx = parent.getContext();
		int id = ctx.getResources().getIdentifier(file, "layout", ctx.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int first = parent.getChildCount();
		LayoutInflater.from(ctx).inflate(id, parent, true);
		ArrayList<View> named = new ArrayList<View>();
		for (int i = first; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), named);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<Object[]> custom = new ArrayList<Object[]>();
		for (View v : named) {
			String vname = ctx.getResources().getResourceEntryName(v.getId()).toLowerCase(Locale.ROOT);
			Field f = field(ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className), "_" + vname);
			Class<?> type = f != null ? f.getType() : wrapperFor(v);
			Object o = type.getDeclaredConstructor().newInstance();
			ViewWrapper vw;
			if (o instanceof ViewWrapper) {
				vw = (ViewWrapper) o;
				vw.setObject(v);
				vw.innerInitialize(ba, vname);
			} else {
				vw = (ViewWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), v);
				if (o instanceof AbsObjectWrapper) {
					((AbsObjectWrapper) o).setObject(v);
					type.getMethod("Initialize", BA.class, String.class).invoke(o, ba, vname);
				} else {
					call(o, "_initialize", ba, ba.eventsTarget, vname);
					custom.add(new Object[] {o, vw});
				}
			}
			if (f != null)
				f.set(ba.eventsTarget, o);
			views.put(vname, new ViewWrapperAndAnchor(vw));
		}
		runScript(ba, file, parent, views);
		for (Object[] c : custom) {
			// The label is a new, empty TextView and the props map is empty, unlike B4A, which
			// passes a label holding the text properties set in the designer and a map of the
			// view's designer properties.
			LabelWrapper lbl = new LabelWrapper();
			lbl.setObject(new TextView(ctx));
			Map props = new Map();
			props.Initialize();
			call(c[0], "_designercreateview", c[1], lbl, props);
		}
	}
	private static void collect(View v, ArrayList<View> named) {
		if (v.getId() != View.NO_ID)
			named.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), named);
	}
	private static Field field(Class<?> c, String name) {
		for (; c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		return null;
	}
	private static Class<?> wrapperFor(View v) {
		if (v instanceof CheckBox) return CheckBoxWrapper.class;
		if (v instanceof Button) return ButtonWrapper.class;
		if (v instanceof EditText) return EditTextWrapper.class;
		if (v instanceof TextView) return LabelWrapper.class;
		if (v instanceof ImageView) return ImageViewWrapper.class;
		if (v instanceof Spinner) return SpinnerWrapper.class;
		if (v instanceof ListView) return ListViewWrapper.class;
		if (v instanceof ScrollView) return ScrollViewWrapper.class;
		if (v instanceof ViewGroup) return PanelWrapper.class;
		return ConcreteViewWrapper.class;
	}
	private static void call(Object o, String sub, Object... args) throws Exception {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(sub) && m.getParameterTypes().length == args.length) {
				invoke(m, o, args);
				return;
			}
	}
	private static void invoke(Method m, Object o, Object... args) throws Exception {
		try {
			m.invoke(o, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
	/** Size of a view in px: its layout params, else its measured size, else its parent's. */
	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		int s = p == null ? -1 : width ? p.width : p.height;
		if (s >= 0)
			return s;
		s = width ? v.getWidth() : v.getHeight();
		return s > 0 || !(v.getParent() instanceof View) ? s : size((View) v.getParent(), width);
	}
	private static void runScript(BA ba, String file, ViewGroup parent, java.util.Map<String, ViewWrapperAndAnchor> views) throws Exception {
		Class<?> ls;
		try {
			ls = Class.forName(ba.className.substring(0, ba.className.lastIndexOf('.')) + ".designerscripts.LS_" + file);
		} catch (ClassNotFoundException e) {
			return;
		}
		DisplayMetrics dm = parent.getResources().getDisplayMetrics();
		float w = dm.widthPixels / dm.density, h = dm.heightPixels / dm.density;
		Method best = null;
		double bestDistance = Double.MAX_VALUE;
		Pattern variant = Pattern.compile("LS_(\\d+)x(\\d+)_(\\d+)");
		for (Method m : ls.getMethods()) {
			Matcher mt = variant.matcher(m.getName());
			if (!mt.matches())
				continue;
			double s = Double.parseDouble(mt.group(3)), vw = Double.parseDouble(mt.group(1)) / s, vh = Double.parseDouble(mt.group(2)) / s;
			double d = Math.abs(vw - w) + Math.abs(vh - h);
			if ((vw > vh) == (w > h) && d < bestDistance) {
				best = m;
				bestDistance = d;
			}
		}
		// The LayoutValues given to the scripts carries no values, whereas B4A's holds the
		// screen's width, height and scale.
		Object[] args = {ba, parent, new LayoutValues(), new HashMap<Object, Object>(), views, size(parent, true), size(parent, false), dm.density};
		for (Method m : ls.getMethods())
			if (m.getName().equals("LS_general"))
				invoke(m, null, args);
		if (best != null)
			invoke(best, null, args);
	}
}
