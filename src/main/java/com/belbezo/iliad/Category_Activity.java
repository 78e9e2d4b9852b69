/*
 * Builds the main dashboard: a grid of categories parsed from the bundled category.xml asset, plus
 * a banner ad, an interstitial and an analytics screen hit sent on creation. onCreate must find
 * the grid before calling parseXML, because parseXML attaches the adapter to it. Tapping a
 * category routes by its id either to AboutActivity with a page file name or to StoryList_Activity
 * with the id. The favourites icon and the Favorites menu item both open Favorite_Activity.
 */
package com.belbezo.iliad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.adapter.Category_Adapter;
import com.example.item.Item_Category;
import com.example.xmlhandler.Category_XMLHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class Category_Activity  extends Activity{
	Category_Adapter adaptercategory;
	/**
	 * Holds the parsed categories; the grid position indexes straight into this list, so its order
	 * must match what the adapter shows.
	 */
	ArrayList<Item_Category> itemsList;
	GridView gridview;
	ImageView imgfavo;
	private Item_Category objCategory;
	/**
	 * Loaded once in onCreate and shown at most once per tap, and only if loading has finished by
	 * then.
	 */
	private InterstitialAd interstitial = null;
	AdRequest adRequest;
	
	Tracker tracker;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_activty);
		
		tracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXX-X");
	    tracker.setScreenName("Iliad/Dashboard");
	    tracker.send(new HitBuilders.ScreenViewBuilder().build());
	    
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
		    
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		AdRequest adRequestInterstitial = new AdRequest.Builder().build();
		interstitial.loadAd(adRequestInterstitial);
		
		gridview = findViewById(R.id.main_gridview);
		imgfavo=findViewById(R.id.img_favo);
		parseXML();		
		
		imgfavo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intentfav = new Intent(getApplicationContext(),Favorite_Activity.class);
				startActivity(intentfav);
			}

		});
		
		
		
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				objCategory = itemsList.get(position);
				String catId = objCategory.getCatId();
				
				// Ids 6, 7 and 8 open static pages: 6 gives bio.htm, 7 about.htm, and 8 passes the
				// discussion name, for which AboutActivity loads nothing. Any other id, for
				// example 3, goes to StoryList_Activity under the id extra.
				if (catId.equals("6")) {
					Intent intent = new Intent(getApplicationContext(),AboutActivity.class);
					intent.putExtra("file", "bio.htm");
					startActivity(intent);
				} else if (catId.equals("7")) {
					Intent intent = new Intent(getApplicationContext(),AboutActivity.class);
					intent.putExtra("file", "about.htm");
					startActivity(intent);
				} else if (catId.equals("8")) {
					Intent intent = new Intent(getApplicationContext(),AboutActivity.class);
					intent.putExtra("file", "_discussion.htm");
					startActivity(intent);
				} else {
					Intent intentlist = new Intent(getApplicationContext(), StoryList_Activity.class);
					intentlist.putExtra("id", catId);
					startActivity(intentlist);
				}
				
				// An ad that is still loading is skipped rather than waited for, so navigation
				// never depends on it.
				if(interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	
	}
	
	/**
	 * Streams the asset through a SAX reader with Category_XMLHandler as content handler, then
	 * takes the handler's collected list. Any parse or I/O error is only logged, and the adapter
	 * is built afterwards whatever the outcome.
	 */
	private void parseXML() {
		
		try {
			Log.w("Category_Activity","Start");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();

			Category_XMLHandler myXMLHandler = new Category_XMLHandler();
					
			xr.setContentHandler(myXMLHandler);
			InputSource inStream = new InputSource(getAssets().open("category.xml"));

			xr.parse(inStream);
			
			itemsList = myXMLHandler.getItemsList();

		} catch (Exception e) {
			Log.w("Category_Activity", e);
		}
		
		adaptercategory = new Category_Adapter(Category_Activity.this,R.layout.category_item, itemsList);
		gridview.setAdapter(adaptercategory);
	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.About:
				Intent intentabout = new Intent(getApplicationContext(),AboutActivity.class);
				intentabout.putExtra("file", "about.htm");
				startActivity(intentabout);
				break;
			case R.id.Favorites:
				Intent intentfav = new Intent(getApplicationContext(),Favorite_Activity.class);
				startActivity(intentfav);
				break;
			default:
				break;
		}
		// Both handled items still fall through to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}
}
