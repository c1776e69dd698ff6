// Stand-in for the B4A Serial library (Bluetooth). BluetoothAdmin works on Android's BluetoothAdapter (Robolectric's
// shadow): a run hands in found devices as the system does, with ACTION_FOUND / ACTION_DISCOVERY_FINISHED broadcasts.
// The Bluetooth RFID reader itself is a stand-in, as Robolectric has no RFCOMM link: Connect waits until the run calls
// Serial.simulateConnect(success), which raises <eventname>_connected; then Serial.simulateReceive(bytes) hands in what
// the reader sends, which the AsyncStreams made on getInputStream raises as <eventname>_newdata.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Serial {
	private static Serial pending, connected;
	private BA ba;
	private String eventName;
	private ReaderStream in;
	private ByteArrayOutputStream out;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean IsInitialized() {
		return eventName != null;
	}

	public void Connect(BA ba, Object mac) {
		if (!BluetoothAdapter.checkBluetoothAddress(String.valueOf(mac)))
			throw new IllegalArgumentException(mac + " is not a valid Bluetooth address");
		this.ba = ba;
		pending = this;
	}

	public void Disconnect() {
		if (connected == this)
			connected = null;
		in = null;
		out = null;
	}

	public InputStream getInputStream() {
		return in;
	}

	public OutputStream getOutputStream() {
		return out;
	}

	/** The run: the reader answers the pending Connect. */
	public static void simulateConnect(boolean success) {
		Serial s = pending;
		if (s == null)
			throw new IllegalStateException("no Connect is waiting");
		pending = null;
		if (success) {
			s.in = new ReaderStream();
			s.out = new ByteArrayOutputStream();
			connected = s;
		} else
			s.ba.setLastException(new java.io.IOException("read failed, socket might closed or timeout"));
		s.ba.raiseEventFromUI(s, s.eventName + "_connected", success);
	}

	/** The run: the connected reader sends these bytes. */
	public static void simulateReceive(byte[] data) {
		if (connected == null)
			throw new IllegalStateException("no reader is connected");
		ReaderStream r = connected.in;
		synchronized (r) {
			r.write(data, 0, data.length);
		}
		if (r.onData != null)
			BA.handler.post(r.onData);
	}

	/** What the reader has sent and the app not yet read; onData is told when more arrives. */
	public static class ReaderStream extends InputStream {
		private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		private int pos;
		public Runnable onData;

		void write(byte[] b, int off, int len) {
			buf.write(b, off, len);
		}

		@Override
		public synchronized int available() {
			return buf.size() - pos;
		}

		@Override
		public synchronized int read() {
			return pos < buf.size() ? buf.toByteArray()[pos++] & 0xff : -1;
		}

		@Override
		public synchronized int read(byte[] b, int off, int len) {
			len = Math.min(len, available());
			System.arraycopy(buf.toByteArray(), pos, b, off, len);
			pos += len;
			return len;
		}
	}

	public static class BluetoothAdmin {
		private BA ba;
		private String eventName;
		private BluetoothAdapter adapter;
		private BroadcastReceiver receiver;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			adapter = ((BluetoothManager) ba.context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
			if (receiver != null)
				return;
			IntentFilter f = new IntentFilter(BluetoothDevice.ACTION_FOUND);
			f.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
						BluetoothDevice d = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
						String name = intent.getStringExtra(BluetoothDevice.EXTRA_NAME);
						BluetoothAdmin.this.ba.raiseEvent(BluetoothAdmin.this, BluetoothAdmin.this.eventName + "_devicefound", name == null ? "" : name, d.getAddress());
					} else
						BluetoothAdmin.this.ba.raiseEvent(BluetoothAdmin.this, BluetoothAdmin.this.eventName + "_discoveryfinished");
				}
			};
			ba.context.getApplicationContext().registerReceiver(receiver, f, Context.RECEIVER_EXPORTED);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public boolean IsEnabled() {
			return adapter != null && adapter.isEnabled();
		}

		public boolean Enable() {
			return adapter != null && adapter.enable();
		}

		public boolean StartDiscovery() {
			return adapter != null && adapter.startDiscovery();
		}
	}
}
