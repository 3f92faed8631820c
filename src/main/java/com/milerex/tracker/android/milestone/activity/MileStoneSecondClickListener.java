/*
 * Click listener that holds a MileStoneViewActivity and forwards each click, with the clicked
 * view, to the static MileStoneViewActivity.onShareClick.
 */
package com.milerex.tracker.android.milestone.activity;

import android.view.View;

public final class MileStoneSecondClickListener implements View.OnClickListener {
    public final MileStoneViewActivity activity;

    public MileStoneSecondClickListener(MileStoneViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MileStoneViewActivity.onShareClick(activity, view);
    }
}
