/*
 * Four-argument composable lambda that keeps the view model, navController, four Function0
 * callbacks, an enabled flag and two e5_2 states. On each call it hands these, plus the call-time
 * arguments, to SignupNavGraphKt.signupLandingContent.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import y5.m0_2;
import y5.t_2;

public final class SignupLandingContent implements Function4 {
    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public final Function0 onBack;

    public final Function0 onNext;

    public final Function0 onSkip;

    public final Function0 onDone;

    public final boolean enabled;

    public final e5_2 stateA;

    public final e5_2 stateB;

    /**
     * The two e5_2 values come first and the flag last in the parameters, but the call in invoke
     * puts the callbacks and flag before the states.
     */
    public SignupLandingContent(e5_2 mutableState, e5_2 mutableState2, SignupViewModel signupViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, m0_2 navController, boolean z) {
        this.viewModel = signupViewModel;
        this.navController = navController;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onDone = function04;
        this.enabled = z;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p0 is cast to p_2 and p1 to t_2, and the Integer is unboxed, so a wrong type or a null
        // Integer throws before the content runs.
        return SignupNavGraphKt.signupLandingContent(viewModel, navController, onBack, onNext, onSkip, onDone, enabled, stateA, stateB, (p_2)p0, (t_2)p1, (Composer)p2, ((Integer)p3).intValue());
    }
}
