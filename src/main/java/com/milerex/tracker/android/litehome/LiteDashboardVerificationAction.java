/*
 * Runs the secondary action hook of one of two activities, picked by kind, and returns that hook's
 * result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.verification.VerificationActivity;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardVerificationAction implements Function0 {
    public final int kind;
    public final androidx.appcompat.app.e_2 activity;

    public LiteDashboardVerificationAction(androidx.appcompat.app.e_2 hostActivity, int n) {
        this.kind = n;
        this.activity = hostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls the dashboard hook and any other value calls the verification hook. The
        // stored activity must therefore be of the type that kind implies.
        switch (this.kind) {
            case 0: {
                return LiteDashboardActivity.onDashboardSecondaryAction((LiteDashboardActivity)this.activity);
            }
        }
        return VerificationActivity.onVerificationSecondaryAction((VerificationActivity)this.activity);
    }
}
