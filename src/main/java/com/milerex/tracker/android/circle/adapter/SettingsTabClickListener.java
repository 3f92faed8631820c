/*
 * Captures a settings tab's position, its SettingsTabAdapter and its settings item, then passes
 * them with the clicked view to onTabClicked. The position is the one recorded at bind time.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class SettingsTabClickListener implements View.OnClickListener {
    public final int position;
    public final SettingsTabAdapter adapter;
    public final CircleSettingsModel.Item item;

    public SettingsTabClickListener(int position, SettingsTabAdapter settingsTabAdapter, CircleSettingsModel.Item item) {
        this.position = position;
        this.adapter = settingsTabAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SettingsTabAdapter.onTabClicked(this.position, this.adapter, this.item, view);
    }
}
