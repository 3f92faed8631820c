/*
 * Forwards all four p3_2 methods to a delegate held in an observable state holder instead of a
 * plain field. Every call reads the holder's current value, so a delegate stored later through
 * delegateState takes effect on the next call. The no-argument constructor starts with a y.n0_2
 * built from 0 and 0.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.u4_2;
import androidx.compose.runtime.w4_2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import y.p3_2;

public final class StatefulPositionProvider implements p3_2 {
    public final androidx.compose.runtime.h2_2 delegateState;

    public StatefulPositionProvider(p3_2 delegate) {
        // The holder created by w4_2.g is read back as a u4_2 in every method, so it must remain
        // that type.
        this.delegateState = w4_2.g(delegate);
    }

    public StatefulPositionProvider() {
        this(new y.n0_2(0, 0));
    }

    @Override // y.p3_2
    public final int a(Density density, LayoutDirection layoutDirection) {
        // No result is cached; the delegate is looked up again on each call.
        return ((p3_2) ((u4_2) this.delegateState).getValue()).a(density, layoutDirection);
    }

    @Override // y.p3_2
    public final int b(Density density) {
        return ((p3_2) ((u4_2) this.delegateState).getValue()).b(density);
    }

    @Override // y.p3_2
    public final int c(Density density) {
        return ((p3_2) ((u4_2) this.delegateState).getValue()).c(density);
    }

    @Override // y.p3_2
    public final int d(Density density, LayoutDirection layoutDirection) {
        return ((p3_2) ((u4_2) this.delegateState).getValue()).d(density, layoutDirection);
    }
}
