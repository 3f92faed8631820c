/*
 * Stateless one-argument callback that casts its argument to NavOptionsBuilder and passes it to
 * clearBackStackOnNavigate.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NavGraphBuilderLambda implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return OnboardingNavHostKt.clearBackStackOnNavigate((NavOptionsBuilder) object);
    }
}
