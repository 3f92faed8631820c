/*
 * Routes a click to CircleDetailsActivity.onMainClick or SongDetailsActivity.onBackCancelClick by
 * type code. The stored BaseActivity is cast to the concrete class at click time, so the code
 * chosen at construction must match the activity passed in.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

public final class CircleDetailsActivityClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final BaseActivity activity;

    public CircleDetailsActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Zero picks the circle details handler; any other value, negatives included, picks the
        // song details cancel handler.
        switch (type) {
            case 0:
                CircleDetailsActivity.onMainClick((CircleDetailsActivity) activity, view);
                return;
            default:
                SongDetailsActivity.onBackCancelClick((SongDetailsActivity) activity, view);
                return;
        }
    }
}
