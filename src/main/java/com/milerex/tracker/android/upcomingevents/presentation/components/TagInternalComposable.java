/*
 * Calls BlissTagKt.liveDotContent with the flags value fixed at construction and the Composer and
 * int given at each invocation.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TagInternalComposable implements Function2 {
    public final int changedFlags;

    public TagInternalComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return BlissTagKt.liveDotContent(this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
