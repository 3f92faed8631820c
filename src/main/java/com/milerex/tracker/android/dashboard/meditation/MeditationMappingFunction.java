/*
 * One function object serves three different mappings, picked by the integer given at
 * construction, and each call forwards its single argument to the handler that integer selects.
 */
package com.milerex.tracker.android.dashboard.meditation;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;
import com.milerex.tracker.android.mediaPlayer.ui.SessionActions;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule;

import kotlin.jvm.functions.Function1;

public final class MeditationMappingFunction implements Function1 {
    public final int kind;

    public MeditationMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as a LiteDashboardDuration, kind 1 as a Boolean for the
        // auto-complete toggle, and any other value, negatives included, as PaymentMethodMetadata;
        // an argument that does not match its branch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AdvancedMeditationSectionKt.updateSection$lambda$0((LiteDashboardDuration) obj);
            case 1:
                return SessionActions.invokeAutoCompleteToggle((Boolean) obj);
            default:
                return EmbeddedCommonModule.Companion.a((PaymentMethodMetadata) obj);
        }
    }
}
