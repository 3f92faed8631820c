/*
 * Builds a view model on request by calling NotificationListFragment.createViewModel with the
 * stored fragment, calling it again on each invoke.
 */
package com.milerex.tracker.android.fcm;

import kotlin.jvm.functions.Function0;

public final class NotificationListSupplier implements Function0{

    public final NotificationListFragment fragment;

    public NotificationListSupplier(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return NotificationListFragment.createViewModel(this.fragment);
    }

}
