/*
 * Serves two three-argument calls through one Function3, chosen by kind. Kind 0 casts the target
 * to DemoUiState and the scope to androidx.compose.animation.y_2 for
 * WhereFromSheetKt.whereFromSheetSwitch, and any other kind casts the target to Function3 and the
 * scope to y.a0_2 for PaymentMethodRowButtonKt.m.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function3;

public final class WhereFromSheetSwitchComposable implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * Arguments are (target, kind), and the target's type is not checked until invoke.
     */
    public WhereFromSheetSwitchComposable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        // The flags stay boxed as Integer in both branches and are not unboxed here.
        switch (this.kind) {
            case 0:
                return WhereFromSheetKt.whereFromSheetSwitch((DemoUiState) this.target, (androidx.compose.animation.y_2) scope, (Composer) composer, (Integer) changedFlags);
            default:
                return PaymentMethodRowButtonKt.m((Function3) this.target, (y.a0_2) scope, (Composer) composer, (Integer) changedFlags);
        }
    }
}
