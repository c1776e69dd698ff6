// Stand-in for the B4A runtime: ButtonWrapper, a Button (raises <eventname>_click / _longclick).
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new Button(ba.context));
	}
}
