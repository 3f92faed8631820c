// Stand-in for the Google Places SDK (the served 6.x releases need Compose/runtime versions that are
// not served). Holds the API key given to initialize(); no network calls are made.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {
    private static String apiKey;
    private static Locale locale;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key, Locale loc) {
        apiKey = key;
        locale = loc;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
