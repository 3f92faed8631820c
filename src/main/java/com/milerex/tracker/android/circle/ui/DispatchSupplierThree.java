/*
 * A no-argument callback: kind 0 calls ZoomLiveEventCreateActivity.resolveInitialState, kind 1
 * calls DeferredIntentCallbackRetriever.a, and any other kind calls
 * BacsMandateConfirmationActivity.y, each with the stored target.
 */
package com.milerex.tracker.android.circle.ui;

import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

// Forwards invoke() to the callback selected by kind.
public final class DispatchSupplierThree implements Function0 {
    public final int kind;

    /**
     * Its runtime type has to match kind; a mismatch shows up only when invoke runs, as a
     * ClassCastException.
     */
    public final Object target;

    public DispatchSupplierThree(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ZoomLiveEventCreateActivity.resolveInitialState((ZoomLiveEventCreateActivity) target);
            }
            case 1: {
                return DeferredIntentCallbackRetriever.a((DeferredIntentCallbackRetriever) target);
            }
            default: {
                // Reached by any kind besides 0 and 1, for example 2 or -1.
                return BacsMandateConfirmationActivity.y((BacsMandateConfirmationActivity) target);
            }
        }
    }
}
