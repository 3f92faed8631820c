/*
 * Forwards a click to ShortcutViewActivity.RecyclerAdapter.ViewHolder.onRowClick with the shortcut
 * detail, activity and callback captured at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models$UserShortcutDetails;

import kotlin.jvm.functions.Function1;

public final class ShortcutFunctionClickListener implements View.OnClickListener {
    public final Models$UserShortcutDetails.Response.Detail detail;
    public final ShortcutViewActivity activity;
    /**
     * Stored and passed on untouched; this listener never invokes it, so whether and with what it
     * is called is left to onRowClick.
     */
    public final Function1 callback;

    public ShortcutFunctionClickListener(Models$UserShortcutDetails.Response.Detail detail, ShortcutViewActivity shortcutViewActivity, Function1 function1) {
        this.detail = detail;
        this.activity = shortcutViewActivity;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        ShortcutViewActivity shortcutViewActivity = this.activity;
        Function1 function1 = this.callback;
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.onRowClick(this.detail, shortcutViewActivity, function1, view);
    }
}
