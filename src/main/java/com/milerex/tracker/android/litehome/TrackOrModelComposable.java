/*
 * A two-argument callback that draws one of two contents, chosen by index: a dashboard track
 * through TrackDetails2, or the payment sheet screen for a view model.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTrack;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;

import kotlin.jvm.functions.Function2;

/* Shared composable lambda; index selects which content is drawn. */
public final class TrackOrModelComposable implements Function2 {
    public final int index;
    public final Object target;
    public final int changed;

    /**
     * The first int is changed and the second is the index, the reverse of the field order, so
     * swapping them at a call site still compiles but picks the wrong branch.
     */
    public TrackOrModelComposable(int i10, int i11, Object obj) {
        this.index = i11;
        this.target = obj;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Case 0 needs a LiteDashboardTrack target, and every other index needs a
                // PaymentOptionsViewModel; a mismatch throws ClassCastException on invoke.
                return LiteHomeScreenKt.TrackDetails2((LiteDashboardTrack) this.target, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return PaymentSheetScreenKt.o((PaymentOptionsViewModel) this.target, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
