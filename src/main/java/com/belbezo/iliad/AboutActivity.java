/*
 * Shows a bundled HTML page, named by the intent's file extra, in a WebView, with back navigation
 * that depends on the platform level. Below Honeycomb the window title is removed and the layout's
 * own header supplies a back icon. From Honeycomb on, the header section is hidden and the action
 * bar takes over: onCreateOptionsMenu inflates the menu and onPrepareOptionsMenu hides its fav and
 * back items. Both the icon and the up button end in onBackPressed.
 */
package com.belbezo.iliad;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title feature has to be requested before setContentView, so this check runs ahead of
		// the layout.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    }
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	        
			ActionBar actionbar = getActionBar();
	        actionbar.setDisplayHomeAsUpEnabled(true);
	        
	        RelativeLayout headersection=findViewById(R.id.headersection);
	        headersection.setVisibility(View.GONE);
	        
	    } else {
	    	
			final ImageView imgbackicon=findViewById(R.id.img_backicon);
			imgbackicon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onBackPressed(); 
				}
			});
	    }
		
		String fileName = getIntent().getStringExtra("file");
		
		WebView webview = findViewById(R.id.webView1);
		webview.setBackgroundColor(Color.BLACK);
		webview.getSettings().setDefaultTextEncodingName("UTF-8");
		
		// Every link followed from the page opens in this same WebView, because returning true
		// after loadUrl marks the load as handled. Links under the publisher prefix also switch
		// the background from black to white.
		webview.setWebViewClient(new WebViewClient() {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	if(url.startsWith("http://www.publisher.example/")) {
	        		view.setBackgroundColor(Color.WHITE);
	        	}
	        	view.loadUrl(url);
	            return true;
	        }
	    });
		
		// A missing file extra makes equals throw here, and the catch only logs it, so the WebView
		// stays empty on its black background.
		try{
			// the discussion page has no bundled file
			if (!fileName.equals("_discussion.htm")) {
				webview.loadUrl("file:///android_asset/html/"+fileName);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			MenuItem item = menu.findItem(R.id.action_fav);
			item.setVisible(false);
			item.setEnabled(false);
			  
			item = menu.findItem(R.id.action_back);
			item.setVisible(false);
			item.setEnabled(false);	
		}
		
		 return true;

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean result = true;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.activity_main_actions, menu);
			result = super.onCreateOptionsMenu(menu);
		}
		return result;
	}
	
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
		    boolean result = true;
		         
		    switch (item.getItemId()) {
		    
		    case android.R.id.home:
		    case R.id.action_back:
				onBackPressed();
				break;
		         
		    default:
		      result = super.onOptionsItemSelected(item);
		    }
		    return result;
	 }
	
}
