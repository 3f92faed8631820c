/*
 * Replays e3_2.b with the stored color, typography and content for a Composer given later. The
 * Integer second argument is cast but unused, and flags come from H with its lowest bit set.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k2_2 implements Function2 {
    public final long p;
    public final n1.q1_2 B;
    public final Function2 G;
    public final int H;

    public k2_2(long selectedContentColor, n1.q1_2 typography, Function2 content, int changed) {
        this.p = selectedContentColor;
        B = typography;
        G = content;
        H = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updatedFlags = i3_2.a(H | 1);
        e3_2.b(p, B, G, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
