/*
 * Stateless callback that casts its argument to AnimatedContentTransitionScope and returns
 * popEnterTransition for it. Any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class NavHostEventLambdaD implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return OnboardingNavHostKt$OnboardingNavHost$2.popEnterTransition((AnimatedContentTransitionScope) object);
    }
}
