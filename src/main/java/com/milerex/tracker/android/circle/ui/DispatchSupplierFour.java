/*
 * A no-argument callback with four routes: kind 0 reads a placeholder end date from
 * ZoomLiveEventCreateActivity, 1 calls SignupNameScreenKt.launchGallery, 2 calls
 * DeferredIntentCallbackRetriever.c, and any other kind calls BacsMandateConfirmationActivity.r.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.signup.ui.screens.SignupNameScreenKt;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

// Forwards invoke() to the callback selected by kind.
public final class DispatchSupplierFour implements Function0 {
    public final int kind;

    /**
     * Its type must fit kind: ZoomLiveEventCreateActivity, androidx.activity.compose.w_2,
     * DeferredIntentCallbackRetriever or BacsMandateConfirmationActivity, in that order.
     */
    public final Object target;

    public DispatchSupplierFour(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ZoomLiveEventCreateActivity.resolvePlaceholderEndDate((ZoomLiveEventCreateActivity) target);
            }
            case 1: {
                // The result of launchGallery is returned to the caller unchanged.
                return SignupNameScreenKt.launchGallery((androidx.activity.compose.w_2) target);
            }
            case 2: {
                return DeferredIntentCallbackRetriever.c((DeferredIntentCallbackRetriever) target);
            }
            default: {
                // Reached by every kind outside 0 to 2, for example 3 or -1, each cast to
                // BacsMandateConfirmationActivity.
                return BacsMandateConfirmationActivity.r((BacsMandateConfirmationActivity) target);
            }
        }
    }
}
