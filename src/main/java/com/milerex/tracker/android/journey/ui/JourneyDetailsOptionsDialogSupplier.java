/*
 * Function0 that, on each invoke, calls
 * JourneyDetailsActivity$setupOptionsDialogHost$1$1.onOptionsShareClicked for the captured
 * activity and returns its result as Object.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function0;

public final class JourneyDetailsOptionsDialogSupplier
implements Function0 {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsOptionsDialogSupplier(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final Object invoke() {
        return JourneyDetailsActivity$setupOptionsDialogHost$1$1.onOptionsShareClicked(this.activity);
    }
}
