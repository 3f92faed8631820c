/*
 * Draw block that builds an outline of the held shape for the current draw size and layout
 * direction on every call. It then passes drawWithContent.c a j2_2 with id 0, which hands that
 * outline and outlineSpec.a() to the graphics h2_2.c.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.lg_2$a;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class i2_2 implements Function1 {
    public final androidx.compose.ui.graphics.w2_2 p;
    public final lg_2$a B;

    public i2_2(androidx.compose.ui.graphics.w2_2 shape, lg_2$a outlineSpec) {
        this.p = shape;
        B = outlineSpec;
    }

    @Override
    public final Object invoke(Object drawArg) {
        androidx.compose.ui.draw.h_2 drawWithContent = (androidx.compose.ui.draw.h_2) drawArg;
        long size = drawWithContent.p.b();
        LayoutDirection layoutDirection = drawWithContent.p.getLayoutDirection();
        androidx.compose.ui.graphics.g2_2 outline = p.createOutline_Pq9zytI(size, layoutDirection, drawWithContent);
        return drawWithContent.c(new j2_2(0, outline, B));
    }
}
