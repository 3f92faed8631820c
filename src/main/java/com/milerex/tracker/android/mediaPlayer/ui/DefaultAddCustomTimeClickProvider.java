/*
 * Holds no state; each invoke returns whatever SessionActions.defaultAddCustomTimeClick() yields,
 * so all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultAddCustomTimeClickProvider implements Function0 {
    public DefaultAddCustomTimeClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultAddCustomTimeClick();
    }
}
