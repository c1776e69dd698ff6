// Stand-in for the B4A runtime: ViewWrapper, the base of the view wrappers. Holds the BA and the lower-case event
// name and raises <eventname>_click / _longclick to the module's subs; positions are the BALayout params (px).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * innerInitialize stores the BA and the lower-cased event name, and attaches click listeners only
 * when the module has the matching sub. Position getters read BALayout.LayoutParams, creating
 * wrap-content params at 0,0 when the view has none. They fall back to the laid-out bounds for
 * other params or negative sizes.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	protected void init(BA ba, String eventName, T view) {
		setObject(view);
		innerInitialize(ba, eventName);
	}
	/** Binds the wrapped view to the module: called by Initialize and by LayoutBuilder for designer views. */
	public void innerInitialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		View v = getObject();
		if (ba.subExists(this.eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					raise("_click");
				}
			});
		if (ba.subExists(this.eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					raise("_longclick");
					return true;
				}
			});
	}
	protected Object raise(String event, Object... params) {
		return ba.raiseEvent(this, eventName + event, params);
	}
	private ViewGroup.LayoutParams params() {
		View v = getObject();
		if (v.getLayoutParams() == null)
			v.setLayoutParams(new BALayout.LayoutParams(0, 0, -2, -2));
		return v.getLayoutParams();
	}
	public int getLeft() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}
	public void setLeft(int left) {
		((BALayout.LayoutParams) params()).left = left;
		getObject().requestLayout();
	}
	public int getTop() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}
	public void setTop(int top) {
		((BALayout.LayoutParams) params()).top = top;
		getObject().requestLayout();
	}
	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}
	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}
	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}
	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}
	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}
	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}
	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
	}
	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}
}
