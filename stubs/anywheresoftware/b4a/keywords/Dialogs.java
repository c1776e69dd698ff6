// Stand-in for the B4A runtime: Dialogs, the dialog UI that Common (and InputDialog) delegate to. A Robolectric run
// has one thread, so a modal dialog is shown (visible through ShadowAlertDialog), answered at once with the answer the
// run queued with queueAnswer (FIFO), else as a dismissed dialog (DialogResponse.CANCEL), and then closed.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.Toast;

import java.util.LinkedList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Dialogs {
	private static final LinkedList<Object> answers = new LinkedList<Object>();
	private static ProgressDialog progress;

	public static void queueAnswer(Object answer) {
		answers.add(answer);
	}
	private static AlertDialog.Builder builder(BA ba, CharSequence title, String pos, String cancel, String neg, Bitmap icon) {
		Activity act = ba.getCurrentActivity();
		if (act == null || act.isFinishing())
			return null;
		AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title);
		if (pos != null && pos.length() > 0)
			b.setPositiveButton(pos, null);
		if (cancel != null && cancel.length() > 0)
			b.setNeutralButton(cancel, null);
		if (neg != null && neg.length() > 0)
			b.setNegativeButton(neg, null);
		if (icon != null)
			b.setIcon(new BitmapDrawable(act.getResources(), icon));
		return b;
	}
	/**
	 * Whatever was queued is returned, whether or not the dialog has a matching button or item,
	 * and even when no dialog could be built because no activity is available; in B4A the result
	 * comes from the button or item the user taps.
	 */
	private static Object answer(AlertDialog.Builder b, Object dismissed) {
		if (b != null)
			b.show().dismiss();
		return answers.isEmpty() ? dismissed : answers.poll();
	}
	public static int msgbox2(BA ba, CharSequence msg, CharSequence title, String pos, String cancel, String neg, Bitmap icon) {
		AlertDialog.Builder b = builder(ba, title, pos, cancel, neg, icon);
		if (b != null)
			b.setMessage(msg);
		return (Integer) answer(b, DialogResponse.CANCEL);
	}
	public static int inputList(BA ba, java.util.List<?> items, CharSequence title, int checked) {
		AlertDialog.Builder b = builder(ba, title, null, null, null, null);
		if (b != null)
			b.setSingleChoiceItems(texts(items.toArray()), checked, null);
		return (Integer) answer(b, DialogResponse.CANCEL);
	}
	/** The queued answer is a java.util.Map of item -> checked whose entries replace those of items. */
	public static void inputMap(BA ba, java.util.Map<Object, Object> items, CharSequence title) {
		AlertDialog.Builder b = builder(ba, title, "OK", null, null, null);
		if (b != null) {
			boolean[] checked = new boolean[items.size()];
			int i = 0;
			for (Object v : items.values())
				checked[i++] = BA.ObjectToBoolean(v);
			b.setMultiChoiceItems(texts(items.keySet().toArray()), checked, null);
		}
		Object a = answer(b, null);
		if (a != null)
			items.putAll((java.util.Map<?, ?>) a);
	}
	/** A queued String answers POSITIVE with that input; a queued Integer is the response itself. */
	public static int inputDialogShow(BA ba, String prompt, String title, String pos, String cancel, String neg, Bitmap icon, InputDialog d) {
		AlertDialog.Builder b = builder(ba, title, pos, cancel, neg, icon);
		EditText edit = null;
		if (b != null) {
			edit = new EditText(b.getContext());
			edit.setHint(d.getHint());
			edit.setHintTextColor(d.getHintColor());
			b.setMessage(prompt).setView(edit);
		}
		Object a = answer(b, DialogResponse.CANCEL);
		if (!(a instanceof String))
			return (Integer) a;
		d.setInput((String) a);
		if (edit != null)
			edit.setText((String) a);
		return DialogResponse.POSITIVE;
	}
	public static void progressShow(BA ba, CharSequence text) {
		Activity act = ba.getCurrentActivity();
		if (progress != null && progress.isShowing())
			progress.setMessage(text);
		else if (act != null && !act.isFinishing()) {
			progress = new ProgressDialog(act);
			progress.setMessage(text);
			progress.setCancelable(false);
			progress.show();
		}
	}
	public static void progressHide() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}
	public static void toast(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	private static CharSequence[] texts(Object[] items) {
		CharSequence[] t = new CharSequence[items.length];
		for (int i = 0; i < items.length; i++)
			t[i] = String.valueOf(items[i]);
		return t;
	}
}
