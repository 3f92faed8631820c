/*
 * Forwards a click to ShortcutViewActivity.RecyclerAdapter.ViewHolder.showDeleteDialog with a row
 * view, the activity and one shortcut detail captured at construction, plus the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models$UserShortcutDetails;

public final class ShortcutDetailClickListener implements View.OnClickListener {
    /**
     * Kept apart from the view passed to onClick, so the handler gets both the row and the clicked
     * view, which may or may not be the same object.
     */
    public final View rowView;
    public final ShortcutViewActivity activity;
    public final Models$UserShortcutDetails.Response.Detail detail;

    public ShortcutDetailClickListener(View view, ShortcutViewActivity shortcutViewActivity, Models$UserShortcutDetails.Response.Detail detail) {
        this.rowView = view;
        this.activity = shortcutViewActivity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        ShortcutViewActivity shortcutViewActivity = this.activity;
        Models$UserShortcutDetails.Response.Detail detail = this.detail;
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.showDeleteDialog(this.rowView, shortcutViewActivity, detail, view);
    }
}
