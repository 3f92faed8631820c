/*
 * Wraps a SessionScreenKt.invokeTimerPickerLayer call, storing a nested two-argument content
 * function along with colors, text, actions and an int. Invoke passes them on with the Composer
 * and Integer it receives.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimerPickerLayerComposable
        implements Function2 {
    /**
     * This class never calls the content function itself. It is handed to the delegate unchanged,
     * which decides whether and when it runs.
     */
    public final Function2 content;
    public final long color;
    public final long textColor;
    public final String title;
    public final String subtitle;
    public final SessionActions actions;
    public final int changed;

    public TimerPickerLayerComposable(Function2 content, long color, long textColor, String title, String subtitle, SessionActions actions, int changed) {
        this.content = content;
        this.color = color;
        this.textColor = textColor;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeTimerPickerLayer(content, color, textColor, title, subtitle, actions, changed, (Composer)object, (Integer)object2);
    }
}
