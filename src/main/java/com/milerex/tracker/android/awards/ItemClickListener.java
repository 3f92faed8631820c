/*
 * On click, reports the captured item and the adapter's section type to the adapter's listener;
 * the clicked view is ignored.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemsAdapter adapter;
    public final Models.SpecialMentionsModel.Response.Section.Item item;

    public ItemClickListener(ItemsAdapter adapter, Models.SpecialMentionsModel.Response.Section.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Both the listener and the section type are read from the adapter at click time, not at
        // construction.
        this.adapter.getListener().onItemClick(this.item, this.adapter.getSectionType());
    }
}
