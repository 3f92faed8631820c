/*
 * One-argument drawing callback that shares a captured state between two screens. Kind 0 draws the
 * home tree-unlocked card, and any other kind applies the session confirmation glow.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.session.lite.LiteSessionConfirmationScreenKt;

import kotlin.jvm.functions.Function1;

public final class LiteHomeConfirmationHandler implements Function1 {
    public final int kind;
    public final androidx.compose.ui.graphics.a1_2 state;

    public LiteHomeConfirmationHandler(androidx.compose.ui.graphics.a1_2 state, int n) {
        this.kind = n;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The argument is cast to y0.e_2 in both branches, so both callers must pass that
                // type.
                return LiteHomeScreenKt.drawTreeUnlockedCard(this.state, (y0.e_2)object);
            }
        }
        return LiteSessionConfirmationScreenKt.applyGlowDrawBehind(this.state, (y0.e_2)object);
    }
}
