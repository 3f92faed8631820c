/*
 * Wraps one of three zero-argument calls as a Kotlin Function0, so callers can defer the call
 * until invoke runs; the stored object becomes that call's argument and kind picks the call.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.utils.Prefs;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import kotlin.jvm.functions.Function0;

// kind 0 -> UsersListBottomSheet.createViewModel, kind 1 ->
// Prefs.purchasedCourseLocalFile, any other kind -> ErrorReporter.Companion.
public final class SwitchingFunction0 implements Function0 {
    public final Object activity;
    public final int kind;

    public SwitchingFunction0(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind below 0 or above 1 falls to the default branch, which then needs the stored
        // object to be ErrorReporterDependencies.
        switch (kind) {
            case 0: return UsersListBottomSheet.createViewModel((UsersListBottomSheet) activity);
            case 1: return Prefs.purchasedCourseLocalFile((Prefs) activity);
            default: return ErrorReporter.Companion.a((reporting.ErrorReporterDependencies) activity);
        }
    }
}
