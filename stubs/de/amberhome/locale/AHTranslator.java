// Stand-in for the AHLocale library's AHTranslator: GetText gives the translation of a text for the device's
// language from the assets' "<language>.lng" (lines "text<TAB>translation", UTF-8) where one exists, else the text.
package de.amberhome.locale;

import anywheresoftware.b4a.objects.streams.File;

import java.util.HashMap;
import java.util.Locale;

public class AHTranslator {
	private HashMap<String, String> texts;

	public String GetText(String text) {
		if (texts == null) {
			texts = new HashMap<String, String>();
			String f = Locale.getDefault().getLanguage() + ".lng";
			try {
				if (File.Exists(File.getDirAssets(), f))
					for (String line : File.ReadString(File.getDirAssets(), f).split("\r?\n")) {
						int i = line.indexOf('\t');
						if (i > 0)
							texts.put(line.substring(0, i), line.substring(i + 1));
					}
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
		String t = texts.get(text);
		return t != null ? t : text;
	}
}
