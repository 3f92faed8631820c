/*
 * On task success, passes the callback held since construction and the untyped result object to
 * Home.dynamicFeatureCallback; no cast happens here.
 */
package com.milerex.tracker.android.dashboard;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class HomeSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public HomeSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Home.dynamicFeatureCallback(this.callback, obj);
    }
}
