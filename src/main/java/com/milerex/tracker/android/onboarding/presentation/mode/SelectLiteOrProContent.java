/*
 * Compose content lambda that captures a view model, two callbacks and an int, then on each invoke
 * calls SelectLiteOrProRouteKt.recomposeRoute with them plus the Composer and the unboxed Integer
 * it receives.
 */
package com.milerex.tracker.android.onboarding.presentation.mode;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProContent implements Function2 {
    public final OnboardingViewModel viewModel;
    public final Function0 onConfirm;
    public final Function0 onBack;
    public final int flags;

    public SelectLiteOrProContent(OnboardingViewModel viewModel, Function0 onConfirm, Function0 onBack, int i) {
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.flags = i;
    }

    public final Object invoke(Object arg0, Object arg1) {
        // arg1 must be a non-null Integer; unboxing a null throws NullPointerException.
        return SelectLiteOrProRouteKt.recomposeRoute(this.viewModel, this.onConfirm, this.onBack, this.flags, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
