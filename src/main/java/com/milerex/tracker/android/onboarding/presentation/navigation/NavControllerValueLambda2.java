/*
 * Binds one NavHostController to a no-argument callback. Each invoke passes the controller to
 * popBackStack and returns that method's result.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavControllerValueLambda2 implements Function0 {
    public final NavHostController navController;

    public NavControllerValueLambda2(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        return OnboardingNavHostKt$OnboardingNavHost$2$5$1$1$2.popBackStack(this.navController);
    }
}
