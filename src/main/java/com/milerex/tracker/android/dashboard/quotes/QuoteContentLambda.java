/*
 * A two-argument function that stores an integer kind and two untyped values, picks a handler by
 * kind when invoked, and passes it the stored values followed by the call-time arguments.
 */
package com.milerex.tracker.android.dashboard.quotes;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class QuoteContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public QuoteContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In kind 0 the stored order is model first, activity second, the reverse of
        // QuoteActionLambda. Any other kind treats the call-time arguments as two Lists rather
        // than a Composer and an Integer.
        switch (this.kind) {
            case 0:
                return QuoteFullViewActivity.onCreate$lambda$1((QuoteFullViewUiModel) this.first, (QuoteFullViewActivity) this.second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory.d((DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory) this.first, (StateFlow) this.second, (List) obj, (List) obj2);
        }
    }
}
