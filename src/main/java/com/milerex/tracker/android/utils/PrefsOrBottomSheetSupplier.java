/*
 * Function0 that returns Prefs.sessionBulkStoreFile for kind 0 and StripeBottomSheetState.a
 * otherwise, each applied to the target captured at construction.
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.jvm.functions.Function0;

public final class PrefsOrBottomSheetSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PrefsOrBottomSheetSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only 0 has its own case, so any other kind, such as 1 or -1, casts the target to
        // StripeBottomSheetState.
        switch (this.kind) {
            case 0:
                return Prefs.sessionBulkStoreFile((Prefs) this.target);
            default:
                return StripeBottomSheetState.a((StripeBottomSheetState) this.target);
        }
    }
}
