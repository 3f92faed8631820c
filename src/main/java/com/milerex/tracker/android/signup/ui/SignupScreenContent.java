/*
 * Two-argument composable lambda that keeps navController, a route, an enabled flag, two states,
 * the view model and four Function0 callbacks. On each call it passes these with the Composer and
 * the unboxed Integer to SignupNavGraphKt.signupNavHostContent.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y5.m0_2;

public final class SignupScreenContent implements Function2 {
    public final m0_2 navController;

    public final String route;

    public final boolean enabled;

    public final e5_2 headerState;

    public final SignupViewModel viewModel;

    public final Function0 onBack;

    public final e5_2 stateHolder;

    public final Function0 onNext;

    public final Function0 onSkip;

    public final Function0 onRetry;

    public final Function0 onClose;

    /**
     * The constructor takes h2_2 for headerState and stateHolder and stores them as e5_2 fields,
     * so callers must pass h2_2 even though invoke only needs e5_2.
     */
    public SignupScreenContent(m0_2 navController, String route, boolean enabled, h2_2 headerState, SignupViewModel viewModel, Function0 onBack, h2_2 stateHolder, Function0 onNext, Function0 onSkip, Function0 onRetry, Function0 onClose) {
        this.navController = navController;
        this.route = route;
        this.enabled = enabled;
        this.headerState = headerState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.stateHolder = stateHolder;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    public final Object invoke(Object p0, Object p1) {
        // The arguments follow the constructor order exactly, and a null Integer throws
        // NullPointerException when unboxed.
        return SignupNavGraphKt.signupNavHostContent(navController, route, enabled, headerState, viewModel, onBack, stateHolder, onNext, onSkip, onRetry, onClose, (Composer)p0, ((Integer)p1).intValue());
    }
}
