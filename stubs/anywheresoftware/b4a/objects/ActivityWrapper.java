// Stand-in for the B4A runtime: ActivityWrapper, the module's "Activity" object over the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		init(ba, eventName, ba.vg);
	}
	public void reinitializeForShell(BA ba, String eventName) {
		innerInitialize(ba, eventName);
	}
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
	public void setTitle(Object title) {
		ba.activity.setTitle(title instanceof CharSequence ? (CharSequence) title : String.valueOf(title));
	}
	public void Finish() {
		ba.activity.finish();
	}
	public IntentWrapper GetStartingIntent() {
		IntentWrapper i = new IntentWrapper();
		i.setObject(ba.activity.getIntent());
		return i;
	}
}
