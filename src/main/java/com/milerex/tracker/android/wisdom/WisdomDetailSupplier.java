/*
 * Function0 that picks one of three calls by kind. Each call casts target to a different type and
 * returns that call's result.
 */
package com.milerex.tracker.android.wisdom;

import androidx.compose.runtime.h2_2;

import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function0;

public final class WisdomDetailSupplier implements Function0 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Must be a NewWisdomDetailActivity for kind 0, an AutocompleteActivity for 1, and an h2_2 for
     * any other value. The cast happens only on invoke, so a mismatch shows up there.
     */
    public final Object target;

    public WisdomDetailSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns NewWisdomDetailActivity.downloadedText. Kind 1 calls
        // AutocompleteActivity.v, and all other values fall to the default.
        switch (this.kind) {
            case 0:
                return NewWisdomDetailActivity.downloadedText((NewWisdomDetailActivity) this.target);
            case 1:
                return AutocompleteActivity.v((AutocompleteActivity) this.target);
            default:
                return PrimaryButtonNewKt.a((h2_2) this.target);
        }
    }
}
