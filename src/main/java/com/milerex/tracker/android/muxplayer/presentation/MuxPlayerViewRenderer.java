/*
 * Recomposition entry for the player view composable. It captures the media source, configuration,
 * modifier, start position, auto-play flag, finish and event callbacks, and the changed and
 * default masks. On each call it forwards all of them, with the composer and flags, to the static
 * update composable. It holds no logic of its own, so every behavior change belongs in that
 * composable.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.milerex.tracker.android.muxplayer.domain.MediaSource;
import com.milerex.tracker.android.muxplayer.domain.PlayerConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MuxPlayerViewRenderer implements Function2 {
    public final boolean $autoPlay;
    public final int $$changed;
    public final int $$default;
    public final PlayerConfiguration $configuration;
    public final MediaSource $media;
    public final Modifier $modifier;
    public final Function1 $onEvent;
    public final Function0 $onFinish;
    /**
     * startPosition is a boxed Integer, so it may be null; it is passed on as is, and this class
     * never unboxes it.
     */
    public final Integer $startPosition;

    /**
     * Parameters arrive in the same order the update composable takes them, which keeps the
     * forwarding call in invoke a straight pass-through.
     */
    public MuxPlayerViewRenderer(MediaSource media, PlayerConfiguration playerConfiguration, Modifier modifier, Integer startPosition, boolean autoPlay, Function0 onFinish, Function1 onEvent, int $changed, int $default) {
        this.$media = media;
        this.$configuration = playerConfiguration;
        this.$modifier = modifier;
        this.$startPosition = startPosition;
        this.$autoPlay = autoPlay;
        this.$onFinish = onFinish;
        this.$onEvent = onEvent;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The composer cast and flags unboxing are the only work done here; a null flags value
        // would throw NullPointerException.
        return MuxPlayerViewKt.updateMuxPlayerView(this.$media, this.$configuration, this.$modifier, this.$startPosition, this.$autoPlay, this.$onFinish, this.$onEvent, this.$$changed, this.$$default, (Composer) composerArg, ((Integer) flagsArg).intValue());
    }
}
