/*
 * Function1 that casts its argument to Boolean and passes it with the held activity to
 * MudrasDetailActivity.onEntitlementResult, returning that result.
 */
package com.milerex.tracker.android.mudras;

import kotlin.jvm.functions.Function1;

public final class MudrasFavoriteConsumer implements Function1 {
    public final MudrasDetailActivity activity;

    public MudrasFavoriteConsumer(MudrasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return MudrasDetailActivity.onEntitlementResult(
                activity, (Boolean) p1
        );
    }
}
