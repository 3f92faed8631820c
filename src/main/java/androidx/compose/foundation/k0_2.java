/*
 * Builds a modifier inside a composition from the stored onClick. It reads an a2_2 through
 * composer.r(d2_2.a). It remembers an interaction source only when that value is not an h2_2. It
 * passes both values, with onClick, to o0_2.a, starting from the empty modifier i_2.a_2.a.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class k0_2 implements Function3 {
    public final Function0 p;

    public k0_2(Function0 onClick) {
        this.p = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.i_2 modifier = (androidx.compose.ui.i_2) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each J opens a group that a matching j() closes. Both branches close their inner group
        // before the outer group is closed below.
        composer.J(-756081143);
        a2_2 indication = (a2_2) composer.r(d2_2.a);
        androidx.compose.foundation.interaction.l_2 interactionSource;
        // For an h2_2 indication no interaction source is created, and null is passed on.
        if (indication instanceof h2_2) {
            composer.J(-1604682242);
            composer.j();
            interactionSource = null;
        } else {
            composer.J(-1604549624);
            Object cached = composer.w();
            // If the slot holds the empty marker, n0_2.a creates and stores a new source; later
            // passes reuse the cached one.
            interactionSource = (androidx.compose.foundation.interaction.l_2) (cached == Composer.a_2.a ? n0_2.a(composer) : cached);
            composer.j();
        }
        androidx.compose.ui.i_2 result = o0_2.a(androidx.compose.ui.i_2.a_2.a, interactionSource, indication, true, null, null, this.p);
        composer.j();
        return result;
    }
}
