/*
 * Binds a two-argument content function to one level block, so that a single String value is
 * forwarded with both to LiteProfileScreenKt.invokeLevelOptionIdClick.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteLevelBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockContentAdapter implements Function1 {
    public final Function2 content;
    public final LiteLevelBlock block;

    public BlockContentAdapter(Function2 content, LiteLevelBlock block) {
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value passes through the cast as null, while a non-String value throws
        // ClassCastException.
        return LiteProfileScreenKt.invokeLevelOptionIdClick(this.content, this.block, (String) value);
    }
}
