/*
 * Function0 whose kind picks one of four static calls on the captured target:
 * Prefs.offlinePlaylistDetailsFile (0), CustomerSheetScreenKt.d (1), ChallengeActivity.t (2) or
 * StripeBottomSheetState.d (any other value).
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrefsSheetChallengeSupplier implements Function0 {
    /**
     * Used only in the switch; kinds 3, 7 and -1 all take the StripeBottomSheetState branch.
     */
    public final int kind;
    public final Object target;

    public PrefsSheetChallengeSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Each case casts the target to the type it needs, so a wrong pairing of target and kind
        // throws ClassCastException when invoked.
        switch (this.kind) {
            case 0:
                return Prefs.offlinePlaylistDetailsFile((Prefs) this.target);
            case 1:
                return CustomerSheetScreenKt.d((Function1) this.target);
            case 2:
                return ChallengeActivity.t((ChallengeActivity) this.target);
            default:
                return StripeBottomSheetState.d((StripeBottomSheetState) this.target);
        }
    }
}
