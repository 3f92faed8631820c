/*
 * Click listener keyed by switching_field: 0 sends the click to
 * CircleDetailsActivity.onShareClicked, and any other value sends it to
 * NewWisdomDetailActivity.onFavClicked.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class CircleDetailsWisdomClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Must agree with the activity passed alongside it, because the cast happens in onClick and
     * not in the constructor, so a mismatch shows up only when the view is tapped.
     */
    public final int switching_field;

    public CircleDetailsWisdomClickListener(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                CircleDetailsActivity.onShareClicked((CircleDetailsActivity) this.activity, view);
                break;
            default:
                NewWisdomDetailActivity.onFavClicked((NewWisdomDetailActivity) this.activity, view);
                break;
        }
    }
}
