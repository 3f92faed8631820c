/*
 * Acts as a no-argument callback whose invoke calls SessionActions.invokeCastClick and hands back
 * whatever that call returns.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class CastClickInvoker
        implements Function0 {
    public CastClickInvoker() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.invokeCastClick();
    }
}
