// Stand-in for the B4A runtime: NotificationWrapper, a notification built with Notification.Builder on a channel of the
// requested importance and shown through NotificationManager. Tapping it opens the given module ("" = the calling one).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;

/**
 * Builds the notification with Notification.Builder. getObject, which Notify also calls, first
 * registers a channel whose id comes from the importance and the vibrate flag, so
 * IMPORTANCE_DEFAULT with vibration gives "b4a_3_v" and equal settings share one channel.
 */
public class NotificationWrapper {
	private Notification.Builder builder;
	private int importance;
	private boolean vibrate;

	public void Initialize() {
		Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
	}

	public void Initialize2(int importance) {
		this.importance = importance;
		builder = new Notification.Builder(BA.applicationContext, "");
		builder.setWhen(System.currentTimeMillis()).setShowWhen(true).setAutoCancel(true);
	}

	public void setIcon(String name) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		if (id == 0)
			id = c.getApplicationInfo().icon != 0 ? c.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
		builder.setSmallIcon(id);
	}

	public void setNumber(int number) {
		builder.setNumber(number);
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
		SetInfo2New(ba, title, body, null, activity);
	}

	public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) throws ClassNotFoundException {
		Context c = BA.applicationContext;
		Class<?> cls = activity instanceof Class ? (Class<?>) activity : Class.forName(ba.className);
		Intent i = new Intent(c, cls);
		if (tag != null)
			i.putExtra("Notification_Tag", tag.toString());
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		builder.setContentTitle(title).setContentText(body).setContentIntent(Service.class.isAssignableFrom(cls)
				? PendingIntent.getService(c, 0, i, flags) : PendingIntent.getActivity(c, 0, i, flags));
	}

	public Object getObject() {
		String channel = "b4a_" + importance + (vibrate ? "_v" : "");
		NotificationChannel ch = new NotificationChannel(channel, "Notifications", importance);
		ch.enableVibration(vibrate);
		manager().createNotificationChannel(ch);
		return builder.setChannelId(channel).build();
	}

	public void Notify(int id) {
		manager().notify(id, (Notification) getObject());
	}

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
