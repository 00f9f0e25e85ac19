package com.tormeto.DuaDaood;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Reads the dua and durood entries shipped in assets/content.json. Each entry holds its Topic, its
 * category Title, its own title and its text.
 */
public class ContentData {
	
	/**
	 * Returns the title and text of every entry of the topic whose _key field equals _value.
	 */
	public static ArrayList<HashMap<String, Object>> getEntries(Context _context, String _topic, String _key, String _value) {
		ArrayList<HashMap<String, Object>> _list = new ArrayList<>();
		try (Scanner _scanner = new Scanner(_context.getAssets().open("content.json"), "UTF-8")) {
			JSONArray _array = new JSONArray(_scanner.useDelimiter("\\A").next());
			for (int _i = 0; _i < _array.length(); _i++) {
				JSONObject _entry = _array.getJSONObject(_i);
				if (_entry.getString("Topic").equals(_topic) && _entry.getString(_key).equals(_value)) {
					HashMap<String, Object> _map = new HashMap<>();
					_map.put("title", _entry.getString("title"));
					_map.put("text", _entry.getString("text"));
					_list.add(_map);
				}
			}
		} catch (Exception _e) {
			throw new RuntimeException(_e);
		}
		return _list;
	}
}
