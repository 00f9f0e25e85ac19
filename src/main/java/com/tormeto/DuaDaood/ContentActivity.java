/*
 * Reading screen for a single entry. On creation it binds its two text views, then asks
 * ContentData for the entries whose Topic and title match the launching intent's extras, and shows
 * the first match's title and text.
 */
package com.tormeto.DuaDaood;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Shows the title and text of the entry given by the extras Topic and title.
 */
public class ContentActivity extends AppCompatActivity {
	
	private TextView textview_title;
	private TextView textview_text;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.content);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview_title = (TextView) findViewById(R.id.textview_title);
		textview_text = (TextView) findViewById(R.id.textview_text);
	}
	
	private void initializeLogic() {
		// get(0) needs at least one match. If no entry under the topic has this title, or an extra
		// is absent, the list is empty and this line throws.
		HashMap<String, Object> _entry = ContentData.getEntries(this, getIntent().getStringExtra("Topic"), "title", getIntent().getStringExtra("title")).get(0);
		textview_title.setText(_entry.get("title").toString());
		textview_text.setText(_entry.get("text").toString());
	}
}
