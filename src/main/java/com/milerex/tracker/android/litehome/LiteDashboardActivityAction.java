/*
 * Runs the action hook of one of two activities, picked by kind, and returns whatever that static
 * hook returns.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.verification.VerificationActivity;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardActivityAction implements Function0 {
    public final int kind;
    /**
     * Held as the shared base type so either activity fits. Invoke casts it down, so it must match
     * kind, or a ClassCastException follows.
     */
    public final androidx.appcompat.app.e_2 activity;

    public LiteDashboardActivityAction(androidx.appcompat.app.e_2 hostActivity, int n) {
        this.kind = n;
        this.activity = hostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return LiteDashboardActivity.onDashboardAction((LiteDashboardActivity)this.activity);
            }
        }
        return VerificationActivity.onVerificationAction((VerificationActivity)this.activity);
    }
}
