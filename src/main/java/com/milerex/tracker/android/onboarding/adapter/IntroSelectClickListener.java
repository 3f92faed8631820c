/*
 * Sends a click on an introduction option to the static IntroSelectAdapter.handleItemClick,
 * together with the adapter, the option's list model, its position and the clicked view.
 */
package com.milerex.tracker.android.onboarding.adapter;

import android.view.View;

import com.milerex.tracker.android.onboarding.model.IntroductionModel;

public final class IntroSelectClickListener implements View.OnClickListener {
    public final IntroSelectAdapter adapter;
    public final IntroductionModel.Response.Detail.IntroOptionModel.ListModel model;
    public final int position;

    public IntroSelectClickListener(IntroSelectAdapter adapter,
                                    IntroductionModel.Response.Detail.IntroOptionModel.ListModel model,
                                    int position) {
        this.adapter = adapter;
        this.model = model;
        // The position is copied as an int when the listener is built, so a click always reports
        // that value; a listener built with 3 passes 3 even if the item's place in the list
        // changes later.
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        IntroSelectAdapter.handleItemClick(adapter, model, position, view);
    }
}
