/*
 * Captures a row view, the activity and one shortcut Detail. On click it passes them, plus the
 * clicked view, to ShortcutViewActivity.RecyclerAdapter.ViewHolder.showDeleteDialog.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ShortcutViewHolderClickListener1 implements View.OnClickListener {
    public final ShortcutViewActivity activity;
    public final Models.UserShortcutDetails.Response.Detail detail;
    public final View view;

    public ShortcutViewHolderClickListener1(View view, ShortcutViewActivity shortcutViewActivity, Models.UserShortcutDetails.Response.Detail detail) {
        this.view = view;
        this.activity = shortcutViewActivity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View clickedView) {
        // Two views reach the target: the one captured at construction and the one clicked. They
        // can be different objects, so keep their argument order.
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.showDeleteDialog(this.view, this.activity, this.detail, clickedView);
    }
}
