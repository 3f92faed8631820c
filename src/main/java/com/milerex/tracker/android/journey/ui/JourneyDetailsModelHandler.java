/*
 * Function1 with two behaviours by kind: 0 passes a loaded JourneyDetailsModel to
 * JourneyDetailsActivity.onJourneyLoaded for the target activity, and any other value calls
 * SignUpScreenKt.c with the target and the argument cast to its types.
 */
package com.milerex.tracker.android.journey.ui;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.focus.n0_2;

import com.milerex.tracker.android.journey.data.JourneyDetailsModel;
import com.stripe.android.link.ui.signup.SignUpScreenKt;

import kotlin.jvm.functions.Function1;

public final class JourneyDetailsModelHandler implements Function1 {
    public final int kind;
    public final Object target;

    public JourneyDetailsModelHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's cast also depends on kind, so callers must pass a matching argument as
        // well as a matching target.
        switch (this.kind) {
            case 0:
                return JourneyDetailsActivity.onJourneyLoaded((JourneyDetailsActivity) this.target, (JourneyDetailsModel) obj);
            default:
                return SignUpScreenKt.c((h2_2) this.target, (n0_2) obj);
        }
    }
}
