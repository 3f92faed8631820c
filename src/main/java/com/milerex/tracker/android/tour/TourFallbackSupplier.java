/*
 * Zero-argument supplier whose result is chosen by the kind code given at construction: kind 0
 * returns TourActivity.viewModelProvider$delegate$lambda$5(), kind 1 returns
 * ComposableSingletons$VerificationDialogKt.b(), and any other kind returns
 * CardScanGoogleLauncherKt.a().
 */
package com.milerex.tracker.android.tour;

import com.stripe.android.link.ui.verification.ComposableSingletons$VerificationDialogKt;
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncherKt;

import kotlin.jvm.functions.Function0;

public final class TourFallbackSupplier implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ TourFallbackSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1, including negative values, falls to the default branch.
        switch (this.kind) {
            case 0:
                return TourActivity.viewModelProvider$delegate$lambda$5();
            case 1:
                return ComposableSingletons$VerificationDialogKt.b();
            default:
                return CardScanGoogleLauncherKt.a();
        }
    }
}
