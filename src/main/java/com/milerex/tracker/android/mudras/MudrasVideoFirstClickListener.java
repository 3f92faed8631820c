/*
 * Click listener that keeps a MudrasVideoSessionActivity and forwards every click, with the
 * clicked view, to MudrasVideoSessionActivity.onPlayPauseClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasVideoFirstClickListener implements View.OnClickListener {
    public final MudrasVideoSessionActivity activity;

    public MudrasVideoFirstClickListener(MudrasVideoSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasVideoSessionActivity.onPlayPauseClick(
                activity, view
        );
    }
}
