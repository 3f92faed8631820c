/*
 * Captures two strings, a boolean and the activity so they can be replayed later as a two-argument
 * content function. When invoked, it casts the incoming Composer and Integer and passes them,
 * after the captured values in capture order, to BlissEventsActivity.liveEventNavContentLambda,
 * returning that call's result.
 */
package com.milerex.tracker.android.upcomingevents.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {
    public final String primaryText;
    public final boolean flag;
    public final String secondaryText;
    public final BlissEventsActivity activity;

    public ActivityContentLambda(String str, boolean z, String str2, BlissEventsActivity blissEventsActivity) {
        this.primaryText = str;
        this.flag = z;
        this.secondaryText = str2;
        this.activity = blissEventsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return BlissEventsActivity.liveEventNavContentLambda(this.primaryText, this.flag, this.secondaryText, this.activity, composer, intValue);
    }
}
