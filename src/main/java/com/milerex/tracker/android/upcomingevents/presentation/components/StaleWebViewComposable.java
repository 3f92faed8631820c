/*
 * Calls StaleWhileRevalidateWebViewKt.staleWhileRevalidateWebViewRestart with the captured source
 * string, modifier, mode, callback and two flag ints, adding the Composer and int from each
 * invocation.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaleWebViewComposable implements Function2 {
    public final String source;
    public final androidx.compose.ui.i_2 modifier;
    /**
     * Stored as passed, with no range check on the value.
     */
    public final int mode;
    public final Function1 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public StaleWebViewComposable(String source, androidx.compose.ui.i_2 modifier, int mode, Function1 callback, int changedFlags, int defaultFlags) {
        this.source = source;
        this.modifier = modifier;
        this.mode = mode;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The casts run before the call, so a wrong composer type fails before anything is
        // rendered.
        return StaleWhileRevalidateWebViewKt.staleWhileRevalidateWebViewRestart(this.source, this.modifier, this.mode, this.callback, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
