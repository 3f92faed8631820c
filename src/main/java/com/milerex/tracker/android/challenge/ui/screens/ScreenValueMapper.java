/*
 * One-argument function with no captured state, so instances with the same $r8$classId behave
 * identically. Id 0 maps an l0_2 through a ChallengeLandingScreen lambda, and id 1 maps an Integer
 * through a SignupNavGraph lambda. Any other id maps a CheckoutControllerState through
 * CheckoutControllerStateHolder.c.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.checkout.CheckoutControllerStateHolder;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ScreenValueMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ScreenValueMapper(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return ChallengeLandingScreenKt.ChallengeLandingScreen$lambda$8$lambda$7((androidx.compose.ui.semantics.l0_2) obj);
            case 1:
                // The Integer is cast but not unboxed, so a null argument reaches the
                // SignupNavGraph lambda unchanged.
                return SignupNavGraphKt.SignupNavGraph$lambda$14$lambda$13((Integer) obj);
            default:
                return CheckoutControllerStateHolder.c((CheckoutControllerState) obj);
        }
    }
}
