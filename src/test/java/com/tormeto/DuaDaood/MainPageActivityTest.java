/*
 * Robolectric tests of the main screen, launched from the package's launch intent as a device
 * launcher would launch it. Theme and tab choices are read back from the "data" shared
 * preferences. Robolectric resets these between tests, so each test starts from the defaults,
 * theme1 and tab 1. The static helpers here, launch, data, idle, clickAndGetStarted, drawer and
 * field, are also imported by the other test classes. Clicks that post their work are followed by
 * draining the main looper before the started intent is read.
 */
package com.tormeto.DuaDaood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
	
	/**
	 * Store page for this package. The share text, the rate row and the exit dialog's negative
	 * button all point here.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.tormeto.DuaDaood";
	/**
	 * Developer page, expected verbatim from the more-apps row and from the exit dialog's neutral
	 * button.
	 */
	static final String DEVELOPER = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
	
	/** Starts the main screen from the launcher's intent, as the launcher does. */
	static ActivityController<MainPageActivity> launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tormeto.DuaDaood");
		// Also checks that the manifest's launcher entry names MainPageActivity.
		assertEquals(MainPageActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start, postCreate, resume and visible, so the views and the theme
		// applied in onStart are in place.
		return Robolectric.buildActivity(MainPageActivity.class, launcher).setup();
	}
	
	static SharedPreferences data() {
		// Mode 0 is MODE_PRIVATE; this is the same file name the app writes.
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
	}
	
	static void idle() {
		// Runs every task queued on the paused main looper, including posted clicks and dialog
		// button handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	static Intent clickAndGetStarted(MainPageActivity _activity, int _id) {
		_activity.findViewById(_id).performClick();
		// A click may post its startActivity call, so the looper is drained first;
		// getNextStartedActivity returns null if nothing was started.
		idle();
		return shadowOf(_activity).getNextStartedActivity();
	}
	
	static int background(View _view) {
		// Casts the background to GradientDrawable and reads the colour it was filled with.
		return ((GradientDrawable) _view.getBackground()).getColor().getDefaultColor();
	}
	
	static int icon(MainPageActivity _activity, int _id) {
		// Robolectric records the resource id a drawable was loaded from, so icons are compared by
		// id, not by pixels.
		return shadowOf(((ImageView) _activity.findViewById(_id)).getDrawable()).getCreatedFromResId();
	}
	
	static View drawer(MainPageActivity _activity, int _id) {
		// Searches only under the navigation drawer's view.
		return _activity.findViewById(R.id._nav_view).findViewById(_id);
	}
	
	static void assertViewIntent(Intent _intent, String _uri) {
		assertEquals(Intent.ACTION_VIEW, _intent.getAction());
		assertEquals(_uri, _intent.getDataString());
	}
	
	@Test
	public void startShowsDuaTabWithWhiteThemeAndWrappedBottomRow() {
		MainPageActivity activity = launch().get();
		assertTrue(activity.findViewById(R.id._drawer) instanceof DrawerLayout);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_dowa).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear_dorodh).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.adview1).getVisibility());
		// Card 38 is INVISIBLE rather than GONE, so it still takes up its space in the bottom row.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.linear_dowa_38).getVisibility());
		assertFalse(activity.getSupportActionBar().isShowing());
		// Starting with nothing saved writes the defaults theme1 and tab 1.
		assertEquals("theme1", data().getString("theme", ""));
		assertEquals("1", data().getString("tab", ""));
		assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
		assertEquals(R.drawable.ic_menu_grey, icon(activity, R.id.imageview_menu));
		for (int id : new int[]{R.id.linear_feedback, R.id.linear_rating, R.id.linear_more, R.id.linear_email, R.id.linear_exit}) {
			View row = activity.findViewById(id);
			// Each of these drawer rows sits inside a MaterialRippleLayout that reports the row as
			// its child view.
			assertTrue(row.getParent() instanceof MainPageActivity.MaterialRippleLayout);
			assertSame(row, ((MainPageActivity.MaterialRippleLayout) row.getParent()).getChildView());
		}
	}
	
	@Test
	public void tabsSwitchGridsAndColours() {
		MainPageActivity activity = launch().get();
		View tab1 = activity.findViewById(R.id.linear_tab_1);
		View tab2 = activity.findViewById(R.id.linear_tab_2);
		// Under theme1 the selected tab is #E0E0E0 and the other is white; after theme3 the pair
		// becomes #171717 and #424242.
		assertEquals(Color.parseColor("#E0E0E0"), background(tab1));
		tab2.performClick();
		assertEquals("2", data().getString("tab", ""));
		assertEquals(View.GONE, activity.findViewById(R.id.linear_dowa).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_dorodh).getVisibility());
		assertEquals(Color.parseColor("#E0E0E0"), background(tab2));
		assertEquals(Color.WHITE, background(tab1));
		// A theme change repaints the tabs from the saved "tab".
		drawer(activity, R.id.theme3_button).performClick();
		assertEquals(Color.parseColor("#171717"), background(tab2));
		tab1.performClick();
		assertEquals("1", data().getString("tab", ""));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_dowa).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear_dorodh).getVisibility());
		assertEquals(Color.parseColor("#171717"), background(tab1));
		assertEquals(Color.parseColor("#424242"), background(tab2));
	}
	
	@Test
	public void menuButtonOpensAndClosesDrawer() {
		MainPageActivity activity = launch().get();
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		View menu = activity.findViewById(R.id.imageview_menu);
		menu.performClick();
		// The drawer slides, so isDrawerOpen changes only after its animation is stepped.
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		menu.performClick();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}
	
	/** Runs the drawer's slide frame by frame, as drawing would. */
	static void settle(DrawerLayout _drawer) {
		// 100 frames of 16 ms cover 1.6 s of animation, and computeScroll advances the drawer's
		// slide on each frame.
		for (int frame = 0; frame < 100; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
			_drawer.computeScroll();
		}
	}
	
	@Test
	public void drawerThemeButtonsApplyAndSaveTheme() {
		MainPageActivity activity = launch().get();
		drawer(activity, R.id.theme2_button).performClick();
		assertEquals("theme2", data().getString("theme", ""));
		assertEquals(Color.parseColor("#FFF3E0"), activity.getWindow().getStatusBarColor());
		// A light theme sets the light-status-bar flag; assertEquals also requires it to be the
		// only flag set.
		assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.getWindow().getDecorView().getSystemUiVisibility());
		assertEquals(R.drawable.ic_grade_grey, icon(activity, R.id.imageview_ratings));
		// Only the drawer check mark of the chosen theme is visible.
		assertEquals(View.VISIBLE, drawer(activity, R.id.imageview_check_2).getVisibility());
		assertEquals(View.GONE, drawer(activity, R.id.imageview_check_1).getVisibility());
		drawer(activity, R.id.theme3_button).performClick();
		assertEquals("theme3", data().getString("theme", ""));
		assertEquals(Color.parseColor("#424242"), activity.getWindow().getStatusBarColor());
		assertEquals(R.drawable.ic_star_outline_white, icon(activity, R.id.imageview_ratings));
		// Dark theme3 clears that flag; the mask ignores any other flags.
		assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		for (int id : new int[] {R.id.textview_dowa_1, R.id.textview16, R.id.textview29, R.id.textview33}) {
			assertEquals(Color.WHITE, ((android.widget.TextView) activity.findViewById(id)).getCurrentTextColor());
		}
		// A new start applies the saved theme again.
		MainPageActivity again = launch().get();
		assertEquals(Color.parseColor("#424242"), again.getWindow().getStatusBarColor());
		assertEquals(View.VISIBLE, drawer(again, R.id.imageview_check_3).getVisibility());
		assertEquals(View.GONE, drawer(again, R.id.imageview_check_2).getVisibility());
		drawer(again, R.id.theme1_button).performClick();
		assertEquals("theme1", data().getString("theme", ""));
		assertEquals(Color.WHITE, again.getWindow().getStatusBarColor());
		assertEquals(View.VISIBLE, drawer(again, R.id.imageview_check_1).getVisibility());
	}
	
	@Test
	public void everySavedThemeHasItsPaletteAndUnknownFallsToWhite() {
		// Themes 4 to 6 have no drawer check mark, so all three marks stay gone. An unknown name
		// stays saved but is painted as theme1, with theme1's mark and the grey close icon.
		String[][] themes = {{"theme4", "#4CAF50"}, {"theme5", "#607D8B"}, {"theme6", "#3F51B5"}, {"no such theme", "#FFFFFF"}};
		for (String[] theme : themes) {
			data().edit().putString("theme", theme[0]).commit();
			MainPageActivity activity = launch().get();
			assertEquals(theme[0], Color.parseColor(theme[1]), activity.getWindow().getStatusBarColor());
			assertEquals(theme[0], data().getString("theme", ""));
			// Only the unknown entry starts with "no".
			boolean white = theme[0].startsWith("no");
			assertEquals(white ? R.drawable.ic_close_grey : R.drawable.ic_close_white, icon(activity, R.id.imageview_close));
			assertEquals(white ? View.VISIBLE : View.GONE, drawer(activity, R.id.imageview_check_1).getVisibility());
			assertEquals(View.GONE, drawer(activity, R.id.imageview_check_2).getVisibility());
			assertEquals(View.GONE, drawer(activity, R.id.imageview_check_3).getVisibility());
		}
	}
	
	@Test
	public void shareOpensChooserOverPlainTextMessage() {
		Intent chooser = clickAndGetStarted(launch().get(), R.id.imageview_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Share Wazifa in English Application to your friends\n\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void feedbackDialogUsesAssetFontAndEmailsUs() {
		MainPageActivity activity = launch().get();
		activity.findViewById(R.id.linear_feedback).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Title and message are Spanned because each carries exactly one TypefaceSpan with the
		// asset font.
		Spanned title = (Spanned) shadowOf(dialog).getTitle();
		Spanned message = (Spanned) shadowOf(dialog).getMessage();
		assertEquals("Feedback", title.toString());
		assertEquals(1, title.getSpans(0, title.length(), MainPageActivity.TypefaceSpan.class).length);
		assertEquals(1, message.getSpans(0, message.length(), MainPageActivity.TypefaceSpan.class).length);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertViewIntent(shadowOf(activity).getNextStartedActivity(), "mailto:feedback@studio.example?subject=Wazifa in English");
	}
	
	@Test
	public void rateRowOpensStorePage() {
		assertViewIntent(clickAndGetStarted(launch().get(), R.id.linear_rating), STORE);
	}
	
	@Test
	public void moreAppsRowOpensDeveloperPage() {
		assertViewIntent(clickAndGetStarted(launch().get(), R.id.linear_more), DEVELOPER);
	}
	
	@Test
	public void drawerFacebookLinkOpensThePage() {
		MainPageActivity activity = launch().get();
		drawer(activity, R.id.textview1).performClick();
		assertViewIntent(shadowOf(activity).getNextStartedActivity(), "https://www.facebook.com/example.page");
	}
	
	@Test
	public void exitDialogFromBackExitRowAndNavigationIcon() {
		MainPageActivity activity = launch().get();
		// Back does not finish the activity; it shows the Exit dialog instead.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals("Exit", shadowOf(dialog).getTitle().toString());
		// Negative opens the store page, neutral the developer page, and positive finishes the
		// activity.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertViewIntent(shadowOf(activity).getNextStartedActivity(), STORE);
		activity.findViewById(R.id.linear_exit).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertViewIntent(shadowOf(activity).getNextStartedActivity(), DEVELOPER);
		// The reset lets the null check below prove that the toolbar's navigation button itself
		// opened a new dialog.
		ShadowAlertDialog.reset();
		androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// The navigation icon is found by type among the toolbar's children.
		for (int index = 0; index < toolbar.getChildCount(); index++) {
			if (toolbar.getChildAt(index) instanceof android.widget.ImageButton) {
				toolbar.getChildAt(index).performClick();
			}
		}
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void closedInterstitialRequestsANewAd() throws Exception {
		MainPageActivity activity = launch().get();
		// Reflection reads private fields of the activity and of the ad object, so these names
		// must match their declarations.
		Object interstitial = field(activity, "interstitial");
		AdListener listener = (AdListener) field(activity, "_interstitial_ad_listener");
		assertSame(listener, field(interstitial, "adListener"));
		// No ad request exists right after launch; closing an interstitial is what requests the
		// next one.
		assertNull(field(interstitial, "adRequest"));
		listener.onAdClosed();
		assertNotNull(field(interstitial, "adRequest"));
	}
	
	static Object field(Object _object, String _name) throws Exception {
		// getDeclaredField searches only the object's own class, not its superclasses, and throws
		// NoSuchFieldException for any other name.
		Field field = _object.getClass().getDeclaredField(_name);
		field.setAccessible(true);
		return field.get(_object);
	}
}
