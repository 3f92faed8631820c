/*
 * Four-argument composable lambda that keeps the signup view model, navController, four Function0
 * callbacks, an enabled flag and two e5_2 states. On each call it passes these, followed by the
 * call-time arguments, to SignupNavGraphKt.blissAuthContent.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import y5.m0_2;
import y5.t_2;

public final class SignupBlissAuthContent implements Function4 {
    public final boolean enabled;

    public final e5_2 visibleState;

    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public final Function0 onBack;

    public final Function0 onNext;

    public final Function0 onSkip;

    public final Function0 onDone;

    public final e5_2 stateHolder;

    /**
     * Parameter order differs from field order: the two e5_2 values come first and the flag last,
     * and the first becomes visibleState while the second becomes stateHolder.
     */
    public SignupBlissAuthContent(e5_2 mutableState, e5_2 mutableState2, SignupViewModel signupViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, m0_2 navController, boolean z) {
        this.enabled = z;
        this.visibleState = mutableState;
        this.viewModel = signupViewModel;
        this.navController = navController;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onDone = function04;
        this.stateHolder = mutableState2;
    }

    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Call order is view model, navController, the four callbacks, the flag, the two states,
        // then p0 as p_2, p1 as t_2, the Composer and the unboxed Integer.
        return SignupNavGraphKt.blissAuthContent(viewModel, navController, onBack, onNext, onSkip, onDone, enabled, visibleState, stateHolder, (p_2)p0, (t_2)p1, (Composer)p2, ((Integer)p3).intValue());
    }
}
