/*
 * Function1 shared by two callers through kind. Kind 0 sends a Boolean to
 * NewWisdomDetailActivity.onPurchaseResult, and any other kind calls HyperlinkedTextKt.b.
 */
package com.milerex.tracker.android.wisdom;

import androidx.compose.runtime.h2_2;

import com.stripe.android.ui.core.elements.HyperlinkedTextKt;

import kotlin.jvm.functions.Function1;

import n1.k1_2;

public final class WisdomBooleanOrHyperlinkFunction implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Its runtime type must match kind: NewWisdomDetailActivity for 0, h2_2 otherwise. A mismatch
     * throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public WisdomBooleanOrHyperlinkFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 has its own case, so every other value, negative ones included, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                return NewWisdomDetailActivity.onPurchaseResult((NewWisdomDetailActivity) this.target, (Boolean) obj);
            default:
                return HyperlinkedTextKt.b((h2_2) this.target, (k1_2) obj);
        }
    }
}
