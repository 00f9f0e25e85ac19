package com.tormeto.DuaDaood;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the six themes of the main screen. A tapped row saves "theme1".."theme6" in the "data"
 * preferences and closes the screen; the main screen applies it in onStart.
 */
public class SettingsActivity extends AppCompatActivity {
	
	private ListView listview1;
	
	private SharedPreferences data;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.settings);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		listview1 = (ListView) findViewById(R.id.listview1);
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				data.edit().putString("theme", "theme".concat(String.valueOf(_param3 + 1))).commit();
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		listview1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.themes)));
	}
}
