/*
 * One click-listener class serves two unrelated screens: the case number fixed at construction
 * picks which static handler receives the stored activity and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class CourseBaseActivityClickDispatcher implements View.OnClickListener {
    /**
     * Case 0 routes to the coupon handler; any other value, not only 1, routes to
     * FirstTimeQueries.
     */
    public final int caseId;
    public final BaseActivity target;

    public CourseBaseActivityClickDispatcher(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CoursePaymentDetailsActivity.onApplyCouponClicked((CoursePaymentDetailsActivity) this.target, view);
                return;
            default:
                FirstTimeQueries.toggleSelfTaught((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
