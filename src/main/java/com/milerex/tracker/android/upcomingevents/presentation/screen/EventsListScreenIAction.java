/*
 * A zero-argument action that holds a FragmentActivity and a BlissEventsScreenDto. When invoked,
 * it passes both to EventsListScreenKt.onEventsScreenAction and returns that call's result as is.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.fragment.app.FragmentActivity;

import com.milerex.tracker.android.upcomingevents.data.model.BlissEventsScreenDto;

import kotlin.jvm.functions.Function0;

public final class EventsListScreenIAction implements Function0 {
    public final FragmentActivity activity;
    public final BlissEventsScreenDto dto;

    public EventsListScreenIAction(FragmentActivity activity, BlissEventsScreenDto dto) {
        this.activity = activity;
        this.dto = dto;
    }

        @Override
        public final Object invoke() {
            return EventsListScreenKt.onEventsScreenAction(this.activity, this.dto);
        }
    }
