/*
 * Binds an event item to a FragmentActivity so that a no-argument invoke can call
 * InPersonScreenKt.onActivityAction with both.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.fragment.app.FragmentActivity;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;

public final class InPersonActivityThunk implements Function0 {
    public final /* synthetic */ FragmentActivity activity;
    public final /* synthetic */ ApiEventItem event;

    /**
     * The event comes first in both the constructor and the call. Neither value is checked for
     * null here.
     */
    public /* synthetic */ InPersonActivityThunk(ApiEventItem apiEventItem, FragmentActivity fragmentActivity) { this.event = apiEventItem; this.activity = fragmentActivity; }

    @Override
    public final Object invoke() { return InPersonScreenKt.onActivityAction(this.event, this.activity); }
}
