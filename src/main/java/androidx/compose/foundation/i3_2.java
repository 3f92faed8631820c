/*
 * Creates a new object on each invoke: a t3_2(0) for kind 0, otherwise a v0.i_2(0). j3_2 uses kind
 * 0 as its state factory.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class i3_2 implements Function0 {
    public final int p;

    public i3_2(int kind) {
        this.p = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return new t3_2(0);
            default:
                return new v0.i_2(0);
        }
    }
}
