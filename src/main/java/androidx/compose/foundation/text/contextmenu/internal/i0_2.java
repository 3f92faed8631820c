/*
 * Restart lambda that runs k0_2.b again with the stored p and B on the composer it receives. It
 * ignores the incoming changed argument and passes the stored G, with its lowest bit set, through
 * i3_2.a. For example, a stored 4 becomes 5 before the call.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i0_2 implements Function2 {
    public final int p;
    public final long B;
    public final int G;

    public i0_2(int id, long value, int changed) {
        this.p = id;
        this.B = value;
        this.G = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = i3_2.a(this.G | 1);
        k0_2.b(this.p, this.B, composer, changed);
        return Unit.INSTANCE;
    }
}
