/*
 * Robolectric tests of the path from a main-screen card to the reading screen. A card click yields
 * an intent, which is fed to a freshly built list or reading activity, and that activity's views
 * are checked against the entries in content.json. Launching and clicking reuse the static helpers
 * of MainPageActivityTest. The last test walks every card, checking that the data holds entries
 * for it and that each entry's title is unique within its topic.
 */
package com.tormeto.DuaDaood;

import static com.tormeto.DuaDaood.MainPageActivityTest.clickAndGetStarted;
import static com.tormeto.DuaDaood.MainPageActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
	
	static String text(android.app.Activity _activity, int _id) {
		return ((TextView) _activity.findViewById(_id)).getText().toString();
	}
	
	/** The intent opens ContentActivity for the entry, which shows its title and text. */
	static void assertOpensEntry(Intent _entry, String _topic, String _title, String _text) {
		assertEquals(ContentActivity.class.getName(), _entry.getComponent().getClassName());
		assertEquals(_topic, _entry.getStringExtra("Topic"));
		assertEquals(_title, _entry.getStringExtra("title"));
		// Building the activity from the captured intent runs onCreate with the same extras, so
		// the title and text shown come through ContentData.
		ContentActivity content = Robolectric.buildActivity(ContentActivity.class, _entry).setup().get();
		assertEquals(_title, text(content, R.id.textview_title));
		assertEquals(_text, text(content, R.id.textview_text));
	}
	
	@Test
	public void duaCardListsItsEntriesAndAnEntryShowsItsText() {
		Intent list = clickAndGetStarted(launch().get(), R.id.linear_dowa_2);
		assertEquals(ContentListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("দোআ", list.getStringExtra("Topic"));
		assertEquals("Before Sleeping", list.getStringExtra("Title"));
		ContentListActivity listActivity = Robolectric.buildActivity(ContentListActivity.class, list).setup().get();
		assertEquals("Before Sleeping", text(listActivity, R.id.textview_title));
		ListView rows = listActivity.findViewById(R.id.listview1);
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals("Going to bed", rows.getAdapter().getItem(0));
		assertEquals("Lying down", rows.getAdapter().getItem(1));
		// Position 1 is the second row, so the started intent must carry "Lying down" as its
		// title.
		shadowOf(rows).performItemClick(1);
		assertOpensEntry(shadowOf(listActivity).getNextStartedActivity(), "দোআ", "Lying down", "Allahumma qini adhabaka yawma tab'athu ibadak\n\nO Allah, protect me from Your punishment on the day You raise Your servants.");
	}
	
	@Test
	public void duroodCardShowsItsText() {
		assertOpensEntry(clickAndGetStarted(launch().get(), R.id.linear_dorodh_2), "দরূদ", "Short Durood", "Sallallahu alayhi wa sallam\n\nMay Allah send prayers and peace upon him.");
	}
	
	@Test
	public void everyCardOpensEntriesOfItsOwnThatTheDataHolds() {
		MainPageActivity main = launch().get();
		for (int n = 1; n <= 41; n++) {
			// Cards 1 to 37 are dua cards linear_dowa_1..37 and cards 38 to 41 are durood cards
			// linear_dorodh_1..4; for example, n = 39 gives linear_dorodh_2.
			String card = n <= 37 ? "linear_dowa_" + n : "linear_dorodh_" + (n - 37);
			Intent intent = clickAndGetStarted(main, main.getResources().getIdentifier(card, "id", main.getPackageName()));
			String topic = intent.getStringExtra("Topic");
			// Dua cards open a list keyed by the category "Title", while durood cards open the
			// reading screen keyed by the entry's own "title", so both the extra and the lookup
			// key differ.
			String title = n <= 37 ? intent.getStringExtra("Title") : intent.getStringExtra("title");
			ArrayList<HashMap<String, Object>> entries = ContentData.getEntries(main, topic, n <= 37 ? "Title" : "title", title);
			assertFalse(card, entries.isEmpty());
			// Each listed entry is the only one of its title, so the reading screen shows that one.
			for (HashMap<String, Object> entry : entries) {
				assertEquals(card, 1, ContentData.getEntries(main, topic, "title", entry.get("title").toString()).size());
				assertTrue(card, entry.get("text").toString().contains("\n\n"));
			}
		}
	}
}
