/*
 * Holds no state; each invoke returns whatever SessionActions.defaultMusicIconClick() yields, so
 * all instances behave alike.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultMusicIconClickProvider implements Function0 {
    public DefaultMusicIconClickProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionActions.defaultMusicIconClick();
    }
}
