/*
 * A three-argument callback holding a float size and a long color. On invoke it passes them, with
 * the received Function2 content, the Composer and the unboxed int, to OtpInputRowKt.cellContent.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OtpInputRowComposable implements Function3 {
    public final float size;
    public final long color;

    public OtpInputRowComposable(float size, long color) {
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return OtpInputRowKt.cellContent(this.size, this.color, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
