/*
 * Builds an explicit Intent from the given activity to destClass, carrying one String extra and
 * the given flags, and returns it without starting it.
 */
package com.milerex.tracker.android;

import android.content.Intent;

public final class DeepLinkIntentFactory {
    public static Intent createDeepLinkIntent(ParseDeepLinkActivity activity, Class<?> destClass, String extraKey, String extraValue, int flags) {
        Intent intent = new Intent(activity, destClass);
        intent.putExtra(extraKey, extraValue);
        intent.addFlags(flags);
        return intent;
    }
}
