/*
 * Places a single Placeable, offset by the negated int value of the delegate's state, after
 * clamping that value to the range 0..maxValue. The delegate's B flag chooses the axis.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.r4_2;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k3_2 implements Function1 {
    public final n3_2 p;
    public final int B;
    public final Placeable G;

    public k3_2(n3_2 delegate, int maxValue, Placeable placeable) {
        this.p = delegate;
        this.B = maxValue;
        this.G = placeable;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        n3_2 delegate = this.p;
        int value = ((r4_2) delegate.p.a).getIntValue();
        // Clamp example: a value of 250 with maxValue 200 becomes 200 and shifts the placeable by
        // −200. A negative value becomes 0, which means no shift.
        if (value < 0) {
            value = 0;
        }
        int maxValue = this.B;
        if (value > maxValue) {
            value = maxValue;
        }
        int shift = -value;
        boolean vertical = delegate.B;
        // scope.p is set only for the duration of the H call and is reset right after it, so it
        // must stay around that call.
        scope.p = true;
        // When vertical is true the shift goes on y only; otherwise it goes on x only.
        Placeable.PlacementScope.H(scope, this.G, vertical ? 0 : shift, vertical ? shift : 0);
        scope.p = false;
        return Unit.INSTANCE;
    }
}
