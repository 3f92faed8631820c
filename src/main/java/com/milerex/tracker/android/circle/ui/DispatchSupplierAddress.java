/*
 * A no-argument callback: kind 0 calls CircleEditDetailActivity.createViewModel, kind 1 passes a
 * Function0 to SignupNavGraphKt's sign-up click tracker, and other kinds call
 * BillingInlineAutocompleteAddressInteractor.a, returning each result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;
import com.stripe.android.paymentsheet.addresselement.BillingInlineAutocompleteAddressInteractor;

import kotlin.jvm.functions.Function0;

// Forwards invoke() to the callback selected by kind.
public final class DispatchSupplierAddress implements Function0 {
    public final int kind;

    /**
     * Holds a CircleEditDetailActivity, a Function0 or a
     * BillingInlineAutocompleteAddressInteractor, depending on kind.
     */
    public final Object target;

    public DispatchSupplierAddress(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return CircleEditDetailActivity.createViewModel((CircleEditDetailActivity) target);
            }
            case 1: {
                // Here target is itself a Function0, handed on whole rather than called here.
                return SignupNavGraphKt.trackFacebookAuthClick((Function0) target);
            }
            default: {
                // Any kind other than 0 or 1 comes here, for example 2 or -5.
                return BillingInlineAutocompleteAddressInteractor.a((BillingInlineAutocompleteAddressInteractor) target);
            }
        }
    }
}
