/*
 * Forwards taps to MenuListAdapter.onItemClick with the stored adapter, index and view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class MenuItemClickListener implements android.view.View.OnClickListener {
    public final MenuListAdapter adapter;
    /**
     * Copied at construction; later changes to the caller's index variable do not affect it.
     */
    public final int index;

    public MenuItemClickListener(MenuListAdapter menuListAdapter, int i) {
        this.adapter = menuListAdapter;
        this.index = i;
    }

    @Override
    public final void onClick(android.view.View view) {
        MenuListAdapter.onItemClick(this.adapter, this.index, view);
    }
}
