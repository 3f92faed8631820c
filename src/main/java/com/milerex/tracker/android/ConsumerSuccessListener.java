/*
 * Doubles as a Mux Util.Consumer and a Play services OnSuccessListener; each casts the shared
 * target and passes the callback value to a static method.
 */
package com.milerex.tracker.android;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mux.stats.sdk.core.CoreView;
import com.mux.stats.sdk.core.model.VideoData;
import com.mux.stats.sdk.core.util.Util;

public final class ConsumerSuccessListener implements Util.Consumer, OnSuccessListener {
    /**
     * Must be a CoreView for apply and a SplashScreenFunction1 for onSuccess, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public ConsumerSuccessListener(Object target) {
        this.target = target;
    }

    @Override // com.mux.stats.sdk.core.util.Util.Consumer
    public final void apply(Object obj) {
        CoreView.d((CoreView) this.target, (VideoData) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SplashScreen.dispatchSuccess((SplashScreenFunction1) this.target, obj);
    }
}
