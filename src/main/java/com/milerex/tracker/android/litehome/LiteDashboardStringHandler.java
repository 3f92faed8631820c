/*
 * Holds an activity, a tag and a message fixed at construction; when a String arrives it passes
 * all four, in that order, to the activity's static share-link-ready handler.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardStringHandler implements Function1 {
    public final LiteDashboardActivity activity;
    public final String tag; ;
    public final String message;

    public LiteDashboardStringHandler(LiteDashboardActivity activity, String tag, String message) {
        this.activity = activity;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the String cast and reaches the handler as null.
        return LiteDashboardActivity.onShareProfileLinkReady(this.activity, this.tag, this.message, (String) obj);
    }
}
