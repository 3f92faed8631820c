/*
 * Kotlin callback that casts its argument to String and passes it with the captured activity to
 * AwardsActivity.showErrorToast, returning that result.
 */
package com.milerex.tracker.android.awards;

import kotlin.jvm.functions.Function1;

public final class AwardsStringFunction implements Function1 {
    public final AwardsActivity activity;

    public AwardsStringFunction(AwardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return AwardsActivity.showErrorToast(this.activity, (String) p1);
    }
}
