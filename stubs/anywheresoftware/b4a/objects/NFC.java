// Stand-in for the B4A NFC library, on android.nfc. Robolectric has no NFC reader: a tag reaches the app as on a phone,
// in the intent that starts the activity or comes to onNewIntent (an ACTION_*_DISCOVERED intent carrying
// NfcAdapter.EXTRA_TAG and, for NDEF, EXTRA_NDEF_MESSAGES), which the run builds; NFC reads the tag from that intent.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.nio.charset.StandardCharsets;

public class NFC {
	public void EnableForegroundDispatch(BA ba) {
		Activity a = ba.activity;
		NfcAdapter n = NfcAdapter.getDefaultAdapter(a);
		if (n == null)
			return;
		Intent i = new Intent(a, a.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		n.enableForegroundDispatch(a, PendingIntent.getActivity(a, 0, i, PendingIntent.FLAG_MUTABLE), null, null);
	}

	public void DisableForegroundDispatch(BA ba) {
		NfcAdapter n = NfcAdapter.getDefaultAdapter(ba.activity);
		if (n != null)
			n.disableForegroundDispatch(ba.activity);
	}

	public boolean IsNdefIntent(Intent intent) {
		return NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction());
	}

	public List GetNdefRecords(Intent intent) {
		List l = new List();
		l.Initialize();
		Parcelable[] msgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
		if (msgs != null)
			for (Parcelable m : msgs)
				for (NdefRecord r : ((NdefMessage) m).getRecords())
					l.Add(r);
		return l;
	}

	public Object[] GetTechList(Intent intent) {
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		return tag == null ? new Object[0] : tag.getTechList();
	}

	public static class TagTechnologyWrapper extends AbsObjectWrapper<Object> {
		public void Initialize(String eventName, String tech, Intent intent) throws Exception {
			Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
			setObject(Class.forName(tech).getMethod("get", Tag.class).invoke(null, tag));
		}
	}

	public static class NdefRecordWrapper extends AbsObjectWrapper<NdefRecord> {
		public String GetAsTextType() {
			byte[] p = getObject().getPayload();
			int langLength = p[0] & 0x3f;
			return new String(p, 1 + langLength, p.length - 1 - langLength,
					(p[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
		}
	}
}
