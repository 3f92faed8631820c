/*
 * Kotlin callback that casts its argument to Boolean and passes it with the captured activity to
 * AwardsActivity.setProgressVisible, returning that result.
 */
package com.milerex.tracker.android.awards;

import kotlin.jvm.functions.Function1;

public final class AwardsBooleanFunction implements Function1 {
    public final AwardsActivity activity;

    public AwardsBooleanFunction(AwardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return AwardsActivity.setProgressVisible(this.activity, (Boolean) p1);
    }
}
