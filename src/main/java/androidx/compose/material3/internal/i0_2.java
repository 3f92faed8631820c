/*
 * Captures the eight arguments of a w0_2.b call so that the same call can be replayed whenever a
 * Composer is supplied. Invoking it checks that the second argument is an Integer but ignores its
 * value. It then derives fresh flags from the stored L and hands everything to w0_2.b, stored
 * values first and the composer last, and returns Unit.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.zh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class i0_2 implements Function2 {
    public final androidx.compose.ui.window.h0_2 p;
    public final zh_2 B;
    public final Function0 G;
    public final CoroutineScope H;
    public final boolean I;
    public final androidx.compose.runtime.h2_2 J;
    public final r0.v_2 K;
    public final int L;

    public i0_2(androidx.compose.ui.window.h0_2 properties, zh_2 sheetState, Function0 onDismiss, CoroutineScope scope,
            boolean skipPartiallyExpanded, androidx.compose.runtime.h2_2 stateHolder, r0.v_2 colors, int changed) {
        this.p = properties;
        B = sheetState;
        G = onDismiss;
        H = scope;
        I = skipPartiallyExpanded;
        J = stateHolder;
        K = colors;
        L = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The lowest bit of L is forced on before i3_2.a, so for L = 6 the call receives 7.
        int updatedFlags = i3_2.a(L | 1);
        w0_2.b(p, B, G, H, I, J, K, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
