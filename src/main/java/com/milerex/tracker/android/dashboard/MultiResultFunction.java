/*
 * Routes one argument to one of four static handlers by a code fixed at construction and returns
 * that handler's result. Codes 0, 1 and 2 select the Home, LinkControllerInteractor and
 * SavedPaymentMethodMutator handlers; any other code selects the FirebaseTokenSource one.
 */
package com.milerex.tracker.android.dashboard;

import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;

import io.customer.messagingpush.provider.FirebaseTokenSource;

import kotlin.jvm.functions.Function1;

// Shared callback; the type picks which handler receives the value.
public final class MultiResultFunction implements Function1 {
    public final int type;
    /**
     * Must match the code's branch, and so must the argument: a Boolean for 0, a Throwable for 1,
     * and a String for 2 and the default.
     */
    public final Object target;

    public MultiResultFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The Boolean is cast without unboxing, so a null argument reaches
                // Home.onSubscriptionChecked as null.
                return Home.onSubscriptionChecked((Home) this.target, (Boolean) obj);
            case 1:
                return LinkControllerInteractor.A((LinkControllerInteractor) this.target, (Throwable) obj);
            case 2:
                return SavedPaymentMethodMutator.a((SavedPaymentMethodMutator) this.target, (String) obj);
            default:
                return FirebaseTokenSource.b((FirebaseTokenSource) this.target, (String) obj);
        }
    }
}
