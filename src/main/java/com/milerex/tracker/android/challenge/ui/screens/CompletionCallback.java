/*
 * Single-argument callback that dispatches on kind. Kind 0 passes the argument as a b0_2, together
 * with the target Function1, to CompletionScreenKt.reportCertificateBounds, and kind 1 passes it
 * as a Boolean to CircleListActivity.onFlagChanged. Any other kind hands it as an l0_2 to
 * LinkButtonKt.n, with the target as a String.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.ui.layout.b0_2;
import androidx.compose.ui.semantics.l0_2;

import com.milerex.tracker.android.circle.ui.CircleListActivity;
import com.stripe.android.link.ui.LinkButtonKt;

import kotlin.jvm.functions.Function1;

public final class CompletionCallback implements Function1 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object target;

    public CompletionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CompletionScreenKt.reportCertificateBounds((Function1) this.target, (b0_2) obj);
            case 1:
                // The Boolean is passed boxed, so a null argument reaches onFlagChanged rather
                // than failing here.
                return CircleListActivity.onFlagChanged((CircleListActivity) this.target, (Boolean) obj);
            default:
                return LinkButtonKt.n((l0_2) obj, (String) this.target);
        }
    }
}
