/*
 * Click listener that keeps a MudrasListActivity and forwards every click, with the clicked view,
 * to MudrasListActivity.onBackClicked.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

public final class MudrasListClickListener implements View.OnClickListener {
    public final MudrasListActivity activity;

    public MudrasListClickListener(MudrasListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MudrasListActivity.onBackClicked(activity, view);
    }
}
