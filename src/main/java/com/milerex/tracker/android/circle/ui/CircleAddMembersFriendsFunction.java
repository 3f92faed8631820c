/*
 * Bridges a Kotlin one-argument callback to CircleAddMembersActivity.handleFriendsLoaded, passing
 * the captured activity along with the value.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleFriendsModel;

import kotlin.jvm.functions.Function1;

public final class CircleAddMembersFriendsFunction implements Function1 {
    public final CircleAddMembersActivity activity;

    public CircleAddMembersFriendsFunction(CircleAddMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other type, while null passes the cast
        // unchanged.
        return CircleAddMembersActivity.handleFriendsLoaded(activity, (CircleFriendsModel) obj);
    }
}
