/*
 * Receives a result as Object, casts it to Uri and passes it with the held edit-detail activity to
 * the static image-picked handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.net.Uri;

public final class CircleEditDetailResultCallback implements j.a_2 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailResultCallback(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onActivityResult(Object uri) {
        CircleEditDetailActivity.onImagePicked(this.activity, (Uri) uri);
    }
}
