/*
 * Play services task failure listener that hands the exception straight to
 * Home.dynamicFeatureError.
 */
package com.milerex.tracker.android.dashboard;

import com.google.android.gms.tasks.OnFailureListener;

public final class HomeFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
        Home.dynamicFeatureError(exc);
    }
}
