/*
 * Zero-argument function whose selector picks the call made on target: 0 calls
 * SignupNavGraphKt.trackGoogleAuthClick, 1 calls SavedPaymentMethodTabKt.f, and any other value
 * calls CompletionScreenKt.navigateBackFromRegistered.
 */
package com.milerex.tracker.android.signup.ui;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.challenge.ui.screens.CompletionScreenKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;

import kotlin.jvm.functions.Function0;

public final class SignupMultiActionThunk implements Function0 {
    public final int selector;

    public final Object target;

    public SignupMultiActionThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target; 
    }

    public final Object invoke() {
        // Selectors 0 and 1 need a Function0 target and every other value needs an AppViewModel; a
        // mismatch throws ClassCastException.
        switch (selector) {
            case 0: return SignupNavGraphKt.trackGoogleAuthClick((Function0) target);
            case 1: return SavedPaymentMethodTabKt.f((Function0)target);
            default: return CompletionScreenKt.navigateBackFromRegistered((AppViewModel)target);
        }
    }
}
