// Stand-in for agraham's Dialogs library: InputDialog, a modal text-input dialog (shown and answered by Dialogs).
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Dialogs;

public class InputDialog {
	private String input = "", hint = "";
	private int hintColor = 0xFF808080;

	public String getInput() {
		return input;
	}
	public void setInput(String input) {
		this.input = input;
	}
	public String getHint() {
		return hint;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}
	public int getHintColor() {
		return hintColor;
	}
	public void setHintColor(int color) {
		hintColor = color;
	}
	public int Show(Object message, Object title, Object positive, Object cancel, String negative, BA ba, Bitmap icon) {
		return Dialogs.inputDialogShow(ba, String.valueOf(message), String.valueOf(title), String.valueOf(positive),
				String.valueOf(cancel), negative, icon, this);
	}
}
