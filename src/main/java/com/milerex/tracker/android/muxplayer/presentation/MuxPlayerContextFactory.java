/*
 * Factory for an Android view: given a Context, it builds the player view from the captured
 * configuration and adapter and returns it. Configuration comes first in the call, matching the
 * static builder's parameter order.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import android.content.Context;

import com.milerex.tracker.android.muxplayer.data.MuxPlayerAdapter;
import com.milerex.tracker.android.muxplayer.domain.PlayerConfiguration;

import kotlin.jvm.functions.Function1;

public final class MuxPlayerContextFactory implements Function1 {
    public final MuxPlayerAdapter adapter;
    public final PlayerConfiguration configuration;

    /**
     * The constructor takes the adapter first, but the fields are used in the order configuration,
     * adapter.
     */
    public MuxPlayerContextFactory(MuxPlayerAdapter muxPlayerAdapter, PlayerConfiguration playerConfiguration) {
        this.configuration = playerConfiguration;
        this.adapter = muxPlayerAdapter;
    }

    @Override
    public final Object invoke(Object context) {
        return MuxPlayerViewKt.createPlayerView(this.configuration, this.adapter, (Context) context);
    }
}
