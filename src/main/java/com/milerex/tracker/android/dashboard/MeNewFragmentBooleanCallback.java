/*
 * Function1 that casts its argument to Boolean and returns
 * MeNewFragmentDataLoader.onEntitlementResult applied to the captured fragment and that value.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentBooleanCallback implements Function1 {
    public final MeNewFragment fragment;
    public MeNewFragmentBooleanCallback(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        return MeNewFragmentDataLoader.onEntitlementResult(fragment, (Boolean) object);
    }
}
