/*
 * A four-argument function used as composable content: it casts the scope, entry, Composer and
 * boxed change flags it receives, then passes them after the captured state holder to
 * LiveEventNavGraphKt.composeStateHolderScreen.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function4;

public final class NavGraphAnimatedContent implements Function4 {

    public final e5_2 stateHolder;

    public NavGraphAnimatedContent(e5_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.p_2 $this$composable = (androidx.compose.animation.p_2) p1;
        y5.t_2 entry = (y5.t_2) p2;
        Composer $composer = (Composer) p3;
        // The fourth argument must be a non-null Integer; null throws NullPointerException on
        // unboxing, and another boxed type throws ClassCastException.
        int $changed = ((Integer) p4).intValue();

        return LiveEventNavGraphKt.composeStateHolderScreen(stateHolder, $this$composable, entry, $composer, $changed);
    }
}
