/*
 * Zero-argument function with one untyped capture whose target is picked by $r8$classId. Id 0
 * passes the capture as a Function0 to a ChallengeLandingScreen lambda, and id 1 passes it as a
 * NewWisdomDetailActivity to an updateBookmarkState lambda. Any other id passes it as an h2_2 to
 * PrimaryButtonNewKt.l.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScreenEventAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ScreenEventAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is not checked against the type of f$0, so a mismatch surfaces as a
        // ClassCastException in the chosen case.
        switch (this.$r8$classId) {
            case 0:
                return ChallengeLandingScreenKt.ChallengeLandingScreen$lambda$4$lambda$3((Function0) this.f$0);
            case 1:
                return NewWisdomDetailActivity.updateBookmarkState$lambda$45$lambda$42$lambda$30((NewWisdomDetailActivity) this.f$0);
            default:
                return PrimaryButtonNewKt.l((androidx.compose.runtime.h2_2) this.f$0);
        }
    }
}
