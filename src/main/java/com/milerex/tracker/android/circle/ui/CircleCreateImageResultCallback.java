/*
 * Takes a result through onActivityResult and hands it, cast to Uri, to
 * CircleCreateActivity.onGalleryUriPicked together with the stored activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.net.Uri;

public final class CircleCreateImageResultCallback implements i.a_2 {
    public final CircleCreateActivity activity;

    public CircleCreateImageResultCallback(CircleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A null result passes the cast unchanged; any non-Uri object throws ClassCastException.
        CircleCreateActivity.onGalleryUriPicked(activity, (Uri) result);
    }
}
