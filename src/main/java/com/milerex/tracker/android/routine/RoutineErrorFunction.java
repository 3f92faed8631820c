/*
 * One-argument function whose type field, fixed at construction, picks which static handler
 * receives the argument and what type the argument is cast to.
 */
package com.milerex.tracker.android.routine;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.ui.signup.ComposableSingletons$SignUpScreenKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.jvm.functions.Function1;

// Shared function; the type chosen at construction selects the callback.
public final class RoutineErrorFunction implements Function1 {

    public final int type;

    public RoutineErrorFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 treats the argument as a PurchasesError and type 1 as a String. Any other type,
        // for example 2, casts it to TextFieldIcon.Dropdown.Item, so a mismatched argument throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return RoutineDetailsActivity.logPurchaseErrorOnAdd((PurchasesError) obj);
            case 1:
                return ComposableSingletons$SignUpScreenKt.b((String) obj);
            default:
                return TextFieldUIKt.m((TextFieldIcon.Dropdown.Item) obj);
        }
    }
}
