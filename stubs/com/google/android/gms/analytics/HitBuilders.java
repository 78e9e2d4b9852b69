// Stand-in for Google Analytics, which can't be had here: a screen view hit is an empty map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class ScreenViewBuilder {
		/**
		 * Empty here; the real builder sets hit fields.
		 */
		public Map<String, String> build() {
			return new HashMap<String, String>();
		}
	}
}
