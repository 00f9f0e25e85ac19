/*
 * Shows a home screen with two switchable card lists, a header with menu and share icons, a drawer
 * for picking a color palette, and a row of feedback, rate, more-apps, settings and exit items.
 * onCreate inflates the layout, initialize binds every view and attaches the listeners, and
 * initializeLogic applies the stored palette, resets the selected tab and wraps the row items in
 * ripple layouts. The palette is held in three color-string fields that _colors writes and that
 * tab painting, ripple setup and onStart read. The chosen palette and tab are persisted in one
 * preferences file under "theme" and "tab". The nested MaterialRippleLayout wraps a single view,
 * takes over its touches, animates an expanding circle and then forwards the click, while
 * CircleDrawables builds selector or ripple backgrounds from a color.
 */
package com.tormeto.DuaDaood;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.Property;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

public class MainPageActivity extends AppCompatActivity {
	
	private HashMap<String, Object> map_var = new HashMap<>();
	/**
	 * Filled in by _Share just before its share Intent is built, so these empty initial values
	 * never reach the chooser.
	 */
	private  String shareMessage="";
	private  String shareLink="";
	private  String shareText="";
	private  String UpdateTitle="";
	private  String UpdateMessage="";
	private  String UpdateUrl="";
	private  String NotifyTitle="";
	private  String NotifyMessage="";
	private  String PushUpdate="";
	private HashMap<String, Object> vmap = new HashMap<>();
	/**
	 * Current palette as #RRGGBB strings, written only by _colors and parsed with Color.parseColor
	 * wherever backgrounds, text, status bar and ripple colors are set. They start empty and
	 * Color.parseColor cannot parse an empty string, so _theme has to run before anything reads
	 * them; initializeLogic calls it before creating the ripple layouts, and onStart reads
	 * colorPrimary only after onCreate has done so.
	 */
	private  String colorPrimaryDark="";
	private  String colorPrimary="";
	private  String ColorText="";
	private  HashMap<String, Object> map_var_books = new HashMap<>();
	private  ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	private  ArrayList<HashMap<String, Object>> map_books = new ArrayList<>();
	
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	
	private LinearLayout linear1;
	private LinearLayout linear_action_bar;
	private LinearLayout linear_holders;
	private AdView adview1;
	private LinearLayout linear_toolbar;
	private LinearLayout linear2;
	private LinearLayout linear_tab;
	private ImageView imageview_menu;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private TextView textview1;
	private ImageView imageview_share;
	private LinearLayout linear_tab_1;
	private LinearLayout linear_tab_2;
	private LinearLayout linear_sub_tab_1;
	private LinearLayout linear_bar_1;
	private ImageView tab_imageview_1;
	private TextView textview3;
	private LinearLayout linear_sub_tab_2;
	private LinearLayout linear_bar_2;
	private ImageView tab_imageview_2;
	private TextView textview4;
	private ScrollView vscroll1;
	private LinearLayout linear_content;
	private LinearLayout linear_dowa;
	private LinearLayout linear_dorodh;
	private LinearLayout linear_dowa_base_1;
	private LinearLayout linear_dowa_base_2;
	private LinearLayout linear_dowa_base_3;
	private LinearLayout linear_dowa_base_4;
	private LinearLayout linear_dowa_base_5;
	private LinearLayout linear_dowa_base_6;
	private LinearLayout linear_dowa_base_7;
	private LinearLayout linear_dowa_base_8;
	private LinearLayout linear_dowa_base_9;
	private LinearLayout linear_dowa_base_10;
	private LinearLayout linear_dowa_base_11;
	private LinearLayout linear_dowa_base_12;
	private LinearLayout linear_dowa_base_13;
	private LinearLayout linear_dowa_1;
	private LinearLayout linear_dowa_2;
	private LinearLayout linear_dowa_3;
	private ImageView imageview7;
	private TextView textview_dowa_1;
	private ImageView imageview8;
	private TextView textview_dowa_2;
	private ImageView imageview9;
	private TextView textview_dowa_3;
	private LinearLayout linear_dowa_4;
	private LinearLayout linear_dowa_5;
	private LinearLayout linear_dowa_6;
	private ImageView imageview10;
	private TextView textview_dowa_4;
	private ImageView imageview11;
	private TextView textview_dowa_5;
	private ImageView imageview12;
	private TextView textview_dowa_6;
	private LinearLayout linear_dowa_7;
	private LinearLayout linear_dowa_8;
	private LinearLayout linear_dowa_9;
	private ImageView imageview13;
	private TextView textview_dowa_7;
	private ImageView imageview14;
	private TextView textview_dowa_8;
	private ImageView imageview15;
	private TextView textview_dowa_9;
	private LinearLayout linear_dowa_10;
	private LinearLayout linear_dowa_11;
	private LinearLayout linear_dowa_12;
	private ImageView imageview16;
	private TextView textview_dowa_10;
	private ImageView imageview17;
	private TextView textview_dowa_11;
	private ImageView imageview18;
	private TextView textview_dowa_12;
	private LinearLayout linear_dowa_13;
	private LinearLayout linear_dowa_14;
	private LinearLayout linear_dowa_15;
	private ImageView imageview78;
	private TextView textview6;
	private ImageView imageview79;
	private TextView textview7;
	private ImageView imageview80;
	private TextView textview8;
	private LinearLayout linear_dowa_16;
	private LinearLayout linear_dowa_17;
	private LinearLayout linear_dowa_18;
	private ImageView imageview81;
	private TextView textview9;
	private ImageView imageview82;
	private TextView textview10;
	private ImageView imageview83;
	private TextView textview11;
	private LinearLayout linear_dowa_19;
	private LinearLayout linear_dowa_20;
	private LinearLayout linear_dowa_21;
	private ImageView imageview84;
	private TextView textview12;
	private ImageView imageview85;
	private TextView textview13;
	private ImageView imageview86;
	private TextView textview14;
	private LinearLayout linear_dowa_22;
	private LinearLayout linear_dowa_23;
	private LinearLayout linear_dowa_24;
	private ImageView imageview87;
	private TextView textview15;
	private ImageView imageview88;
	private TextView textview16;
	private ImageView imageview89;
	private TextView textview17;
	private LinearLayout linear_dowa_25;
	private LinearLayout linear_dowa_26;
	private LinearLayout linear_dowa_27;
	private ImageView imageview90;
	private TextView textview18;
	private ImageView imageview91;
	private TextView textview19;
	private ImageView imageview92;
	private TextView textview20;
	private LinearLayout linear_dowa_28;
	private LinearLayout linear_dowa_29;
	private LinearLayout linear_dowa_30;
	private ImageView imageview93;
	private TextView textview21;
	private ImageView imageview94;
	private TextView textview22;
	private ImageView imageview95;
	private TextView textview23;
	private LinearLayout linear_dowa_31;
	private LinearLayout linear_dowa_32;
	private LinearLayout linear_dowa_33;
	private ImageView imageview96;
	private TextView textview24;
	private ImageView imageview97;
	private TextView textview25;
	private ImageView imageview98;
	private TextView textview26;
	private LinearLayout linear_dowa_34;
	private LinearLayout linear_dowa_35;
	private LinearLayout linear_dowa_36;
	private ImageView imageview99;
	private TextView textview27;
	private ImageView imageview100;
	private TextView textview28;
	private ImageView imageview101;
	private TextView textview29;
	private LinearLayout linear_dowa_37;
	private LinearLayout linear_dowa_38;
	private LinearLayout linear_dowa_39;
	private ImageView imageview105;
	private TextView textview33;
	private ImageView imageview106;
	private TextView textview34;
	private ImageView imageview107;
	private TextView textview35;
	private LinearLayout linear_dorodh_base_1;
	private LinearLayout linear_dorodh_base_2;
	private LinearLayout linear_dorodh_1;
	private LinearLayout linear_dorodh_2;
	private LinearLayout linear_dorodh_3;
	private ImageView imageview37;
	private TextView textview_dorodh_1;
	private ImageView imageview38;
	private TextView textview_dorodh_2;
	private ImageView imageview39;
	private TextView textview_dorodh_3;
	private LinearLayout linear_dorodh_4;
	private ImageView imageview40;
	private TextView textview_dorodh_4;
	private LinearLayout linear_feedback;
	private LinearLayout linear_rating;
	private LinearLayout linear_more;
	private LinearLayout linear_email;
	private LinearLayout linear_exit;
	private ImageView imageview_feedback;
	private TextView textview_feedback;
	private ImageView imageview_ratings;
	private TextView textview_rate_us;
	private ImageView imageview_more;
	private TextView textview_more;
	private ImageView imageview_email;
	private TextView textview_settings;
	private ImageView imageview_close;
	private TextView textview_exit;
	
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear17;
	private ImageView _drawer_imageview1;
	private LinearLayout _drawer_theme1_button;
	private LinearLayout _drawer_theme2_button;
	private LinearLayout _drawer_theme3_button;
	private ImageView _drawer_imageview_check_1;
	private ImageView _drawer_imageview_check_2;
	private ImageView _drawer_imageview_check_3;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear_facebook;
	private TextView _drawer_textview2;
	private TextView _drawer_textview3;
	private TextView _drawer_textview4;
	private TextView _drawer_textview5;
	private TextView _drawer_textview6;
	private TextView _drawer_textview1;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear4;
	
	private AlertDialog.Builder feedback;
	private AlertDialog.Builder Update;
	private AlertDialog.Builder Notify;
	private AlertDialog.Builder backpress;
	/**
	 * One Intent reused by every dowa and dorodh card click; each handler writes its Topic and
	 * title extras and sets the target class on this same object before calling startActivity.
	 */
	private Intent i = new Intent();
	/**
	 * Separate reusable Intents for the mail, store, developer page, external link and settings
	 * actions; each handler sets the action and data, or the class, on its own Intent right before
	 * starting it.
	 */
	private Intent email = new Intent();
	private Intent rate = new Intent();
	private Intent more = new Intent();
	private Intent facebook = new Intent();
	private Intent apps = new Intent();
	private Intent settings = new Intent();
	private Intent down = new Intent();
	/**
	 * Created at the end of initialize and paired with _interstitial_ad_listener, which requests a
	 * new ad each time one is closed.
	 */
	private InterstitialAd interstitial;
	private AdListener _interstitial_ad_listener;
	
	/**
	 * shared and data are both opened on the private preferences file named "data", so they read
	 * and write one store; the class keeps the "tab" key through shared and the "theme" key
	 * through data.
	 */
	private SharedPreferences shared;
	private SharedPreferences data;
	
