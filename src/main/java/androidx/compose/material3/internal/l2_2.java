/*
 * Replays e3_2.c with the stored color and content for a Composer given later. The constructor's
 * third argument is not kept, i3_2.a always receives the constant 1, and the Integer argument is
 * cast but unused.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l2_2 implements Function2 {
    public final long p;
    public final Function2 B;

    public l2_2(long selectedContentColor, Function2 content, int changed) {
        this.p = selectedContentColor;
        B = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updatedFlags = i3_2.a(1);
        e3_2.c(p, B, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
