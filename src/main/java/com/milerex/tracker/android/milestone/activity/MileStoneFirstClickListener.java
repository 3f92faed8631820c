/*
 * Click listener that holds a MileStoneViewActivity and forwards each click, with the clicked
 * view, to the static MileStoneViewActivity.onInstaShareClick.
 */
package com.milerex.tracker.android.milestone.activity;

import android.view.View;

public final class MileStoneFirstClickListener implements View.OnClickListener {
    public final MileStoneViewActivity activity;

    public MileStoneFirstClickListener(MileStoneViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MileStoneViewActivity.onInstaShareClick(activity, view);
    }
}
