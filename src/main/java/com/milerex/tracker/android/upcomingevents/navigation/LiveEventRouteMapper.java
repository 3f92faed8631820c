/*
 * Stateless lambda that forwards its y5.p0_2 argument to
 * LiveEventNavGraphKt.access$finishCheckoutLiveEvent.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

public final class LiveEventRouteMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiveEventNavGraphKt.access$finishCheckoutLiveEvent((y5.p0_2) obj);
    }
}
