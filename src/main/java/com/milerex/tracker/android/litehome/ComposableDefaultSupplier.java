/*
 * Supplies a value on demand through Function0, choosing among three static factories by caseId.
 * It captures no target, so each call depends only on those factories.
 */
package com.milerex.tracker.android.litehome;

import com.stripe.android.link.ui.verification.ComposableSingletons$VerificationDialogKt;
import com.stripe.android.uicore.image.LocalStripeImageLoaderKt;

import kotlin.jvm.functions.Function0;

public final class ComposableDefaultSupplier implements Function0 {
    public final int caseId;

    public ComposableDefaultSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every value other than 0 and 1, including negatives, reaches the default factory.
        switch (this.caseId) {
            case 0:
                return LiteDashboardActivity.createDashboardViewModelFactory();
            case 1:
                return ComposableSingletons$VerificationDialogKt.g();
            default:
                return LocalStripeImageLoaderKt.a();
        }
    }
}
