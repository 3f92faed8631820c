/*
 * Subclass of y5.i0_2 that keeps its navigator and a four-argument content lambda so that b can
 * build an e_2.a_2 from them. a returns the superclass result narrowed to e_2.a_2.
 */
package activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class f_2 extends y5.i0_2 {
    public final e_2 g;
    public final Function4<androidx.compose.animation.p_2, y5.t_2, Composer, Integer, Unit> h;

    public f_2(e_2 navigator, String route, Function4<? super androidx.compose.animation.p_2, ? super y5.t_2, ? super Composer, ? super Integer, Unit> content) {
        super(navigator, route);
        this.g = navigator;
        // The unchecked cast drops the wildcards so the lambda can be stored and handed to e_2.a_2
        // as is.
        this.h = (Function4<androidx.compose.animation.p_2, y5.t_2, Composer, Integer, Unit>) content;
    }

    @Override // y5.i0_2
    public final y5.h0_2 a() {
        // Throws ClassCastException if the superclass returns anything other than an e_2.a_2.
        return (e_2.a_2) super.a();
    }

    @Override // y5.i0_2
    public final y5.h0_2 b() {
        return new e_2.a_2(this.g, this.h);
    }
}
