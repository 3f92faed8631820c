/*
 * One Function1 class serves four unrelated callbacks, chosen by the selector fixed at
 * construction. Each case casts the argument to its own type and returns the callee's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.addresselement.AddressFormController;
import com.stripe.android.ui.core.elements.MandateTextUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsResultFunction implements Function1 {
    /**
     * Selector values 0, 1 and 2 pick their own cases, and any other value, negative ones
     * included, falls to the last case.
     */
    public final int $switch_field;

    public CircleDetailsResultFunction(int switchField) {
        this.$switch_field = switchField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return CircleDetailsActivity.onPurchaseErrorHandled((PurchasesError) obj);
            case 1:
                return LiveEventNavGraphKt.definePostSessionEventIdArg((y5.q_2) obj);
            case 2:
                return AddressFormController.d((List) obj);
            default:
                // This case is reached for 3 or any other unlisted selector. The argument must be
                // an l0_2 or the cast throws.
                return MandateTextUIKt.b((androidx.compose.ui.semantics.l0_2) obj);
        }
    }
}
