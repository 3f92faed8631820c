/*
 * Zero-argument supplier shared by several unrelated sources. The int given at construction
 * selects a home value supplier, a lite-home callback call, or one of two library helpers, and
 * invoke returns whatever the selected one returns.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.litehome.LiteHomeScreenKt;
import com.stripe.android.uicore.utils.StateFlowsComposeKt;

import io.customer.messaginginapp.ui.core.BaseInlineInAppMessageView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class HomeSupplier2 implements Function0 {
    // Selects which handler invoke dispatches to.
    public final int caseId;
    /**
     * Cast on each invoke to Home, Function0, StateFlow or BaseInlineInAppMessageView according to
     * caseId, so the pair set at construction must agree.
     */
    public final Object target;

    public HomeSupplier2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Home.supplyHomeValue((Home) this.target);
            case 1:
                return LiteHomeScreenKt.invokeCallback((Function0) this.target);
            case 2:
                return StateFlowsComposeKt.a((StateFlow) this.target);
            default:
                return BaseInlineInAppMessageView.a((BaseInlineInAppMessageView) this.target);
        }
    }
}
