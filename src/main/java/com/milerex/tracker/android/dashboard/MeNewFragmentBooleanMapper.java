/*
 * Kotlin Function1 that casts its argument to Boolean and returns
 * MeNewFragment.onOfflineEntitlementChecked for the fragment captured at construction and that
 * flag.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentBooleanMapper implements Function1 {
    public final MeNewFragment fragment;

    public MeNewFragmentBooleanMapper(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment.onOfflineEntitlementChecked(this.fragment, (Boolean) obj);
    }
}
