/*
 * Function0 that switches on kind: 0 returns JourneyDetailsActivity.onShareOption for the target
 * activity, and any other value returns ReadyEmbeddedSheetPresentationKt.e applied to the target
 * as an EmbeddedNavigator.
 */
package com.milerex.tracker.android.journey.ui;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.ReadyEmbeddedSheetPresentationKt;

import kotlin.jvm.functions.Function0;

public final class DetailsValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DetailsValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Because target is stored as Object, a mismatch between kind and target type surfaces
        // only as a ClassCastException when invoke runs.
        switch (this.kind) {
            case 0:
                return JourneyDetailsActivity.onShareOption((JourneyDetailsActivity) this.target);
            default:
                return ReadyEmbeddedSheetPresentationKt.e((EmbeddedNavigator) this.target);
        }
    }
}
