/*
 * Robolectric tests of the app's entry path: the package's launch intent resolves to
 * Splash_Activity, whose timer opens Category_Activity and finishes the splash. Further tests
 * cover the dashboard grid, whose first five cells open StoryList_Activity and whose last three
 * open AboutActivity with a page file, the favourites icon and menu, and AboutActivity's page and
 * menu. Intents are read from Robolectric's record of started activities, so nothing is actually
 * launched. The launch and wait helpers come from StartApp.
 */
package com.belbezo.iliad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Test
	public void launcherShowsSplashThenOpensDashboardAndFinishes() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage finds the activity the manifest marks as launcher;
		// StartApp.launch builds and sets up whichever class the intent names.
		Activity splash = StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(splash instanceof Splash_Activity);
		assertEquals("file:///android_asset/html/preloader.htm", shadowOf((WebView) splash.findViewById(R.id.webView1)).getLastLoadedUrl());

		// 10000 ms is only a ceiling; waitForNextActivity returns as soon as an intent is
		// recorded.
		Intent next = StartApp.waitForNextActivity(splash, 10000);
		assertEquals(Category_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashOpensNothingAfterBackAndWaitsWhileTheUserIsAway() throws Exception {
		// Builds one splash that is finished and destroyed before its timer can fire, and a second
		// that is only paused and stopped, as when the user leaves.
		ActivityController<Splash_Activity> left = Robolectric.buildActivity(Splash_Activity.class).setup();
		left.get().finish();
		left.pause().stop().destroy();
		ActivityController<Splash_Activity> away = Robolectric.buildActivity(Splash_Activity.class).setup().pause().stop();
		// The stopped splash must record nothing within 2500 ms, so its timer holds off while it
		// is stopped.
		assertNull(StartApp.waitForNextActivity(away.get(), 2500));
		// Checked after the wait, so the finished splash's timer has had time to fire if it were
		// going to.
		assertNull(shadowOf(left.get()).getNextStartedActivity());

		// Once restarted and resumed, the same splash must go on to open the dashboard.
		away.restart().resume();
		assertEquals(Category_Activity.class.getName(), StartApp.waitForNextActivity(away.get(), 10000).getComponent().getClassName());
	}

	@Test
	public void dashboardShowsEachCategoryWithItsIconAndOpensItsPage() {
		Category_Activity dashboard = Robolectric.setupActivity(Category_Activity.class);
		GridView grid = dashboard.findViewById(R.id.main_gridview);
		String[] titles = { "Tales of the Sea", "Tales of the Hills", "Tales of the Town", "Tales of the Forest",
				"Tales of the Night", "The Storyteller", "About", "Discussion" };
		int[] icons = { R.drawable.cat_icon_1, R.drawable.cat_icon_2, R.drawable.cat_icon_3, R.drawable.cat_icon_4,
				R.drawable.cat_icon_5, R.drawable.cat_icon_6, R.drawable.cat_icon_7, R.drawable.cat_icon_8 };
		assertEquals(8, grid.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			assertEquals(titles[i], ((TextView) item.findViewById(R.id.text_cattitle)).getText().toString());
			// getCreatedFromResId gives the drawable resource the ImageView was filled from.
			assertEquals(icons[i], shadowOf(((ImageView) item.findViewById(R.id.img_catitem)).getDrawable()).getCreatedFromResId());
		}

		// Cells 0 to 4 are categories: cell i sends id i+1 as a string, so cell 3 sends "4" and
		// the list reads story_4.xml.
		for (int i = 0; i < 5; i++) {
			grid.performItemClick(null, i, i);
			Intent intent = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(StoryList_Activity.class.getName(), intent.getComponent().getClassName());
			assertEquals(String.valueOf(i + 1), intent.getStringExtra("id"));
		}
		// Cells 5 to 7 open AboutActivity with the file at index i - 5, so cell 6 opens about.htm.
		String[] files = { "bio.htm", "about.htm", "_discussion.htm" };
		for (int i = 5; i < 8; i++) {
			grid.performItemClick(null, i, i);
			Intent intent = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(files[i - 5], intent.getStringExtra("file"));
		}
	}

	@Test
	public void favouritesIconAndMenuOpenTheirScreens() {
		Category_Activity dashboard = Robolectric.setupActivity(Category_Activity.class);
		dashboard.findViewById(R.id.img_favo).performClick();
		assertEquals(Favorite_Activity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

		// RoboMenu is Robolectric's in-memory menu, so after onCreateOptionsMenu inflates into it,
		// findItem returns the real items.
		RoboMenu menu = new RoboMenu(dashboard);
		dashboard.onCreateOptionsMenu(menu);
		dashboard.onOptionsItemSelected(menu.findItem(R.id.Favorites));
		assertEquals(Favorite_Activity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		dashboard.onOptionsItemSelected(menu.findItem(R.id.About));
		Intent about = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		assertEquals("about.htm", about.getStringExtra("file"));
	}

	@Test
	public void aboutPageLoadsItsFileAndItsBackItemReturns() {
		AboutActivity about = openAbout("bio.htm");
		WebView page = about.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/html/bio.htm", shadowOf(page).getLastLoadedUrl());
		// A link followed inside the page must load in the same WebView, and its background must
		// be opaque white.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.publisher.example/");
		assertEquals(0xFFFFFFFF, shadowOf(page).getBackgroundColor());
		assertEquals("http://www.publisher.example/", shadowOf(page).getLastLoadedUrl());

		RoboMenu menu = new RoboMenu(about);
		about.onCreateOptionsMenu(menu);
		about.onPrepareOptionsMenu(menu);
		// The About screen hides the back and favourite items but keeps About visible.
		assertFalse(menu.findItem(R.id.action_back).isVisible());
		assertFalse(menu.findItem(R.id.action_fav).isVisible());
		assertTrue(menu.findItem(R.id.About).isVisible());

		// android.R.id.home is the action bar's home button; selecting it must finish the
		// activity.
		about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(about.isFinishing());
	}

	@Test
	public void discussionPageLoadsNothing() {
		// The discussion file is the one name for which AboutActivity loads nothing, so no URL is
		// recorded.
		assertNull(shadowOf((WebView) openAbout("_discussion.htm").findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	/**
	 * setup runs create, start and resume, so the page load and menu are in place before the
	 * caller checks them.
	 */
	private static AboutActivity openAbout(String file) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("file", file);
		return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
	}
}
