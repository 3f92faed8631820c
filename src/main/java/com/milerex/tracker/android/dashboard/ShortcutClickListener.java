/*
 * Click listener that holds a ShortcutViewActivity and, on each click, passes it and the clicked
 * view to ShortcutViewActivity.onBackClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class ShortcutClickListener implements View.OnClickListener {
    public final ShortcutViewActivity activity;

    public ShortcutClickListener(ShortcutViewActivity shortcutViewActivity) {
        this.activity = shortcutViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShortcutViewActivity.onBackClick(this.activity, view);
    }
}
