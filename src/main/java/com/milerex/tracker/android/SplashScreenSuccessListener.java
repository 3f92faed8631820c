/*
 * OnSuccessListener that links a Play services task to a Kotlin Function1: each success value,
 * untyped, goes with the stored callback to SplashScreen.invokeCallback.
 */
package com.milerex.tracker.android;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SplashScreenSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public SplashScreenSuccessListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SplashScreen.invokeCallback(callback, obj);
    }
}
