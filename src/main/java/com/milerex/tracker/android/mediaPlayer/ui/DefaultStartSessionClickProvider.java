/*
 * Holds no state; each invoke returns whatever SessionActions.defaultStartSessionClick() yields,
 * so all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultStartSessionClickProvider implements Function0 {
    public DefaultStartSessionClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultStartSessionClick();
    }
}
