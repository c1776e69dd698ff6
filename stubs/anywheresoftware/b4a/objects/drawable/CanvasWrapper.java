// Stand-in for the B4A runtime: CanvasWrapper, here only the holder of BitmapWrapper (an android.graphics.Bitmap).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads dir/fileName; dir File.getDirAssets() reads the APK assets. */
		public void Initialize(String dir, String fileName) throws Exception {
			InputStream in = File.OpenInput(dir, fileName).getObject();
			try {
				Initialize2(in);
			} finally {
				in.close();
			}
		}
		public void Initialize2(Object inputStream) {
			Bitmap b = BitmapFactory.decodeStream((InputStream) inputStream);
			if (b == null)
				throw new RuntimeException("Error loading bitmap.");
			setObject(b);
		}
		public int getWidth() {
			return getObject().getWidth();
		}
		public int getHeight() {
			return getObject().getHeight();
		}
		public BitmapWrapper Resize(double width, double height, boolean keepAspectRatio) {
			double w = width, h = height;
			if (keepAspectRatio) {
				double r = Math.min(width / getWidth(), height / getHeight());
				w = getWidth() * r;
				h = getHeight() * r;
			}
			BitmapWrapper b = new BitmapWrapper();
			b.setObject(Bitmap.createScaledBitmap(getObject(), (int) Math.max(1, w), (int) Math.max(1, h), true));
			return b;
		}
		public void WriteToStream(Object outputStream, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, (OutputStream) outputStream);
		}
	}
}
