/*
 * Tests StoryDetail_Activity as reached from a story list: opening on the tapped story, the
 * favourite icon changing per page, the fade on a swipe, the zoom controls and action bar shown
 * for five seconds after a tap, the page scripts, favourite toggling, and the menu. The static
 * helpers openFromList, page and favouriteIcon are shared with FavoritesTest. Category 4 is the
 * fixture: rows 0 to 2 are ids 8, 9 and 10, "The Woodcutter's Promise", "The Fox and the Lantern"
 * and "The Mushroom Gatherers".
 */
package com.belbezo.iliad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.example.favorite.DatabaseHandler;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	/** Opens category 4's story list and taps its story at this row, as a user does. */
	static StoryDetail_Activity openFromList(int row) {
		// Category "4" makes the list read story_4.xml from assets.
		Intent list = new Intent(RuntimeEnvironment.getApplication(), StoryList_Activity.class).putExtra("id", "4");
		StoryList_Activity activity = Robolectric.buildActivity(StoryList_Activity.class, list).setup().get();
		ListView listview = activity.findViewById(R.id.listView1);
		// The tap goes through StoryList_Activity.openStory, so the reader receives the whole
		// list's arrays, not just one story.
		listview.performItemClick(null, row, row);
		Intent story = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(StoryDetail_Activity.class, story).setup().get();
	}

	/** The page of the pager that shows this story file. */
	static View page(StoryDetail_Activity reader, String file) {
		ViewGroup pager = reader.findViewById(R.id.story_viewepager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			WebView webview = pager.getChildAt(i).findViewById(R.id.webView1);
			if (("file:///android_asset/html/" + file).equals(shadowOf(webview).getLastLoadedUrl())) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page shows " + file);
	}

	static int favouriteIcon(StoryDetail_Activity reader) {
		// Tells fav_hover, shown for a favourite, from ic_action_favorite, shown otherwise, by the
		// resource the drawable was created from.
		return shadowOf(((ImageView) reader.findViewById(R.id.img_fav)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void storyListOpensTheReaderOnTheTappedStory() {
		Intent list = new Intent(RuntimeEnvironment.getApplication(), StoryList_Activity.class).putExtra("id", "4");
		StoryList_Activity activity = Robolectric.buildActivity(StoryList_Activity.class, list).setup().get();
		ListView listview = activity.findViewById(R.id.listView1);
		assertEquals(3, listview.getAdapter().getCount());
		assertEquals("The Fox and the Lantern", listview.getAdapter().getItem(1));

		// Row 2 sends POSITION 10, its id, yet the pager must show item 2, its row, and that
		// page's title.
		listview.performItemClick(null, 2, 2);
		Intent story = shadowOf(activity).getNextStartedActivity();
		assertEquals(10, story.getIntExtra("POSITION", 0));
		StoryDetail_Activity reader = Robolectric.buildActivity(StoryDetail_Activity.class, story).setup().get();
		ViewPager pager = reader.findViewById(R.id.story_viewepager);
		assertEquals(2, pager.getCurrentItem());
		View page = page(reader, "story_10.htm");
		assertEquals("The Mushroom Gatherers", ((TextView) page.findViewById(R.id.text_storytitle)).getText().toString());
		assertEquals(R.drawable.ic_action_favorite, favouriteIcon(reader));
	}

	@Test
	public void swipingFadesInTheNextStoryWithItsFavouriteIcon() {
		// Story 9 is saved beforehand so that page 0 (story 8) and page 1 (story 9) need different
		// icons.
		new DatabaseHandler(RuntimeEnvironment.getApplication()).AddtoFavorite(new com.example.favorite.Pojo("9", "The Fox and the Lantern", "story_9.htm", "cat_icon_4"));
		StoryDetail_Activity reader = openFromList(0);
		assertEquals(R.drawable.ic_action_favorite, favouriteIcon(reader));
		WebView first = (WebView) page(reader, "story_8.htm").findViewById(R.id.webView1);
		// The shadow WebView records URLs without loading them, so the test fires onPageFinished
		// itself.
		shadowOf(first).getWebViewClient().onPageFinished(first, "file:///android_asset/html/story_8.htm");

		ViewPager pager = reader.findViewById(R.id.story_viewepager);
		pager.setCurrentItem(1);
		assertEquals(R.drawable.fav_hover, favouriteIcon(reader));
		// A page change must set an animation on the pager, which is the fade.
		assertTrue(pager.getAnimation() != null);
		// Running the queued main-looper tasks lets the options menu icon catch up with the new
		// page.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.fav_hover, shadowOf(shadowOf(reader).getOptionsMenu().findItem(R.id.action_fav).getIcon()).getCreatedFromResId());
		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		// Page 2, story 10, is not saved, so both icons go back to ic_action_favorite.
		assertEquals(R.drawable.ic_action_favorite, favouriteIcon(reader));
		assertEquals(R.drawable.ic_action_favorite, shadowOf(shadowOf(reader).getOptionsMenu().findItem(R.id.action_fav).getIcon()).getCreatedFromResId());
		// The first story's page is gone from the pager, and so from the loaded pages.
		assertFalse(reader.loadedPages.containsValue(first));
	}

	@Test
	public void tapShowsZoomAndTitleForFiveSecondsAndPageScriptsRunOnceLoaded() {
		StoryDetail_Activity reader = openFromList(1);
		ZoomControls zoom = reader.findViewById(R.id.zoomControls1);
		WebView webview = (WebView) page(reader, "story_9.htm").findViewById(R.id.webView1);
		// The action bar starts hidden and appears only on a tap.
		assertFalse(reader.getActionBar().isShowing());

		// A down touch at (10, 10) must show the zoom controls and the action bar with the story's
		// title; after five seconds of looper time both hide.
		webview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(zoom.isShown());
		assertTrue(reader.getActionBar().isShowing());
		assertEquals("The Fox and the Lantern", reader.getActionBar().getTitle().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(zoom.isShown());
		assertFalse(reader.getActionBar().isShowing());

		// Before the page has loaded, the controls leave it alone.
		zoom.getChildAt(1).performClick();
		assertEquals(null, shadowOf(webview).getLastEvaluatedJavascript());
		shadowOf(webview).getWebViewClient().onPageFinished(webview, "file:///android_asset/html/story_9.htm");
		// Child 1 of ZoomControls is the zoom-in button, which must raise the font size by one
		// step through the page's script; child 0 lowers it.
		zoom.getChildAt(1).performClick();
		assertEquals("dw_fontSizerDX.adjust( dw_fontSizerDX.sizeIncrement ); ", shadowOf(webview).getLastEvaluatedJavascript());
		zoom.getChildAt(0).performClick();
		assertEquals("dw_fontSizerDX.adjust( -dw_fontSizerDX.sizeIncrement ); ", shadowOf(webview).getLastEvaluatedJavascript());
		// A long press must be consumed, returning true, and must load the page's colour-change
		// script as a javascript URL.
		assertTrue(shadowOf(webview).getOnLongClickListener().onLongClick(webview));
		assertEquals("javascript:change_colors(); ", shadowOf(webview).getLastLoadedUrl());
	}

	@Test
	public void favouriteIconAndMenuItemAddThenRemoveTheStory() {
		// Row 0 is story 8, so the table is checked through getFavRow("8").
		StoryDetail_Activity reader = openFromList(0);
		DatabaseHandler db = new DatabaseHandler(reader);
		View icon = reader.findViewById(R.id.img_fav);

		icon.performClick();
		assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav_hover, favouriteIcon(reader));
		assertEquals("The Woodcutter's Promise", db.getFavRow("8").get(0).getSTitle());
		icon.performClick();
		assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_action_favorite, favouriteIcon(reader));
		assertEquals(0, db.getFavRow("8").size());

		// The options menu item must toggle the same store as the icon and switch its own icon
		// too.
		RoboMenu menu = new RoboMenu(reader);
		reader.onCreateOptionsMenu(menu);
		MenuItem fav = menu.findItem(R.id.action_fav);
		reader.onOptionsItemSelected(fav);
		assertEquals(R.drawable.fav_hover, shadowOf(fav.getIcon()).getCreatedFromResId());
		assertEquals(1, db.getFavRow("8").size());
		reader.onOptionsItemSelected(fav);
		assertEquals(R.drawable.ic_action_favorite, shadowOf(fav.getIcon()).getCreatedFromResId());
		assertEquals(0, db.getFavRow("8").size());
	}

	@Test
	public void menuOpensAboutAndFavouritesAndBackLeaves() {
		StoryDetail_Activity reader = openFromList(0);
		reader.onOptionsItemSelected(new RoboMenuItem(R.id.About));
		Intent about = shadowOf(reader).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		assertEquals("about.htm", about.getStringExtra("file"));
		reader.onOptionsItemSelected(new RoboMenuItem(R.id.Favorites));
		assertEquals(Favorite_Activity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

		// action_back must finish the reader rather than open another screen.
		reader.onOptionsItemSelected(new RoboMenuItem(R.id.action_back));
		assertTrue(reader.isFinishing());
	}
}
