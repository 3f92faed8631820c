/*
 * Holds a deferred zero-argument call whose branch is picked by an int: kind 0 passes the target
 * to EventDetailScreenKt.updateState, and any other kind passes it to StripeActivity.u.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.view.StripeActivity;

import kotlin.jvm.functions.Function0;

public final class DeferredTargetAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredTargetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target is cast only here, so a target of the wrong type for its kind throws
        // ClassCastException at invoke, not at construction.
        switch (this.kind) {
            case 0:
                return EventDetailScreenKt.updateState((androidx.compose.runtime.h2_2) this.target);
            default:
                return StripeActivity.u((StripeActivity) this.target);
        }
    }
}
