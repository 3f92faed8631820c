/*
 * Captures the seven arguments of a w0_2.c call so it can be replayed later with a Composer
 * supplied by the caller. The Integer second argument is only cast and never read. Flags come from
 * the stored K with its lowest bit set, so K = 0 gives i3_2.a(1).
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.zh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements Function2 {
    public final boolean p;
    public final zh_2 B;
    public final androidx.compose.runtime.h2_2 G;
    public final boolean H;
    public final androidx.compose.ui.i_2 I;
    public final r0.v_2 J;
    public final int K;

    public j0_2(boolean skipPartiallyExpanded, zh_2 sheetState, androidx.compose.runtime.h2_2 sheetGesturesEnabledState,
            boolean isVisible, androidx.compose.ui.i_2 modifier, r0.v_2 sheetColors, int changed) {
        this.p = skipPartiallyExpanded;
        B = sheetState;
        G = sheetGesturesEnabledState;
        H = isVisible;
        I = modifier;
        J = sheetColors;
        K = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updatedFlags = i3_2.a(K | 1);
        w0_2.c(p, B, G, H, I, J, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
