/*
 * Zero-argument supplier keyed by a kind code. Kind 0 casts the stored source to y5.m0_2 for a
 * nested rememberEventsHomeActions helper in LiveEventNavGraphKt. Any other kind casts it to h2_2
 * for ComponentsKt.LocalBottomSheetController$lambda$4.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;

public final class LiveEventSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object source;

    public /* synthetic */ LiveEventSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero kind, including negatives, takes the ComponentsKt branch.
        switch (this.kind) {
            case 0:
                return LiveEventNavGraphKt.rememberEventsHomeActions$lambda$509$lambda$508$lambda$3((y5.m0_2) this.source);
            default:
                return ComponentsKt.LocalBottomSheetController$lambda$4((h2_2) this.source);
        }
    }
}