	/**
	 * The layout must be set before initialize, because every findViewById there needs the
	 * inflated views; initializeLogic then relies on all the fields initialize assigned, so the
	 * three calls cannot be reordered.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main_page);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view field, connects the toolbar to the drawer, attaches all click listeners,
	 * creates the reusable dialog builders and prepares the interstitial. It only assigns and
	 * registers; no palette exists until initializeLogic calls _theme, and the ripple setup there
	 * depends on that order.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Enabling the home button gives the toolbar a navigation icon for the drawer toggle to
		// draw; initializeLogic later hides this action bar, leaving the layout's own header row
		// with imageview_menu and imageview_share.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// The toggle keeps the navigation icon in step with the drawer's open state, with app_name
		// as both accessibility strings; syncState sets the icon to match the drawer's state at
		// this moment.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainPageActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		// The navigation icon runs onBackPressed, which opens the exit dialog rather than closing
		// the screen. It is set after the drawer toggle, which replaces the listener with its own.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		// Drawer views are searched inside _nav_view only, because the drawer layout reuses IDs
		// such as linear1, linear3, linear4, textview1 and vscroll1 that the main content also
		// uses; an activity-wide findViewById returns the first match in the view tree, which
		// could be the main-content view instead.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear_action_bar = (LinearLayout) findViewById(R.id.linear_action_bar);
		linear_holders = (LinearLayout) findViewById(R.id.linear_holders);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear_toolbar = (LinearLayout) findViewById(R.id.linear_toolbar);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear_tab = (LinearLayout) findViewById(R.id.linear_tab);
		imageview_menu = (ImageView) findViewById(R.id.imageview_menu);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview_share = (ImageView) findViewById(R.id.imageview_share);
		linear_tab_1 = (LinearLayout) findViewById(R.id.linear_tab_1);
		linear_tab_2 = (LinearLayout) findViewById(R.id.linear_tab_2);
		linear_sub_tab_1 = (LinearLayout) findViewById(R.id.linear_sub_tab_1);
		linear_bar_1 = (LinearLayout) findViewById(R.id.linear_bar_1);
		tab_imageview_1 = (ImageView) findViewById(R.id.tab_imageview_1);
		textview3 = (TextView) findViewById(R.id.textview3);
		linear_sub_tab_2 = (LinearLayout) findViewById(R.id.linear_sub_tab_2);
		linear_bar_2 = (LinearLayout) findViewById(R.id.linear_bar_2);
		tab_imageview_2 = (ImageView) findViewById(R.id.tab_imageview_2);
		textview4 = (TextView) findViewById(R.id.textview4);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear_content = (LinearLayout) findViewById(R.id.linear_content);
		linear_dowa = (LinearLayout) findViewById(R.id.linear_dowa);
		linear_dorodh = (LinearLayout) findViewById(R.id.linear_dorodh);
		linear_dowa_base_1 = (LinearLayout) findViewById(R.id.linear_dowa_base_1);
		linear_dowa_base_2 = (LinearLayout) findViewById(R.id.linear_dowa_base_2);
		linear_dowa_base_3 = (LinearLayout) findViewById(R.id.linear_dowa_base_3);
		linear_dowa_base_4 = (LinearLayout) findViewById(R.id.linear_dowa_base_4);
		linear_dowa_base_5 = (LinearLayout) findViewById(R.id.linear_dowa_base_5);
		linear_dowa_base_6 = (LinearLayout) findViewById(R.id.linear_dowa_base_6);
		linear_dowa_base_7 = (LinearLayout) findViewById(R.id.linear_dowa_base_7);
		linear_dowa_base_8 = (LinearLayout) findViewById(R.id.linear_dowa_base_8);
		linear_dowa_base_9 = (LinearLayout) findViewById(R.id.linear_dowa_base_9);
		linear_dowa_base_10 = (LinearLayout) findViewById(R.id.linear_dowa_base_10);
		linear_dowa_base_11 = (LinearLayout) findViewById(R.id.linear_dowa_base_11);
		linear_dowa_base_12 = (LinearLayout) findViewById(R.id.linear_dowa_base_12);
		linear_dowa_base_13 = (LinearLayout) findViewById(R.id.linear_dowa_base_13);
		linear_dowa_1 = (LinearLayout) findViewById(R.id.linear_dowa_1);
		linear_dowa_2 = (LinearLayout) findViewById(R.id.linear_dowa_2);
		linear_dowa_3 = (LinearLayout) findViewById(R.id.linear_dowa_3);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		textview_dowa_1 = (TextView) findViewById(R.id.textview_dowa_1);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview_dowa_2 = (TextView) findViewById(R.id.textview_dowa_2);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview_dowa_3 = (TextView) findViewById(R.id.textview_dowa_3);
		linear_dowa_4 = (LinearLayout) findViewById(R.id.linear_dowa_4);
		linear_dowa_5 = (LinearLayout) findViewById(R.id.linear_dowa_5);
		linear_dowa_6 = (LinearLayout) findViewById(R.id.linear_dowa_6);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview_dowa_4 = (TextView) findViewById(R.id.textview_dowa_4);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		textview_dowa_5 = (TextView) findViewById(R.id.textview_dowa_5);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		textview_dowa_6 = (TextView) findViewById(R.id.textview_dowa_6);
		linear_dowa_7 = (LinearLayout) findViewById(R.id.linear_dowa_7);
		linear_dowa_8 = (LinearLayout) findViewById(R.id.linear_dowa_8);
		linear_dowa_9 = (LinearLayout) findViewById(R.id.linear_dowa_9);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		textview_dowa_7 = (TextView) findViewById(R.id.textview_dowa_7);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		textview_dowa_8 = (TextView) findViewById(R.id.textview_dowa_8);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		textview_dowa_9 = (TextView) findViewById(R.id.textview_dowa_9);
		linear_dowa_10 = (LinearLayout) findViewById(R.id.linear_dowa_10);
		linear_dowa_11 = (LinearLayout) findViewById(R.id.linear_dowa_11);
		linear_dowa_12 = (LinearLayout) findViewById(R.id.linear_dowa_12);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		textview_dowa_10 = (TextView) findViewById(R.id.textview_dowa_10);
		imageview17 = (ImageView) findViewById(R.id.imageview17);
		textview_dowa_11 = (TextView) findViewById(R.id.textview_dowa_11);
		imageview18 = (ImageView) findViewById(R.id.imageview18);
		textview_dowa_12 = (TextView) findViewById(R.id.textview_dowa_12);
		linear_dowa_13 = (LinearLayout) findViewById(R.id.linear_dowa_13);
		linear_dowa_14 = (LinearLayout) findViewById(R.id.linear_dowa_14);
		linear_dowa_15 = (LinearLayout) findViewById(R.id.linear_dowa_15);
		imageview78 = (ImageView) findViewById(R.id.imageview78);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview79 = (ImageView) findViewById(R.id.imageview79);
		textview7 = (TextView) findViewById(R.id.textview7);
		imageview80 = (ImageView) findViewById(R.id.imageview80);
		textview8 = (TextView) findViewById(R.id.textview8);
		linear_dowa_16 = (LinearLayout) findViewById(R.id.linear_dowa_16);
		linear_dowa_17 = (LinearLayout) findViewById(R.id.linear_dowa_17);
		linear_dowa_18 = (LinearLayout) findViewById(R.id.linear_dowa_18);
		imageview81 = (ImageView) findViewById(R.id.imageview81);
		textview9 = (TextView) findViewById(R.id.textview9);
		imageview82 = (ImageView) findViewById(R.id.imageview82);
		textview10 = (TextView) findViewById(R.id.textview10);
		imageview83 = (ImageView) findViewById(R.id.imageview83);
		textview11 = (TextView) findViewById(R.id.textview11);
		linear_dowa_19 = (LinearLayout) findViewById(R.id.linear_dowa_19);
		linear_dowa_20 = (LinearLayout) findViewById(R.id.linear_dowa_20);
		linear_dowa_21 = (LinearLayout) findViewById(R.id.linear_dowa_21);
		imageview84 = (ImageView) findViewById(R.id.imageview84);
		textview12 = (TextView) findViewById(R.id.textview12);
		imageview85 = (ImageView) findViewById(R.id.imageview85);
		textview13 = (TextView) findViewById(R.id.textview13);
		imageview86 = (ImageView) findViewById(R.id.imageview86);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear_dowa_22 = (LinearLayout) findViewById(R.id.linear_dowa_22);
		linear_dowa_23 = (LinearLayout) findViewById(R.id.linear_dowa_23);
		linear_dowa_24 = (LinearLayout) findViewById(R.id.linear_dowa_24);
		imageview87 = (ImageView) findViewById(R.id.imageview87);
		textview15 = (TextView) findViewById(R.id.textview15);
		imageview88 = (ImageView) findViewById(R.id.imageview88);
		textview16 = (TextView) findViewById(R.id.textview16);
		imageview89 = (ImageView) findViewById(R.id.imageview89);
		textview17 = (TextView) findViewById(R.id.textview17);
		linear_dowa_25 = (LinearLayout) findViewById(R.id.linear_dowa_25);
		linear_dowa_26 = (LinearLayout) findViewById(R.id.linear_dowa_26);
		linear_dowa_27 = (LinearLayout) findViewById(R.id.linear_dowa_27);
		imageview90 = (ImageView) findViewById(R.id.imageview90);
		textview18 = (TextView) findViewById(R.id.textview18);
		imageview91 = (ImageView) findViewById(R.id.imageview91);
		textview19 = (TextView) findViewById(R.id.textview19);
		imageview92 = (ImageView) findViewById(R.id.imageview92);
		textview20 = (TextView) findViewById(R.id.textview20);
		linear_dowa_28 = (LinearLayout) findViewById(R.id.linear_dowa_28);
		linear_dowa_29 = (LinearLayout) findViewById(R.id.linear_dowa_29);
		linear_dowa_30 = (LinearLayout) findViewById(R.id.linear_dowa_30);
		imageview93 = (ImageView) findViewById(R.id.imageview93);
		textview21 = (TextView) findViewById(R.id.textview21);
		imageview94 = (ImageView) findViewById(R.id.imageview94);
		textview22 = (TextView) findViewById(R.id.textview22);
		imageview95 = (ImageView) findViewById(R.id.imageview95);
		textview23 = (TextView) findViewById(R.id.textview23);
		linear_dowa_31 = (LinearLayout) findViewById(R.id.linear_dowa_31);
		linear_dowa_32 = (LinearLayout) findViewById(R.id.linear_dowa_32);
		linear_dowa_33 = (LinearLayout) findViewById(R.id.linear_dowa_33);
		imageview96 = (ImageView) findViewById(R.id.imageview96);
		textview24 = (TextView) findViewById(R.id.textview24);
		imageview97 = (ImageView) findViewById(R.id.imageview97);
		textview25 = (TextView) findViewById(R.id.textview25);
		imageview98 = (ImageView) findViewById(R.id.imageview98);
		textview26 = (TextView) findViewById(R.id.textview26);
		linear_dowa_34 = (LinearLayout) findViewById(R.id.linear_dowa_34);
		linear_dowa_35 = (LinearLayout) findViewById(R.id.linear_dowa_35);
		linear_dowa_36 = (LinearLayout) findViewById(R.id.linear_dowa_36);
		imageview99 = (ImageView) findViewById(R.id.imageview99);
		textview27 = (TextView) findViewById(R.id.textview27);
		imageview100 = (ImageView) findViewById(R.id.imageview100);
		textview28 = (TextView) findViewById(R.id.textview28);
		imageview101 = (ImageView) findViewById(R.id.imageview101);
		textview29 = (TextView) findViewById(R.id.textview29);
		linear_dowa_37 = (LinearLayout) findViewById(R.id.linear_dowa_37);
		linear_dowa_38 = (LinearLayout) findViewById(R.id.linear_dowa_38);
		linear_dowa_39 = (LinearLayout) findViewById(R.id.linear_dowa_39);
		imageview105 = (ImageView) findViewById(R.id.imageview105);
		textview33 = (TextView) findViewById(R.id.textview33);
		imageview106 = (ImageView) findViewById(R.id.imageview106);
		textview34 = (TextView) findViewById(R.id.textview34);
		imageview107 = (ImageView) findViewById(R.id.imageview107);
		textview35 = (TextView) findViewById(R.id.textview35);
		linear_dorodh_base_1 = (LinearLayout) findViewById(R.id.linear_dorodh_base_1);
		linear_dorodh_base_2 = (LinearLayout) findViewById(R.id.linear_dorodh_base_2);
		linear_dorodh_1 = (LinearLayout) findViewById(R.id.linear_dorodh_1);
		linear_dorodh_2 = (LinearLayout) findViewById(R.id.linear_dorodh_2);
		linear_dorodh_3 = (LinearLayout) findViewById(R.id.linear_dorodh_3);
		imageview37 = (ImageView) findViewById(R.id.imageview37);
		textview_dorodh_1 = (TextView) findViewById(R.id.textview_dorodh_1);
		imageview38 = (ImageView) findViewById(R.id.imageview38);
		textview_dorodh_2 = (TextView) findViewById(R.id.textview_dorodh_2);
		imageview39 = (ImageView) findViewById(R.id.imageview39);
		textview_dorodh_3 = (TextView) findViewById(R.id.textview_dorodh_3);
		linear_dorodh_4 = (LinearLayout) findViewById(R.id.linear_dorodh_4);
		imageview40 = (ImageView) findViewById(R.id.imageview40);
		textview_dorodh_4 = (TextView) findViewById(R.id.textview_dorodh_4);
		linear_feedback = (LinearLayout) findViewById(R.id.linear_feedback);
		linear_rating = (LinearLayout) findViewById(R.id.linear_rating);
		linear_more = (LinearLayout) findViewById(R.id.linear_more);
		linear_email = (LinearLayout) findViewById(R.id.linear_email);
		linear_exit = (LinearLayout) findViewById(R.id.linear_exit);
		imageview_feedback = (ImageView) findViewById(R.id.imageview_feedback);
		textview_feedback = (TextView) findViewById(R.id.textview_feedback);
		imageview_ratings = (ImageView) findViewById(R.id.imageview_ratings);
		textview_rate_us = (TextView) findViewById(R.id.textview_rate_us);
		imageview_more = (ImageView) findViewById(R.id.imageview_more);
		textview_more = (TextView) findViewById(R.id.textview_more);
		imageview_email = (ImageView) findViewById(R.id.imageview_email);
		textview_settings = (TextView) findViewById(R.id.textview_settings);
		imageview_close = (ImageView) findViewById(R.id.imageview_close);
		textview_exit = (TextView) findViewById(R.id.textview_exit);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear17 = (LinearLayout) _nav_view.findViewById(R.id.linear17);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_theme1_button = (LinearLayout) _nav_view.findViewById(R.id.theme1_button);
		_drawer_theme2_button = (LinearLayout) _nav_view.findViewById(R.id.theme2_button);
		_drawer_theme3_button = (LinearLayout) _nav_view.findViewById(R.id.theme3_button);
		_drawer_imageview_check_1 = (ImageView) _nav_view.findViewById(R.id.imageview_check_1);
		_drawer_imageview_check_2 = (ImageView) _nav_view.findViewById(R.id.imageview_check_2);
		_drawer_imageview_check_3 = (ImageView) _nav_view.findViewById(R.id.imageview_check_3);
		_drawer_linear3 = (LinearLayout) _nav_view.findViewById(R.id.linear3);
		_drawer_linear_facebook = (LinearLayout) _nav_view.findViewById(R.id.linear_facebook);
		_drawer_textview2 = (TextView) _nav_view.findViewById(R.id.textview2);
		_drawer_textview3 = (TextView) _nav_view.findViewById(R.id.textview3);
		_drawer_textview4 = (TextView) _nav_view.findViewById(R.id.textview4);
		_drawer_textview5 = (TextView) _nav_view.findViewById(R.id.textview5);
		_drawer_textview6 = (TextView) _nav_view.findViewById(R.id.textview6);
		_drawer_textview1 = (TextView) _nav_view.findViewById(R.id.textview1);
		// Builders are created once and kept; _Feedback and _Exit set the title, message and
		// buttons on the same builder again before every show, so each call replaces the previous
		// listeners.
		feedback = new AlertDialog.Builder(this);
		// MODE_PRIVATE keeps the file readable only by this app; the later call for data opens the
		// same file name.
		shared = getSharedPreferences("data", Activity.MODE_PRIVATE);
		Update = new AlertDialog.Builder(this);
		Notify = new AlertDialog.Builder(this);
		backpress = new AlertDialog.Builder(this);
		data = getSharedPreferences("data", Activity.MODE_PRIVATE);
		
		// Acts as a manual drawer toggle; GravityCompat.START means the left edge in left-to-right
		// layouts and the right edge in right-to-left ones.
		imageview_menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_drawer.isDrawerOpen(GravityCompat.START)) {
					_drawer.closeDrawer(GravityCompat.START);
				}
				else {
					_drawer.openDrawer(GravityCompat.START);
				}
			}
		});
		
		imageview_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Share();
			}
		});
		
		// The tab is stored before painting because _colors reads "tab" to decide which tab gets
		// the dark background, so a later palette change keeps the current tab highlighted. commit
		// writes synchronously on the UI thread.
		linear_tab_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				shared.edit().putString("tab", "1").commit();
				_Tab_1();
			}
		});
		
		linear_tab_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				shared.edit().putString("tab", "2").commit();
				_Tab_2();
			}
		});
		
		// Every dowa card opens ContentListActivity with the same topic string under "Topic" and
		// the card's visible label under "Title", so the next screen receives exactly the text
		// shown on the card.
		linear_dowa_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_1.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_2.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_3.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_4.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_5.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_6.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_7.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_8.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_9.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_10.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_11.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview_dowa_12.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		// From card 13 on, labels come from the plainly numbered text views: card 13 reads
		// textview6 and each following card the next one, up to card 36 reading textview29 and
		// card 37 reading textview33. Cards 38 and 39 get no listener here, and initializeLogic
		// makes them invisible.
		linear_dowa_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview6.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview7.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview8.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview9.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview10.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview11.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview12.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview13.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview14.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview15.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview16.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview17.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview18.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview19.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview20.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview21.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview22.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview23.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview24.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview25.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview26.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview27.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview28.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview29.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		linear_dowa_37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দোআ");
				i.putExtra("Title", textview33.getText().toString());
				i.setClass(getApplicationContext(), ContentListActivity.class);
				startActivity(i);
			}
		});
		
		// dorodh cards go straight to ContentActivity instead of the list screen, and put the card
		// label under the lowercase key "title", unlike the "Title" key the dowa cards use.
		linear_dorodh_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দরূদ");
				i.putExtra("title", textview_dorodh_1.getText().toString());
				i.setClass(getApplicationContext(), ContentActivity.class);
				startActivity(i);
			}
		});
		
		linear_dorodh_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দরূদ");
				i.putExtra("title", textview_dorodh_2.getText().toString());
				i.setClass(getApplicationContext(), ContentActivity.class);
				startActivity(i);
			}
		});
		
		linear_dorodh_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দরূদ");
				i.putExtra("title", textview_dorodh_3.getText().toString());
				i.setClass(getApplicationContext(), ContentActivity.class);
				startActivity(i);
			}
		});
		
		linear_dorodh_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.putExtra("Topic", "দরূদ");
				i.putExtra("title", textview_dorodh_4.getText().toString());
				i.setClass(getApplicationContext(), ContentActivity.class);
				startActivity(i);
			}
		});
		
		linear_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Feedback();
			}
		});
		
		linear_rating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Ratings();
			}
		});
		
		linear_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_MoreApps();
			}
		});
		
		// Despite the field name, this item launches SettingsActivity through the reusable
		// settings Intent.
		linear_email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				settings.setClass(getApplicationContext(), SettingsActivity.class);
				startActivity(settings);
			}
		});
		
		linear_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Exit();
			}
		});
		
		// setOnClickListener marks the drawer root clickable, so taps on empty drawer space are
		// consumed by the root even though the listener does nothing.
		_drawer_linear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Each palette button stores and applies its palette through _theme; the drawer offers
		// theme1 to theme3, while _colors also has branches for theme4 to theme6.
		_drawer_theme1_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_theme("theme1");
			}
		});
		
		_drawer_theme2_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_theme("theme2");
			}
		});
		
		_drawer_theme3_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_theme("theme3");
			}
		});
		
		// This drawer text works as a link: ACTION_VIEW with a web URI lets the system pick a
		// browser or app that can show the page.
		_drawer_textview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				facebook.setAction(Intent.ACTION_VIEW);
				facebook.setData(Uri.parse("https://www.facebook.com/example.page"));
				startActivity(facebook);
			}
		});
		
		_interstitial_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
			}
			
			@Override
			public void onAdOpened() {
			}
			
			// Requests a fresh ad as soon as one is dismissed so another is loading for the next
			// time it is needed.
			@Override
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		};
		interstitial = new InterstitialAd(getApplicationContext());
		interstitial.setAdListener(_interstitial_ad_listener);
	}
	
	/**
	 * Runs once per creation, after initialize: applies the stored or default palette, hides the
	 * last two cards, shows the dowa list as tab 1, hides the action bar and wraps the five row
	 * items in ripple layouts.
	 */
	private void initializeLogic() {
		// The banner is hidden from the start and nothing here shows it again.
		adview1.setVisibility(View.GONE);
		// An empty "theme" value, as on first launch, falls back to theme1, which _theme also
		// writes back so later reads find it.
		if (data.getString("theme", "").equals("")) {
			_theme("theme1");
		}
		else {
			_theme(data.getString("theme", ""));
		}
		// INVISIBLE instead of GONE keeps the space of cards 38 and 39, so the last row keeps its
		// layout.
		linear_dowa_38.setVisibility(View.INVISIBLE);
		linear_dowa_39.setVisibility(View.INVISIBLE);
		// This runs after _theme, so the tab painting inside _colors on this pass used the "tab"
		// value left from an earlier session; resetting it here means onStart's _theme call, which
		// follows onCreate, paints tab 1 as selected to match the visible dowa list.
		shared.edit().putString("tab", "1").commit();
		linear_dowa.setVisibility(View.VISIBLE);
		linear_dorodh.setVisibility(View.GONE);
		getSupportActionBar().hide();
		_Extra();
		vscroll1.setVisibility(View.VISIBLE);
		// Each item is moved into a new MaterialRippleLayout at its old position, keeping the
		// click listener set in initialize on the wrapped view. The ripple color is taken from
		// colorPrimaryDark now and is not updated by later palette changes; with the default
		// delayed click, the item's listener runs when the ripple animation ends, about 350 ms
		// after release.
		MaterialRippleLayout.on(linear_feedback).rippleColor(Color.parseColor(colorPrimaryDark)).create();
		MaterialRippleLayout.on(linear_rating).rippleColor(Color.parseColor(colorPrimaryDark)).create();
		MaterialRippleLayout.on(linear_more).rippleColor(Color.parseColor(colorPrimaryDark)).create();
		MaterialRippleLayout.on(linear_email).rippleColor(Color.parseColor(colorPrimaryDark)).create();
		MaterialRippleLayout.on(linear_exit).rippleColor(Color.parseColor(colorPrimaryDark)).create();
		vscroll1.setVerticalScrollBarEnabled(false);
		_drawer_vscroll1.setVerticalScrollBarEnabled(false);
	}
	
