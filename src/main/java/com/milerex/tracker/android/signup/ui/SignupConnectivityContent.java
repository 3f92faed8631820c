/*
 * Two-argument composable lambda that holds everything SignupNavGraphKt.signupNavGraphWithDefaults
 * needs apart from the Composer and Integer it receives at call time. It captures five Function0
 * callbacks, a LiteConnectivityViewModel, the route, an enabled flag, navController, the signup
 * view model, and the titleRes and bodyRes ints.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.LiteConnectivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y5.m0_2;

public final class SignupConnectivityContent implements Function2 {
    public final Function0 onAction;

    public final Function0 onCancel;

    public final LiteConnectivityViewModel connectivityViewModel;

    public final Function0 onRetry;

    public final Function0 onBack;

    public final Function0 onNext;

    public final String route;

    public final boolean enabled;

    public final m0_2 navController;

    public final SignupViewModel viewModel;

    public final int titleRes;

    public final int bodyRes;

    /**
     * Stored in the order received; the connectivity view model sits between the second and third
     * callbacks, which matches the call in invoke.
     */
    public SignupConnectivityContent(Function0 function0, Function0 function02, LiteConnectivityViewModel liteConnectivityViewModel, Function0 function03, Function0 function04, Function0 function05, String route, boolean z, m0_2 navController, SignupViewModel signupViewModel, int titleRes, int bodyRes) {
        this.onAction = function0;
        this.onCancel = function02;
        this.connectivityViewModel = liteConnectivityViewModel;
        this.onRetry = function03;
        this.onBack = function04;
        this.onNext = function05;
        this.route = route;
        this.enabled = z;
        this.navController = navController;
        this.viewModel = signupViewModel;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }

    public final Object invoke(Object p0, Object p1) {
        // Only the Composer and the unboxed Integer vary between calls; a null Integer throws
        // NullPointerException when unboxed.
        return SignupNavGraphKt.signupNavGraphWithDefaults(onAction, onCancel, connectivityViewModel, onRetry, onBack, onNext, route, enabled, navController, viewModel, titleRes, bodyRes, (Composer)p0, ((Integer)p1).intValue());
    }
}
