/*
 * Adapts InPersonScreenKt.observeLifecycle to a one-argument function. The LifecycleOwner, key and
 * state are captured, and the single scope argument supplied at invoke time is cast and passed
 * last.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class InPersonObserverEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final String key;
    public final androidx.compose.runtime.h2_2 state;

    public InPersonObserverEffect(LifecycleOwner lifecycleOwner, String key, androidx.compose.runtime.h2_2 state) {
        this.lifecycleOwner = lifecycleOwner;
        this.key = key;
        this.state = state;
    }

    /**
     * The scope must be of type androidx.compose.runtime.n0_2; anything else throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        androidx.compose.runtime.n0_2 effectScope = (androidx.compose.runtime.n0_2) scope;
        return InPersonScreenKt.observeLifecycle(this.lifecycleOwner, this.key, this.state, effectScope);
    }
}
