/*
 * Holds a profile share, a click callback and an int flag, and on invoke forwards them, followed
 * by the Composer and Integer, to LiteProfileScreenKt.invokeShareBlissCard.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareClickRenderer implements Function2 {
    public final LiteProfileShare share;
    public final Function0 onClick;
    public final int changedFlags;

    public ShareClickRenderer(LiteProfileShare share, Function0 onClick, int changedFlags) {
        this.share = share;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unlike ShareLoader, this form receives the Composer and Integer from its caller.
        return LiteProfileScreenKt.invokeShareBlissCard(this.share, this.onClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
