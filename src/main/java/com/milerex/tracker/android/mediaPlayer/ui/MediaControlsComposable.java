/*
 * Wraps one SessionScreenKt.invokeMediaControls call, storing its six content arguments and two
 * int arguments. Invoking it passes all eight fields in constructor order, followed by the first
 * argument cast to Composer and the second cast to Integer. The SessionLabels and SessionActions
 * objects are stored as references and are not read here.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MediaControlsComposable
        implements Function2 {
    public final boolean visible;
    public final SessionLabels labels;
    public final long color;
    public final long color2;
    public final SessionActions actions;
    public final boolean enabled;
    /**
     * The two int fields go to the delegate as consecutive arguments just before the Composer,
     * changed first and changed1 second.
     */
    public final int changed;
    public final int changed1;

    public MediaControlsComposable(boolean visible, SessionLabels labels, long color, long color2, SessionActions actions, boolean enabled, int changed, int changed1) {
        this.visible = visible;
        this.labels = labels;
        this.color = color;
        this.color2 = color2;
        this.actions = actions;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeMediaControls(visible, labels, color, color2, actions, enabled, changed, changed1, (Composer)object, (Integer)object2);
    }
}
