/*
 * Restart lambda that runs v_2.a again with the stored modifier p and content block B on the
 * composer it receives. The incoming changed value is ignored. The stored G, with its lowest bit
 * set, goes through i3_2.a instead, so a stored 2 is passed on as 3.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableBlock;

public final class p_2 implements Function2 {
    public final androidx.compose.ui.i_2 p;
    public final ComposableBlock B;
    public final int G;

    public p_2(androidx.compose.ui.i_2 modifier, ComposableBlock content, int changed) {
        this.p = modifier;
        this.B = content;
        this.G = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        v_2.a(this.p, this.B, composer, i3_2.a(this.G | 1));
        return Unit.INSTANCE;
    }
}
