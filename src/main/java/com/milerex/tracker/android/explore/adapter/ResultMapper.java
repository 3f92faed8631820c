/*
 * Three-way function selected by the variant. Variant 0 passes a PurchasesError to the inner list
 * adapter's purchase-request error handler, 1 passes a PaymentMethod to DeferredIntentValidator,
 * and every other value passes an InAppMessagingState to SseLifecycleManager.
 */
package com.milerex.tracker.android.explore.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.DeferredIntentValidator;

import io.customer.messaginginapp.gist.presentation.SseLifecycleManager;
import io.customer.messaginginapp.state.InAppMessagingState;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    // Selects which function is applied to the argument.
    public final int variant;

    public ResultMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type must match the variant. For example, ResultMapper(2) and
        // ResultMapper(7) both expect an InAppMessagingState.
        switch (this.variant) {
            case 0:
                return RecyclerExploreInnerListAdapter.onPurchaseRequestError((PurchasesError) obj);
            case 1:
                return DeferredIntentValidator.d((PaymentMethod) obj);
            default:
                return SseLifecycleManager.e((InAppMessagingState) obj);
        }
    }
}
