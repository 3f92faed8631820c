/*
 * Kotlin Function1 binding a fragment and a DashboardFragment.TopChantImageClick; invoke casts its
 * argument to Boolean and returns TopChantImageClick.handleClick for the fragment, the click
 * object and the flag.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardTopChantMapper implements Function1 {
    public final DashboardFragment fragment;
    public final DashboardFragment.TopChantImageClick click;

    public DashboardTopChantMapper(DashboardFragment dashboardFragment, DashboardFragment.TopChantImageClick topChantImageClick) {
        this.fragment = dashboardFragment;
        this.click = topChantImageClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException; a null passes the cast and is handed
        // on as null.
        return DashboardFragment.TopChantImageClick.handleClick(this.fragment, this.click, (Boolean) obj);
    }
}
