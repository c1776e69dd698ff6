// Stand-in for the B4A runtime: EditTextWrapper, an EditText that raises <eventname>_textchanged(old, new).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().addTextChangedListener(new TextWatcher() {
			String old;
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			public void afterTextChanged(Editable s) {
				raise("_textchanged", old, s.toString());
			}
		});
	}
}
