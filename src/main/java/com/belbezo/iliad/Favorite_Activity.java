/*
 * Shows the saved favourite stories as a list of titles, or a no-favourites text when the store is
 * empty. onResume rereads every row from DatabaseHandler into four parallel arrays and rebuilds
 * the adapter. The click listener set in onCreate hands those arrays and the tapped row to
 * StoryList_Activity.openStory, so both screens open the reader the same way. The arrays are
 * shared state between onResume and the listener, which always sees the latest reload.
 */
package com.belbezo.iliad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;

import java.util.List;

/**
 * Lists the favourite stories by title, or the empty-favourites text when there are none.
 */
public class Favorite_Activity extends Activity {
	ListView listview;
	TextView txtnofav;
	DatabaseHandler db;
	/**
	 * Parallel arrays: index i holds the id, title, page file and image of the same favourite, in
	 * the order getAllData returns the rows.
	 */
	String[] allArrayStoryid, allArrayStorytitle, allArrayStorydes, allArrayStoryimage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite_activity);
		listview = findViewById(R.id.listView_fav);
		txtnofav = findViewById(R.id.text_no_fav);
		db = new DatabaseHandler(this);

		// The listener reads the arrays when a row is tapped, not when it is set, and onResume
		// always runs after onCreate and before any tap.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				StoryList_Activity.openStory(Favorite_Activity.this, allArrayStoryid, allArrayStorytitle, allArrayStorydes, allArrayStoryimage, position);
			}
		});
	}

	// Read again on every return, so a story removed in the reader is gone from the list.
	@Override
	public void onResume() {
		super.onResume();
		List<Pojo> allData = db.getAllData();
		int size = allData.size();
		allArrayStoryid = new String[size];
		allArrayStorytitle = new String[size];
		allArrayStorydes = new String[size];
		allArrayStoryimage = new String[size];
		for (int i = 0; i < size; i++) {
			Pojo pojo = allData.get(i);
			allArrayStoryid[i] = pojo.getSId();
			allArrayStorytitle[i] = pojo.getSTitle();
			allArrayStorydes[i] = pojo.getSDes();
			allArrayStoryimage[i] = pojo.getSImage();
		}

		// The adapter takes only the titles, so a list row's position is also its index into the
		// other three arrays.
		listview.setAdapter(new ArrayAdapter<String>(this, R.layout.storylist_item, R.id.text_storylistname, allArrayStorytitle));
		// With zero rows the list is hidden and txtnofav shown; FavoritesTest checks both views at
		// once.
		listview.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
		txtnofav.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
	}
}
