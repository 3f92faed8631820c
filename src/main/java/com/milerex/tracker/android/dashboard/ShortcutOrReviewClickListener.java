/*
 * Click listener for two screens, with the kind code choosing the handler. Kind 0 casts target to
 * ShortcutViewActivity and calls openAddShortcut.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.profile.adapter.ReviewInnerSublistAdapter;

public final class ShortcutOrReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShortcutOrReviewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any other kind casts target to ReviewInnerSublistAdapter and calls onQuotesNextClick.
        // The target type must match the kind, or the click throws ClassCastException.
        switch (this.kind) {
            case 0:
                ShortcutViewActivity.openAddShortcut((ShortcutViewActivity) this.target, view);
                return;
            default:
                ReviewInnerSublistAdapter.onQuotesNextClick((ReviewInnerSublistAdapter) this.target, view);
                return;
        }
    }
}
