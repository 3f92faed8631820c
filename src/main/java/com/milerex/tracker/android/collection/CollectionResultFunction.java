/*
 * A single-argument callback that passes its input to one of three handlers chosen by a type code,
 * casting both the captured target and the argument to that handler's types.
 */
package com.milerex.tracker.android.collection;

import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.FormHelper;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function1;

public final class CollectionResultFunction implements Function1 {
    /**
     * 0 handles an entitlement Boolean for the details activity, 1 handles a purchase error for
     * the live adapter, and any other value passes a String to the layout interactor companion.
     */
    public final int type;
    /**
     * Its runtime type depends on type: CollectionDetailsActivity for 0, ZoomLiveAdapter for 1,
     * and FormHelper otherwise.
     */
    public final Object target;

    public CollectionResultFunction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CollectionDetailsActivity.handleEntitlementResult((CollectionDetailsActivity) this.target, (Boolean) obj);
            case 1:
                return ZoomLiveAdapter.onPurchaseErrorFromLiveButton((ZoomLiveAdapter) this.target, (PurchasesError) obj);
            default:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.g((FormHelper) this.target, (String) obj);
        }
    }
}
