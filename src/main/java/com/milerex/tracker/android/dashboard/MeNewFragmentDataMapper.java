/*
 * Kotlin Function1 that casts its argument to Boolean and returns onEntitlementChecked of
 * MeNewFragment$getMeData$1 for the stored fragment and that flag.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentDataMapper implements Function1 {
    public final MeNewFragment fragment;

    public MeNewFragmentDataMapper(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment$getMeData$1.onEntitlementChecked(this.fragment, (Boolean) obj);
    }
}
