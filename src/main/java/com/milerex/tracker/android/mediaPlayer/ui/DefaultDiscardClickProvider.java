/*
 * Holds no state; each invoke returns whatever SessionActions.defaultDiscardClick() yields, so all
 * instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultDiscardClickProvider implements Function0 {
    public DefaultDiscardClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultDiscardClick();
    }
}
