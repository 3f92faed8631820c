/*
 * Wraps an event and the activity showing it as a no-argument Kotlin function, so the share action
 * can be stored and run later. Invoking it passes both values to EventDetailScreenKt.onShareTapped
 * and returns that call's result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.fragment.app.FragmentActivity;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;

public final class EventDetailLambda implements Function0 {
    public final ApiEventItem event;
    public final FragmentActivity activity;

    public EventDetailLambda(ApiEventItem apiEventItem, FragmentActivity fragmentActivity) {
        this.event = apiEventItem;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EventDetailScreenKt.onShareTapped(this.event, this.activity);
    }
}
