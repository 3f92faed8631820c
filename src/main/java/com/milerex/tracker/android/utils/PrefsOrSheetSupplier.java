/*
 * Function0 that returns Prefs.autoCompleteConfirmationFile for kind 0 and otherwise
 * CustomerSheetScreenKt.k, each applied to the captured target.
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrefsOrSheetSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PrefsOrSheetSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // For any nonzero kind the target is cast to Function1, so a Kotlin one-argument function
        // must be supplied there instead of a Prefs.
        switch (this.kind) {
            case 0:
                return Prefs.autoCompleteConfirmationFile((Prefs) this.target);
            default:
                return CustomerSheetScreenKt.k((Function1) this.target);
        }
    }
}
