/*
 * One Function0 class serves two call sites, chosen by kind. Kind 0 passes the target as an
 * AppViewModel to ActiveChallengeScreenKt.activeChallengeAction, and any other value passes it as
 * a CardInputWidget to CardInputWidget.p.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.stripe.android.view.CardInputWidget;

import kotlin.jvm.functions.Function0;

public final class ActiveChallengeLoader implements Function0 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind, so a mismatched pair fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public ActiveChallengeLoader(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActiveChallengeScreenKt.activeChallengeAction((AppViewModel) this.target);
            default:
                return CardInputWidget.p((CardInputWidget) this.target);
        }
    }
}
