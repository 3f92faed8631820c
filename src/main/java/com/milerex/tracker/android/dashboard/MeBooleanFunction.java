/*
 * Boolean callback for MeNewFragment. The argument is unboxed and passed with the captured
 * fragment to a static handler, and that handler's result is returned.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeBooleanFunction implements Function1 {
    public final MeNewFragment fragment;

    public MeBooleanFunction(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return MeNewFragment.onViewCreated$lambda$0(this.fragment, ((Boolean) value).booleanValue());
    }
}
