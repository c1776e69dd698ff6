// Stand-in for the B4A runtime: SpinnerWrapper, a Spinner of strings that raises <eventname>_itemclick(position,
// value) when a selection other than the one set by code is made.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Wraps a Spinner backed by a string ArrayAdapter that applies the text size in getView. known
 * holds the position last set by code or raised, so that selection raises no _itemclick.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> implements LayoutBuilder.DesignerTextSizeMethod {
	private int known = -1;
	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setAdapter(new Items(getObject().getContext()));
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == known)
					return;
				known = position;
				raise("_itemclick", position, GetItem(position));
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	private Items items() {
		return (Items) getObject().getAdapter();
	}
	public void Add(Object item) {
		items().add(String.valueOf(item));
		if (items().getCount() == 1)
			setSelectedIndex(0);
	}
	public void Clear() {
		items().clear();
		known = -1;
	}
	public String GetItem(int index) {
		return items().getItem(index);
	}
	public int getSelectedIndex() {
		return items().getCount() == 0 ? -1 : getObject().getSelectedItemPosition();
	}
	public void setSelectedIndex(int index) {
		known = index;
		getObject().setSelection(index);
	}
	public void setTextSize(float size) {
		items().size = size;
		items().notifyDataSetChanged();
	}
	static class Items extends ArrayAdapter<String> {
		float size = 16;
		Items(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView t = (TextView) super.getView(position, convertView, parent);
			t.setTextSize(size);
			return t;
		}
	}
}
