/*
 * Lifecycle observer that passes each lifecycle event, with its owner, to
 * InPersonScreenKt.onLifecycleEvent together with a failure text and a state holder fixed at
 * construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class InPersonLifecycleObserver implements LifecycleEventObserver {
    public final String failureText;
    public final androidx.compose.runtime.h2_2 codeState;

    /**
     * Takes codeState before failureText, while the delegate receives failureText first, so
     * callers must keep this order.
     */
    public InPersonLifecycleObserver(androidx.compose.runtime.h2_2 codeState, String failureText) {
        this.failureText = failureText;
        this.codeState = codeState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        InPersonScreenKt.onLifecycleEvent(failureText, codeState, owner, event);
    }
}
