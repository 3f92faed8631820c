/*
 * Routes a click to one of two activity handlers by type code, holding the activity as
 * BaseActivity. Because of that field type, both target activities must extend BaseActivity. The
 * cast to the concrete class happens when the click arrives.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

public final class CircleActivityClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final BaseActivity activity;

    public CircleActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Zero calls onFirstClick on CircleDetailsActivity; every other value calls
        // onBackConfirmClick on SongDetailsActivity.
        switch (type) {
            case 0:
                CircleDetailsActivity.onFirstClick((CircleDetailsActivity) activity, view);
                return;
            default:
                SongDetailsActivity.onBackConfirmClick((SongDetailsActivity) activity, view);
                return;
        }
    }
}
