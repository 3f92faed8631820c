/*
 * Function1 that casts its argument to MudrasPageResult and passes it with the held list activity
 * to MudrasListActivity.onMudrasResult, returning that result. Other argument types throw
 * ClassCastException.
 */
package com.milerex.tracker.android.mudras;

import com.milerex.tracker.android.mudras.vm.MudrasPageResult;

import kotlin.jvm.functions.Function1;

public final class MudrasPageResultFunction implements Function1 {
    public final MudrasListActivity activity;

    public MudrasPageResultFunction(MudrasListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return MudrasListActivity.onMudrasResult(
                activity, (MudrasPageResult) p1
        );
    }
}
