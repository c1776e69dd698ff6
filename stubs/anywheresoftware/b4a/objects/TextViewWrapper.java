// Stand-in for the B4A runtime: TextViewWrapper, the text members shared by labels, buttons, edit texts and
// check boxes (text size in sp, as the designer scripts set it).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> implements LayoutBuilder.DesignerTextSizeMethod {
	public String getText() {
		return getObject().getText().toString();
	}
	public void setText(CharSequence text) {
		getObject().setText(text);
	}
	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
