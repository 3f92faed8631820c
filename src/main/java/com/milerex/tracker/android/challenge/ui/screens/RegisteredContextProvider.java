/*
 * Zero-argument action that calls RegisteredScreenKt.invokeOpenWisdomPlaylist with the captured
 * Context and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class RegisteredContextProvider implements Function0 {
    public final Context context;

    public RegisteredContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return RegisteredScreenKt.invokeOpenWisdomPlaylist(this.context);
    }
}
