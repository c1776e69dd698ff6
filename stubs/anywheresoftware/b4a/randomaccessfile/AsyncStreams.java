// Stand-in for the B4A AsyncStreams library: raises <eventname>_newdata(byte[]) with what arrives on the input stream, and
// <eventname>_error when reading fails. It serves the Bluetooth reader stand-in's stream (Serial.ReaderStream), which
// tells it when the run has handed in bytes (Serial.simulateReceive); the read runs on the main looper.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Serial;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AsyncStreams {
	private BA ba;
	private String eventName;
	private InputStream in;

	public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
		this.ba = ba;
		this.in = in;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (in instanceof Serial.ReaderStream)
			((Serial.ReaderStream) in).onData = new Runnable() {
				public void run() {
					read(this);
				}
			};
	}

	private void read(Runnable reader) {
		if (in == null || ((Serial.ReaderStream) in).onData != reader)
			return;
		try {
			byte[] b = new byte[in.available()];
			if (b.length > 0 && in.read(b, 0, b.length) > 0)
				ba.raiseEvent(this, eventName + "_newdata", (Object) b);
		} catch (IOException e) {
			ba.setLastException(e);
			ba.raiseEvent(this, eventName + "_error");
		}
	}

	public void Close() {
		if (in instanceof Serial.ReaderStream)
			((Serial.ReaderStream) in).onData = null;
		in = null;
	}
}
