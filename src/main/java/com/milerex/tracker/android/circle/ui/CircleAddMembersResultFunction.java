/*
 * Forwards a selected-members list, cast to ArrayList, to the add-members activity's static
 * handler and returns whatever that handler returns.
 */
package com.milerex.tracker.android.circle.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CircleAddMembersResultFunction implements Function1 {
    public final CircleAddMembersActivity activity;

    public CircleAddMembersResultFunction(CircleAddMembersActivity circleAddMembersActivity) {
        this.activity = circleAddMembersActivity;
    }

    @Override
    public final Object invoke(Object members) {
        // Any argument that is not an ArrayList fails here with ClassCastException.
        return CircleAddMembersActivity.onMembersSelected(this.activity, (ArrayList) members);
    }
}
