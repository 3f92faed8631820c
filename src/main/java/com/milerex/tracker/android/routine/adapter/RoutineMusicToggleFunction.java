/*
 * Callback that receives a Boolean and unboxes it. It passes the value with the captured adapter
 * and reminder to RoutineMusicListAdapter.onEntitlementResult and returns whatever that handler
 * returns.
 */
package com.milerex.tracker.android.routine.adapter;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class RoutineMusicToggleFunction implements Function1 {
    public final RoutineMusicListAdapter adapter;
    public final RoutineMusicModel.Response.ReminderModel reminder;

    public RoutineMusicToggleFunction(RoutineMusicListAdapter routineMusicListAdapter, RoutineMusicModel.Response.ReminderModel reminderModel) {
        this.adapter = routineMusicListAdapter;
        this.reminder = reminderModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the caller passes null, and the cast throws
        // ClassCastException for a non-Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return RoutineMusicListAdapter.onEntitlementResult(this.adapter, this.reminder, booleanValue);
    }
}
