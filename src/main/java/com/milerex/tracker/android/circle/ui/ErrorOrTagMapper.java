/*
 * Function1 with no target: kind 0 sends a purchase error to CircleDetailsActivity's logging
 * handler, and any other kind turns an event tag item into its label through
 * ApiEventRowKt.tagLabel.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.upcomingevents.data.model.ApiTagItem;
import com.milerex.tracker.android.upcomingevents.presentation.components.ApiEventRowKt;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class ErrorOrTagMapper implements Function1 {
    public final int kind;

    public ErrorOrTagMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the argument is passed on, so neither branch needs a stored object; a kind such as
        // 1 or 5 expects an ApiTagItem.
        switch (this.kind) {
            case 0:
                PurchasesError purchasesError = (PurchasesError) obj;
                return CircleDetailsActivity.onPurchaseErrorLog(purchasesError);
            default:
                ApiTagItem tag = (ApiTagItem) obj;
                return ApiEventRowKt.tagLabel(tag);
        }
    }
}
