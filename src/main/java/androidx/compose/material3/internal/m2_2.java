/*
 * Measure block that reads an offset from the provider on each pass. It feeds that offset, through
 * measureScope.h0 and z1.c.f together with the incoming constraints, into a z1.b_2.b copy of those
 * constraints, which is used to measure the child. The layout takes the placeable's p and B as its
 * size and places it through f8_2 with id 1.
 */
package androidx.compose.material3.internal;

import androidx.compose.material.f8_2;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class m2_2 implements Function3 {
    public final Function0 p;

    public m2_2(Function0 offsetProvider) {
        this.p = offsetProvider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        androidx.compose.ui.layout.f1_2 measureScope = (androidx.compose.ui.layout.f1_2) scopeArg;
        androidx.compose.ui.layout.c1_2 measurable = (androidx.compose.ui.layout.c1_2) measurableArg;
        z1.b_2 constraints = (z1.b_2) constraintsArg;
        float offset = ((z1.f_2) this.p.invoke()).p;
        long constraintsValue = constraints.a;
        // An unspecified (NaN) offset falls back to zero.
        Placeable placeable = measurable.Q(z1.b_2.b(0, 0,
                z1.c.f(!z1.f_2.c(offset, Float.NaN) ? measureScope.h0(offset) : 0, constraintsValue), 0, 11, constraints.a));
        return androidx.compose.ui.layout.f1_2.w0(measureScope, placeable.p, placeable.B, new f8_2(placeable, 1));
    }
}
