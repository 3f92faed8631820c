/*
 * Spacer passes a_2Var and f through y.b3_2.g, emits the result with y.d3_2.a, and then calls
 * composer.j().
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

public final class SpacerKt {
    public static final void Spacer(androidx.compose.ui.i_2.a_2 a_2Var, float f, Composer composer) {
        y.d3_2.a(composer, y.b3_2.g(a_2Var, f));
        composer.j();
    }
}
