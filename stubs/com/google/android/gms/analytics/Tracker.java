// Stand-in for Google Analytics, which can't be had here: hits go nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

	public void setScreenName(String screenName) {
	}

	/**
	 * Drops the hit; the real one sends it.
	 */
	public void send(Map<String, String> hit) {
	}
}
