/*
 * Holds no state; each invoke returns whatever SessionActions.defaultCompleteClick() yields, so
 * all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultCompleteClickProvider implements Function0 {
    public DefaultCompleteClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultCompleteClick();
    }
}
