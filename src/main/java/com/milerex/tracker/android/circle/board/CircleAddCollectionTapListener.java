/*
 * Click listener that passes the captured activity and the clicked view to
 * CircleAddCollectionActivity.onSaveClick.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class CircleAddCollectionTapListener implements View.OnClickListener {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionTapListener(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CircleAddCollectionActivity.onSaveClick(activity, v);
    }
}
