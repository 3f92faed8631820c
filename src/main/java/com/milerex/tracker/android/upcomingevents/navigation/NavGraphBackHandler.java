/*
 * A DisposableEffect body that captures a host, a LifecycleOwner and a back-callback object at
 * construction, then on invoke passes them with the effect scope to
 * LiveEventNavGraphKt.disposeBackCallbackEffect and returns its result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class NavGraphBackHandler implements Function1 {

    public final f.v_2 host;

    public final LifecycleOwner owner;
    /**
     * The caller creates the callback instance and this class only holds a reference to it;
     * nothing here registers or removes it, so that work rests with the delegate.
     */
    public final LiveEventNavGraphKt$LiveEventNavGraph$3$1$1$11$swallowBackCallback$1$1 entry;

    public NavGraphBackHandler(f.v_2 host, LifecycleOwner owner, LiveEventNavGraphKt$LiveEventNavGraph$3$1$1$11$swallowBackCallback$1$1 entry) {
        this.host = host;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p1) {
        LiveEventNavGraphKt$LiveEventNavGraph$3$1$1$11$swallowBackCallback$1$1 callback = this.entry;
        androidx.compose.runtime.n0_2 $this$DisposableEffect = (androidx.compose.runtime.n0_2) p1;

        return LiveEventNavGraphKt.disposeBackCallbackEffect(host, owner, callback, $this$DisposableEffect);
    }
}
