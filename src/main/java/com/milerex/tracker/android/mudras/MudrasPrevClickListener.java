/*
 * Click listener that keeps a MudrasDetailActivity and forwards every click, with the clicked
 * view, to MudrasDetailActivity.onStartSessionClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasPrevClickListener implements View.OnClickListener {
    public final MudrasDetailActivity activity;

    public MudrasPrevClickListener(MudrasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasDetailActivity.onStartSessionClick(activity, view);
    }
}
