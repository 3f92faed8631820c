/*
 * Click listener that keeps a MudrasDetailActivity and forwards every click, with the clicked
 * view, to MudrasDetailActivity.onDownloadClick.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasFirstClickListener implements View.OnClickListener {
    public final MudrasDetailActivity activity;

    public MudrasFirstClickListener(MudrasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasDetailActivity.onDownloadClick(activity, view);
    }
}
