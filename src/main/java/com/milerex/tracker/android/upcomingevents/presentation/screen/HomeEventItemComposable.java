/*
 * Repeats HomeScreenKt.homeEventItem with a stored event, an int, three callbacks and a second
 * int, followed by the Composer and changed flags from invoke.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeEventItemComposable implements Function2 {
    public final ApiEventItem event;
    public final int itemTitle;
    public final Function0 onClick;
    public final Function1 onSelected;
    public final Function0 onDismiss;
    /**
     * changed is captured at construction and forwarded before the composer. It is separate from
     * the flags int that arrives with each invoke, and the two must not be confused when editing
     * the call.
     */
    public final int changed;

    public HomeEventItemComposable(ApiEventItem event, int itemTitle, Function0 onClick, Function1 onSelected, Function0 onDismiss, int changed) {
        this.event = event;
        this.itemTitle = itemTitle;
        this.onClick = onClick;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Forwarding keeps declaration order, so the Function0, Function1, Function0 sequence must
     * match the callee.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return HomeScreenKt.homeEventItem(this.event, this.itemTitle, this.onClick, this.onSelected, this.onDismiss, this.changed, currentComposer, flags);
    }
}
