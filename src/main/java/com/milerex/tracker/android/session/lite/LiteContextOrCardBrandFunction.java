/*
 * One-argument function whose stored int picks between two unrelated behaviours. The stored object
 * is interpreted according to that int.
 */
package com.milerex.tracker.android.session.lite;

import android.content.Context;

import androidx.compose.runtime.h2_2;

import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function1;

public final class LiteContextOrCardBrandFunction implements Function1 {
    public final int type;
    public final Object target;

    public LiteContextOrCardBrandFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // With type 0, target must be the state object and the argument a Context, which yields
        // the animation view. Any other type casts target to a payment sheet view model and the
        // argument to a CardBrand. A mismatched pairing throws ClassCastException.
        switch (this.type) {
            case 0:
                return LiteSessionConfirmationScreenKt.createAnimationView((Context) obj, (h2_2) this.target);
            default:
                return SavedPaymentMethodMutator.Companion.a((BaseSheetViewModel) this.target, (CardBrand) obj);
        }
    }
}
