/*
 * Play services task success listener that passes the task's result object, untyped, with the
 * captured CallbackDispatcher to RevenueCatPaywallUtils.updateBaseAttributesCallback. The
 * dispatcher is fixed at construction and never replaced.
 */
package com.milerex.tracker.android.revenuecat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.milerex.tracker.android.circle.board.CallbackDispatcher;

public final class BoardSuccessListener implements OnSuccessListener {

    public final CallbackDispatcher dispatcher;

    public BoardSuccessListener(CallbackDispatcher callbackDispatcher) {
        this.dispatcher = callbackDispatcher;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        RevenueCatPaywallUtils.updateBaseAttributesCallback(this.dispatcher, obj);
    }
}
