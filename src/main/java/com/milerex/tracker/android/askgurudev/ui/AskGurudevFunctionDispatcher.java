/*
 * Acts as a selector-driven Kotlin function. Selector 0 passes landing data to
 * AskGurudevLandingActivity.onLandingDataLoaded, and 1 gives CustomerSheetViewModel.N1 a function
 * argument. Every other value calls OnboardingShimmerKt.applyShimmerLayer with the target as e5_2
 * and the argument as w1_2.
 */
package com.milerex.tracker.android.askgurudev.ui;

import androidx.compose.runtime.e5_2;
import androidx.compose.ui.graphics.w1_2;

import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel;
import com.milerex.tracker.android.onboarding.components.OnboardingShimmerKt;
import com.stripe.android.customersheet.CustomerSheetViewModel;

import kotlin.jvm.functions.Function1;

public final class AskGurudevFunctionDispatcher implements Function1 {
    public final int type;
    public final Object target;

    /**
     * The selector is stored without any check, so a target of the wrong class fails only when
     * invoke casts it.
     */
    public AskGurudevFunctionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i == 0) {
            return AskGurudevLandingActivity.onLandingDataLoaded((AskGurudevLandingActivity) this.target, (AskGurudevLandingModel) obj);
        }
        if (i == 1) {
            return CustomerSheetViewModel.N1((CustomerSheetViewModel) this.target, (Function1) obj);
        }
        return OnboardingShimmerKt.applyShimmerLayer((e5_2) this.target, (w1_2) obj);
    }
}
