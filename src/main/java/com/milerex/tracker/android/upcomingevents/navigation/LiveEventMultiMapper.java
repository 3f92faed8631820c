/*
 * One-argument mapper dispatching on a kind code. Kind 0 goes to
 * LiveEventNavGraphKt.EventsHome$lambda$13$lambda$3$lambda$1. Kind 1 goes to CheckoutController.b,
 * kind 2 to AddressFormController.a with a List, and any other kind to IbanConfig.a with a regex
 * MatchResult.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.paymentsheet.addresselement.AddressFormController;
import com.stripe.android.ui.core.elements.IbanConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import y5.v0_2;

public final class LiveEventMultiMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LiveEventMultiMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match the branch the kind selects. For example, kind 1 with a
        // List throws ClassCastException. Kinds above 2 or below 0 use the IbanConfig branch.
        switch (this.kind) {
            case 0:
                return LiveEventNavGraphKt.EventsHome$lambda$13$lambda$3$lambda$1((v0_2) obj);
            case 1:
                return CheckoutController.b((CheckoutControllerState) obj);
            case 2:
                return AddressFormController.a((List) obj);
            default:
                return IbanConfig.a((MatchResult) obj);
        }
    }
}
