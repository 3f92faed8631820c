/*
 * Forwards a click on a view to the static IntroSelectAdapter.lambda$onViewMode$1 handler, along
 * with the adapter, the option list model and the row position captured when the listener was
 * built.
 */
package com.milerex.tracker.android.onboarding.adapter;

import android.view.View;

import com.milerex.tracker.android.onboarding.model.IntroductionModel$Response$Detail$IntroOptionModel;

public final class IntroOptionClickListener implements View.OnClickListener {
    public final IntroSelectAdapter adapter;
    public final IntroductionModel$Response$Detail$IntroOptionModel.ListModel model;
    /**
     * Fixed at construction and not re-read on click, so it can differ from the row's current
     * position if the list changed after binding.
     */
    public final int position;

    public IntroOptionClickListener(IntroSelectAdapter adapter, IntroductionModel$Response$Detail$IntroOptionModel.ListModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IntroSelectAdapter.lambda$onViewMode$1(this.adapter, this.model, this.position, view);
    }
}
