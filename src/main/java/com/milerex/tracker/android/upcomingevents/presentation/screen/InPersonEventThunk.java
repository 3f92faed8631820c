/*
 * Captures a title, a subtitle, an event item, a Context and a state object. On each no-argument
 * invoke it passes them, in that order, to InPersonScreenKt.onEventAction and returns its result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;

public final class InPersonEventThunk implements Function0 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ String title;
    public final /* synthetic */ ApiEventItem event;
    public final /* synthetic */ androidx.compose.runtime.h2_2 state;
    public final /* synthetic */ String subtitle;

    /**
     * The Context is held by reference for as long as this instance lives. The two strings are
     * positional, so the title must precede the subtitle.
     */
    public /* synthetic */ InPersonEventThunk(String str, String str2, ApiEventItem apiEventItem, Context context, androidx.compose.runtime.h2_2 mutableState) { this.title = str; this.subtitle = str2; this.event = apiEventItem; this.context = context; this.state = mutableState; }

    @Override
    public final Object invoke() {
        String str = this.title;
        String str2 = this.subtitle;
        ApiEventItem apiEventItem = this.event;
        Context context = this.context;
        androidx.compose.runtime.h2_2 mutableState = this.state;
        return InPersonScreenKt.onEventAction(str, str2, apiEventItem, context, mutableState);
    }
}
