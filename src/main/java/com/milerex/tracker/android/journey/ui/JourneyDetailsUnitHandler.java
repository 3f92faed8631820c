/*
 * Function1 that casts its argument to kotlin Unit and passes it with the captured activity to
 * JourneyDetailsActivity.onErrorShown, returning that result; any other non-null type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JourneyDetailsUnitHandler
implements Function1 {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsUnitHandler(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        return JourneyDetailsActivity.onErrorShown(this.activity, (Unit)object);
    }
}
