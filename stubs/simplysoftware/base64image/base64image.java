// Stand-in for the Base64Image library: decodes Base64 text (an image file) to a bitmap.
package simplysoftware.base64image;

import android.graphics.BitmapFactory;
import android.util.Base64;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class base64image {
	public void _initialize(BA ba) {
	}
	public CanvasWrapper.BitmapWrapper _decodetoimage(String base64) {
		byte[] b = Base64.decode(base64, Base64.DEFAULT);
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(BitmapFactory.decodeByteArray(b, 0, b.length));
		return w;
	}
}
