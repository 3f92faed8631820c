/*
 * Mapper chosen by a kind code. Kind 0 passes a y5.p0_2 to
 * LiveEventNavGraphKt.PostPaymentFriendlyContent$openDrawingRoom. Any other kind passes a
 * LinkAccount to RealLinkConfigurationCoordinator.a.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.model.LinkAccount;

import kotlin.jvm.functions.Function1;

public final class LiveEventLinkMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LiveEventLinkMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any nonzero kind, negatives included, is treated as a LinkAccount call.
        if (this.kind != 0) {
            return RealLinkConfigurationCoordinator.a((LinkAccount) obj);
        }
        return LiveEventNavGraphKt.PostPaymentFriendlyContent$openDrawingRoom((y5.p0_2) obj);
    }
}
