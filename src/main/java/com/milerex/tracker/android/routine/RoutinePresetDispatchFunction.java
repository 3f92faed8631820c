/*
 * One-argument function that holds an untyped target and a type code fixed at construction. Invoke
 * uses the code to choose a static callee or an inline check, casts the target and the argument as
 * that choice needs, and returns the result.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// Shared function; the type chosen at construction selects the callback and the target's type.
public final class RoutinePresetDispatchFunction implements Function1 {

    public final Object target;

    public final int type;

    public RoutinePresetDispatchFunction(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 to 2 cast the target and the argument for a static callee. Any other code, say
        // 3, reads field G of the target as a v0.i_2.
        switch (this.type) {
            case 0:
                return RoutineDetailsActivity.onDeleteItemRequested((RoutineDetailsActivity) this.target, (RoutineDetailsModel.Response.User.PresetJsonModel) obj);
            case 1:
                return InitialPaymentOptionsScreenFactory.j((InitialPaymentOptionsScreenFactory) this.target, (PaymentSelection) obj);
            case 2:
                return ExceptionsConstructorKt.e((Constructor) this.target, (Throwable) obj);
            default: {
                v0.k_2 condition = ((v0.i_2) this.target).G;
                // A null G short-circuits to true, boxed as a Boolean. Otherwise the result of
                // calling a on G with the raw argument is returned unchanged.
                return condition != null ? condition.a(obj) : true;
            }
        }
    }
}
