// Stand-in for the B4A Phone library: device facts from android.os.Build and Settings.Secure, vibration on Vibrator,
// intents for calls and e-mail. ContentChooser is a stand-in for the system picker (Robolectric has none): Show waits until
// the run hands in the picked file with ContentChooser.simulateResult, which raises <eventname>_result(success, dir, fileName).
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public String GetSettings(String name) {
		String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return s == null ? "" : s;
	}

	public static class PhoneVibrate {
		public static void Vibrate(BA ba, long ms) {
			((Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
		}
	}

	public static class PhoneCalls {
		public Intent Call(Object number) {
			return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
		}
	}

	public static class PhoneId {
		public String GetDeviceId() {
			String id = ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return id == null ? "" : id;
		}
	}

	public static class Email {
		public String Subject = "", Body = "";
		public List To = new List(), Attachments = new List();

		public Email() {
			To.Initialize();
			Attachments.Initialize();
		}

		public Intent GetIntent() {
			Intent i = new Intent(Intent.ACTION_SEND);
			String[] to = new String[To.getSize()];
			for (int n = 0; n < to.length; n++)
				to[n] = String.valueOf(To.Get(n));
			i.setType("message/rfc822").putExtra(Intent.EXTRA_EMAIL, to).putExtra(Intent.EXTRA_SUBJECT, Subject).putExtra(Intent.EXTRA_TEXT, Body);
			return i;
		}
	}

	public static class ContentChooser {
		private static ContentChooser pending;
		private BA ba;
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(BA ba, String mimeType, Object title) {
			this.ba = ba;
			pending = this;
		}

		/** The run: the user picked dir/fileName (success) or cancelled (success false). */
		public static void simulateResult(boolean success, String dir, String fileName) {
			ContentChooser c = pending;
			if (c == null)
				throw new IllegalStateException("no ContentChooser is showing");
			pending = null;
			c.ba.raiseEventFromUI(c, c.eventName + "_result", success, success ? dir : "", success ? fileName : "");
		}
	}
}
