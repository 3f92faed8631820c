/*
 * Callback that captures a dashboard fragment and five strings. When invoked with a Boolean, it
 * passes them all, with the unboxed value, to a static dashboard helper and returns that helper's
 * result.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardStringsBooleanCallback implements Function1 {
    public final DashboardFragment dashboardFragment;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    public DashboardStringsBooleanCallback(DashboardFragment dashboardFragment, String firstText, String secondText, String thirdText, String fourthText, String fifthText) {
        this.dashboardFragment = dashboardFragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException, before the helper runs.
        return DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$3(this.dashboardFragment, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, ((Boolean) obj).booleanValue());
    }
}
