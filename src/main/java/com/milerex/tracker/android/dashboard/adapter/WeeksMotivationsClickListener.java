/*
 * Click listener binding a WeeksMotivationsAdapter, one HashMap item and a boolean fixed at
 * construction, and passing them with the clicked view to WeeksMotivationsAdapter.handleItemClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import java.util.HashMap;

public final class WeeksMotivationsClickListener implements View.OnClickListener {
    public final WeeksMotivationsAdapter adapter;
    public final HashMap item;
    /**
     * Set once per listener; changing it means creating a new listener.
     */
    public final boolean flag;

    public WeeksMotivationsClickListener(WeeksMotivationsAdapter weeksMotivationsAdapter, HashMap hashMap, boolean z) {
        this.adapter = weeksMotivationsAdapter;
        this.item = hashMap;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        WeeksMotivationsAdapter.handleItemClick(this.adapter, this.item, this.flag, view);
    }
}
