/*
 * A callback that unboxes a Boolean entitlement result and routes it, with the captured fragment,
 * to the entitlement check.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeNewBooleanFunction implements Function1 {
    public final MeNewFragment fragment;

    public MeNewBooleanFunction(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException during unboxing, before the handler runs.
        return MeNewFragment$onStart$4$1.routeEntitlementCheck(this.fragment, ((Boolean) obj).booleanValue());
    }
}
