/*
 * Passes its stored H2_2 value and the scope given to invoke to
 * AppRootKt$AppRoot$1.contentTransform, and returns that result.
 */
package com.milerex.tracker.android.challenge.ui;

import A.i_2;

import androidx.compose.runtime.H2_2;

import kotlin.jvm.functions.Function1;

public final class AppRootStateHandler implements Function1 {
    public final H2_2 state;

    public AppRootStateHandler(H2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is cast to i_2, and any other type throws ClassCastException.
        return AppRootKt$AppRoot$1.contentTransform(this.state, (i_2) scope);
    }
}
