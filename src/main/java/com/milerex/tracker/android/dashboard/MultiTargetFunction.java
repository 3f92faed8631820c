/*
 * Stateless one-argument function whose which code selects among three static handlers, one for
 * purchase errors and two from the payment library. Each branch casts the input to its own type.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter;

import kotlin.jvm.functions.Function1;

public final class MultiTargetFunction implements Function1 {
    public final int which;

    public MultiTargetFunction(int which) {
        this.which = which;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 expects a PurchasesError, 1 a top bar state, and any other code a String; a mismatched
        // input fails the cast.
        switch (this.which) {
            case 0:
                return DashboardFragment.TrackerAdapter.lambda$onBindViewHolder$2((PurchasesError) obj);
            case 1:
                return BaseSheetViewModel.d((PaymentSheetTopBarState) obj);
            default:
                return FieldValuesToParamsMapConverter.Companion.b((String) obj);
        }
    }
}
