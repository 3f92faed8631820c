/*
 * Forwards each click to ShortcutViewActivity.onVerificationClick, with the activity captured at
 * construction and then the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class ShortcutViewVerificationClickListener implements View.OnClickListener {

    /**
     * Final, so it is set once in the constructor.
     */
    public final ShortcutViewActivity activity;

    public ShortcutViewVerificationClickListener(ShortcutViewActivity shortcutViewActivity) {
        this.activity = shortcutViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ShortcutViewActivity.onVerificationClick(this.activity, view);
    }
}
