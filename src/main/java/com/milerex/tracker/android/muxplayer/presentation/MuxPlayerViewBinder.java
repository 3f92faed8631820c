/*
 * Update step for an existing player view. It passes the captured configuration and adapter, with
 * the given PlayerView, to the static attach routine. Because both are captured once, a changed
 * configuration needs a new binder.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.media3.ui.PlayerView;

import com.milerex.tracker.android.muxplayer.data.MuxPlayerAdapter;
import com.milerex.tracker.android.muxplayer.domain.PlayerConfiguration;

import kotlin.jvm.functions.Function1;

public final class MuxPlayerViewBinder implements Function1 {
    public final MuxPlayerAdapter adapter;
    public final PlayerConfiguration configuration;

    public MuxPlayerViewBinder(MuxPlayerAdapter muxPlayerAdapter, PlayerConfiguration playerConfiguration) {
        this.configuration = playerConfiguration;
        this.adapter = muxPlayerAdapter;
    }

    @Override
    public final Object invoke(Object playerView) {
        // The argument must be a PlayerView, or the cast throws ClassCastException.
        return MuxPlayerViewKt.attachPlayerView(this.configuration, this.adapter, (PlayerView) playerView);
    }
}
