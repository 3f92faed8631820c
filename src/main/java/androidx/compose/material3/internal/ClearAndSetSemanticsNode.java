/*
 * A semantics modifier node that applies a stored lambda to the semantics receiver unless it is
 * suppressed. It also reports a fixed value from S and true from h1. Both applySemantics and
 * isSuppressed are public and mutable, so a caller can swap the lambda or silence it without
 * replacing the node.
 */
package androidx.compose.material3.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearAndSetSemanticsNode extends androidx.compose.ui.i_2.c
        implements androidx.compose.ui.node.u2_2, androidx.compose.ui.node.o2_2 {
    public Function1<? super androidx.compose.ui.semantics.l0_2, Unit> applySemantics;
    public boolean isSuppressed;
    public final y1_2 semanticsValue;

    public ClearAndSetSemanticsNode(l0_2 applySemantics) {
        this.applySemantics = applySemantics;
        this.semanticsValue = y1_2.a;
    }

    @Override
    public final void D1(androidx.compose.ui.semantics.l0_2 receiver) {
        // While isSuppressed is true the receiver is left untouched; the lambda is not invoked at
        // all.
        if (!this.isSuppressed) {
            this.applySemantics.invoke(receiver);
        }
    }

    @Override
    public final Object S() {
        // The same value, y1_2.a, is set once at construction and returned on every call.
        return this.semanticsValue;
    }

    @Override
    public final boolean h1() {
        return true;
    }
}
