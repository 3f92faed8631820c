/*
 * Stores a float and a painter, and on invoke passes both with the argument cast to y0.e_2 to
 * drawSkeletonCardBorder$lambda$43$lambda$42.
 */
package com.milerex.tracker.android.onboarding.mode;

import kotlin.jvm.functions.Function1;

public final class SelectLiteOrProPainterLambda implements Function1 {
    public final float value;
    public final androidx.compose.ui.graphics.painter.d_2 painter;

    public SelectLiteOrProPainterLambda(float value, androidx.compose.ui.graphics.painter.d_2 painter) {
        this.value = value;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectLiteOrProScreenKt.drawSkeletonCardBorder$lambda$43$lambda$42(this.value, this.painter, (y0.e_2) obj);
    }
}
