/*
 * Composable helpers that draw a handle. a wraps a handle state in a semantics modifier, keeps a
 * b_2 callback cached in the composer's slot, and hands a content lambda to selection.l_2.a. b
 * sizes a modifier to b by a and draws with f_2 in a colour read from the composer. Both compute a
 * dirty word and skip through g() when s declines. Both then register a d_2 or e_2 that calls the
 * function again with the same arguments.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static final float a;
    public static final float b;

    static {
        // b = 25 * 2 / 2.4142137, about 20.71, and is the first size passed with a in g_2.b.
        a = 25;
        b = a * 2.0f / 2.4142137f;
    }

    public static final void a(final androidx.compose.foundation.text.selection.v_2 handleState, final androidx.compose.ui.i_2 modifier, long color, final Composer composer, final int changed) {
        final Composer restartable = composer.M(1776202187);
        final int dirty = (restartable.I(handleState) ? 4 : 2) | changed | (restartable.I(modifier) ? 32 : 16) | 0x80;
        // With dirty 146, dirty & 0x93 is 146, so the second argument is false; a set bit 0, a 4
        // or a 32 makes it true.
        if (restartable.s(dirty & 0x1, (dirty & 0x93) != 146)) {
            restartable.U();
            int flags;
            // Bits 7–9 (0x380) are cleared in both branches. color is replaced by the fixed
            // constant whenever bit 0 of changed is clear or h() is true, so the caller's colour
            // is kept only on the g() path.
            if ((changed & 0x1) != 0 && !restartable.h()) {
                restartable.g();
                flags = dirty & ~0x380;
            }
            else {
                flags = dirty & ~0x380;
                color = 9205357640488583168L;
            }
            restartable.R();
            // handleBits is 4 when I(handleState) returned true and changed adds nothing in bits
            // 1–3, and that value forces a new b_2.
            final int handleBits = flags & 0xe;
            final boolean invalid = handleBits == 4;
            Object cached = restartable.w();
            // The slot value is reused across recompositions; a new b_2 is created and stored with
            // Q only when the handle bits signal a change or the slot holds Composer.a_2.a.
            if (invalid || cached == Composer.a_2.a) {
                cached = new b_2(handleState, 0);
                restartable.Q(cached);
            }
            final androidx.compose.ui.i_2 semanticsModifier = androidx.compose.ui.semantics.v_2.c(modifier, false, (Function1)cached);
            // The content lambda captures the current colour and the semantics modifier, keyed by
            // the fixed int.
            final r0.v_2 content = r0.w_2.b(-1653527038, new c(color, semanticsModifier), restartable);
            androidx.compose.foundation.text.selection.l_2.a(handleState, androidx.compose.ui.c.a_2.b, content, restartable, handleBits | 0x1b0);
        }
        else {
            restartable.g();
        }
        // q() may return null, and then nothing is registered to run this call again.
        final androidx.compose.runtime.h3_2 scope = restartable.q();
        if (scope != null) {
            scope.d = new d_2(handleState, modifier, color, changed);
        }
    }

    public static final void b(androidx.compose.ui.i_2 modifier, final int changed, final Composer composer, final int defaults) {
        final Composer restartable = composer.M(694251107);
        // Bit 0 of defaults means the caller left modifier out; dirty then gets 6 and the modifier
        // becomes i_2.a_2.a.
        final int defaultModifier = defaults & 0x1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 0x6;
        }
        else {
            dirty = (restartable.I(modifier) ? 4 : 2) | changed;
        }
        if (restartable.s(dirty & 0x1, (dirty & 0x3) != 2)) {
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.i_2.a_2.a;
            }
            final androidx.compose.ui.i_2 sizedModifier = y.b3_2.r(modifier, b, a);
            // The colour is the a field of the value held for k3_2.a in the composer.
            final long handleColor = ((androidx.compose.foundation.text.selection.i3_2)restartable.r(androidx.compose.foundation.text.selection.k3_2.a)).a;
            y.d3_2.a(restartable, androidx.compose.ui.draw.n_2.b(sizedModifier, new f_2(handleColor)));
        }
        else {
            restartable.g();
        }
        final androidx.compose.runtime.h3_2 scope = restartable.q();
        if (scope != null) {
            // Stores the modifier as passed to this call, not the replaced one, so a rerun applies
            // the default again while bit 0 of defaults is set.
            scope.d = new e_2(modifier, changed, defaults);
        }
    }
}
