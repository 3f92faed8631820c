/*
 * Function0 with no captured arguments that makes one of three static no-argument calls. The int
 * given to the constructor picks the call, and invoke returns that call's result.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.common.nfcscan.LocalNfcScanEventShownReporterKt;
import com.stripe.android.financialconnections.model.FinancialConnectionsAccountList;

import kotlin.jvm.functions.Function0;

public final class SignupCreatorThunk implements Function0 {
    public final int $classId;

    @Override
    public final Object invoke() {
        // 0 goes to the signup graph, and 1 goes to LocalNfcScanEventShownReporterKt.b.
        switch (this.$classId) {
            case 0:
                return SignupNavGraphKt.navGraphCallback();
            case 1:
                return LocalNfcScanEventShownReporterKt.b();
            // Reached for 2 and for every id other than 0 or 1, including negative ones.
            default:
                return FinancialConnectionsAccountList.a();
        }
    }

    public SignupCreatorThunk(int i) {
        this.$classId = i;
    }
}
