/*
 * Adapts a captured set of values into a Compose content function. The constructor stores a
 * BlissEventsStore, three strings and the owning DashboardFragment. Each invoke, made by the
 * Compose runtime with a Composer and an int, unboxes those two arguments and passes everything to
 * DashboardFragment$loadDataForUI$6.blissEventsContent, returning its result. The three strings
 * are passed on in the same first, second, third order they were given.
 */
package com.milerex.tracker.android.dashboard;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.repository.BlissEventsStore;

import kotlin.jvm.functions.Function2;

public final class BlissEventsComposable implements Function2 {
    public final BlissEventsStore store;
    public final String first;
    public final String second;
    public final String third;
    public final DashboardFragment fragment;

    public BlissEventsComposable(BlissEventsStore blissEventsStore, String first, String second, String third, DashboardFragment dashboardFragment) {
        this.store = blissEventsStore;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fragment = dashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer, since unboxing a null throws
        // NullPointerException.
        int intValue = ((Integer) changedArg).intValue();
        return DashboardFragment$loadDataForUI$6.blissEventsContent(this.store, this.first, this.second, this.third, this.fragment, composer, intValue);
    }
}
