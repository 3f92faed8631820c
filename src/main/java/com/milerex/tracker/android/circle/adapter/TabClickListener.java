/*
 * Forwards a tab click to TabAdapter.forwardTabClick with the tab position, the adapter, the
 * detail item and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class TabClickListener implements View.OnClickListener {
    /**
     * This is captured at construction and not refreshed if tabs are reordered.
     */
    public final int position;
    public final TabAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public TabClickListener(int position, TabAdapter adapter, CircleDetailsModel.Response.Detail.Item item) {
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        TabAdapter.forwardTabClick(this.position, this.adapter, this.item, p1);
    }
}
