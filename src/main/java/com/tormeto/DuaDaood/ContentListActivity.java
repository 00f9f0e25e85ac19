/*
 * Category screen. It reads the Topic and Title extras, collects the title of each ContentData
 * entry whose Topic and category Title match, and lists those titles. A tapped row sends its
 * title, with the same topic, to ContentActivity. initializeLogic fills topic and titles once, and
 * the click listener reads them later, so a row position indexes straight into titles.
 */
package com.tormeto.DuaDaood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the titles of the entries of one category, given by the extras Topic and Title. A tapped
 * title opens ContentActivity with Topic and title.
 */
public class ContentListActivity extends AppCompatActivity {
	
	private  String topic="";
	private  ArrayList<String> titles = new ArrayList<>();
	
	private TextView textview_title;
	private ListView listview1;
	
	/**
	 * One Intent serves every tap; its two extras are overwritten before each start.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.content_list);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview_title = (TextView) findViewById(R.id.textview_title);
		listview1 = (ListView) findViewById(R.id.listview1);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				i.putExtra("Topic", topic);
				i.putExtra("title", titles.get(_param3));
				i.setClass(getApplicationContext(), ContentActivity.class);
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		topic = getIntent().getStringExtra("Topic");
		textview_title.setText(getIntent().getStringExtra("Title"));
		// Matching uses the category field "Title", not the entry's own "title"; the own title is
		// what the rows show.
		for (HashMap<String, Object> _entry : ContentData.getEntries(this, topic, "Title", getIntent().getStringExtra("Title"))) {
			titles.add(_entry.get("title").toString());
		}
		// The adapter gets the titles list itself, so row n shows titles.get(n), which is the
		// value the click listener sends.
		listview1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}
}
