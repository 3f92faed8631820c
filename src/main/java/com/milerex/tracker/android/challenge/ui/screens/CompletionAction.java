/*
 * Runs one of three no-argument actions, chosen by kind, on the pair of objects captured when the
 * instance was built. Kind 0 passes a CompletionBonus and a Context to
 * CompletionScreenKt.onBonusAction, and kind 1 passes a SignupViewModel and a y5.m0_2 to
 * SignupNavGraphKt.onSignupNavigate. Every other kind passes an r_2 and a Function0 to
 * InputAddressScreenKt.i.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.ui.focus.r_2;

import com.milerex.tracker.android.challenge.data.api.CompletionBonus;
import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;
import com.milerex.tracker.android.signup.ui.SignupViewModel;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;

import kotlin.jvm.functions.Function0;

public final class CompletionAction implements Function0 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CompletionScreenKt.onBonusAction((CompletionBonus) this.first, (Context) this.second);
            case 1:
                return SignupNavGraphKt.onSignupNavigate((SignupViewModel) this.first, (y5.m0_2) this.second);
            default:
                return InputAddressScreenKt.i((r_2) this.first, (Function0) this.second);
        }
    }
}
