/*
 * Stateless one-argument function that casts its receiver to J_2 and forwards it to
 * AppRootKt$AppRoot$1.enableSemantics.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class AppRootStepHandler implements Function1 {
    /**
     * Has no fields, so one instance gives the same call for every receiver.
     */
    public AppRootStepHandler() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return AppRootKt$AppRoot$1.enableSemantics((J_2) receiver);
    }
}
