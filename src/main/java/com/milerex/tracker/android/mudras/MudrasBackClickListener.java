/*
 * Click listener that keeps a MudrasDetailActivity and forwards every click, with the clicked
 * view, to MudrasDetailActivity.onBackClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasBackClickListener implements View.OnClickListener {
    public final MudrasDetailActivity activity;

    public MudrasBackClickListener(MudrasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MudrasDetailActivity.onBackClick(activity, v);
    }
}
