/*
 * A two-argument function that sends its payload and both call arguments to one of two static
 * functions picked by branch, and returns that function's result.
 */
package com.milerex.tracker.android.dialog;

import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.model.PaymentMethod;

import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    // Selects which function this instance forwards to.
    public final int branch;
    /**
     * Read as a ReminderBottomSheetFragment in branch 0 and as a PaymentMethod otherwise, so the
     * branch decides which cast must succeed.
     */
    public final Object payload;

    public DispatchingFunction2(Object payload, int branch) {
        this.branch = branch;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (branch) {
            case 0:
                return ReminderBottomSheetFragment.setupSheetView$lambda$0(
                        (ReminderBottomSheetFragment) payload, (String) o, (String) o2);
            default:
                return CustomerSheetUtilsKt.b((PaymentMethod) payload, (PaymentMethod) o, (PaymentMethod) o2);
        }
    }
}