	/**
	 * Only forwards to the base class; no request codes are handled here.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Back never reaches super.onBackPressed, so the activity only closes through the dialog's
	 * Exit button.
	 */
	@Override
	public void onBackPressed() {
		_Exit();
	}
	
	/**
	 * Runs after onCreate and on every return to the screen. The status bar flags are set first
	 * from colorPrimary left by the previous _colors call, then _theme repaints everything, so on
	 * first launch _colors runs twice.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// theme1 and theme2 request dark status bar icons over their light palettes; every other
		// value takes the last branch without that flag.
		if (data.getString("theme", "").equals("theme1")) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
		}
		else {
			if (data.getString("theme", "").equals("theme2")) {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
			}
			else {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
			}
		}
		// The same empty-value fallback as in initializeLogic, so the repaint always has a palette
		// name.
		if (data.getString("theme", "").equals("")) {
			_theme("theme1");
		}
		else {
			_theme(data.getString("theme", ""));
		}
	}
	
	private void _Extra() {
	}
	
	/**
	 * Rounds only the top two corners: GradientDrawable reads the radii array as x,y pairs for
	 * top-left, top-right, bottom-right and bottom-left. With _d = 10 both top corners get 10 px
	 * radii and the bottom corners stay square; the cast truncates, so 10.7 also gives 10.
	 */
	private void _radius(final View _v, final String _c, final double _d) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setColor(Color.parseColor(_c));
		d.setCornerRadii(new float[]{(int)_d,(int)_d,(int)_d,(int)_d,0,0,0,0});
		_v.setBackground(d);
	}
	
	
	/**
	 * Gives all four corners the same radius; despite the name it draws no stroke.
	 */
	private void _Stroke_Radius(final View _v, final String _c1, final double _d) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setColor(Color.parseColor(_c1));
		d.setCornerRadius((int)_d);
		_v.setBackground(d);
	}
	
	
	/**
	 * Paints a solid rounded background, adds elevation on API 21 and newer where
	 * View.setElevation exists, and with _ripple set adds a press-scale effect. A new
	 * GradientDrawable is made per call, so each view owns its background and repainting one card
	 * does not change another.
	 */
	private void _CardStyle(final View _view, final double _elevation, final double _radius, final String _color, final boolean _ripple) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setColor(Color.parseColor(_color));
		d.setCornerRadius((int)_radius);
		_view.setBackground(d);
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			// Shrink the view slightly while it is pressed
			_view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _v, MotionEvent _event) {
					switch (_event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						{
							// With a single value, ObjectAnimator animates from the property's
							// current value to it, so a press that starts mid-animation still ends
							// at 0.9 in 100 ms.
							android.animation.ObjectAnimator c = new android.animation.ObjectAnimator();
							c.setTarget(_view);
							c.setPropertyName("scaleX");
							c.setFloatValues(0.9f);
							c.setDuration(100);
							c.start();
							c = new android.animation.ObjectAnimator();
							c.setTarget(_view);
							c.setPropertyName("scaleY");
							c.setFloatValues(0.9f);
							c.setDuration(100);
							c.start();
							break;
						}
						// Release animates both axes back to 1 over the same 100 ms.
						case MotionEvent.ACTION_UP:
						{
							android.animation.ObjectAnimator c = new android.animation.ObjectAnimator();
							c.setTarget(_view);
							c.setPropertyName("scaleX");
							c.setFloatValues(1f);
							c.setDuration(100);
							c.start();
							c = new android.animation.ObjectAnimator();
							c.setTarget(_view);
							c.setPropertyName("scaleY");
							c.setFloatValues(1f);
							c.setDuration(100);
							c.start();
							break;
						}
						default:
						break;
					}
					// Returning false leaves the event to the view's own handling, so the click
					// listeners set in initialize still fire after the scale animation starts.
					return false;
				}
			});
		}
	}
	
	
	/**
	 * Wraps the title and message in a TypefaceSpan so the dialog draws them with a font from the
	 * app's assets. An empty title or message is skipped, leaving whatever the builder held from
	 * an earlier call.
	 */
	private void _setDialogFont(AlertDialog.Builder _dialog, String _title, String _msg, String _fontName) {
		if(!_title.equals("")) {
			SpannableString ss = new SpannableString(_title);
			ss.setSpan(new TypefaceSpan(this, _fontName), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			_dialog.setTitle(ss);
		}
		if(!_msg.equals("")) {
			SpannableString ss = new SpannableString(_msg);
			ss.setSpan(new TypefaceSpan(this, _fontName), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			_dialog.setMessage(ss);
		}
	}
	
	
	/**
	 * A span that swaps the paint's typeface for a font loaded from assets/fonts, used for both
	 * measuring and drawing the spanned text.
	 */
	public class TypefaceSpan extends MetricAffectingSpan {
		
		/**
		 * An instance field, so every new span starts with an empty cache and a lookup only hits
		 * within the same span object; it holds up to 12 typefaces.
		 */
		private LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);
		
		
		private Typeface mTypeface;
		
		
		public TypefaceSpan(Context context, String typefaceName) {
			mTypeface = sTypefaceCache.get(typefaceName);
			if (mTypeface == null) {
				// The name is placed under the fonts folder, so "solaimanlipi.ttf" loads
				// assets/fonts/solaimanlipi.ttf.
				mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
				String.format("fonts/%s", typefaceName));
				// Cache the loaded Typeface
				sTypefaceCache.put(typefaceName, mTypeface);
			}
		}
		/**
		 * Setting the typeface for measuring as well as drawing keeps line widths consistent with
		 * the glyphs that are drawn; the subpixel flag is OR-ed in so existing paint flags stay
		 * set.
		 */
		@Override
		public void updateMeasureState(TextPaint p) {
			p.setTypeface(mTypeface);
			p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
		
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setTypeface(mTypeface);
			tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
	}
	
	
	/**
	 * Builds a plain-text ACTION_SEND with the message, a blank line and the store link, and lets
	 * the user pick the target app.
	 */
	private void _Share() {
		shareMessage = "Share Wazifa in English Application to your friends";
		shareLink = "https://play.google.com/store/apps/details?id=com.tormeto.DuaDaood";
		// concat nests so the result is message + "\n\n" + link, with the link on its own
		// paragraph.
		shareText = shareMessage.concat("\n\n".concat(shareLink));
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, shareText);
		share.putExtra(Intent.EXTRA_SUBJECT, "Wazifa in English");
		startActivity(Intent.createChooser(share, "Share App using"));
	}
	
	
	/**
	 * Shows the dowa list and paints tab 1 dark and tab 2 light with rounded top corners; it
	 * relies on the palette fields already set by _colors.
	 */
	private void _Tab_1() {
		linear_dowa.setVisibility(View.VISIBLE);
		linear_dorodh.setVisibility(View.GONE);
		vscroll1.setVisibility(View.VISIBLE);
		_Corner_Radius(linear_tab_1, colorPrimaryDark, 20, 20, 0, 0);
		_Corner_Radius(linear_tab_2, colorPrimary, 20, 20, 0, 0);
	}
	
	
	/**
	 * Mirror of _Tab_1 for the dorodh list, swapping which tab gets the dark color.
	 */
	private void _Tab_2() {
		linear_dowa.setVisibility(View.GONE);
		linear_dorodh.setVisibility(View.VISIBLE);
		vscroll1.setVisibility(View.VISIBLE);
		_Corner_Radius(linear_tab_1, colorPrimary, 20, 20, 0, 0);
		_Corner_Radius(linear_tab_2, colorPrimaryDark, 20, 20, 0, 0);
	}
	
	
	/**
	 * Stores the palette name before applying it, so onStart and the next launch restore the same
	 * palette; commit finishes the write before _colors runs.
	 */
	private void _theme(final String _theme) {
		data.edit().putString("theme", _theme).commit();
		_colors(_theme);
	}
	
	
	/**
	 * Picks a palette from the theme name, sets the window bars and icon set, shows the drawer
	 * check mark matching the palette, then repaints every themed view from the chosen colors.
	 * Each call redoes all of this, so calling it again for the same theme is harmless.
	 */
	private void _colors(final String _theme) {
		// Dark palettes keep light status bar icons; the light palettes below set their flag again.
		getWindow().getDecorView().setSystemUiVisibility(0);
		// theme6, theme5 and theme4 share one pattern: white text, white icons and no check mark,
		// since the drawer has buttons only for the first three palettes.
		if (_theme.equals("theme6")) {
			colorPrimary = "#3F51B5";
			colorPrimaryDark = "#1A237E";
			ColorText = "#FFFFFF";
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
			getWindow().setNavigationBarColor(Color.parseColor(colorPrimary));
			imageview_menu.setImageResource(R.drawable.ic_menu_white);
			imageview_share.setImageResource(R.drawable.ic_share_white);
			imageview_feedback.setImageResource(R.drawable.ic_comment_white);
			imageview_ratings.setImageResource(R.drawable.ic_star_outline_white);
			imageview_more.setImageResource(R.drawable.ic_local_grocery_store_white);
			imageview_email.setImageResource(R.drawable.ic_settings_white);
			imageview_close.setImageResource(R.drawable.ic_close_white);
			_drawer_imageview_check_1.setVisibility(View.GONE);
			_drawer_imageview_check_2.setVisibility(View.GONE);
			_drawer_imageview_check_3.setVisibility(View.GONE);
		}
		else {
			if (_theme.equals("theme5")) {
				colorPrimary = "#607D8B";
				colorPrimaryDark = "#37474F";
				ColorText = "#FFFFFF";
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
				getWindow().setNavigationBarColor(Color.parseColor(colorPrimary));
				imageview_menu.setImageResource(R.drawable.ic_menu_white);
				imageview_share.setImageResource(R.drawable.ic_share_white);
				imageview_feedback.setImageResource(R.drawable.ic_comment_white);
				imageview_ratings.setImageResource(R.drawable.ic_star_outline_white);
				imageview_more.setImageResource(R.drawable.ic_local_grocery_store_white);
				imageview_email.setImageResource(R.drawable.ic_settings_white);
				imageview_close.setImageResource(R.drawable.ic_close_white);
				_drawer_imageview_check_1.setVisibility(View.GONE);
				_drawer_imageview_check_2.setVisibility(View.GONE);
				_drawer_imageview_check_3.setVisibility(View.GONE);
			}
			else {
				if (_theme.equals("theme4")) {
					colorPrimary = "#4CAF50";
					colorPrimaryDark = "#1B5E20";
					ColorText = "#FFFFFF";
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
					getWindow().setNavigationBarColor(Color.parseColor(colorPrimary));
					imageview_menu.setImageResource(R.drawable.ic_menu_white);
					imageview_share.setImageResource(R.drawable.ic_share_white);
					imageview_feedback.setImageResource(R.drawable.ic_comment_white);
					imageview_ratings.setImageResource(R.drawable.ic_star_outline_white);
					imageview_more.setImageResource(R.drawable.ic_local_grocery_store_white);
					imageview_email.setImageResource(R.drawable.ic_settings_white);
					imageview_close.setImageResource(R.drawable.ic_close_white);
					_drawer_imageview_check_1.setVisibility(View.GONE);
					_drawer_imageview_check_2.setVisibility(View.GONE);
					_drawer_imageview_check_3.setVisibility(View.GONE);
				}
				else {
					// theme3 keeps the white text and icons and shows the third check mark,
					// matching the third drawer button.
					if (_theme.equals("theme3")) {
						colorPrimary = "#424242";
						colorPrimaryDark = "#171717";
						ColorText = "#FFFFFF";
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
						getWindow().setNavigationBarColor(Color.parseColor(colorPrimary));
						imageview_menu.setImageResource(R.drawable.ic_menu_white);
						imageview_share.setImageResource(R.drawable.ic_share_white);
						imageview_feedback.setImageResource(R.drawable.ic_comment_white);
						imageview_ratings.setImageResource(R.drawable.ic_star_outline_white);
						imageview_more.setImageResource(R.drawable.ic_local_grocery_store_white);
						imageview_email.setImageResource(R.drawable.ic_settings_white);
						imageview_close.setImageResource(R.drawable.ic_close_white);
						_drawer_imageview_check_1.setVisibility(View.GONE);
						_drawer_imageview_check_2.setVisibility(View.GONE);
						_drawer_imageview_check_3.setVisibility(View.VISIBLE);
					}
					else {
						// theme2 uses black text and grey icons and sets the light status bar flag
						// so the system draws dark icons over its light bar color.
						if (_theme.equals("theme2")) {
							colorPrimary = "#FFF3E0";
							colorPrimaryDark = "#FFE0B2";
							ColorText = "#000000";
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
							getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
							getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
							getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
							getWindow().setNavigationBarColor(Color.parseColor(colorPrimary));
							imageview_menu.setImageResource(R.drawable.ic_menu_grey);
							imageview_share.setImageResource(R.drawable.ic_share_grey);
							imageview_feedback.setImageResource(R.drawable.ic_comment_grey);
							imageview_ratings.setImageResource(R.drawable.ic_grade_grey);
							imageview_more.setImageResource(R.drawable.ic_shopping_cart_grey);
							imageview_email.setImageResource(R.drawable.ic_settings_grey);
							imageview_close.setImageResource(R.drawable.ic_close_grey);
							_drawer_imageview_check_1.setVisibility(View.GONE);
							_drawer_imageview_check_2.setVisibility(View.VISIBLE);
							_drawer_imageview_check_3.setVisibility(View.GONE);
						}
						else {
							// Any other name, including theme1 and unknown strings, lands here and
							// gets the first palette with the first check mark.
							colorPrimary = "#FFFFFF";
							colorPrimaryDark = "#E0E0E0";
							ColorText = "#000000";
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
							getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
							getWindow().setStatusBarColor(Color.parseColor(colorPrimary));
							getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
							getWindow().setNavigationBarColor(Color.parseColor(colorPrimary));
							imageview_menu.setImageResource(R.drawable.ic_menu_grey);
							imageview_share.setImageResource(R.drawable.ic_share_grey);
							imageview_feedback.setImageResource(R.drawable.ic_comment_grey);
							imageview_ratings.setImageResource(R.drawable.ic_grade_grey);
							imageview_more.setImageResource(R.drawable.ic_shopping_cart_grey);
							imageview_email.setImageResource(R.drawable.ic_settings_grey);
							imageview_close.setImageResource(R.drawable.ic_close_grey);
							_drawer_imageview_check_1.setVisibility(View.VISIBLE);
							_drawer_imageview_check_2.setVisibility(View.GONE);
							_drawer_imageview_check_3.setVisibility(View.GONE);
						}
					}
				}
			}
		}
		// Everything below is shared by all palettes and reads only the three fields set above.
		linear1.setBackgroundColor(Color.parseColor(colorPrimary));
		_drawer_linear1.setBackgroundColor(Color.parseColor(colorPrimary));
		_CardStyle(linear_action_bar, 5, 0, colorPrimary, false);
		_CardStyle(linear_toolbar, 8, 0, colorPrimary, false);
		// linear1 got colorPrimary two steps earlier and is replaced here by a drawable in
		// colorPrimaryDark, so the darker shade is what shows.
		_CardStyle(linear1, 0, 0, colorPrimaryDark, false);
		textview1.setTextColor(Color.parseColor(ColorText));
		textview3.setTextColor(Color.parseColor(ColorText));
		textview4.setTextColor(Color.parseColor(ColorText));
		textview6.setTextColor(Color.parseColor(ColorText));
		textview7.setTextColor(Color.parseColor(ColorText));
		textview8.setTextColor(Color.parseColor(ColorText));
		textview9.setTextColor(Color.parseColor(ColorText));
		textview10.setTextColor(Color.parseColor(ColorText));
		textview11.setTextColor(Color.parseColor(ColorText));
		textview12.setTextColor(Color.parseColor(ColorText));
		textview13.setTextColor(Color.parseColor(ColorText));
		textview14.setTextColor(Color.parseColor(ColorText));
		textview15.setTextColor(Color.parseColor(ColorText));
		textview16.setTextColor(Color.parseColor(ColorText));
		textview17.setTextColor(Color.parseColor(ColorText));
		textview18.setTextColor(Color.parseColor(ColorText));
		textview19.setTextColor(Color.parseColor(ColorText));
		textview20.setTextColor(Color.parseColor(ColorText));
		textview21.setTextColor(Color.parseColor(ColorText));
		textview22.setTextColor(Color.parseColor(ColorText));
		textview23.setTextColor(Color.parseColor(ColorText));
		textview24.setTextColor(Color.parseColor(ColorText));
		textview25.setTextColor(Color.parseColor(ColorText));
		textview26.setTextColor(Color.parseColor(ColorText));
		textview27.setTextColor(Color.parseColor(ColorText));
		textview28.setTextColor(Color.parseColor(ColorText));
		textview29.setTextColor(Color.parseColor(ColorText));
		textview33.setTextColor(Color.parseColor(ColorText));
		textview_feedback.setTextColor(Color.parseColor(ColorText));
		textview_rate_us.setTextColor(Color.parseColor(ColorText));
		textview_more.setTextColor(Color.parseColor(ColorText));
		textview_settings.setTextColor(Color.parseColor(ColorText));
		textview_exit.setTextColor(Color.parseColor(ColorText));
		_drawer_textview1.setTextColor(Color.parseColor(ColorText));
		_drawer_textview2.setTextColor(Color.parseColor(ColorText));
		_drawer_textview3.setTextColor(Color.parseColor(ColorText));
		_drawer_textview4.setTextColor(Color.parseColor(ColorText));
		_drawer_textview5.setTextColor(Color.parseColor(ColorText));
		_drawer_textview6.setTextColor(Color.parseColor(ColorText));
		// Palette swatches keep fixed colors regardless of the current palette; a radius of 180
		// rounds each button fully as long as its shorter side is at most 360 px.
		_CardStyle(_drawer_theme1_button, 5, 180, "#EEEEEE", false);
		_CardStyle(_drawer_theme2_button, 5, 180, "#FFE0B2", false);
		_CardStyle(_drawer_theme3_button, 5, 180, "#000000", false);
		// Every card gets a fresh background and a new press-scale touch listener on each palette
		// change; setOnTouchListener replaces the previous one instead of stacking them.
		_CardStyle(linear_dowa_1, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_2, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_3, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_4, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_5, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_6, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_7, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_8, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_9, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_10, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_11, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_12, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_13, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_14, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_15, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_16, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_17, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_18, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_19, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_20, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_21, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_22, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_23, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_24, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_25, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_26, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_27, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_28, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_29, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_30, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_31, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_32, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_33, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_34, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_35, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_36, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_37, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_38, 0, 10, colorPrimary, true);
		_CardStyle(linear_dowa_39, 0, 10, colorPrimary, true);
		_CardStyle(linear_dorodh_1, 0, 10, colorPrimary, true);
		_CardStyle(linear_dorodh_2, 0, 10, colorPrimary, true);
		_CardStyle(linear_dorodh_3, 0, 10, colorPrimary, true);
		_CardStyle(linear_dorodh_4, 0, 10, colorPrimary, true);
		// Default tab backgrounds; the tab branch below replaces them when "tab" holds 1 to 5.
		_radius(linear_tab_1, "#E0E0E0", 10);
		_radius(linear_tab_2, "#FFFFFF", 10);
		textview_dowa_1.setTextColor(Color.parseColor(ColorText));
		textview_dowa_2.setTextColor(Color.parseColor(ColorText));
		textview_dowa_3.setTextColor(Color.parseColor(ColorText));
		textview_dowa_4.setTextColor(Color.parseColor(ColorText));
		textview_dowa_5.setTextColor(Color.parseColor(ColorText));
		textview_dowa_6.setTextColor(Color.parseColor(ColorText));
		textview_dowa_7.setTextColor(Color.parseColor(ColorText));
		textview_dowa_8.setTextColor(Color.parseColor(ColorText));
		textview_dowa_9.setTextColor(Color.parseColor(ColorText));
		textview_dowa_10.setTextColor(Color.parseColor(ColorText));
		textview_dowa_11.setTextColor(Color.parseColor(ColorText));
		textview_dowa_12.setTextColor(Color.parseColor(ColorText));
		textview_dorodh_1.setTextColor(Color.parseColor(ColorText));
		textview_dorodh_2.setTextColor(Color.parseColor(ColorText));
		textview_dorodh_3.setTextColor(Color.parseColor(ColorText));
		textview_dorodh_4.setTextColor(Color.parseColor(ColorText));
		// Paints the selected tab with colorPrimaryDark. This class writes only "1" and "2";
		// values 3 to 5 paint both tabs with colorPrimary, and an empty or other value leaves the
		// defaults set just above.
		if (shared.getString("tab", "").equals("1")) {
			_Corner_Radius(linear_tab_1, colorPrimaryDark, 20, 20, 0, 0);
			_Corner_Radius(linear_tab_2, colorPrimary, 20, 20, 0, 0);
		}
		else {
			if (shared.getString("tab", "").equals("2")) {
				_Corner_Radius(linear_tab_1, colorPrimary, 20, 20, 0, 0);
				_Corner_Radius(linear_tab_2, colorPrimaryDark, 20, 20, 0, 0);
			}
			else {
				if (shared.getString("tab", "").equals("3")) {
					_Corner_Radius(linear_tab_1, colorPrimary, 20, 20, 0, 0);
					_Corner_Radius(linear_tab_2, colorPrimary, 20, 20, 0, 0);
				}
				else {
					if (shared.getString("tab", "").equals("4")) {
						_Corner_Radius(linear_tab_1, colorPrimary, 20, 20, 0, 0);
						_Corner_Radius(linear_tab_2, colorPrimary, 20, 20, 0, 0);
					}
					else {
						if (shared.getString("tab", "").equals("5")) {
							_Corner_Radius(linear_tab_1, colorPrimary, 20, 20, 0, 0);
							_Corner_Radius(linear_tab_2, colorPrimary, 20, 20, 0, 0);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Sets a solid background with separate radii for top-left, top-right, bottom-right and
	 * bottom-left in that order. The tab calls pass 20, 20, 0, 0, which rounds the top corners by
	 * 20 px and keeps the bottom square.
	 */
	private void _Corner_Radius(final View _view, final String _color, final double _r1, final double _r2, final double _r3, final double _r4) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadii(new float[]{(int)_r1,(int)_r1,(int)_r2,(int)_r2,(int)_r3,(int)_r3,(int)_r4,(int)_r4});
		_view.setBackground(gd);
	}
	
	
	/**
	 * Shows a dialog in the asset font whose only button opens a mail app, by viewing a mailto
	 * URI.
	 */
	private void _Feedback() {
		_setDialogFont(feedback, "Feedback", "If you find any mistake or have any opinion about this app. Feel free to notify us.", "solaimanlipi.ttf");
		feedback.setPositiveButton("Email Us", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				email.setAction(Intent.ACTION_VIEW);
				// concat builds mailto:, then the address, then ?subject= followed by the app
				// name, so the subject is prefilled.
				email.setData(Uri.parse("mailto:".concat("feedback@studio.example".concat("?subject=".concat("Wazifa in English")))));
				startActivity(email);
			}
		});
		// create builds a new dialog from the builder's current settings each time, so repeated
		// taps each show a new dialog.
		feedback.create().show();
	}
	
	
	/**
	 * Opens the app's store listing with ACTION_VIEW; also used by the exit dialog's Rate Us
	 * button.
	 */
	private void _Ratings() {
		rate.setAction(Intent.ACTION_VIEW);
		rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tormeto.DuaDaood"));
		startActivity(rate);
	}
	
	
	/**
	 * Opens the developer's store page; also reached from the exit dialog's More Apps button.
	 */
	private void _MoreApps() {
		more.setAction(Intent.ACTION_VIEW);
		more.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
		startActivity(more);
	}
	
	
	private void _Library() {
	}
	
	
	/**
	 * The only path that closes this screen: Exit calls finish, Rate Us opens the store listing,
	 * and More Apps opens the developer page. It is reached from back, the toolbar navigation icon
	 * and the exit row item.
	 */
	private void _Exit() {
		_setDialogFont(backpress, "Exit", "Your review is valuable for us. Click 'Rate Us' button for rate us else click exit.", "solaimanlipi.ttf");
		backpress.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finish();
			}
		});
		// Rate Us uses the negative slot and More Apps the neutral slot, so the dialog shows three
		// separate buttons.
		backpress.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				_Ratings();
			}
		});
		backpress.setNeutralButton("More Apps", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				_MoreApps();
			}
		});
		backpress.create().show();
	}
	
	/**
	 * Short toast using the application context, so it does not hold a reference to this activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Both location helpers read getLocationInWindow, giving coordinates relative to the window
	 * rather than the screen.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in [_min, _max] inclusive: with 3 and 5, nextInt(3) yields 0 to 2, giving 3
	 * to 5. If _max is below _min, the bound is zero or negative and Random.nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions marked true in the list's checked-item array, as doubles; positions
	 * stored with false are skipped.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the display density: 16 dp at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Both helpers report the current display metrics, so their values change with orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * A FrameLayout that wraps exactly one view, intercepts its touches, draws an expanding
	 * translucent circle from the touch point and forwards press, click and long-click to the
	 * wrapped view. Instances are made through on(view).create(), which swaps the layout into the
	 * view's old place.
	 */
	public static class MaterialRippleLayout extends FrameLayout {
		
		/**
		 * Defaults shared with RippleBuilder: a 35 dp diameter is turned into pixels at
		 * construction, an alpha of 0.2 becomes 51 out of 255, and the ripple lasts 350 ms with a
		 * 75 ms fade.
		 */
		private static final int DEFAULT_COLOR = Color.BLACK;
		private static final float DEFAULT_DIAMETER_DP = 35;
		private static final int DEFAULT_DURATION = 350;
		private static final float DEFAULT_ALPHA = 0.2f;
		private static final boolean DEFAULT_HOVER = true;
		private static final boolean DEFAULT_DELAY_CLICK = true;
		private static final int DEFAULT_FADE_DURATION = 75;
		private static final int DEFAULT_BACKGROUND = Color.TRANSPARENT;
		private static final boolean DEFAULT_PERSISTENT = false;
		private static final boolean DEFAULT_SEARCH_ADAPTER = false;
		private static final boolean DEFAULT_RIPPLE_OVERLAY = false;
		private static final int DEFAULT_ROUNDED_CORNERS = 0;
		/**
		 * Extra gap subtracted from the fade start so the fade finishes before the growth does.
		 */
		private static final int FADE_EXTRA_DELAY = 50;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final Rect bounds = new Rect();
		/**
		 * Duration of the slow hover growth while a finger rests on the view.
		 */
		private static final long HOVER_DURATION = 2500;
		/**
		 * Package-private state read by the inner runnables and the gesture listener: the wrapped
		 * view, the default alpha and the hover, delayed-click and persistent flags.
		 */
		View childView;
		int rippleAlpha;
		boolean rippleHover;
		boolean rippleDelayClick;
		boolean ripplePersistent;
		private int rippleColor;
		private int rippleDiameter;
		private int rippleDuration;
		private Drawable rippleBackground;
		private boolean rippleInAdapter;
		private boolean rippleOverlay;
		/**
		 * Cached on first lookup by findParentAdapterView, used only when rippleInAdapter is set.
		 */
		private AdapterView parentAdapter;
		private int positionInAdapter;
		private GestureDetector gestureDetector;
		private float radius;
		/**
		 * currentCoords is the circle's center; previousCoords holds the point before it so a
		 * cancel inside a list can step back one sample.
		 */
		private Point currentCoords = new Point();
		private Point previousCoords = new Point();
		/**
		 * Set when the finger leaves the bounds; startHover and startRipple return early while it
		 * is set, until the next ACTION_DOWN clears it.
		 */
		private boolean eventCancelled;
		private int rippleFadeDuration;
		/**
		 * Pending press and click runnables, recreated on each DOWN and UP and posted or run by
		 * onTouchEvent and startRipple.
		 */
		private PressedEvent pendingPressEvent;
		private PerformClickEvent pendingClickEvent;
		/**
		 * onDown resets the long-press flag for each gesture. onLongPress asks the wrapped view to
		 * perform its long click; if it is consumed, a ripple plays with no click runnable and any
		 * delayed press is dropped.
		 */
		private GestureDetector.SimpleOnGestureListener longClickListener = new GestureDetector.SimpleOnGestureListener() {
			@Override
			public void onLongPress(MotionEvent e) {
				hasPerformedLongPress = childView.performLongClick();
				if (hasPerformedLongPress) {
					if (rippleHover) {
						startRipple(null);
					}
					cancelPressedEvent();
				}
			}
			
			@Override
			public boolean onDown(MotionEvent e) {
				hasPerformedLongPress = false;
				return super.onDown(e);
			}
		};
		/**
		 * Once true, onTouchEvent returns early for the rest of the gesture and PerformClickEvent
		 * skips its click, so a long press never also produces a click.
		 */
		boolean hasPerformedLongPress;
		/**
		 * True while a DOWN inside a scrolling parent is waiting for the tap timeout before
		 * showing the press.
		 */
		private boolean prepressed;
		private AnimatorSet rippleAnimator;
		private ObjectAnimator hoverAnimator;
		private float rippleRoundedCorners;
		/**
		 * Layer type saved before switching to software rendering, so it can be restored when
		 * rounded corners are turned off.
		 */
		private int layerType;
		
		public MaterialRippleLayout(Context context) {
			this(context, null);
		}
		
		public MaterialRippleLayout(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}
		
		/**
		 * All other constructors end here. setWillNotDraw(false) is needed because a FrameLayout
		 * without a background may skip draw, which would hide the circle.
		 */
		public MaterialRippleLayout(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			setWillNotDraw(false);
			gestureDetector = new GestureDetector(context, longClickListener);
			rippleColor = DEFAULT_COLOR;
			rippleDiameter = (int) dpToPx(getResources(), DEFAULT_DIAMETER_DP);
			rippleOverlay = DEFAULT_RIPPLE_OVERLAY;
			rippleHover = DEFAULT_HOVER;
			rippleDuration = DEFAULT_DURATION;
			rippleAlpha = (int) (DEFAULT_ALPHA * 255);
			rippleDelayClick = DEFAULT_DELAY_CLICK;
			rippleFadeDuration = DEFAULT_FADE_DURATION;
			rippleBackground = new ColorDrawable(DEFAULT_BACKGROUND);
			ripplePersistent = DEFAULT_PERSISTENT;
			rippleInAdapter = DEFAULT_SEARCH_ADAPTER;
			rippleRoundedCorners = DEFAULT_ROUNDED_CORNERS;
			// setColor also replaces the paint's alpha, so setAlpha must come after it to keep the
			// 51 default instead of the opaque black.
			paint.setColor(rippleColor);
			paint.setAlpha(rippleAlpha);
			enableClipPathSupportIfNecessary();
		}
		
		/**
		 * Entry point for wrapping an existing view; nothing changes in the view tree until create
		 * is called.
		 */
		public static RippleBuilder on(View view) {
			return new RippleBuilder(view);
		}
		
		/**
		 * Should be used to retrieve the wrapped view, since
		 * MaterialRippleLayout can only have one child.
		 *
		 * @param <T> Your custom view class.
		 * @return The child view of the MaterialRippleLayout
		 */
		@SuppressWarnings("unchecked")
		public <T extends View> T getChildView() {
			return (T) childView;
		}
		
		/**
		 * Enforces the single-child rule and records the child; every addView overload of
		 * ViewGroup ends in this one, so no path can add a second child.
		 */
		@Override
		public final void addView(View child, int index, ViewGroup.LayoutParams params) {
			if (getChildCount() > 0) {
				throw new IllegalStateException("MaterialRippleLayout can host only one child");
			}
			childView = child;
			super.addView(child, index, params);
		}
		
		/**
		 * Clicks belong to the wrapped view, so listeners are forwarded to it; calling these
		 * before a child is added throws.
		 */
		@Override
		public void setOnClickListener(View.OnClickListener l) {
			if (childView == null) {
				throw new IllegalStateException("MaterialRippleLayout must have a child view to handle clicks");
			}
			childView.setOnClickListener(l);
		}
		
		@Override
		public void setOnLongClickListener(View.OnLongClickListener l) {
			if (childView == null) {
				throw new IllegalStateException("MaterialRippleLayout must have a child view to handle clicks");
			}
			childView.setOnLongClickListener(l);
		}
		
		/**
		 * Returns true, taking the gesture for onTouchEvent, unless the touch lands on a clickable
		 * descendant of the wrapped view; in that case the descendant gets the gesture and this
		 * layout does not see it.
		 */
		@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {
			return !findClickableViewInChild(childView, (int) event.getX(), (int) event.getY());
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// The base handling still runs first; its result is what a disabled layout or disabled
			// child returns, with no ripple.
			boolean superOnTouchEvent = super.onTouchEvent(event);
			if (!isEnabled() || !childView.isEnabled()) {
				return superOnTouchEvent;
			}
			// bounds is filled in onSizeChanged, so before the first layout no point counts as
			// inside.
			boolean isEventInBounds = bounds.contains((int) event.getX(), (int) event.getY());
			if (isEventInBounds) {
				// Coordinates are only updated inside the bounds, so the circle stays centered on
				// the last inside point after the finger leaves.
				previousCoords.set(currentCoords.x, currentCoords.y);
				currentCoords.set((int) event.getX(), (int) event.getY());
			}
			// The gesture listener's handlers return false, so in practice the early return comes
			// from hasPerformedLongPress after a long press was consumed.
			if (gestureDetector.onTouchEvent(event) || hasPerformedLongPress) {
				return true;
			}
			switch (event.getActionMasked()) {
				// DOWN records the adapter position, clears the cancelled flag and creates the
				// press event. Inside a scrolling parent the press is delayed by the tap timeout
				// so a scroll that starts right away never shows a pressed child; otherwise the
				// press happens now.
				case MotionEvent.ACTION_DOWN:
				setPositionInAdapter();
				eventCancelled = false;
				pendingPressEvent = new PressedEvent(event);
				if (isInScrollingContainer()) {
					cancelPressedEvent();
					prepressed = true;
					postDelayed(pendingPressEvent, ViewConfiguration.getTapTimeout());
				} else {
					pendingPressEvent.run();
				}
				break;
				// UP starts the ripple with a click to run at its end. A tap released before the
				// tap timeout never ran the press, so the child is shown pressed briefly for the
				// pressed-state duration instead.
				case MotionEvent.ACTION_UP:
				pendingClickEvent = new PerformClickEvent();
				if (prepressed) {
					childView.setPressed(true);
					postDelayed(new Runnable() {
						@Override
						public void run() {
							childView.setPressed(false);
						}
					}, ViewConfiguration.getPressedStateDuration());
				}
				if (isEventInBounds) {
					startRipple(pendingClickEvent);
				} else {
					// Released outside the bounds with hover off: the circle is cleared at once
					// instead of animating.
					if (!rippleHover) {
						setRadius(0);
					}
				}
				// With delayed clicks off the click runs right away, and the end-of-animation path
				// skips it because it checks rippleDelayClick too.
				if (!rippleDelayClick) {
					if (isEventInBounds) {
						pendingClickEvent.run();
					}
				}
				// Removes a press still waiting on the tap timeout, so a quick tap does not show
				// the press a second time after release.
				cancelPressedEvent();
				break;
				// While inside, hover mode only redraws at the new center. Leaving the bounds
				// starts an exit ripple, drops the pending press and hover, forwards the move so
				// the child can clear its own pressed state, and marks the gesture cancelled;
				// because the flag is set after startRipple, only the first move outside plays the
				// ripple.
				case MotionEvent.ACTION_MOVE:
				if (rippleHover) {
					if (isEventInBounds && !eventCancelled) {
						invalidate();
					} else if (!isEventInBounds) {
						startRipple(null);
					}
				}
				if (!isEventInBounds) {
					cancelPressedEvent();
					if (hoverAnimator != null) {
						hoverAnimator.cancel();
					}
					childView.onTouchEvent(event);
					eventCancelled = true;
				}
				break;
				case MotionEvent.ACTION_CANCEL:
				// Restore the previous point, since ACTION_UP may not follow inside a list
				if (rippleInAdapter) {
					currentCoords.set(previousCoords.x, previousCoords.y);
					previousCoords = new Point();
				}
				// The child always sees the cancel so its own state resets; with hover on, the
				// circle fades out unless the press was still waiting, otherwise only the pressed
				// state is cleared.
				childView.onTouchEvent(event);
				if (rippleHover) {
					if (!prepressed) {
						startRipple(null);
					}
				} else {
					childView.setPressed(false);
				}
				cancelPressedEvent();
				break;
			}
			return true;
		}
		
		/**
		 * Only clears prepressed when a press event exists; before the first DOWN there is nothing
		 * to remove.
		 */
		final void cancelPressedEvent() {
			if (pendingPressEvent != null) {
				removeCallbacks(pendingPressEvent);
				prepressed = false;
			}
		}
		
		/**
		 * Grows the circle slowly from rippleDiameter toward 1.2 times the view's diagonal while
		 * the finger rests, replacing any earlier hover animation.
		 */
		private void startHover() {
			if (eventCancelled)
			return;
			if (hoverAnimator != null) {
				hoverAnimator.cancel();
			}
			// For a 300 by 100 px view the diagonal is about 316.2 px, so the hover ends at about
			// 379.5 px over 2500 ms.
			double childDiameter = Math.sqrt(Math.pow(getWidth(), 2) + Math.pow(getHeight(), 2)) * 1.2f;
			hoverAnimator = ObjectAnimator.ofFloat(this, radiusProperty, rippleDiameter, (float) childDiameter).setDuration(HOVER_DURATION);
			hoverAnimator.setInterpolator(new LinearInterpolator());
			hoverAnimator.start();
		}
		
		/**
		 * Plays the release animation: the circle grows to the end radius while fading, then
		 * resets unless persistent, runs the given click when clicks are delayed and clears the
		 * child's pressed state. Any running ripple or hover is cancelled first so only one
		 * animation drives the radius.
		 */
		final void startRipple(final Runnable animationEndRunnable) {
			if (eventCancelled)
			return;
			float endRadius = getEndRadius();
			cancelAnimations();
			rippleAnimator = new AnimatorSet();
			rippleAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (!ripplePersistent) {
						setRadius(0);
						setRippleAlpha(rippleAlpha);
					}
					if (animationEndRunnable != null && rippleDelayClick) {
						animationEndRunnable.run();
					}
					childView.setPressed(false);
				}
			});
			// Starts from the current radius, so a ripple after a hover continues from where the
			// hover got to.
			ObjectAnimator ripple = ObjectAnimator.ofFloat(this, radiusProperty, radius, endRadius);
			ripple.setDuration(rippleDuration);
			ripple.setInterpolator(new DecelerateInterpolator());
			ObjectAnimator fade = ObjectAnimator.ofInt(this, circleAlphaProperty, rippleAlpha, 0);
			fade.setDuration(rippleFadeDuration);
			fade.setInterpolator(new AccelerateInterpolator());
			// With the defaults the fade waits 350 - 75 - 50 = 225 ms and ends at 300 ms, before
			// the growth finishes at 350 ms.
			fade.setStartDelay(rippleDuration - rippleFadeDuration - FADE_EXTRA_DELAY);
			// Persistent ripples only grow and keep their radius and alpha. If a hover already
			// grew past the end radius, only the fade plays, at once; otherwise growth and fade
			// run together.
			if (ripplePersistent) {
				rippleAnimator.play(ripple);
			} else if (getRadius() > endRadius) {
				fade.setStartDelay(0);
				rippleAnimator.play(fade);
			} else {
				rippleAnimator.playTogether(ripple, fade);
			}
			rippleAnimator.start();
		}
		
		/**
		 * Cancel runs before removeAllListeners, and Animator.cancel notifies end listeners, so an
		 * interrupted ripple's end listener still runs once before its listeners are dropped.
		 */
		private void cancelAnimations() {
			if (rippleAnimator != null) {
				rippleAnimator.cancel();
				rippleAnimator.removeAllListeners();
			}
			if (hoverAnimator != null) {
				hoverAnimator.cancel();
			}
		}
		
		/**
		 * Measures from the touch point to the farther vertical and horizontal edges and scales
		 * the distance by 1.2 so the circle covers the view. For 200 by 100 px and a touch at (50,
		 * 30): radiusX = 200 - 50 = 150, radiusY = 100 - 30 = 70, sqrt(22500 + 4900) is about
		 * 165.5, giving about 198.6 px.
		 */
		private float getEndRadius() {
			int width = getWidth();
			int height = getHeight();
			int halfWidth = width / 2;
			int halfHeight = height / 2;
			float radiusX = halfWidth > currentCoords.x ? width - currentCoords.x : currentCoords.x;
			float radiusY = halfHeight > currentCoords.y ? height - currentCoords.y : currentCoords.y;
			return (float) Math.sqrt(Math.pow(radiusX, 2) + Math.pow(radiusY, 2)) * 1.2f;
		}
		
		/**
		 * Walks every ancestor ViewGroup; one that delays child pressed state, as scrolling
		 * containers do, makes DOWN wait for the tap timeout.
		 */
		public boolean isInScrollingContainer() {
			ViewParent p = getParent();
			while (p != null && p instanceof ViewGroup) {
				if (((ViewGroup) p).shouldDelayChildPressedState()) {
					return true;
				}
				p = p.getParent();
			}
			return false;
		}
		
		/**
		 * Walks up until an AdapterView is found and caches it. If the chain ends first, calling
		 * getParent on null throws a NullPointerException, which becomes a RuntimeException with a
		 * clearer message.
		 */
		private AdapterView findParentAdapterView() {
			if (parentAdapter == null) {
				ViewParent parent = getParent();
				while (!(parent instanceof AdapterView)) {
					try {
						parent = parent.getParent();
					} catch (NullPointerException npe) {
						throw new RuntimeException("Could not find a parent AdapterView");
					}
				}
				parentAdapter = (AdapterView) parent;
				return parentAdapter;
			}
			return parentAdapter;
		}
		
		/**
		 * Only meaningful in adapter mode; the position recorded at DOWN is compared in draw to
		 * notice recycling.
		 */
		private void setPositionInAdapter() {
			if (rippleInAdapter) {
				positionInAdapter = findParentAdapterView().getPositionForView(this);
			}
		}
		
		/**
		 * Called from draw. If the adapter now places this layout at another position, the view
		 * was reused for a different row, so pending press, animations, pressed state and radius
		 * are all reset and the circle is not drawn.
		 */
		private boolean adapterPositionChanged() {
			if (rippleInAdapter) {
				int newPosition = findParentAdapterView().getPositionForView(this);
				boolean changed = newPosition != positionInAdapter;
				positionInAdapter = newPosition;
				if (changed) {
					cancelPressedEvent();
					cancelAnimations();
					childView.setPressed(false);
					setRadius(0);
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Hit-tests down the wrapped view's tree: at each ViewGroup it recurses into the first
		 * child whose hit rect holds the point, shifting the point into that child's space. A
		 * child at left 20 and top 10 turns a touch at (50, 40) into (30, 30). A leaf other than
		 * the wrapped view counts as clickable when enabled and clickable, long-clickable or
		 * focusable in touch mode; the wrapped view itself, or a group with no hit child, counts
		 * only when focusable in touch mode.
		 */
		private boolean findClickableViewInChild(View view, int x, int y) {
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				for (int i = 0; i < viewGroup.getChildCount(); i++) {
					View child = viewGroup.getChildAt(i);
					android.graphics.Rect rect = new android.graphics.Rect();
					child.getHitRect(rect);
					if (rect.contains(x, y)) {
						return findClickableViewInChild(child, x - rect.left, y - rect.top);
					}
				}
			} else if (view != childView) {
				return view.isEnabled() && (view.isClickable() || view.isLongClickable() || view.isFocusableInTouchMode());
			}
			return view.isFocusableInTouchMode();
		}
		
		/**
		 * Keeps the hit-test bounds and the background drawable sized to the layout whenever it is
		 * resized.
		 */
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			bounds.set(0, 0, w, h);
			rippleBackground.setBounds(bounds);
		}
		
		@Override
		public boolean isInEditMode() {
			return true;
		}
		
		/**
		 * Without overlay the background and circle are drawn first and the children on top; with
		 * overlay the children come first and the circle is painted over them, clipped to rounded
		 * corners when those are set. When the adapter position has just changed, only the
		 * children are drawn.
		 */
		@Override
		public void draw(Canvas canvas) {
			boolean inAdapter = adapterPositionChanged();
			if (rippleOverlay) {
				if (!inAdapter) {
					rippleBackground.draw(canvas);
				}
				super.draw(canvas);
				if (!inAdapter) {
					if (rippleRoundedCorners != 0) { // Clip the ripple to rounded corners
						Path path = new Path();
						path.addRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), rippleRoundedCorners, rippleRoundedCorners, Path.Direction.CW);
						canvas.clipPath(path);
					}
					canvas.drawCircle(currentCoords.x, currentCoords.y, radius, paint);
				}
			} else if (!inAdapter) {
				rippleBackground.draw(canvas);
				canvas.drawCircle(currentCoords.x, currentCoords.y, radius, paint);
				super.draw(canvas);
			} else {
				super.draw(canvas);
			}
		}
		
		final float getRadius() {
			return radius;
		}
		
		/**
		 * Each radius change invalidates, so every animation frame redraws the circle.
		 */
		public void setRadius(float radius) {
			this.radius = radius;
			invalidate();
		}
		
		/**
		 * Lets ObjectAnimator drive the radius through getRadius and setRadius instead of looking
		 * up methods by name.
		 */
		private Property<MaterialRippleLayout, Float> radiusProperty = new Property<MaterialRippleLayout, Float>(Float.class, "radius") {
			@Override
			public Float get(MaterialRippleLayout object) {
				return object.getRadius();
			}
			
			@Override
			public void set(MaterialRippleLayout object, Float value) {
				object.setRadius(value);
			}
		};
		/**
		 * Same for the paint alpha used by the fade animation.
		 */
		private Property<MaterialRippleLayout, Integer> circleAlphaProperty = new Property<MaterialRippleLayout, Integer>(Integer.class, "rippleAlpha") {
			@Override
			public Integer get(MaterialRippleLayout object) {
				return object.getRippleAlpha();
			}
			
			@Override
			public void set(MaterialRippleLayout object, Integer value) {
				object.setRippleAlpha(value);
			}
		};
		
		public int getRippleAlpha() {
			return paint.getAlpha();
		}
		
		/**
		 * Changes only the paint alpha during a fade; the default alpha in rippleAlpha stays
		 * unchanged and is restored at the end of a non-persistent ripple.
		 */
		public void setRippleAlpha(Integer alpha) {
			paint.setAlpha(alpha);
			invalidate();
		}
		
		/**
		 * setColor replaces the paint's alpha as well, so the default alpha is applied again
		 * afterwards.
		 */
		public void setRippleColor(int rippleColor) {
			this.rippleColor = rippleColor;
			paint.setColor(this.rippleColor);
			paint.setAlpha(rippleAlpha);
			invalidate();
		}
		
		public void setRippleOverlay(boolean rippleOverlay) {
			this.rippleOverlay = rippleOverlay;
		}
		
		public void setRippleDiameter(int rippleDiameter) {
			this.rippleDiameter = rippleDiameter;
		}
		
		public void setRippleDuration(int rippleDuration) {
			this.rippleDuration = rippleDuration;
		}
		
		/**
		 * A new drawable would have empty bounds, so it gets the current bounds here instead of
		 * waiting for the next size change.
		 */
		public void setRippleBackground(int rippleBackground) {
			this.rippleBackground = new ColorDrawable(rippleBackground);
			this.rippleBackground.setBounds(bounds);
			invalidate();
		}
		
		public void setRippleHover(boolean rippleHover) {
			this.rippleHover = rippleHover;
		}
		
		public void setRippleDelayClick(boolean rippleDelayClick) {
			this.rippleDelayClick = rippleDelayClick;
		}
		
		public void setRippleFadeDuration(int rippleFadeDuration) {
			this.rippleFadeDuration = rippleFadeDuration;
		}
		
		public void setRipplePersistent(boolean ripplePersistent) {
			this.ripplePersistent = ripplePersistent;
		}
		
		public void setRippleInAdapter(boolean rippleInAdapter) {
			this.rippleInAdapter = rippleInAdapter;
		}
		
		public void setRippleRoundedCorners(int rippleRoundedCorners) {
			this.rippleRoundedCorners = rippleRoundedCorners;
			enableClipPathSupportIfNecessary();
		}
		
		/**
		 * On API 17 and lower, clipPath needs software rendering, so rounded corners switch this
		 * layout to a software layer and turning them off restores the saved layer type.
		 */
		private void enableClipPathSupportIfNecessary() {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (rippleRoundedCorners != 0) {
					layerType = this.getLayerType();
					this.setLayerType(LAYER_TYPE_SOFTWARE, null);
				} else {
					this.setLayerType(layerType, null);
				}
			}
		}
		
		/**
		 * Converts a 0 to 1 fraction to 0 to 255: 0.2 gives 51.
		 */
		public void setDefaultRippleAlpha(float rippleAlpha) {
			this.rippleAlpha = (int) (255 * rippleAlpha);
			paint.setAlpha(this.rippleAlpha);
			invalidate();
		}
		
		/**
		 * Plays a ripple from the center, or from a given point, without a touch; neither form
		 * runs a click.
		 */
		public void performRipple() {
			currentCoords = new Point(getWidth() / 2, getHeight() / 2);
			startRipple(null);
		}
		
		public void performRipple(Point coordinates) {
			currentCoords = new Point(coordinates.x, coordinates.y);
			startRipple(null);
		}
		
		/**
		 * Converts dp to pixels: the default 35 dp becomes 70 px at density 2.0.
		 */
		static float dpToPx(Resources resources, float dp) {
			return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
		}
		
		/**
		 * The deferred press: it forwards the saved DOWN to the wrapped view and marks it pressed,
		 * either at once or after the tap timeout.
		 */
		private final class PressedEvent implements Runnable {
			
			private final MotionEvent event;
			
			public PressedEvent(MotionEvent event) {
				this.event = event;
			}
			
			@Override
			public void run() {
				prepressed = false;
				// The wrapped view's own long-press detection is turned off; long presses come
				// from this layout's gesture detector instead, so the two cannot both fire.
				childView.setLongClickable(false);
				childView.onTouchEvent(event);
				childView.setPressed(true);
				if (rippleHover) {
					startHover();
				}
			}
		}
		
		/**
		 * The click run at the end of a ripple, or at once when clicks are not delayed; skipped
		 * after a consumed long press.
		 */
		private class PerformClickEvent implements Runnable {
			
			@Override
			public void run() {
				if (!hasPerformedLongPress) {
					// Directly inside an AdapterView, the wrapped view's own click runs first and
					// the adapter item click only when no listener handled it; in adapter mode
					// from deeper in the tree the item click goes to the found AdapterView.
					if (getParent() instanceof AdapterView) {
						if (!childView.performClick()) {
							clickAdapterView((AdapterView) getParent());
						}
					} else if (rippleInAdapter) {
						clickAdapterView(findParentAdapterView());
					} else {
						childView.performClick();
					}
				}
			}
			
			/**
			 * Looks up this layout's position and, when it is valid, performs the item click with
			 * the adapter's id for it, or 0 when the adapter is null.
			 */
			private void clickAdapterView(AdapterView adapterView) {
				int position = adapterView.getPositionForView(MaterialRippleLayout.this);
				long id = adapterView.getAdapter() != null ? adapterView.getAdapter().getItemId(position) : 0;
				if (position != AdapterView.INVALID_POSITION) {
					adapterView.performItemClick(MaterialRippleLayout.this, position, id);
				}
			}
		}
		
		/**
		 * Collects ripple settings with the same defaults as the layout; diameter and rounded
		 * corners are kept in dp and converted to pixels in create.
		 */
		public static class RippleBuilder {
			
			private final Context context;
			private final View child;
			private int rippleColor = DEFAULT_COLOR;
			private boolean rippleOverlay = DEFAULT_RIPPLE_OVERLAY;
			private boolean rippleHover = DEFAULT_HOVER;
			private float rippleDiameter = DEFAULT_DIAMETER_DP;
			private int rippleDuration = DEFAULT_DURATION;
			private float rippleAlpha = DEFAULT_ALPHA;
			private boolean rippleDelayClick = DEFAULT_DELAY_CLICK;
			private int rippleFadeDuration = DEFAULT_FADE_DURATION;
			private boolean ripplePersistent = DEFAULT_PERSISTENT;
			private int rippleBackground = DEFAULT_BACKGROUND;
			private boolean rippleSearchAdapter = DEFAULT_SEARCH_ADAPTER;
			private float rippleRoundedCorner = DEFAULT_ROUNDED_CORNERS;
			
			public RippleBuilder(View child) {
				this.child = child;
				this.context = child.getContext();
			}
			
			public RippleBuilder rippleColor(int rippleColor) {
				this.rippleColor = rippleColor;
				return this;
			}
			
			public RippleBuilder rippleOverlay(boolean rippleOverlay) {
				this.rippleOverlay = rippleOverlay;
				return this;
			}
			
			public RippleBuilder rippleHover(boolean rippleHover) {
				this.rippleHover = rippleHover;
				return this;
			}
			
			public RippleBuilder rippleDiameterDp(int rippleDiameter) {
				this.rippleDiameter = rippleDiameter;
				return this;
			}
			
			public RippleBuilder rippleDuration(int rippleDuration) {
				this.rippleDuration = rippleDuration;
				return this;
			}
			
			public RippleBuilder rippleAlpha(float rippleAlpha) {
				this.rippleAlpha = rippleAlpha;
				return this;
			}
			
			public RippleBuilder rippleDelayClick(boolean rippleDelayClick) {
				this.rippleDelayClick = rippleDelayClick;
				return this;
			}
			
			public RippleBuilder rippleFadeDuration(int rippleFadeDuration) {
				this.rippleFadeDuration = rippleFadeDuration;
				return this;
			}
			
			public RippleBuilder ripplePersistent(boolean ripplePersistent) {
				this.ripplePersistent = ripplePersistent;
				return this;
			}
			
			public RippleBuilder rippleBackground(int rippleBackground) {
				this.rippleBackground = rippleBackground;
				return this;
			}
			
			public RippleBuilder rippleInAdapter(boolean rippleSearchAdapter) {
				this.rippleSearchAdapter = rippleSearchAdapter;
				return this;
			}
			
			public RippleBuilder rippleRoundedCorners(int rippleRoundedCorner) {
				this.rippleRoundedCorner = rippleRoundedCorner;
				return this;
			}
			
			/**
			 * Applies every setting to a new layout, then swaps it into the tree where the view
			 * was: the view is removed from its parent, added to the layout filling it, and the
			 * layout is inserted at the view's old index with the view's old layout params.
			 */
			public MaterialRippleLayout create() {
				final MaterialRippleLayout layout = new MaterialRippleLayout(context);
				layout.setRippleColor(rippleColor);
				layout.setDefaultRippleAlpha(rippleAlpha);
				layout.setRippleDelayClick(rippleDelayClick);
				layout.setRippleDiameter((int) dpToPx(context.getResources(), rippleDiameter));
				layout.setRippleDuration(rippleDuration);
				layout.setRippleFadeDuration(rippleFadeDuration);
				layout.setRippleHover(rippleHover);
				layout.setRipplePersistent(ripplePersistent);
				layout.setRippleOverlay(rippleOverlay);
				layout.setRippleBackground(rippleBackground);
				layout.setRippleInAdapter(rippleSearchAdapter);
				layout.setRippleRoundedCorners((int) dpToPx(context.getResources(), rippleRoundedCorner));
				ViewGroup.LayoutParams params = child.getLayoutParams();
				ViewGroup parent = (ViewGroup) child.getParent();
				// Wrapping an already wrapped view would break the single-child rule, so it is
				// refused.
				if (parent != null && parent instanceof MaterialRippleLayout) {
					throw new IllegalStateException("MaterialRippleLayout could not be created: " + "parent of the view already is a MaterialRippleLayout");
				}
				int index = 0;
				if (parent != null) {
					index = parent.indexOfChild(child);
					// The view must leave its old parent before layout.addView, because a view can
					// only have one parent and ViewGroup.addView throws otherwise.
					parent.removeView(child);
				}
				layout.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				if (parent != null) {
					parent.addView(layout, index, params);
				}
				return layout;
			}
		}
	}
	
	/**
	 * Static helpers that build a pressed-state background from a color, plus private color
	 * arithmetic.
	 */
	public static class CircleDrawables {
		
		/**
		 * Below API 21 the color is not used: pressed shows a fixed opaque white and the other
		 * states a fully transparent color. From API 21 a RippleDrawable uses the color for the
		 * ripple, a transparent content layer and a rounded-rect mask in the same color.
		 */
		public static Drawable getSelectableDrawableFor(int color) {
			if (Build.VERSION.SDK_INT < 21) {
				StateListDrawable drawable = new StateListDrawable();
				drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				drawable.addState(new int[]{}, new ColorDrawable(Color.parseColor("#00ffffff")));
				return drawable;
			} else {
				ColorStateList colorStateList = ColorStateList.valueOf(color);
				ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#00ffffff"));
				return new RippleDrawable(colorStateList, colorDrawable, getRippleColor(color));
			}
		}
		
		/**
		 * The mask is a rounded rectangle with every corner radius set to 80; the mask's color
		 * decides only where the ripple may draw.
		 */
		private static Drawable getRippleColor(int color) {
			float[] radius = new float[180];
			Arrays.fill(radius, 80);
			RoundRectShape rr = new RoundRectShape(radius, null, null);
			final ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
			shapeDrawable.getPaint().setColor(color);
			return shapeDrawable;
		}
		
		/**
		 * Lightens when every channel can grow by the fraction and otherwise darkens, so the
		 * result moves away from the color in whichever direction has room.
		 */
		private static int lightenOrDarken(int color, double fraction) {
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
			} else {
				return darken(color, fraction);
			}
		}
		
		/**
		 * Scales red, green and blue up by the same fraction, keeping alpha as it was.
		 */
		private static int lighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		
		/**
		 * Scales red, green and blue down by the same fraction, keeping alpha as it was.
		 */
		private static int darken(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		
		/**
		 * True only when all three channels pass the component test.
		 */
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return canLightenComponent(red, fraction) && canLightenComponent(green, fraction) && canLightenComponent(blue, fraction);
		}
		
		/**
		 * A single component is 0 to 255, so Color.red and Color.green of it are 0 and only the
		 * blue test decides: component * (1 + fraction) < 255. With 0.5, a component of 100 gives
		 * 150 and passes, and 200 gives 300 and fails.
		 */
		private static boolean canLightenComponent(int colorComponent, double fraction) {
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return ((red + (red * fraction)) < 255 && (green * fraction) + green < 255 && (blue + (blue * fraction)) < 255);
		}
		
		/**
		 * Reduces a channel by the fraction and clamps at 0: 200 with 0.5 gives 100, and a
		 * fraction above 1 gives 0.
		 */
		private static int darkenColor(int color, double fraction) {
			return (int) Math.max(color - (color * fraction), 0);
		}
		
		/**
		 * Raises a channel by the fraction and clamps at 255: 100 with 0.5 gives 150, while 200
		 * with 0.5 gives 300, which clamps to 255.
		 */
		private static int lightenColor(int color, double fraction) {
			return (int) Math.min(color + (color * fraction), 255);
		}
	}
}
