/*
 * Holds a title and a subtitle string and an int flag, and forwards them with the Composer and
 * Integer to LiteProfileScreenKt.invokeProfileAvatar.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TitleSubtitleRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final int changedFlags;

    /**
     * Both text parameters are String, so swapping them compiles but swaps what the target
     * receives.
     */
    public TitleSubtitleRenderer(String title, String subtitle, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LiteProfileScreenKt.invokeProfileAvatar(this.title, this.subtitle, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
