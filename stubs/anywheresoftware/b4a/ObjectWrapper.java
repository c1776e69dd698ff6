// Stand-in for the B4A runtime: ObjectWrapper, a wrapper around a native object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();

	void setObject(T object);
}
