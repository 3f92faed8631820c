/*
 * Click listener that keeps a MudrasDetailActivity and forwards every click, with the clicked
 * view, to MudrasDetailActivity.onShareClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasNextClickListener implements View.OnClickListener {
    public final MudrasDetailActivity activity;

    public MudrasNextClickListener(MudrasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasDetailActivity.onShareClick(activity, view);
    }
}
