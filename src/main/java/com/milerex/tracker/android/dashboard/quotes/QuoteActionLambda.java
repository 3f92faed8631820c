/*
 * A zero-argument action that stores an integer kind and two untyped values, and on each call
 * casts those values to the types its kind expects and passes them to that kind's handler.
 */
package com.milerex.tracker.android.dashboard.quotes;

import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;

import kotlin.jvm.functions.Function0;

public final class QuoteActionLambda implements Function0 {
    public final int kind;
    /**
     * Typed as Object so both branches can share the fields; a mismatch shows up only at invoke
     * time.
     */
    public final Object first;
    public final Object second;

    public QuoteActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs first to be a QuoteFullViewActivity and second a QuoteFullViewUiModel; any
        // other kind needs a ManageScreenInteractor and a DisplayableSavedPaymentMethod, or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return QuoteFullViewActivity.onCreate$lambda$1$lambda$0((QuoteFullViewActivity) this.first, (QuoteFullViewUiModel) this.second);
            default:
                return ManageScreenUIKt.f((ManageScreenInteractor) this.first, (DisplayableSavedPaymentMethod) this.second);
        }
    }
}
