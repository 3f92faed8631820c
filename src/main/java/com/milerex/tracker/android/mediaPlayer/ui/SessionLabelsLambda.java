/*
 * Freezes the arguments of one recomposeSessionLabels call. Two booleans, a SessionLabels, two
 * long colors, the SessionActions and two int flag words are captured once, and every invoke
 * replays them with the Composer and the unboxed Integer it receives.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionLabelsLambda implements Function2 {
    public final boolean enabled;

    public final SessionLabels labels;

    public final long backgroundColor;

    public final long contentColor;

    public final SessionActions actions;

    public final boolean expanded;

    public final int changed;

    public final int defaultFlags;

    /**
     * enabled and expanded are both booleans, and backgroundColor and contentColor are both longs,
     * so swapping either pair at a call site compiles silently.
     */
    public SessionLabelsLambda(boolean enabled, SessionLabels labels, long backgroundColor, long contentColor, SessionActions actions, boolean expanded, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.labels = labels;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actions = actions;
        this.expanded = expanded;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The order follows the constructor, not field names; keep both lists aligned when adding
        // a parameter.
        return SessionScreenKt.recomposeSessionLabels(this.enabled, this.labels, this.backgroundColor, this.contentColor, this.actions, this.expanded, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
