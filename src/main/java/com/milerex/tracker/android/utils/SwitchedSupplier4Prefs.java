/*
 * Function0 whose kind picks one of four static calls on the captured target: Prefs.dailyStatsFile
 * (0), CustomerSheetScreenKt.r (1), StripeBrowserLauncherActivity.s (2) or TextFieldUIKt.b (any
 * other value).
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedSupplier4Prefs implements Function0 {
    /**
     * Any value other than 0, 1 or 2, negatives included, takes the default branch, which casts
     * the target to Function0.
     */
    public final int kind;
    public final Object target;

    public SwitchedSupplier4Prefs(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 1 expects a Function1 target and the default expects a Function0, so passing the
        // wrong arity of function throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Prefs.dailyStatsFile((Prefs) this.target);
            case 1:
                return CustomerSheetScreenKt.r((Function1) this.target);
            case 2:
                return StripeBrowserLauncherActivity.s((StripeBrowserLauncherActivity) this.target);
            default:
                return TextFieldUIKt.b((Function0) this.target);
        }
    }
}
