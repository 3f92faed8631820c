/*
 * Four-argument composable content lambda that holds navState, a boolean flag and a state holder.
 * On invoke it passes them with the four call arguments to
 * LiveEventNavGraphKt.access$composeRoomEndScreen and returns that result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function4;

public final class LiveEventBannerLambda implements Function4 {
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ e5_2 state;
    public final /* synthetic */ y5.m0_2 navState;

    /**
     * The flag is fixed at construction, so toggling it needs a new lambda instance.
     */
    public /* synthetic */ LiveEventBannerLambda(y5.m0_2 navController, boolean z, e5_2 state) {
        this.navState = navController;
        this.enabled = z;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed from Integer, so null throws there.
        return LiveEventNavGraphKt.access$composeRoomEndScreen(this.navState, this.enabled, this.state, (androidx.compose.animation.p_2) obj, (y5.t_2) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
