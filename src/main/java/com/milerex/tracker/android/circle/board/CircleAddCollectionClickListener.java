/*
 * Click listener that passes the captured activity and the clicked view to
 * CircleAddCollectionActivity.onCancelClick.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class CircleAddCollectionClickListener implements View.OnClickListener {

    public final CircleAddCollectionActivity activity;

    public CircleAddCollectionClickListener(CircleAddCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CircleAddCollectionActivity.onCancelClick(activity, v);
    }
}
