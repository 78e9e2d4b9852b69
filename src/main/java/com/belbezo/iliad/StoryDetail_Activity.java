/*
 * Shows a swipeable series of stories, one WebView page per story, and lets the user mark the
 * visible story as a favorite through DatabaseHandler. The stories arrive as parallel string
 * arrays in the launching Intent, and onCreate builds the pager from them, opens it on the story
 * whose id equals the POSITION extra, and sets the favorite icon. Each page registers its WebView
 * in loadedPages once it finishes loading. The zoom controls and the long-press handler look up
 * the current page's WebView there and run script in it to change the font size or colors. An
 * interstitial ad is requested only when a network is connected at start, and it is shown on the
 * way back out.
 */
package com.belbezo.iliad;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.List;

public class StoryDetail_Activity extends Activity 
{

	int position;
	/**
	 * Parallel arrays from the launching Intent, all indexed by pager position: id, description
	 * (the name of an HTML file under android_asset/html), title and image.
	 */
	String[] allArrayStorylisid;
	String[] allArrayStorylistdes;
	String[] allArrayStorylisttitle;
	String Story_Title,Story_Des,Story_Image,Story_Id;
	String[] allArrayStoryimage;
	TextView txttitle , txtsorydetail;
	ImageView imgfavo;
	ImageView imgshare,imgplay,imgbackicon;
	Animation animFadeOut,animFadeIn;
	ViewPager viewpagermain;
	WebView webview;
	MediaPlayer player;
	Button btnplay,btnstop;
	Bitmap bgr;
	// Loaded pages keyed by their URL, filled once a page has finished loading
	HashMap<String,WebView> loadedPages = new HashMap<String,WebView>();
	private ZoomControls zoomCtrls;
	/**
	 * First holds the POSITION extra, which is compared to story ids, not pager indexes; the
	 * favorite handlers later reuse it for the pager index.
	 */
	private int currentPosition = 0;
	public DatabaseHandler db;
	AdView adView = null;
	/**
	 * Stays null when no network was connected in onCreate, so onBackPressed must check it.
	 */
	private InterstitialAd interstitial = null;

