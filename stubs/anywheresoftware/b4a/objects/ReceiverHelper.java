// Stand-in for the B4A runtime: ReceiverHelper, made by a receiver module's onReceive for the BroadcastReceiver it serves.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
	public ReceiverHelper(BroadcastReceiver receiver) {
	}
}
