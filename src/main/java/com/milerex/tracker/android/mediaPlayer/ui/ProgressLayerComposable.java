/*
 * Holds a SessionUiState along with an index, a color, actions, an enabled flag and a title, and
 * passes them to SessionScreenKt.invokeProgressLayer whenever it is invoked. The caller's two
 * arguments are cast to Composer and Integer and added last. The uiState reference is fixed when
 * the object is built, so the delegate receives that same object on every call.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.mediaPlayer.SessionUiState;

import kotlin.jvm.functions.Function2;

public final class ProgressLayerComposable
        implements Function2 {
    public final SessionUiState uiState;
    public final int index;
    public final long color;
    public final SessionActions actions;
    public final boolean enabled;
    public final String title;
    public final int changed;

    public ProgressLayerComposable(SessionUiState uiState, int index, long color, SessionActions actions, boolean enabled, String title, int changed) {
        this.uiState = uiState;
        this.index = index;
        this.color = color;
        this.actions = actions;
        this.enabled = enabled;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeProgressLayer(uiState, index, color, actions, enabled, title, changed, (Composer)object, (Integer)object2);
    }
}
