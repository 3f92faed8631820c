/*
 * One-argument mapper dispatching on a kind code. Kind 0 goes to
 * LiveEventNavGraphKt.PostPaymentFriendlyContent$lambda$30. Kind 1 goes to
 * PassiveChallengeWarmerViewModel.a, kind 2 to RealLinkConfigurationCoordinator.c, and any other
 * kind to ExternalPaymentMethodsSerializer.a.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsSerializer;

import kotlin.jvm.functions.Function1;

public final class LiveEventDispatchMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LiveEventDispatchMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to a different type, so a caller must pair the kind with
        // a matching argument; kind 2 with a y5.p0_2, for example, throws ClassCastException. Any
        // kind other than 0, 1 or 2 uses the serializer branch.
        switch (this.kind) {
            case 0:
                return LiveEventNavGraphKt.PostPaymentFriendlyContent$lambda$30((y5.p0_2) obj);
            case 1:
                return PassiveChallengeWarmerViewModel.a((y3.a_2) obj);
            case 2:
                return RealLinkConfigurationCoordinator.c((LinkAccountUpdate.Value) obj);
            default:
                return ExternalPaymentMethodsSerializer.a((cl.e_2) obj);
        }
    }
}
