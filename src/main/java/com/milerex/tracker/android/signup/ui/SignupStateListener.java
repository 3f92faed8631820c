/*
 * Function1 that takes a y5.k0_2 and passes it, after ten captured values, to
 * SignupNavGraphKt.registerSignupRoutes. The captured values are a boolean, a SignupViewModel, a
 * y5.m0_2, five Function0 callbacks and two e5_2 values.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignupStateListener implements Function1 {
    public final Function0 $onCancel;
    public final boolean $onDoNotShowAgainClick;
    public final e5_2 $flagState;
    public final Function0 $onEdit;
    public final Function0 $onResend;
    public final Function0 $onSkip;
    public final Function0 $onSubmit;
    public final y5.m0_2 $navController;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    /**
     * Constructor positions match the argument order in invoke exactly, from the boolean through
     * $onCancel. A new parameter must therefore go in the same slot in both places, or later
     * values shift.
     */
    public SignupStateListener(boolean z, e5_2 composeState, SignupViewModel signupViewModel, y5.m0_2 navController, Function0 function0, Function0 function02, Function0 function03, Function0 function04, e5_2 composeState2, Function0 function05) {
        this.$onDoNotShowAgainClick = z;
        this.$signupState = composeState;
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$onSubmit = function0;
        this.$onResend = function02;
        this.$onEdit = function03;
        this.$onSkip = function04;
        this.$flagState = composeState2;
        this.$onCancel = function05;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Reads the same field that is passed as the tenth argument, just before the y5.k0_2.
        Function0 function0 = this.$onCancel;
        return SignupNavGraphKt.registerSignupRoutes(this.$onDoNotShowAgainClick, this.$signupState, this.$viewModel, this.$navController, this.$onSubmit, this.$onResend, this.$onEdit, this.$onSkip, this.$flagState, function0, (y5.k0_2) obj);
    }
}