	@SuppressLint("InlinedApi")
	protected void onCreate(Bundle savedInstanceState) 
	{

		// Window features must be requested before setContentView. From Honeycomb the action bar
		// overlays the content, so showing and hiding it does not resize the pages.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB)
		{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		else
		{
			requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.storydetail_activity);

		// Kept hidden until a page is touched; instantiateItem hides it again for every new page.
		zoomCtrls = findViewById(R.id.zoomControls1);
		if(zoomCtrls!=null)
			zoomCtrls.hide();

		ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// When nothing is connected no ad is requested, and back navigation simply finishes.
		if (activeNetwork != null && activeNetwork.isConnected())
		{

			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
		else
		{
			adView=null;
		}

		// The action bar gets a translucent black background and starts hidden. A touch on a page
		// shows it with that page's title.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			ActionBar actionbar=getActionBar();
			actionbar.setDisplayHomeAsUpEnabled(true);
			actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#aa000000")));
			actionbar.setStackedBackgroundDrawable( new ColorDrawable( Color.parseColor("#88000000") ) );
			RelativeLayout headersection=findViewById(R.id.headersection);
			headersection.setVisibility(View.GONE);
			actionbar.hide();
		}

		imgbackicon=findViewById(R.id.img_backicon);
		imgfavo = findViewById(R.id.img_fav);

		Intent i = getIntent();
		currentPosition = i.getIntExtra("POSITION", 0);
		allArrayStorylisid = i.getStringArrayExtra("StoryId");
		allArrayStorylisttitle = i.getStringArrayExtra("StoryTitle");
		allArrayStorylistdes = i.getStringArrayExtra("StoryDes");
		allArrayStoryimage = i.getStringArrayExtra("StoryImage");
		for(int j =0;j<allArrayStoryimage.length;j++)
		{
			Log.e("Image", ""+allArrayStoryimage[j]);
		}

		viewpagermain = findViewById(R.id.story_viewepager);
		StoryPagerAdapter adapter = new StoryPagerAdapter();
		viewpagermain.setAdapter(adapter);

		// If no id matches, the pager stays on index 0. Example: ids {"3","7","9"} with POSITION 7
		// give p = 1.
		int p = 0;
		boolean found = false;
		for(int n=0; n<allArrayStorylisid.length;n++)
		{
			// POSITION is the story's numeric id: the pager opens on the story with exactly that id.
			if(allArrayStorylisid[n].equals(String.valueOf(currentPosition)))
			{
				found = true;
				p = n;
				break;
			}
		}

		if(found)
		{
			viewpagermain.setCurrentItem(p);
		}

		// FirstFav reads both the database and the pager's current item, so it must run after the
		// adapter and the starting page are set.
		db = new DatabaseHandler(this);
		FirstFav();

		imgbackicon.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				onBackPressed();
			}
		});

		viewpagermain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {          
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {           
			}

			@Override
			public void onPageSelected(int position) {
				// Refreshes the header icon for the newly shown story. An empty row list means not
				// a favorite, and a row with the same id means a favorite.
				animFadeIn=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
				viewpagermain.startAnimation(animFadeIn);
				int currentPosition = viewpagermain.getCurrentItem();
				Story_Id = allArrayStorylisid[currentPosition];
				List<Pojo> pojolist = db.getFavRow(Story_Id);
				if(pojolist.size() == 0)
				{
					imgfavo.setImageResource(R.drawable.ic_action_favorite);
				}
				else if(pojolist.get(0).getSId().equals(Story_Id))
				{
					imgfavo.setImageResource(R.drawable.fav_hover);
				}
				// The header is hidden from Honeycomb on: the action bar's item shows the state.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
					invalidateOptionsMenu();
				}

			}
		});

		imgfavo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Toggles the current story: with no row it is added, with a matching row it is
				// removed. A row whose id differs changes nothing.
				currentPosition = viewpagermain.getCurrentItem();
				Story_Id = allArrayStorylisid[currentPosition];
				List<Pojo> pojolist = db.getFavRow(Story_Id);

				if(pojolist.size() == 0)
				{
					AddtoFav(currentPosition);
				}
				else if(pojolist.get(0).getSId().equals(Story_Id))
				{
					RemoveFav(currentPosition);
				}
			}
		});

	}


	/**
	 * Copies the four parallel entries at this pager index into a Pojo, stores it, and switches
	 * the header icon to the favorite state.
	 */
	@SuppressLint("ShowToast")
	public void AddtoFav(int position)
	{
		Story_Id = allArrayStorylisid[position];
		Story_Title = allArrayStorylisttitle[position]; 
		Story_Des = allArrayStorylistdes[position];
		Story_Image = allArrayStoryimage[position];
		db.AddtoFavorite(new Pojo(Story_Id, Story_Title, Story_Des,Story_Image));
		Toast.makeText(getApplicationContext(), "Added to Favorites", Toast.LENGTH_SHORT).show();
		imgfavo.setImageResource(R.drawable.fav_hover);
	}

	/**
	 * Only the id is needed to delete the favorite row.
	 */
	@SuppressLint("ShowToast")
	public void RemoveFav(int position)
	{
		Story_Id = allArrayStorylisid[position];
		db.RemoveFav(new Pojo(Story_Id));
		Toast.makeText(getApplicationContext(), "Removed from Favorites", Toast.LENGTH_SHORT).show();
		imgfavo.setImageResource(R.drawable.ic_action_favorite);   
	}


	/**
	 * Runs after invalidateOptionsMenu from onPageSelected. The SDK check matches
	 * onCreateOptionsMenu, which inflates the menu holding action_fav only from Honeycomb.
	 */
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			int first = viewpagermain.getCurrentItem();

			String storyId = allArrayStorylisid[first]; 
			List<Pojo> pojolist = db.getFavRow(storyId);

			if(pojolist.size() == 0)
			{
				menu.findItem(R.id.action_fav).setIcon(R.drawable.ic_action_favorite);
			}
			else if(pojolist.get(0).getSId().equals(storyId)) 
			{
				menu.findItem(R.id.action_fav).setIcon(R.drawable.fav_hover);
			 }
		}

		return true;
	}

         /**
          * Sets the header icon for the starting story, using the same empty-or-matching-row check
          * as the page listener.
          */
         public void FirstFav()
	{
		int first = viewpagermain.getCurrentItem();
		String storyId = allArrayStorylisid[first]; 
		List<Pojo> pojolist = db.getFavRow(storyId);

		if(pojolist.size() == 0)
		{
			imgfavo.setImageResource(R.drawable.ic_action_favorite);
		}
		else if(pojolist.get(0).getSId().equals(storyId)) 
		{
			imgfavo.setImageResource(R.drawable.fav_hover);
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) 
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			getMenuInflater().inflate(R.menu.activity_main_actions, menu); 
		}
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// Both go through onBackPressed, so the interstitial gets its chance before the activity
		// closes.
		case android.R.id.home:
		case R.id.action_back:
			onBackPressed();
			return true;
			
		case R.id.action_fav:

			// AddtoFav and RemoveFav only update the header image, so the menu item's icon is set
			// here as well.
			currentPosition = viewpagermain.getCurrentItem();
			Story_Id = allArrayStorylisid[currentPosition];
			List<Pojo> pojolist = db.getFavRow(Story_Id);

			if(pojolist.size() == 0)
			{
				AddtoFav(currentPosition);
				item.setIcon(R.drawable.fav_hover);
			}
			else if(pojolist.get(0).getSId().equals(Story_Id)) 
			{
				RemoveFav(currentPosition);
				item.setIcon(R.drawable.ic_action_favorite);
			}
			return true;

		case R.id.About:
			Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
			// Names the asset page that AboutActivity is to show.
			intent.putExtra("file", "about.htm");
			startActivity(intent);
			return true;

		case R.id.Favorites:
			Intent intentfav = new Intent(getApplicationContext(), Favorite_Activity.class);
			startActivity(intentfav);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	};

	@Override
	public void onPause() {
		super.onPause();
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
	};

	public void onBackPressed() 
	{	

		// The ad is shown only if it has finished loading; the activity finishes either way.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();

		}
		super.onBackPressed();
	}

	/**
	 * Builds one page per story on demand: a title and a WebView that loads that story's HTML
	 * asset.
	 */
	private class StoryPagerAdapter extends PagerAdapter {

		private LayoutInflater inflater;
		private long adLoadTime = System.currentTimeMillis();

		StoryPagerAdapter() 
		{
			inflater = getLayoutInflater();
		}

		@Override
		public int getCount() {
			// The page count comes from the description array, so the id, title and image arrays
			// must be at least this long.
			return allArrayStorylistdes.length; 
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page layout itself, so the view and the key object are
			// one and the same.
			return view.equals(object);
		}

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			View pageLayout = inflater.inflate(R.layout.show_activity, container, false);
			assert pageLayout != null;

			TextView txttitle = pageLayout.findViewById(R.id.text_storytitle);
			txttitle.setText(allArrayStorylisttitle[position]);

			// This field is overwritten by every page the adapter builds, so it holds the newest
			// page, not the visible one. Listeners look pages up in loadedPages instead.
			webview = pageLayout.findViewById(R.id.webView1);
			// JavaScript is enabled because the zoom and long-press handlers call script functions
			// in the loaded pages.
			webview.setBackgroundColor(Color.BLACK);
			webview.getSettings().setBuiltInZoomControls(false);
			webview.getSettings().setJavaScriptEnabled(true);
			webview.getSettings().setUseWideViewPort(false);
			webview.getSettings().setDomStorageEnabled(true);
			webview.getSettings().setDefaultTextEncodingName("UTF-8");
			String htmlText = allArrayStorylistdes[position];

			// Its onPageFinished is what puts this WebView into loadedPages.
			webview.setWebViewClient(new MyWebViewClient());

			if(zoomCtrls==null)
			{
				zoomCtrls = findViewById(R.id.zoomControls1);
			}
			zoomCtrls.hide();

			webview.setOnLongClickListener(new View.OnLongClickListener(){
				@Override
				public boolean onLongClick(View v) {
					// loadedPages gets an entry only once that page's onPageFinished has run. Before then
					// the lookup misses and false lets the default long-press handling go ahead.
					if( loadedPages.containsKey("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]) ){						
						loadedPages.get("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]).loadUrl("javascript:change_colors(); ");
						return true;
					}
					return false;
				}
			});

			webview.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent  event)
				{
					// Only a press while the controls are hidden shows them and schedules the
					// hide. Returning false leaves the event to the WebView, so scrolling still
					// works.
					if(event.getAction() == MotionEvent.ACTION_DOWN)
					{
						if(!zoomCtrls.isShown())
						{
							zoomCtrls.show();
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
								// Uses the position captured for this page, so the title belongs
								// to the page that was touched.
								getActionBar().setTitle(allArrayStorylisttitle[position]);
								getActionBar().show();
							}
							// Hide the zoom controls and action bar again after five seconds
							zoomCtrls.getHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if(zoomCtrls.isShown()){
										zoomCtrls.hide();
									}
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
										getActionBar().hide(); 
									}
								}
							}, 5000); 
						}
					}
					return false;     
				}
			});

			// Every new page replaces these listeners, but each one looks up the current item at
			// click time, so which page set it does not matter.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

				zoomCtrls.setOnZoomInClickListener(new View.OnClickListener() {
					@SuppressLint("NewApi")
					@TargetApi(19)
					@Override
					public void onClick(View v) 
					{

						if( loadedPages.containsKey("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]) )
						{
							// Runs the page's font sizer with one positive step and discards the
							// result, since the callback is null.
							loadedPages.get("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]).evaluateJavascript("dw_fontSizerDX.adjust( dw_fontSizerDX.sizeIncrement ); ", null);
						}
					}
				});

				zoomCtrls.setOnZoomOutClickListener(new View.OnClickListener() {
					@SuppressLint("NewApi")
					@TargetApi(19)
					@Override
					public void onClick(View v) {

						if( loadedPages.containsKey("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]) )
						{
							loadedPages.get("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]).evaluateJavascript("dw_fontSizerDX.adjust( -dw_fontSizerDX.sizeIncrement ); ", null);
						}
					}
				});

			} else {

				// Only pages built before KitKat get this object, which lets page script read and
				// write the activity's preferences.
				webview.addJavascriptInterface(new JSInterface(getApplicationContext()), "AppStorage");

				zoomCtrls.setOnZoomInClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) 
					{
						if( loadedPages.containsKey("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]) ){
							// Before KitKat the script runs by loading a javascript: URL into the
							// current page's WebView.
							loadedPages.get("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]).loadUrl("javascript:dw_fontSizerDX.adjust( dw_fontSizerDX.sizeIncrement ); ");
						}
					}
				});

				zoomCtrls.setOnZoomOutClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if( loadedPages.containsKey("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]) ){
							loadedPages.get("file:///android_asset/html/" + allArrayStorylistdes[viewpagermain.getCurrentItem()]).loadUrl("javascript:dw_fontSizerDX.adjust( -dw_fontSizerDX.sizeIncrement ); ");

						}
					}
				});
			}

			webview.loadUrl("file:///android_asset/html/"+htmlText);
			container.addView(pageLayout, 0);


			return pageLayout;
		}


		/**
		 * The page's WebView leaves loadedPages with it. Rebuilding this position adds it again when the
		 * new page finishes loading.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			loadedPages.values().remove(((View) object).findViewById(R.id.webView1));
		}

	}

	private class MyWebViewClient extends WebViewClient
	{
		@Override
		public void onPageFinished(WebView view, String url)
		{
			// Keyed by the URL that was loaded, so a later page with the same URL replaces the
			// earlier entry.
			loadedPages.put(url, view);			
		}
	}

	public class JSInterface
	{
		Context mContext;
		JSInterface(Context c){
			mContext = c;
		}
		@JavascriptInterface
		public void setItem(String label, String data) {
			// getPreferences is the activity's own private store, so every page shares these
			// values. commit writes before the call returns.
			SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(label, data);
			editor.commit();
		}
		@JavascriptInterface
		public String getItemString(String label) {
			SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
			return settings.getString(label,"");
		}
		@JavascriptInterface
		public int getItemInt(String label) {
			SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
			int myint =0;
			// A missing or empty value gives 0. Otherwise the stored string is parsed, so "14"
			// gives 14.
			if(!"".equals(settings.getString(label,""))){
				myint = Integer.parseInt(settings.getString(label,"0"));
			}
			return myint;
		}
		@JavascriptInterface
		public void removeItem(String label) {
			SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Removing a label that was never stored leaves the preferences unchanged.
			editor.remove(label);
			editor.commit();
		}
	}

}
