// Stand-in for the StringFunctions2 library module: MidExtract (the texts between a start and an end marker).
package b4a.StringFunctions2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions2 {
	public String _initialize(BA _ba) throws Exception {
		return "";
	}

	public List _midextract(String _text, String _start, String _end) throws Exception {
		List _ret = new List();
		_ret.Initialize();
		int i = _text.indexOf(_start);
		while (i > -1) {
			int j = _text.indexOf(_end, i + _start.length());
			if (j < 0)
				break;
			_ret.Add(_text.substring(i + _start.length(), j));
			i = _text.indexOf(_start, j + _end.length());
		}
		return _ret;
	}
}
