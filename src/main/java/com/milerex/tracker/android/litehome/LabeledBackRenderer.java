/*
 * Stores two callbacks, a label and two int flags, and when called with a Composer and an Integer
 * passes them through to LiteProfileScreenKt.invokeTopBar.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledBackRenderer implements Function2 {
    public final Function0 onBack;
    public final Function0 onAction;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * onBack and onAction share the type Function0, and the two flags share int, so argument order
     * is the only thing keeping each value in its role.
     */
    public LabeledBackRenderer(Function0 onBack, Function0 onAction, String label, int changedFlags, int defaultFlags) {
        this.onBack = onBack;
        this.onAction = onAction;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The label follows both callbacks, and the flags come after it but before the caller's
        // two arguments.
        return LiteProfileScreenKt.invokeTopBar(this.onBack, this.onAction, this.label, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
