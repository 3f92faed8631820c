/*
 * Function1 that maps its argument with one of two static calls, chosen by the int given to the
 * constructor.
 */
package com.milerex.tracker.android.signup.ui;

import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;

import kotlin.jvm.functions.Function1;

public final class SignupStateMapper implements Function1 {
    public final int $classId;

    @Override
    public final Object invoke(Object obj) {
        // 0 casts to androidx.compose.animation.r_2 for backwardExitTransition. Every other id
        // casts to VerificationViewState.
        switch (this.$classId) {
            case 0:
                return SignupNavGraphKt.backwardExitTransition((androidx.compose.animation.r_2) obj);
            default:
                return DefaultLinkInlineInteractor.j((VerificationViewState) obj);
        }
    }

    public SignupStateMapper(int i) {
        this.$classId = i;
    }
}
