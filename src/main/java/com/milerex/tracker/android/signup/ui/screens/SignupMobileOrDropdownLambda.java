/*
 * Zero-argument callback over one captured state holder: kind 0 passes it to
 * SignupMobileScreenKt.hideCountryPicker, and any other kind passes it to DropdownFieldUIKt.p.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.h2_2;

import com.stripe.android.uicore.elements.DropdownFieldUIKt;

import kotlin.jvm.functions.Function0;

public final class SignupMobileOrDropdownLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final h2_2 state;

    /**
     * State comes first and kind second in the constructor, the reverse of the field order.
     */
    public SignupMobileOrDropdownLambda(h2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SignupMobileScreenKt.hideCountryPicker(this.state);
            default:
                return DropdownFieldUIKt.p(this.state);
        }
    }
}
