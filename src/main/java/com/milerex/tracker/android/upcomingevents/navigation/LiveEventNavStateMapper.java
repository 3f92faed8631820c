/*
 * One-argument lambda that passes the captured navState and its y5.p0_2 argument to a nested
 * helper in LiveEventNavGraphKt and returns that helper's result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

public final class LiveEventNavStateMapper implements Function1 {
    public final /* synthetic */ y5.m0_2 navState;

    public /* synthetic */ LiveEventNavStateMapper(y5.m0_2 navController) {
        this.navState = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiveEventNavGraphKt.MeditationEvents$lambda$21$lambda$19$lambda$18$lambda$17$lambda$16$lambda$14(this.navState, (y5.p0_2) obj);
    }
}
