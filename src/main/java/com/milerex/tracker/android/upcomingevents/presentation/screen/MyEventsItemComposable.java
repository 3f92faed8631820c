/*
 * Repeats MyEventsScreenKt.myEventsItem with a captured event, two strings, a click callback, a
 * modifier and two ints whenever invoked with a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyEventsItemComposable implements Function2 {
    public final ApiEventItem item;
    public final String user;
    public final String event;
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    /**
     * isLiveDate and isRegistered are ints, not booleans, and both go just before the composer in
     * declaration order. Swapping them would still compile but would send each value to the
     * other's parameter.
     */
    public final int isLiveDate;
    public final int isRegistered;

    public MyEventsItemComposable(ApiEventItem item, String user, String event, Function0 onClick, androidx.compose.ui.i_2 modifier, int isLiveDate, int isRegistered) {
        this.item = item;
        this.user = user;
        this.event = event;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isLiveDate = isLiveDate;
        this.isRegistered = isRegistered;
    }

    /**
     * All seven fields are passed in declaration order, followed by the composer and flags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return MyEventsScreenKt.myEventsItem(this.item, this.user, this.event, this.onClick, this.modifier, this.isLiveDate, this.isRegistered, currentComposer, flags);
    }
}
