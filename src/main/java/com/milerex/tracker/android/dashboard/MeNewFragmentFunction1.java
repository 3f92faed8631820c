/*
 * Casts its argument to Boolean and passes it, with the captured fragment, to
 * MeNewFragment.onBooleanResult, returning that result.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentFunction1 implements Function1 {
    public final MeNewFragment fragment;

    public MeNewFragmentFunction1(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment.onBooleanResult(this.fragment, (Boolean) obj);
    }
}
