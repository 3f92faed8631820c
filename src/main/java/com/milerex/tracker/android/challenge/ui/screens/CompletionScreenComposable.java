/*
 * Captures a title, a done callback and a flag set, and replays
 * CompletionScreenKt.completionScreenContent with them whenever invoked with a Composer and a
 * boxed changed value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompletionScreenComposable implements Function2 {
    public final String title;
    public final Function0 onDone;
    public final int changedFlags;



    public CompletionScreenComposable(String title, Function0 onDone, int changedFlags) {
        this.title = title;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured changedFlags and the per-call changed argument are passed separately, in
        // that order.
        return CompletionScreenKt.completionScreenContent(
                this.title,
                this.onDone,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
