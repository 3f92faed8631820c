/*
 * Binds one NavHostController to a no-argument callback. Each invoke passes the controller to
 * navigateToSelectMode and returns that method's result.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavControllerValueLambda1 implements Function0 {
    public final NavHostController navController;

    public NavControllerValueLambda1(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        return OnboardingNavHostKt$OnboardingNavHost$2$5$1$1$1.navigateToSelectMode(this.navController);
    }
}
