/*
 * Tests the favourites path across screens that share one SQLite store: adding in the reader,
 * listing in Favorite_Activity after a fresh start, reopening the reader from the list, removing
 * there, and the list refreshing on resume. The second test pins how a favourite's id becomes the
 * reader's position. The first assertions expect an empty store at the start.
 */
package com.belbezo.iliad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	@Test
	public void storyAddedInTheReaderIsListedAfterARestartAndGoesWhenRemoved() {
		ActivityController<Favorite_Activity> favourites = Robolectric.buildActivity(Favorite_Activity.class).setup();
		assertEquals(View.VISIBLE, favourites.get().findViewById(R.id.text_no_fav).getVisibility());
		assertEquals(View.GONE, favourites.get().findViewById(R.id.listView_fav).getVisibility());

		// Row 1 of category 4 is "The Fox and the Lantern", id 9; tapping the reader's icon stores
		// it.
		StoryDetail_Activity reader = ReaderTest.openFromList(1);
		reader.findViewById(R.id.img_fav).performClick();
		reader.finish();

		// A new start of the screen reads the same store.
		favourites = Robolectric.buildActivity(Favorite_Activity.class).setup();
		ListView list = (ListView) favourites.get().findViewById(R.id.listView_fav);
		assertEquals(View.GONE, favourites.get().findViewById(R.id.text_no_fav).getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("The Fox and the Lantern", list.getAdapter().getItem(0));

		// The tap records the intent; pause and stop then stand for leaving the screen, so the
		// later restart and resume run onResume again.
		list.performItemClick(null, 0, 0);
		Intent story = shadowOf(favourites.get()).getNextStartedActivity();
		favourites.pause().stop();
		reader = Robolectric.buildActivity(StoryDetail_Activity.class, story).setup().get();
		// fav_hover means the reader sees the story as a favourite, so removal is what the next
		// click does.
		assertEquals(R.drawable.fav_hover, ReaderTest.favouriteIcon(reader));
		reader.findViewById(R.id.img_fav).performClick();
		// onResume rereads the now empty table, so only the no-favourites text shows.
		favourites.restart().resume();
		assertEquals(View.VISIBLE, favourites.get().findViewById(R.id.text_no_fav).getVisibility());
	}

	@Test
	public void favouriteOpensOnTheStoryWithExactlyItsId() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		// Added as "11" and then "1", so row 1 of the list is id "1".
		db.AddtoFavorite(new Pojo("11", "The Night Watchman", "story_11.htm", "cat_icon_5"));
		db.AddtoFavorite(new Pojo("1", "The Lighthouse Keeper", "story_1.htm", "cat_icon_1"));
		Favorite_Activity favourites = Robolectric.setupActivity(Favorite_Activity.class);

		((ListView) favourites.findViewById(R.id.listView_fav)).performItemClick(null, 1, 1);
		Intent story = shadowOf(favourites).getNextStartedActivity();
		// POSITION is the id parsed as an int, and the pager must land on row 1, the row whose id
		// is exactly "1", not row 0, whose id "11" also begins with 1.
		assertEquals(1, story.getIntExtra("POSITION", 0));
		StoryDetail_Activity reader = Robolectric.buildActivity(StoryDetail_Activity.class, story).setup().get();
		assertEquals(1, ((ViewPager) reader.findViewById(R.id.story_viewepager)).getCurrentItem());
	}
}
