/*
 * Click listener that keeps a MudrasVideoSessionActivity and forwards every click, with the
 * clicked view, to MudrasVideoSessionActivity.onCompleteClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasVideoThirdClickListener implements View.OnClickListener {
    public final MudrasVideoSessionActivity activity;

    public MudrasVideoThirdClickListener(MudrasVideoSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasVideoSessionActivity.onCompleteClick(
                activity, view
        );
    }
}
