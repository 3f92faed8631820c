/*
 * Function2 that calls LiteSessionConfirmationScreenKt.replayLiteConfirmationScaffold with ten
 * captured values, followed by the Composer and Integer it receives. Those captured values are two
 * strings, two callbacks, a boolean, two floats, a content function and two ints.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteButtonContentLambda implements Function2 {
    public final String label;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final float elevation;
    public final float alpha;
    public final Function2 content;
    /**
     * flagsA and flagsB are fixed at construction and forwarded untouched, so every invocation
     * reuses the same pair.
     */
    public final int flagsA;
    public final int flagsB;

    public LiteButtonContentLambda(String str,
                                   String str2,
            Function0 function0,
            Function0 function02,
                                   boolean z,
                                   float f,
            float f2,
            Function2 function2,
                                   int i,
            int i2) {
        this.label = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.onDismiss = function02;
        this.enabled = z;
        this.elevation = f;
        this.alpha = f2;
        this.content = function2;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * The ten fields go first in declaration order, then obj cast to Composer and obj2 cast to
     * Integer. A first argument that is not a Composer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayLiteConfirmationScaffold(this.label, this.subtitle, this.onClick, this.onDismiss, this.enabled, this.elevation, this.alpha, this.content, this.flagsA, this.flagsB, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
