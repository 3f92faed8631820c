/*
 * Places one child during layout, shifting it along one axis by a position read from the j1_2
 * state. That position is anchorState.p.e().c applied to the value of anchorState.p.h when the
 * layout scope's r1() is true, and anchorState.p.g() otherwise.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class i1_2 implements Function1 {
    public final androidx.compose.ui.layout.f1_2 p;
    public final j1_2 B;
    public final Placeable G;

    public i1_2(androidx.compose.ui.layout.f1_2 layoutScope, j1_2 anchorState, Placeable placeable) {
        this.p = layoutScope;
        B = anchorState;
        G = placeable;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        boolean useAnchorOffset = p.r1();
        j1_2 anchorState = B;
        float horizontalAnchorPosition;
        if (useAnchorOffset) {
            horizontalAnchorPosition = anchorState.p.e().c(anchorState.p.h.getValue());
        } else {
            horizontalAnchorPosition = anchorState.p.g();
        }
        // The offset is applied only along the drag orientation.
        androidx.compose.foundation.gestures.e3_2 orientation = anchorState.G;
        // For Vertical and a position of 12.6, x is 0 and y rounds to 13, so the child lands at
        // (0, 13).
        float x = orientation == androidx.compose.foundation.gestures.e3_2.Horizontal ? horizontalAnchorPosition : 0.0F;
        float y = orientation != androidx.compose.foundation.gestures.e3_2.Vertical ? 0.0F : horizontalAnchorPosition;
        // scope.p stays true only around the s call and is set back to false right after it.
        scope.p = true;
        int roundedX = MathKt.roundToInt(x);
        int roundedY = MathKt.roundToInt(y);
        scope.s(G, roundedX, roundedY, 0.0F);
        Unit unit = Unit.INSTANCE;
        scope.p = false;
        return Unit.INSTANCE;
    }
}
