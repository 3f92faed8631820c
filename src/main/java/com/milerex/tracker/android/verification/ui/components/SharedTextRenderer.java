/*
 * A three-argument callback holding a color, a value and a placeholder. invoke adds the received
 * Function2 content, the Composer and the unboxed int, and calls
 * SharedComponentsKt.invokeEmailInputInnerField with them.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SharedTextRenderer implements Function3 {
    public final long color;
    public final String value;
    public final String placeholder;

    public SharedTextRenderer(long color, String value, String placeholder) {
        this.color = color;
        this.value = value;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SharedComponentsKt.invokeEmailInputInnerField(this.color, this.value, this.placeholder, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
