/*
 * Captures a tab and three strings when the listener is built. On every click it passes all four,
 * with the clicked view, to a static action handler on the tab's recycler adapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

/**
 * Click listener that forwards to NewEveryOne_Tab.RecyclerAdapter.
 */
public final class NewEveryOneRecyclerActionListener implements View.OnClickListener {
    public final NewEveryOne_Tab tab;
    public final String title;
    public final String subtitle;
    public final String footer;

    public NewEveryOneRecyclerActionListener(
            NewEveryOne_Tab tab, String title, String subtitle, String footer) {
        this.tab = tab;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        // The strings are passed in constructor order. Nothing here checks them, so null values
        // reach the handler as they are.
        NewEveryOne_Tab.RecyclerAdapter.onActionClick(tab, title, subtitle, footer, view);
    }
}
