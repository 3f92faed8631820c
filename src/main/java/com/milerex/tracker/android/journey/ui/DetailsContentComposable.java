/*
 * Compose content lambda: invoke takes a Composer and a boxed Integer and passes them, with the
 * captured activity, to JourneyDetailsActivity.renderOptionsDialog.
 */
package com.milerex.tracker.android.journey.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DetailsContentComposable implements Function2 {
    public final JourneyDetailsActivity activity;

    public DetailsContentComposable(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so a null or non-Integer value throws
        // before rendering starts.
        return JourneyDetailsActivity.renderOptionsDialog(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
