/*
 * Exposes two stateless one-argument functions through Function1, with caseId picking which static
 * method receives the argument and supplies the result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails;

import io.customer.messagingpush.ModuleMessagingPushFCM;
import io.customer.messagingpush.provider.DeviceToken;

import kotlin.jvm.functions.Function1;

public final class DetailsOrTokenFunction implements Function1 {
    public final int caseId;

    public DetailsOrTokenFunction(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return LiteHomeScreenKt.onTreeSelected((LiteDashboardTreeDetails) obj);
            // Reached by every caseId except 0, so obj must then be a DeviceToken or the cast
            // throws.
            default:
                return ModuleMessagingPushFCM.c((DeviceToken) obj);
        }
    }
}
