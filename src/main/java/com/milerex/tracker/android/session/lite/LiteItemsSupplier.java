/*
 * Zero-argument function that calls LiteSessionConfirmationScreenKt.advanceOrFinish with a
 * captured list, click callback and state object, using the same three values on every invocation.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Y0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LiteItemsSupplier implements Function0 {
    /**
     * The list reference is stored as given, so changes made through that reference are seen by
     * the next call.
     */
    public final List items;
    public final Function0 onClick;
    public final Y0_2 state;

    public LiteItemsSupplier(List list,
            Function0 function0,
            Y0_2 state) {
        this.items = list;
        this.onClick = function0;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.advanceOrFinish(this.items, this.onClick, this.state);
    }
}
