/*
 * a remembers a t3_2 through v0.c.d, using saver t3_2.j and the factory i3_2(0), which is cached
 * in the composer slot. b appends three parts onto modifier, in this order. First comes the draw
 * modifier i_2.a, built with b4_2.a when vertical and q1_2.a when horizontal. Next comes a u3_2
 * node that carries the orientation, the state and state.d. Last comes a y3_2 node. c calls b with
 * vertical set to true.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class j3_2 {
    public static final t3_2 a(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.n(0);
        Object cached = composer.w();
        // The factory is rebuilt only when the slot holds the empty marker or when n(0) reports a
        // change.
        if (changed || cached == Composer.a_2.a) {
            cached = new i3_2(0);
            composer.Q(cached);
        }
        return (t3_2) v0.c.d(inputs, t3_2.j, (Function0) cached, composer, 0);
    }

    public static androidx.compose.ui.i_2 b(androidx.compose.ui.i_2 modifier, t3_2 state, boolean vertical) {
        Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
        androidx.compose.foundation.interaction.m_2 interactionSource = state.d;
        float floatConstant = r0_2.a;
        // u3_2 always gets null for its first three arguments and true for both booleans.
        return modifier.then(orientation == Orientation.Vertical ? androidx.compose.ui.draw.i_2.a(androidx.compose.ui.i_2.a_2.a, b4_2.a) : androidx.compose.ui.draw.i_2.a(androidx.compose.ui.i_2.a_2.a, q1_2.a)).then(new u3_2(null, null, null, orientation, state, interactionSource, true, true)).then(new y3_2(state, vertical));
    }

    public static androidx.compose.ui.i_2 c(androidx.compose.ui.i_2 modifier, t3_2 state) {
        return b(modifier, state, true);
    }
}
