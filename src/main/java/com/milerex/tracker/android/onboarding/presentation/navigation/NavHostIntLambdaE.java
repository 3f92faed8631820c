/*
 * Stateless callback that casts its argument to Integer and returns exitSlideOffset for it.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import kotlin.jvm.functions.Function1;

public final class NavHostIntLambdaE implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return OnboardingNavHostKt$OnboardingNavHost$2.exitSlideOffset((Integer) object);
    }
}
