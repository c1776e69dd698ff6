// Stand-in for the B4A runtime: JSONParser and JSONGenerator on org.json (objects become Maps, arrays Lists).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() {
		try {
			Map m = new Map();
			m.setObject(toMap(new JSONObject(text)));
			return m;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public List NextArray() {
		try {
			List l = new List();
			l.setObject(toList(new JSONArray(text)));
			return l;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		java.util.Map<Object, Object> m = new LinkedHashMap<Object, Object>();
		for (Iterator<String> it = o.keys(); it.hasNext();) {
			String k = it.next();
			m.put(k, fromJson(o.get(k)));
		}
		return m;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		java.util.List<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(fromJson(a.get(i)));
		return l;
	}

	private static Object fromJson(Object v) throws JSONException {
		if (v instanceof JSONObject)
			return toMap((JSONObject) v);
		if (v instanceof JSONArray)
			return toList((JSONArray) v);
		return v == JSONObject.NULL ? null : v;
	}

	public static class JSONGenerator {
		private Object json;

		public void Initialize(Map map) {
			json = toJson(map);
		}

		public void Initialize2(List list) {
			json = toJson(list);
		}

		public String ToPrettyString(int indent) {
			try {
				return json instanceof JSONObject ? ((JSONObject) json).toString(indent) : ((JSONArray) json).toString(indent);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
		}

		private static Object toJson(Object v) {
			if (v instanceof ObjectWrapper)
				v = ((ObjectWrapper<?>) v).getObject();
			if (v instanceof java.util.Map) {
				JSONObject o = new JSONObject();
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet())
					try {
						o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
					} catch (JSONException ex) {
						throw new RuntimeException(ex);
					}
				return o;
			}
			if (v instanceof java.util.List) {
				JSONArray a = new JSONArray();
				for (Object o : (java.util.List<?>) v)
					a.put(toJson(o));
				return a;
			}
			return v == null ? JSONObject.NULL : v;
		}
	}
}
