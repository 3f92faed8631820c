/*
 * Turns a stored target into a no-argument Function0: invoke casts target according to caseId,
 * hands it to the matching static method and returns what that method returns.
 */
package com.milerex.tracker.android.litehome;

import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;
import com.stripe.android.paymentsheet.MandateHandler;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    public final int caseId;
    /**
     * Holds an activity for caseId 0, a String for 1 and a BaseSheetViewModel for any other value.
     * Nothing checks the type until invoke casts it.
     */
    public final Object target;

    public FactorySupplier(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return LiteDashboardActivity.onLogoutClicked((LiteDashboardActivity) this.target);
            case 1:
                return GooglePayLauncherViewModel.Factory.a((String) this.target);
            default:
                return MandateHandler.Companion.a((BaseSheetViewModel) this.target);
        }
    }
}
