/*
 * Forwards each click to ShortcutViewActivity.onShortcutDataClick, with the activity captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class ShortcutViewDataClickListener implements View.OnClickListener {

    /**
     * Final, so it is set once in the constructor.
     */
    public final ShortcutViewActivity activity;

    public ShortcutViewDataClickListener(ShortcutViewActivity shortcutViewActivity) {
        this.activity = shortcutViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ShortcutViewActivity.onShortcutDataClick(this.activity, view);
    }
}
