/*
 * Click listener that hands the captured CircleListModel, the activity and the clicked view to
 * CircleIntroActivity.checkEntitlementThenProceed.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleIntroClickListener implements View.OnClickListener {
    public final CircleIntroActivity activity;
    public final CircleListModel model;

    public CircleIntroClickListener(CircleIntroActivity circleIntroActivity, CircleListModel circleListModel) {
        this.model = circleListModel;
        this.activity = circleIntroActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Model comes first here, matching the argument order that CircleIntroBooleanFunction uses
        // for navigateAfterEntitlement.
        CircleIntroActivity.checkEntitlementThenProceed(this.model, this.activity, view);
    }
}
