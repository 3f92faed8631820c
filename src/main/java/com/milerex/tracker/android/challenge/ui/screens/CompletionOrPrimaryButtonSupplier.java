/*
 * No-argument action that carries no data besides its kind. Invoking it calls either
 * CompletionScreenKt.emptyBonusAction or ComposableSingletons$PrimaryButtonKt.a and returns the
 * result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.link.ui.ComposableSingletons$PrimaryButtonKt;

import kotlin.jvm.functions.Function0;

public final class CompletionOrPrimaryButtonSupplier implements Function0 {

    // Selects the body: 0 for the completion screen, anything else the primary button.
    public final int kind;

    public CompletionOrPrimaryButtonSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CompletionScreenKt.emptyBonusAction();
            default:
                // Any kind other than 0 lands here, including negative values.
                return ComposableSingletons$PrimaryButtonKt.a();
        }
    }
}
