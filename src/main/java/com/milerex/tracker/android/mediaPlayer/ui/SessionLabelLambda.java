/*
 * Holds a float size, a text and a changed int. Each invoke calls recomposeSessionLabel again with
 * them, followed by the cast Composer and the unboxed Integer; a null second argument throws
 * NullPointerException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionLabelLambda implements Function2 {
    public final float size;

    public final String text;

    public final int changed;

    public SessionLabelLambda(float size, String text, int changed) {
        this.size = size;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionLabel(this.size, this.text, this.changed, ((Composer) object0), ((Integer) object1).intValue());
    }
}
