/*
 * Receives an activity-result value, casts it to Uri and hands it with the stored activity to
 * CircleCreateActivity.onGalleryUriPicked; nothing is returned to the result API.
 */
package com.milerex.tracker.android.circle.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class CircleCreateUriResultCallback implements ActivityResultCallback {
    public final CircleCreateActivity activity;

    public CircleCreateUriResultCallback(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CircleCreateActivity.onGalleryUriPicked(this.activity, (Uri) obj);
    }
}
