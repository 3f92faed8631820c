/*
 * Acts as a no-argument callback that calls SessionActions.invokeStartSessionClick and returns
 * whatever it returns, holding no state of its own.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class StartSessionClickInvoker
        implements Function0 {
    public StartSessionClickInvoker() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.invokeStartSessionClick();
    }
}
