/*
 * Click listener for three owners chosen by type: 0 sends clicks to
 * BottomSheetSurpriseAdapter.onItemClick, 1 to GroupFeedActivity.onButtonClick, and any other
 * value to LiveVideoLandingActivity.onButtonClick, each with the held target and the clicked view.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;
import com.milerex.tracker.android.livesession.ui.LiveVideoLandingActivity;

public final class SurpriseOrActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target comes before the type here; the target must match the class the type selects, or
     * the click throws ClassCastException.
     */
    public SurpriseOrActivityClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetSurpriseAdapter.onItemClick((BottomSheetSurpriseAdapter) this.target, view);
                return;
            case 1:
                GroupFeedActivity.onButtonClick((GroupFeedActivity) this.target, view);
                return;
            default:
                LiveVideoLandingActivity.onButtonClick((LiveVideoLandingActivity) this.target, view);
                return;
        }
    }
}
