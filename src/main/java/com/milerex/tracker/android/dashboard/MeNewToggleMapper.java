/*
 * Kotlin one-argument function bound to a MeNewFragment. Invoke unboxes a Boolean and returns the
 * result of MeNewFragment$getMeData$1$1.navigateOfflineOrPaywallFromShowAll for that flag.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class MeNewToggleMapper implements Function1 {
    public final MeNewFragment fragment;

    public MeNewToggleMapper(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A null or non-Boolean argument fails here, before the handler is reached.
        boolean booleanValue = ((Boolean) value).booleanValue();
        return MeNewFragment$getMeData$1$1.navigateOfflineOrPaywallFromShowAll(this.fragment, booleanValue);
    }
}
