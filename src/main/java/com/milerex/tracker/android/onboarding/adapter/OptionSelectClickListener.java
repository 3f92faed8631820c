/*
 * Forwards a click on an option row to the static OptionSelectAdapter.handleItemClick with the
 * adapter, the OptionsSelectModel and the int position fixed at construction, then the clicked
 * view.
 */
package com.milerex.tracker.android.onboarding.adapter;

import android.view.View;

import com.milerex.tracker.android.onboarding.model.OptionsSelectModel;

public final class OptionSelectClickListener implements View.OnClickListener {
    public final OptionSelectAdapter adapter;
    public final OptionsSelectModel model;
    public final int position;

    public OptionSelectClickListener(OptionSelectAdapter adapter, OptionsSelectModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        OptionSelectAdapter.handleItemClick(adapter, model, position, view);
    }
}
