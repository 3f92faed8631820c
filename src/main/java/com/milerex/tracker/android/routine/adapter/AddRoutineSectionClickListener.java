/*
 * Click handler that sends every click to the static AddRoutineSectionAdapter.handleItemClick,
 * with the view holder and adapter captured at construction and the clicked view.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

public final class AddRoutineSectionClickListener implements View.OnClickListener {
    public final AddRoutineSectionAdapter.ViewHolder holder;
    public final AddRoutineSectionAdapter adapter;

    public AddRoutineSectionClickListener(AddRoutineSectionAdapter.ViewHolder holder, AddRoutineSectionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The holder is fixed per listener, so each holder needs its own listener instance.
        AddRoutineSectionAdapter.handleItemClick(holder, adapter, v);
    }
}
