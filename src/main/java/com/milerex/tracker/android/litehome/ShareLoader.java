/*
 * Zero-argument function binding a one-argument share callback to one LiteProfileShare. Each call
 * passes both to LiteProfileScreenKt.invokeShareClick and returns its result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteProfileShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareLoader implements Function0 {
    public final Function1 onShare;
    public final LiteProfileShare share;

    public ShareLoader(Function1 onShare, LiteProfileShare share) {
        this.onShare = onShare;
        this.share = share;
    }

    @Override
    public final Object invoke() {
        return LiteProfileScreenKt.invokeShareClick(this.onShare, this.share);
    }
}
