/*
 * Callback that casts its argument to CircleCommonSuccessModel and passes it, with the stored
 * fragment, to NotificationListFragment.onCircleDenySuccess, returning that method's result.
 */
package com.milerex.tracker.android.fcm;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class NotificationListCircleMessageHandler implements Function1{

    public final NotificationListFragment fragment;

    public NotificationListCircleMessageHandler(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        return NotificationListFragment.onCircleDenySuccess(this.fragment, (CircleCommonSuccessModel) p1);
    }

}
