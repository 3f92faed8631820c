/*
 * Semantics block that applies h0_2.l with the constant 1 and then h0_2.m with the string stored
 * at construction, always in that order.
 */
package androidx.compose.material3.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p0_2 implements Function1 {
    public final String p;

    public p0_2(String diff) {
        this.p = diff;
    }

    @Override
    public final Object invoke(Object semanticsArg) {
        androidx.compose.ui.semantics.l0_2 semantics = (androidx.compose.ui.semantics.l0_2) semanticsArg;
        androidx.compose.ui.semantics.h0_2.l(semantics, 1);
        androidx.compose.ui.semantics.h0_2.m(semantics, p);
        return Unit.INSTANCE;
    }
}
