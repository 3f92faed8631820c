/*
 * Wraps two one-argument callbacks as a Kotlin Function1, chosen by the type code, and returns the
 * delegate's result unchanged. Type 0 expects a String argument and a share sheet target. Any
 * other type expects a Boolean and a PollingLifecycleManager target.
 */
package com.milerex.tracker.android.circle.share;

import io.customer.messaginginapp.gist.presentation.PollingLifecycleManager;

import kotlin.jvm.functions.Function1;

public final class CircleShareFunction implements Function1 {
    // Selects which callback runs
    public final int type;
    public final Object target;

    public CircleShareFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                return CircleShareBottomSheet.handleShareText((CircleShareBottomSheet) target, (String) obj);
            default:
                return PollingLifecycleManager.g((PollingLifecycleManager) target, (Boolean) obj);
        }
    }
}
