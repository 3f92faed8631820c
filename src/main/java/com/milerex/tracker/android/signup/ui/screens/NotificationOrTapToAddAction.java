/*
 * Runs one of two no-argument actions, picked by kind, on the stored receiver.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.stripe.android.common.taptoadd.TapToAddActivity;

import kotlin.jvm.functions.Function0;

public final class NotificationOrTapToAddAction implements Function0 {
    public final int kind;
    public final Object receiver;

    public NotificationOrTapToAddAction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 treats the receiver as a Function0 for onPermissionDenied. Any other kind
        // casts it to TapToAddActivity and fails with ClassCastException if it is not one.
        switch (this.kind) {
            case 0:
                return NotificationScreenKt.onPermissionDenied((Function0) this.receiver);
            default:
                return TapToAddActivity.y((TapToAddActivity) this.receiver);
        }
    }
}
