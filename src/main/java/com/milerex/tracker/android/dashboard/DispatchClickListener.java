/*
 * Sends a click to one of two static handlers based on a code set at construction: 0 goes to
 * ShortcutViewActivity.onSaveClick, and any other value goes to
 * ReviewInnerSublistAdapter.onQuotesPrevClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.profile.adapter.ReviewInnerSublistAdapter;

// Shared click listener; the type picks which handler receives the click.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Cast on each click to the class its branch needs, so it must be a ShortcutViewActivity for
     * code 0 and a ReviewInnerSublistAdapter otherwise.
     */
    public final Object target;
    public final int type;

    public DispatchClickListener(Object obj, int i) {
        this.target = obj;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShortcutViewActivity.onSaveClick((ShortcutViewActivity) this.target, view);
                return;
            default:
                ReviewInnerSublistAdapter.onQuotesPrevClick((ReviewInnerSublistAdapter) this.target, view);
                return;
        }
    }
}
