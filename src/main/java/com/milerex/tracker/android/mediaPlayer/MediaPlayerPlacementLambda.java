/*
 * Serves two one-argument uses chosen by kind. One forwards a Boolean to setTimerSwitchAction on
 * the session activity; the other iterates over objects held by the captured target.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.compose.ui.layout.e1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPlayerPlacementLambda implements Function1 {
    // Selects the work: 0 for the player activity, anything else walks the captured vector.
    public final int kind;
    public final Object target;

    public MediaPlayerPlacementLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                return MediaPlayerSessionInProgressActivity.setTimerSwitchAction((MediaPlayerSessionInProgressActivity)this.target, (Boolean)value);
            default:
                // Only the first G entries of the array p are visited, so slots beyond that count
                // are skipped. Each visited entry is cast to e1_2 and has t() called on it, and
                // Unit is returned.
                Object[] entries = ((androidx.compose.runtime.collection.c)this.target).p;
                int count = ((androidx.compose.runtime.collection.c)this.target).G;

                for(int index = 0; index < count; ++index) {
                    ((e1_2)entries[index]).t();
                }

                return Unit.INSTANCE;
        }
    }
}
