/*
 * Function4 that captures the largest set of values in this group: a SignupViewModel, a y5.m0_2,
 * four Function0 callbacks and two e5_2 values. Each invoke passes all eight, then its four
 * arguments, to SignupNavGraphKt.loginLandingContent and returns that result.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SignupLongComposable implements Function4 {
    public final e5_2 $loginState;
    public final Function0 $onFirstOption;
    public final Function0 $onSecondOption;
    public final Function0 $onThirdOption;
    public final Function0 $onFourthOption;
    public final y5.m0_2 $navController;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    /**
     * The four Function0 parameters land in $onFirstOption through $onFourthOption in the order
     * given, and invoke forwards them in that same order. Swapping two of them at construction
     * swaps which callback loginLandingContent receives in each position.
     */
    public SignupLongComposable(SignupViewModel signupViewModel, y5.m0_2 navController, Function0 function0, Function0 function02, Function0 function03, Function0 function04, e5_2 composeState, e5_2 composeState2) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$onFirstOption = function0;
        this.$onSecondOption = function02;
        this.$onThirdOption = function03;
        this.$onFourthOption = function04;
        this.$signupState = composeState;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.loginLandingContent(this.$viewModel, this.$navController, this.$onFirstOption, this.$onSecondOption, this.$onThirdOption, this.$onFourthOption, this.$signupState, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
