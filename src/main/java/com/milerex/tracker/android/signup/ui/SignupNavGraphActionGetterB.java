/*
 * Holds one navController value and, when invoked, passes it to the static emailSignInSelected
 * helper, so that step can be handed around as a no-argument callback.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupNavGraphActionGetterB implements Function0 {
    public final k0_2 navController;

    public SignupNavGraphActionGetterB(k0_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.emailSignInSelected(navController);
    }
}
