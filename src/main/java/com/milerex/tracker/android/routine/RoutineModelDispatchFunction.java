/*
 * One-argument function that pairs an untyped target with a type code fixed at construction. Each
 * invoke picks one of four static callees by that code, casts the target and the argument to the
 * types the callee needs, and returns the callee's result.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// Shared function; the type chosen at construction selects the callback and the target's type.
public final class RoutineModelDispatchFunction implements Function1 {

    /**
     * Its runtime class must match the branch chosen by type, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public final int type;

    public RoutineModelDispatchFunction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 pairs a RoutineDetailsActivity with a RoutineDetailsModel, 1 a
        // CustomerSheetViewModel with a CardBrand, and 2 an InitialPaymentOptionsScreenFactory
        // with a DisplayableSavedPaymentMethod. Any other code, such as 3, takes a Constructor and
        // a Throwable.
        switch (this.type) {
            case 0:
                return RoutineDetailsActivity.onRoutineDetailsLoaded((RoutineDetailsActivity) this.target, (RoutineDetailsModel) obj);
            case 1:
                return CustomerSheetViewModel.L1((CustomerSheetViewModel) this.target, (CardBrand) obj);
            case 2:
                return InitialPaymentOptionsScreenFactory.n((InitialPaymentOptionsScreenFactory) this.target, (DisplayableSavedPaymentMethod) obj);
            default:
                return ExceptionsConstructorKt.d((Constructor) this.target, (Throwable) obj);
        }
    }
}
