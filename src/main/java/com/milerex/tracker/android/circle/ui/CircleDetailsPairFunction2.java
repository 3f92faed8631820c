/*
 * Three-way Function1 dispatcher: kind 0 sends a Pair to the circle details observer, kind 1
 * passes the target and argument to the link view model companion, and any other kind calls
 * PaymentElementKt.d.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.compose.ui.focus.n0_2;
import androidx.lifecycle.d1_2;

import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.paymentsheet.ui.PaymentElementKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y3.a_2;

public final class CircleDetailsPairFunction2 implements Function1 {
    public final int kind;
    public final Object target;

    public CircleDetailsPairFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The target must match the branch's cast, for instance a Function0 for kind 2; a
        // mismatched type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return CircleDetailsActivity.onPairObserved((CircleDetailsActivity) this.target, (Pair) obj);
            case 1:
                return LinkActivityViewModel.Companion.a((d1_2) this.target, (a_2) obj);
            default:
                return PaymentElementKt.d((Function0) this.target, (n0_2) obj);
        }
    }
}
