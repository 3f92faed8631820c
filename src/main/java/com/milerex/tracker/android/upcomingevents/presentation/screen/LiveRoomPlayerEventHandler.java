/*
 * Forwards each MediaPlayerEvent passed to this Function1 to
 * LiveRoomScreenKt.LiveRoomHost$lambda$51, together with the view model and event id captured at
 * construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.muxplayer.domain.MediaPlayerEvent;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function1;

public final class LiveRoomPlayerEventHandler implements Function1 {
    public final UpcomingEventsDemoViewModel viewModel;
    public final String eventId;

    public LiveRoomPlayerEventHandler(UpcomingEventsDemoViewModel viewModel, String eventId) {
        this.viewModel = viewModel;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object event) {
        // A non-MediaPlayerEvent argument throws ClassCastException here, before the delegate
        // runs.
        return LiveRoomScreenKt.LiveRoomHost$lambda$51(this.viewModel, this.eventId, (MediaPlayerEvent) event);
    }
}
