/*
 * Stateless Function1 that casts each incoming object to a media player event and returns
 * MuxPlayerViewKt.ignoreEvent's result for it.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import com.milerex.tracker.android.muxplayer.domain.MediaPlayerEvent;

import kotlin.jvm.functions.Function1;

public final class MuxPlayerEventHandler implements Function1 {
    @Override
    public final Object invoke(Object event) {
        return MuxPlayerViewKt.ignoreEvent((MediaPlayerEvent) event);
    }
}
