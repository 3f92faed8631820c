/*
 * Applies a clamped value to a semantics receiver. invoke coerces the stored value into the stored
 * range, then wraps it with the range and step count in a k_2. It passes that k_2 to semantics
 * h0_2.n.
 */
package androidx.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class h3_2 implements Function1 {
    public final float p;
    public final ClosedFloatingPointRange B;
    public final int G;

    public h3_2(float value, ClosedFloatingPointRange range, int steps) {
        this.p = value;
        this.B = range;
        this.G = steps;
    }

    @Override
    public final Object invoke(Object receiver) {
        ClosedFloatingPointRange range = this.B;
        // Because of the clamping, a value of 1.5 with range 0..1 is reported as 1.0.
        androidx.compose.ui.semantics.h0_2.n((androidx.compose.ui.semantics.l0_2) receiver,
                new androidx.compose.ui.semantics.k_2(((Number) RangesKt.coerceIn(this.p, range)).floatValue(), range, this.G));
        return Unit.INSTANCE;
    }
}
