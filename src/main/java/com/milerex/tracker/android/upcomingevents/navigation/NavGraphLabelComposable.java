/*
 * A two-argument composable function with seven values fixed at construction. At call time it
 * takes the Composer and boxed change flags and passes them, after title, enabled, subtitle,
 * selected, navState, startIndex and endIndex, to LiveEventNavGraphKt.renderLiveEventNavGraph.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NavGraphLabelComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final y5.m0_2 navState;

    public final boolean enabled;
    public final int endIndex;
    public final int startIndex;

    /**
     * startIndex and endIndex are stored unchanged, and nothing here checks that one comes before
     * the other; enabled comes second among the parameters even though it is declared later among
     * the fields.
     */
    public NavGraphLabelComposable(String title, boolean enabled, String subtitle, boolean selected, y5.m0_2 navState, int startIndex, int endIndex) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.selected = selected;
        this.navState = navState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // A null second argument throws NullPointerException on unboxing.
        int $changed = ((Integer) p2).intValue();

        return LiveEventNavGraphKt.renderLiveEventNavGraph(title, enabled, subtitle, selected, navState, startIndex, endIndex, $composer, $changed);
    }
}
