/*
 * Shows a bundled preloader page while a background thread counts down the splash time. When the
 * count ends, it shows the interstitial if that has loaded and opens Category_Activity. The thread
 * and the lifecycle callbacks share the active and paused flags: onPause and onResume stop and
 * restart the count, and onDestroy ends the loop.
 */
package com.belbezo.iliad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash_Activity extends Activity {

	protected boolean active = true;
	protected boolean paused = false;
    protected int splashTime = 1500;
    private InterstitialAd interstitial = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        
        interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
	    
	    AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
        
        WebView webview = findViewById(R.id.webView1);
		webview.setBackgroundColor(Color.BLACK);
		webview.getSettings().setDefaultTextEncodingName("UTF-8");
		webview.loadUrl("file:///android_asset/html/preloader.htm");

        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // The thread wakes every 200 ms but adds time only while the splash is not
                    // paused. With 1500, the loop exits after eight counted ticks, at waited 1600.
                    while(active && (waited < splashTime)) {
                        sleep(200);
                        if(active && !paused) {
                            waited += 200;
                        }
                    }
                } catch(Exception e) {
                    // stop waiting; the dashboard is opened below
                } finally {
                	// Once the user has left with back, nothing follows the splash.
                	if(!isFinishing()) {
                		// The ad is posted to the UI thread because this code runs on the splash
                		// thread, which meanwhile goes on to start the dashboard and finish the
                		// splash.
                		runOnUiThread(new Runnable() {
						
							@Override
							public void run() {
								if(interstitial.isLoaded()) {
									interstitial.show();
								}
							}
						});

                		Intent intent = new Intent(getApplicationContext(), Category_Activity.class);
                		startActivity(intent);
                		finish();
                	}
                }
            }
        };
        splashThread.start();
    }

    // The splash's time runs only while it is in front.
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }
}
