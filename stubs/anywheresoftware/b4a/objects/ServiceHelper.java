// Stand-in for the B4A runtime: ServiceHelper and StarterHelper, the helpers the services' and activities' boilerplate call.
// The starter service runs its service_create and service_start before anything else: while it has not, activities and
// services queue their start (addWaitForLayout) and the starter is started. Robolectric creates no service on
// startService, so StarterHelper creates the starter in-process itself: it instantiates <package>.starter, attaches it
// to the application (Service.attach, as Robolectric's ServiceController does) and calls onCreate and onStartCommand.
// The starter's onCreate calls runWaitForLayouts, which marks it ready and posts the queued starts on the main looper.
package anywheresoftware.b4a.objects;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;
	public int AutomaticForegroundMode;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
		// nothing to set up per process: StarterHelper keeps its state in static fields
	}

	public void StartForeground(int id, Notification notification) {
		service.startForeground(id, notification);
	}

	public void StopAutomaticForeground() {
		// this stand-in never puts a service in the foreground on its own, so there is nothing to stop
	}

	public static class StarterHelper {
		private static boolean ready, starting;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			if (ready)
				return true;
			addWaitForLayout(waitForLayout);
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean b) {
			return ready;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!ready)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
			startStarter();
		}

		public static void removeWaitForLayout() {
			// runWaitForLayouts already took the runnable off the queue
		}

		public static boolean runWaitForLayouts() {
			ready = true;
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
			return true;
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> cls) {
			context.startService(intent);
		}

		private static void startStarter() {
			if (starting)
				return;
			starting = true;
			Application app = (Application) BA.applicationContext.getApplicationContext();
			Class<?> cls;
			try {
				cls = Class.forName(app.getPackageName() + ".starter");
			} catch (ClassNotFoundException e) {
				runWaitForLayouts();
				return;
			}
			try {
				Service s = (Service) cls.getDeclaredConstructor().newInstance();
				s.attach(app.getBaseContext(), null, cls.getName(), null, app, null);
				s.onCreate();
				s.onStartCommand(new Intent(app, cls), 0, 1);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
