/*
 * Zero-argument callback whose kind field selects one of four no-argument calls, kinds 0 to 3,
 * spread across this package, an event detail screen and two Stripe classes. Any other kind throws
 * IllegalStateException.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.milerex.tracker.android.upcomingevents.presentation.screen.EventDetailScreenKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.model.ConsumerSession;

import kotlin.jvm.functions.Function0;

public final class MultiSourceProviderLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;

    public MultiSourceProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BlissAuthScreenKt.noOpClick();
            case 1:
                return EventDetailScreenKt.doNothing();
            case 2:
                return LinkButtonKt.q();
            case 3:
                return ConsumerSession.AuthenticationLevel.a();
            // The exception is raised only when invoke runs, not at construction, so an
            // out-of-range kind goes unnoticed until the callback is called.
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
