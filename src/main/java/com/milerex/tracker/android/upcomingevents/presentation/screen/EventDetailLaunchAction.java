/*
 * Packages the eight inputs of EventDetailScreenKt.launchEventDetail, including an Android
 * Context, into a no-argument Function0. The call can then be handed to a click handler or similar
 * and run later with the captured values.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDetailLaunchAction implements Function0 {
    public final String title;
    public final String description;
    public final ApiEventItem event;
    public final Function1 view;
    public final boolean checked;
    public final Function0 onConfirm;
    public final Function0 isEnabled;
    /**
     * The Context is captured at construction, and invoke uses that instance rather than one
     * current at call time.
     */
    public final Context context;

    public EventDetailLaunchAction(String title, String description, ApiEventItem event, Function1 view, boolean checked, Function0 onConfirm, Function0 isEnabled, Context context) {
        this.title = title;
        this.description = description;
        this.event = event;
        this.view = view;
        this.checked = checked;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.context = context;
    }

    /**
     * Takes no arguments and every value comes from final fields, so repeated invocations pass
     * identical inputs.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EventDetailScreenKt.launchEventDetail(this.title, this.description, this.event, this.view, this.checked, this.onConfirm, this.isEnabled, this.context);
    }
}
