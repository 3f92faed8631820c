/*
 * Holds a text string, a boolean, a click callback and an int flag, and forwards them with the
 * Composer and Integer to LiteHomeScreenKt.startMeditationButton.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextToggleRenderer implements Function2 {
    public final String text;
    /**
     * Captured once, so a changed value needs a new renderer, because invoke cannot update it.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public TextToggleRenderer(String text, boolean enabled, Function0 onClick, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LiteHomeScreenKt.startMeditationButton(this.text, this.enabled, this.onClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
