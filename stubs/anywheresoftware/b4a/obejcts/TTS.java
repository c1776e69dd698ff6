// Stand-in for the B4A TTS library (its callers spell the package "obejcts"), on android.speech.tts.TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(BA ba, String eventName) {
		tts = new TextToSpeech(ba.context, status -> {
		});
	}

	public boolean SetLanguage(Object language, String country) {
		return tts.setLanguage(new Locale(String.valueOf(language), country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void Speak(Object text, boolean clearQueue) {
		tts.speak(String.valueOf(text), clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}
}
