/*
 * Click listener that captures a GroupFeedActivity, a HashMap, an image view and an AlertDialog at
 * construction and passes all four, plus the clicked view, to
 * GroupFeedActivity.onAchievementShareClicked.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

public final class GroupFeedMapDialogClickListener implements View.OnClickListener {
    public final GroupFeedActivity activity;
    public final AlertDialog dialog;
    public final AppCompatImageView imageView;
    /**
     * Raw HashMap held by reference, so the handler sees whatever the map contains at click time.
     */
    public final HashMap map;

    public GroupFeedMapDialogClickListener(GroupFeedActivity groupFeedActivity, HashMap hashMap, AppCompatImageView appCompatImageView, AlertDialog alertDialog) {
        this.activity = groupFeedActivity;
        this.map = hashMap;
        this.imageView = appCompatImageView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        GroupFeedActivity.onAchievementShareClicked(this.activity, this.map, this.imageView, this.dialog, view);
    }
}
