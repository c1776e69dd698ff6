// Stand-in for the Encryption library's Base64 (on android.util.Base64).
package anywheresoftware.b4a.agraham.encryption;

import java.nio.charset.Charset;

public class Base64 {
	public String EncodeBtoS(byte[] data, int start, int length) {
		return android.util.Base64.encodeToString(data, start, length, android.util.Base64.NO_WRAP);
	}

	public String EncodeStoS(Object text, String charset) {
		byte[] b = String.valueOf(text).getBytes(Charset.forName(charset));
		return EncodeBtoS(b, 0, b.length);
	}
}
