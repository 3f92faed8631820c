package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;

import kotlin.jvm.functions.Function0;

/**
 * Produces a value for a Kotlin Function0 by picking one of four static factories by type code,
 * and returns that value unchanged. Nothing is cached here, so each invoke call runs the factory
 * again.
 */
public final class CircleAddMembersSupplier implements Function0 {
    // Selects which supplier runs
    public final int type;
    public final Object target;

    public CircleAddMembersSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Cases 0 and 1 pass the stored activity to its own class's createViewModel.
                return CircleAddMembersActivity.createViewModel((CircleAddMembersActivity) target);
            case 1:
                return LiteDashboardActivity.createViewModel((LiteDashboardActivity) target);
            case 2:
                // Type 2 is the one case whose target is a String rather than an activity; any
                // other object paired with this code throws ClassCastException.
                return SelectLiteOrProActivity.getAbTestVariant((String) target);
            default:
                return GooglePayLauncherActivity.s((GooglePayLauncherActivity) target);
        }
    }
}
