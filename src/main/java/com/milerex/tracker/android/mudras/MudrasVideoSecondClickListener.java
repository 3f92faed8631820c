/*
 * Click listener that keeps a MudrasVideoSessionActivity and forwards every click, with the
 * clicked view, to MudrasVideoSessionActivity.onDiscardClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasVideoSecondClickListener implements View.OnClickListener {
    public final MudrasVideoSessionActivity activity;

    public MudrasVideoSecondClickListener(MudrasVideoSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasVideoSessionActivity.onDiscardClick(
                activity, view
        );
    }
}
