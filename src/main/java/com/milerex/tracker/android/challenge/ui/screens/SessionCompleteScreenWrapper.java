/*
 * Holds a three-argument content callback and an int mask, and each invoke calls
 * SessionCompleteScreenKt.restartSessionCompleteWrapper again with them plus the Composer and the
 * unboxed flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SessionCompleteScreenWrapper implements Function2 {
    public final int changed;
    public final Function3 content;

    public SessionCompleteScreenWrapper(int changed, Function3 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Content goes first in this call, although changed is first in the constructor.
        return SessionCompleteScreenKt.restartSessionCompleteWrapper(this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
