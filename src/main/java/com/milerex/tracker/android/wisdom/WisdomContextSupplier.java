/*
 * Function0 chosen by kind. Kind 0 returns NewWisdomDetailActivity.previewSourceFactory for the
 * context, and any other kind passes the context to PrimaryButtonNewKt.g.
 */
package com.milerex.tracker.android.wisdom;

import android.content.Context;

import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function0;

public final class WisdomContextSupplier implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Any Context is accepted here, but kind 0 casts it to NewWisdomDetailActivity, so a plain
     * Context with kind 0 throws ClassCastException on invoke.
     */
    public final Context context;

    public WisdomContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NewWisdomDetailActivity.previewSourceFactory((NewWisdomDetailActivity) this.context);
            default:
                return PrimaryButtonNewKt.g(this.context);
        }
    }
}
