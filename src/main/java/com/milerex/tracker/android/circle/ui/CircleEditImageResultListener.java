/*
 * Activity result callback: the result object is cast to a Uri and passed, with the stored edit
 * activity, to its media-picked handler. A null result still casts and reaches the handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.net.Uri;

import i.a_2;

public final class CircleEditImageResultListener implements a_2 {
    public final CircleEditDetailActivity activity;

    public CircleEditImageResultListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override // i.a_2
    public final void onActivityResult(Object obj) {
        CircleEditDetailActivity.onMediaPicked(this.activity, (Uri) obj);
    }
}
