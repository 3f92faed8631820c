/*
 * One Function1 serving two unrelated single-argument callbacks, chosen by classId. Code 0 logs a
 * purchase error, and any other value passes a Character to InstantKt.c and returns its result.
 */
package com.milerex.tracker.android.mudras;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class MudrasSwitchFunction1 implements Function1 {
    public final int classId;

    public MudrasSwitchFunction1(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                return MudrasDetailActivity.logPurchaseError((PurchasesError) arg);
            default:
                // arg must be a Character here, or the cast throws ClassCastException.
                return InstantKt.c((Character) arg);
        }
    }
}
