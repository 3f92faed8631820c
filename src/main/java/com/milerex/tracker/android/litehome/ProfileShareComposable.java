/*
 * Holds a profile share model and a click callback, and passes them with the changed int to
 * shareBlissCard each time it is called with a Composer and an Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileShareComposable implements Function2 {
    public final LiteProfileShare share;
    /**
     * Stored as given and passed unchanged, so the card invokes this same callback on every call.
     */
    public final Function0 onClick;
    public final int changed;

    public ProfileShareComposable(LiteProfileShare liteProfileShare, Function0 function0, int i10) {
        this.share = liteProfileShare;
        this.onClick = function0;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.shareBlissCard(this.share, this.onClick, this.changed, (Composer) obj, (Integer) obj2);
    }
}
