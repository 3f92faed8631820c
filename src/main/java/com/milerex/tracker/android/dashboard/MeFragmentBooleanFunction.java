/*
 * Adapts a Boolean function argument to MeNewFragment$onStart$4$1.routeEntitlementResult for the
 * captured fragment, returning whatever that handler returns.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeFragmentBooleanFunction implements Function1 {
    public final MeNewFragment fragment;

    public MeFragmentBooleanFunction(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument fails here, before the handler is reached.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return MeNewFragment$onStart$4$1.routeEntitlementResult(this.fragment, booleanValue);
    }
}
