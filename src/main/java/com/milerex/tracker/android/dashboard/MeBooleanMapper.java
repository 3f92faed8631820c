/*
 * Kotlin one-argument function bound to a MeNewFragment that returns the result of applyFlag for
 * that fragment and the Boolean argument.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeBooleanMapper implements Function1 {
    public final MeNewFragment fragment;

    public MeBooleanMapper(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment$onStart$4$1.applyFlag(this.fragment, (Boolean) obj);
    }
}
