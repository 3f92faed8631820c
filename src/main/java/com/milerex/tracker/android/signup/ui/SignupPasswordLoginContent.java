/*
 * Four-argument composable lambda that passes its captured view model, navController and two e5_2
 * states to SignupNavGraphKt.passwordLoginContent, followed by p0 as p_2, p1 as t_2, the Composer
 * and the unboxed Integer.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function4;

import y5.m0_2;
import y5.t_2;

public final class SignupPasswordLoginContent implements Function4 {
    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public final e5_2 stateA;

    public final e5_2 stateB;

    /**
     * stateA and stateB keep the constructor order, which is also the order the call in invoke
     * uses.
     */
    public SignupPasswordLoginContent(SignupViewModel signupViewModel, m0_2 navController, e5_2 mutableState, e5_2 mutableState2) {
        this.viewModel = signupViewModel;
        this.navController = navController;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return SignupNavGraphKt.passwordLoginContent(viewModel, navController, stateA, stateB, (p_2)p0, (t_2)p1, (Composer)p2, ((Integer)p3).intValue());
    }
}
