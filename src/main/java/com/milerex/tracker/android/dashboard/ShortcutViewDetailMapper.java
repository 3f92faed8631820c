/*
 * Kotlin function that casts its argument to a shortcut Detail and returns
 * ShortcutViewActivity.onShortcutDetailClick for the activity captured at construction and that
 * Detail.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ShortcutViewDetailMapper implements Function1 {

    public final ShortcutViewActivity activity;

    public ShortcutViewDetailMapper(ShortcutViewActivity shortcutViewActivity) {
        this.activity = shortcutViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Detail throws ClassCastException.
        return ShortcutViewActivity.onShortcutDetailClick(this.activity, (Models.UserShortcutDetails.Response.Detail) obj);
    }
}
