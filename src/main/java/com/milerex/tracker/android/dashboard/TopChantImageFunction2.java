/*
 * Unboxes a Boolean argument and passes it, with the captured fragment and TopChantImageClick, to
 * DashboardFragment.TopChantImageClick.handleResult, returning its result.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class TopChantImageFunction2 implements Function1 {
    public final DashboardFragment fragment;
    public final DashboardFragment.TopChantImageClick click;

    public TopChantImageFunction2(DashboardFragment dashboardFragment, DashboardFragment.TopChantImageClick topChantImageClick) {
        this.fragment = dashboardFragment;
        this.click = topChantImageClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here, before handleResult runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return DashboardFragment.TopChantImageClick.handleResult(this.fragment, this.click, booleanValue);
    }
}
