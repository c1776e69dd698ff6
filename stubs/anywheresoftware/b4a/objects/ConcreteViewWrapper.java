// Stand-in for the B4A runtime: ConcreteViewWrapper, a wrapper of any View.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
