/*
 * Tests the widgets and helpers inside MainPageActivity: the card that shrinks while pressed,
 * MaterialRippleLayout, the CircleDrawables ripple and the small activity utilities. Touches are
 * built as MotionEvents and dispatched straight to a view. Time advances only when the paused main
 * looper is idled, so animations and delayed clicks run on demand.
 */
package com.tormeto.DuaDaood;

import static com.tormeto.DuaDaood.MainPageActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	
	static void touch(View _view, int _action, float _x, float _y) {
		long now = SystemClock.uptimeMillis();
		// Meta state is 0; obtain takes the event from a pool, hence the recycle after dispatch.
		MotionEvent event = MotionEvent.obtain(now, now, _action, _x, _y, 0);
		_view.dispatchTouchEvent(event);
		event.recycle();
	}
	
	static void wait(int _milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(_milliseconds, TimeUnit.MILLISECONDS);
	}
	
	@Test
	public void cardShrinksWhilePressedAndStillClicks() {
		MainPageActivity activity = launch().get();
		View card = activity.findViewById(R.id.linear_dowa_1);
		// Holding the press for 200 ms lets the card reach 0.9 scale. Releasing animates it back
		// to 1, and after that the card's click starts the list.
		touch(card, MotionEvent.ACTION_DOWN, 10, 10);
		wait(200);
		assertEquals(0.9f, card.getScaleX(), 0.001f);
		assertEquals(0.9f, card.getScaleY(), 0.001f);
		touch(card, MotionEvent.ACTION_UP, 10, 10);
		wait(200);
		assertEquals(1f, card.getScaleX(), 0.001f);
		assertEquals(1f, card.getScaleY(), 0.001f);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContentListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Waking Up", started.getStringExtra("Title"));
	}
	
	@Test
	public void rippleWrapsInPlaceAndClicksChildWhenRippleEnds() {
		MainPageActivity activity = launch().get();
		LinearLayout parent = new LinearLayout(activity);
		View child = new View(activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 100);
		// A sibling at index 0 shows that the ripple replaces the child at the child's own index,
		// 1, and takes over its layout params.
		parent.addView(new View(activity));
		parent.addView(child, params);
		MainPageActivity.MaterialRippleLayout ripple = MainPageActivity.MaterialRippleLayout.on(child).ripplePersistent(true).create();
		assertSame(ripple, parent.getChildAt(1));
		assertSame(params, ripple.getLayoutParams());
		assertSame(child, ripple.getChildView());
		final int[] clicks = {0};
		ripple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				clicks[0]++;
			}
		});
		// Manual measure and layout give the ripple 200x100 bounds for the radius check.
		ripple.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		ripple.layout(0, 0, 200, 100);
		touch(ripple, MotionEvent.ACTION_DOWN, 50, 30);
		touch(ripple, MotionEvent.ACTION_UP, 50, 30);
		// The click waits for the ripple to end, so nothing has fired at release and one click has
		// fired 400 ms later.
		assertEquals(0, clicks[0]);
		// From (50, 30) in a 200x100 box the farthest corner is (200, 100), 150 across and 70
		// down, so the radius is 1.2 × 165.5 ≈ 198.6.
		wait(400);
		assertEquals(1, clicks[0]);
		// The circle grows to 1.2 times the distance from the touch point to the farthest corner.
		assertEquals(1.2 * Math.hypot(150, 70), ripple.getRadius(), 0.01);
		// A release outside the bounds never clicks.
		touch(ripple, MotionEvent.ACTION_DOWN, 50, 30);
		// x = 250 lies past the 200-pixel width.
		touch(ripple, MotionEvent.ACTION_UP, 250, 30);
		wait(400);
		assertEquals(1, clicks[0]);
		// A wrapped view cannot be wrapped again, the layout accepts only its one child, and a
		// ripple with no child rejects a click listener; each case throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> MainPageActivity.MaterialRippleLayout.on(child).create());
		assertThrows(IllegalStateException.class, () -> ripple.addView(new View(activity)));
		assertThrows(IllegalStateException.class, () -> new MainPageActivity.MaterialRippleLayout(activity).setOnClickListener(null));
	}
	
	@Test
	public void selectableDrawableIsRippleOfTheColourWithRoundedMask() throws Exception {
		RippleDrawable ripple = (RippleDrawable) MainPageActivity.CircleDrawables.getSelectableDrawableFor(Color.RED);
		ShapeDrawable mask = (ShapeDrawable) ripple.findDrawableByLayerId(android.R.id.mask);
		assertTrue(mask.getShape() instanceof RoundRectShape);
		assertEquals(Color.RED, mask.getPaint().getColor());
		// RippleDrawable keeps its colour in the private mState.mColor, which is read here by
		// reflection.
		Object state = MainPageActivityTest.field(ripple, "mState");
		java.lang.reflect.Field colour = state.getClass().getDeclaredField("mColor");
		colour.setAccessible(true);
		assertEquals(Color.RED, ((android.content.res.ColorStateList) colour.get(state)).getDefaultColor());
	}
	
	@Test
	public void activityHelpers() {
		MainPageActivity activity = launch().get();
		activity.showMessage("Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		boolean low = false;
		boolean high = false;
		// 200 draws from getRandom(3, 5) must stay in range and must hit both 3 and 5, showing
		// that both ends are inclusive.
		for (int n = 0; n < 200; n++) {
			int random = activity.getRandom(3, 5);
			assertTrue(random >= 3 && random <= 5);
			low |= random == 3;
			high |= random == 5;
		}
		assertTrue(low && high);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// getDip scales dp by the display density; for example, 16 dp at density 2 is 32 px.
		assertEquals(16 * metrics.density, activity.getDip(16), 0.001f);
		View card = activity.findViewById(R.id.linear_dowa_2);
		int[] location = new int[2];
		card.getLocationInWindow(location);
		// Positive coordinates ensure the helpers are compared against real positions, not two
		// zeros.
		assertTrue(location[0] > 0 && location[1] > 0);
		assertEquals(location[0], activity.getLocationX(card));
		assertEquals(location[1], activity.getLocationY(card));
		ListView list = new ListView(activity);
		list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c", "d"}));
		list.setItemChecked(1, true);
		list.setItemChecked(3, true);
		list.setItemChecked(3, false);
		// Only position 1 stays checked once 3 is unchecked, and positions come back as doubles in
		// a list.
		assertEquals(Arrays.asList(1.0), activity.getCheckedItemPositionsToArray(list));
		assertEquals(metrics.widthPixels, activity.getDisplayWidthPixels());
		assertEquals(metrics.heightPixels, activity.getDisplayHeightPixels());
	}
}
