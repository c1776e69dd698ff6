// Stand-in for the B4A FirebaseNotifications library. Robolectric has no Firebase: a run hands in a token or a message with
// FirebaseNotificationsService.simulateToken / simulateMessage, which deliver an intent to the app's receiver module
// <package>.firebasemessaging as the library's service does; its HandleIntent then raises <eventname>_tokenrefresh(token)
// or <eventname>_messagearrived(RemoteMessageWrapper).
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.HashSet;

public class FirebaseNotificationsService {
	private static final String ACTION_TOKEN = "b4a.firebase.TOKEN", ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
	private static String token = "";
	public static final HashSet<String> topics = new HashSet<String>();

	public static void simulateToken(Context context, String newToken) throws Exception {
		deliver(context, new Intent(ACTION_TOKEN).putExtra("token", newToken));
	}

	public static void simulateMessage(Context context, String from, java.util.Map<String, String> data) throws Exception {
		Bundle b = new Bundle();
		for (java.util.Map.Entry<String, String> e : data.entrySet())
			b.putString(e.getKey(), e.getValue());
		deliver(context, new Intent(ACTION_MESSAGE).putExtra("from", from).putExtra("data", b));
	}

	private static void deliver(Context context, Intent intent) throws Exception {
		Class<?> cls = Class.forName(context.getPackageName() + ".firebasemessaging");
		((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(context, intent.setClass(context, cls));
	}

	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void HandleIntent(Intent intent) {
			if (ACTION_TOKEN.equals(intent.getAction())) {
				token = intent.getStringExtra("token");
				ba.raiseEventFromUI(this, eventName + "_tokenrefresh", token);
			} else if (ACTION_MESSAGE.equals(intent.getAction())) {
				RemoteMessageWrapper m = new RemoteMessageWrapper();
				m.from = intent.getStringExtra("from");
				m.data = intent.getBundleExtra("data");
				ba.raiseEventFromUI(this, eventName + "_messagearrived", m);
			}
		}

		/**
		 * Returns the last token delivered by simulateToken, or an empty string before any,
		 * instead of the device's current token from Firebase.
		 */
		public String getToken() {
			return token;
		}

		/**
		 * Only records the topic in the static topics set, which a run can read, whereas the
		 * library subscribes the device to the topic with Firebase Cloud Messaging.
		 */
		public void SubscribeToTopic(String topic) {
			topics.add(topic);
		}
	}

	public static class RemoteMessageWrapper {
		String from;
		Bundle data;

		public Map GetData() {
			Map m = new Map();
			m.Initialize();
			for (String k : data.keySet())
				m.Put(k, data.getString(k));
			return m;
		}

		public String getFrom() {
			return from;
		}
	}
}
