/*
 * Forwards a chosen CircleSettingsModel.Item.InviteApproval value, with the activity captured at
 * construction, to CircleEditDetailActivity.onInviteApprovalSelected; a non-null argument of any
 * other type fails the cast with ClassCastException before the call.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailInviteApprovalFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailInviteApprovalFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onInviteApprovalSelected(this.activity, (CircleSettingsModel.Item.InviteApproval) obj);
    }
}
