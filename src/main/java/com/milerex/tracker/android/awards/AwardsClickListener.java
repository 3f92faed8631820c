/*
 * Routes each click, with the clicked view, to static AwardsActivity.onBackButtonClick along with
 * the activity captured at construction.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

public final class AwardsClickListener implements View.OnClickListener {
    public final AwardsActivity activity;

    public AwardsClickListener(AwardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AwardsActivity.onBackButtonClick(this.activity, v);
    }
}
