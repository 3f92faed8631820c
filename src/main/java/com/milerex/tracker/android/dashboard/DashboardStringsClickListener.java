/*
 * Click listener for a live-class join-now dialog. It captures a fragment and five strings, and on
 * click forwards them with the view to one static handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class DashboardStringsClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    /**
     * Fields are assigned in a different order from the parameters. This has no effect, since each
     * is set once and read only in onClick.
     */
    public DashboardStringsClickListener(DashboardFragment fragment, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fragment = fragment;
        this.fifthValue = fifthValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler takes the fragment between the fourth and fifth strings, so the arguments
        // here must follow that order exactly.
        DashboardFragment$loadDataForUI$6.onLiveClassJoinNowDialog$lambda$11$lambda$10$lambda$9$lambda$2$lambda$1(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fragment, this.fifthValue, view);
    }
}
