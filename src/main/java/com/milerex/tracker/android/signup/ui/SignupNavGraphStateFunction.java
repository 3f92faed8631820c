/*
 * Captures a view model, the navController value, four step callbacks, an enabled flag, two H2_2
 * values and a finish callback, and exposes them as a one-argument Kotlin function. Each call
 * passes all ten captured values, in constructor order, plus the h0_2 argument to the static
 * addSignupDestinations helper and returns its result.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.H2_2;

import f4.h0_2;
import f4.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignupNavGraphStateFunction implements Function1 {
    public final SignupViewModel viewModel;
    public final k0_2 navController;
    public final Function0 onStepOne;
    public final Function0 onStepTwo;
    public final Function0 onStepThree;
    public final Function0 onStepFour;
    public final boolean enabled;
    public final H2_2 stateA;
    public final H2_2 stateB;
    public final Function0 onFinish;

    public SignupNavGraphStateFunction(SignupViewModel viewModel, k0_2 navController, Function0 onStepOne, Function0 onStepTwo, Function0 onStepThree, Function0 onStepFour, boolean enabled, H2_2 stateA, H2_2 stateB, Function0 onFinish) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onStepOne = onStepOne;
        this.onStepTwo = onStepTwo;
        this.onStepThree = onStepThree;
        this.onStepFour = onStepFour;
        this.enabled = enabled;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onFinish = onFinish;
    }

    /**
     * The argument is cast to h0_2 before the call, so any other type throws ClassCastException.
     * The captured fields are reused unchanged on every call, so one instance always adds
     * destinations with the same callbacks and flags.
     */
    @Override
    public final Object invoke(Object value) {
        return SignupNavGraphKt$SignupNavGraph$5.addSignupDestinations(viewModel, navController, onStepOne, onStepTwo, onStepThree, onStepFour, enabled, stateA, stateB, onFinish, (h0_2) value);
    }
}
