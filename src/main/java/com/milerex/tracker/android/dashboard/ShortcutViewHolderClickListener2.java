/*
 * Captures one shortcut Detail, the activity and a callback. Each click passes them, plus the
 * clicked view, to ShortcutViewActivity.RecyclerAdapter.ViewHolder.onItemClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ShortcutViewHolderClickListener2 implements View.OnClickListener {
    public final ShortcutViewActivity activity;
    public final Function1 callback;
    public final Models.UserShortcutDetails.Response.Detail detail;

    /**
     * The constructor order here (detail, activity, callback) matches the forwarded call. All
     * three are fixed at construction, so a rebound row needs a new listener.
     */
    public ShortcutViewHolderClickListener2(Models.UserShortcutDetails.Response.Detail detail, ShortcutViewActivity shortcutViewActivity, Function1 callback) {
        this.detail = detail;
        this.activity = shortcutViewActivity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.onItemClick(this.detail, this.activity, this.callback, view);
    }
}
