/*
 * No-argument action with three behaviours selected by kind, all driven by one captured target.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity;

import kotlin.jvm.functions.Function0;

public final class LandingOrActivitySupplier implements Function0 {

    // Selects the body: 0 for the landing screen, 1 for the autocomplete activity, otherwise returns the target.
    public final int kind;
    /**
     * Its expected type varies: Function0 for 0, AutocompleteActivity for 1, and x1.l_2 otherwise.
     */
    public final Object target;

    public LandingOrActivitySupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ChallengeLandingScreenKt.runLandingCallback((Function0) target);
            case 1:
                return AutocompleteActivity.x((AutocompleteActivity) target);
            default:
                // Returns the captured object itself after the cast; nothing is called on it.
                return (x1.l_2) target;
        }
    }
}
