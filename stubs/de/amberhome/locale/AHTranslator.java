// Stand-in for the AHLocale library's AHTranslator: GetText gives the translation of a text for the device's
// language from "<name>_<language>.lng" in the given folder (lines "text<TAB>translation", UTF-8), else the text.
package de.amberhome.locale;

import anywheresoftware.b4a.objects.streams.File;

import java.util.HashMap;
import java.util.Locale;

public class AHTranslator {
	private final HashMap<String, String> texts = new HashMap<String, String>();

	public void Initialize(String dir, String name) throws Exception {
		texts.clear();
		String f = name + "_" + Locale.getDefault().getLanguage() + ".lng";
		if (!File.Exists(dir, f))
			return;
		for (String line : File.ReadString(dir, f).split("\r?\n")) {
			int i = line.indexOf('\t');
			if (i > 0)
				texts.put(line.substring(0, i), line.substring(i + 1));
		}
	}

	public String GetText(String text) {
		String t = texts.get(text);
		return t != null ? t : text;
	}
}
