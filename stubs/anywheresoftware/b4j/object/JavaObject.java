// Stand-in for the JavaObject library: a wrapped object (or class) whose methods are called by name through reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
	private boolean isStatic;

	public void InitializeContext(BA ba) {
		setObject(ba.getCurrentActivity() != null ? ba.getCurrentActivity() : ba.context);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		isStatic = true;
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		throw new NoSuchMethodException(className + " constructor");
	}

	@Override
	public void setObject(Object object) {
		super.setObject(object);
		isStatic = false;
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
		for (Method m : cls.getMethods())
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
				return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), args);
		throw new NoSuchMethodException(cls.getName() + "." + method);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			// Class.isInstance is always false for a primitive type, so in this stub a method or
			// constructor with an int, long, boolean or other primitive parameter never matches
			// its boxed argument, unlike JavaObject, which calls such methods with boxed numbers
			// and booleans.
			if (args[i] != null ? !types[i].isInstance(args[i]) : types[i].isPrimitive())
				return false;
		}
		return true;
	}
}
