/*
 * Click listener for one tab index: each click passes the stored adapter, the position given at
 * construction and the clicked view to TabAdapter.dispatchTabClick.
 */
package com.milerex.tracker.android.aol.courses.adapter;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final int position;

    public TabClickListener(TabAdapter tabAdapter, int i) {
        this.adapter = tabAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TabAdapter.dispatchTabClick(this.adapter, this.position, view);
    }
}
