/*
 * For each of the six settings rows, opens settings from the main screen's linear_email row and
 * taps row n. It then checks that settings finishes, that theme{n+1} is saved, and that once the
 * main screen returns to the foreground its status bar takes that theme's colour. The same main
 * activity is reused across all rounds.
 */
package com.tormeto.DuaDaood;

import static com.tormeto.DuaDaood.MainPageActivityTest.clickAndGetStarted;
import static com.tormeto.DuaDaood.MainPageActivityTest.data;
import static com.tormeto.DuaDaood.MainPageActivityTest.drawer;
import static com.tormeto.DuaDaood.MainPageActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	
	@Test
	public void pickedThemeIsAppliedWhenMainScreenComesBack() {
		ActivityController<MainPageActivity> controller = launch();
		MainPageActivity main = controller.get();
		String[] colours = {"#FFFFFF", "#FFF3E0", "#424242", "#4CAF50", "#607D8B", "#3F51B5"};
		for (int row = 0; row < 6; row++) {
			Intent intent = clickAndGetStarted(main, R.id.linear_email);
			assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
			SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
			ListView list = settings.findViewById(R.id.listview1);
			assertEquals(6, list.getAdapter().getCount());
			shadowOf(list).performItemClick(row);
			assertTrue(settings.isFinishing());
			assertEquals("theme" + (row + 1), data().getString("theme", ""));
			// Pause, stop, restart, start and resume replay the main screen's return to the
			// foreground, where onStart reads the saved theme.
			controller.pause().stop().restart().start().resume();
			assertEquals(Color.parseColor(colours[row]), main.getWindow().getStatusBarColor());
			int checks = 0;
			for (int id : new int[]{R.id.imageview_check_1, R.id.imageview_check_2, R.id.imageview_check_3}) {
				checks += drawer(main, id).getVisibility() == View.VISIBLE ? 1 : 0;
			}
			// Only themes 1 to 3 have a drawer check mark, so rows 3 to 5 leave all three hidden.
			assertEquals(row < 3 ? 1 : 0, checks);
		}
		// Row 4 shows the fifth name in the themes string array.
		assertEquals("Blue Grey", ((ListView) Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.listview1)).getAdapter().getItem(4));
	}
}
