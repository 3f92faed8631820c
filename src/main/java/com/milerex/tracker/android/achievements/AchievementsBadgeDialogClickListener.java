/*
 * Click listener that captures an activity, one special-mentions Item, an ImageView and an
 * AlertDialog at construction. Each click hands all four to AchievementsActivity.onShareItemClick,
 * together with the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.milerex.tracker.android.utils.Models;

public final class AchievementsBadgeDialogClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;
    public final AlertDialog dialog;
    /**
     * The same Item instance is passed on every click, so each listener belongs to the single item
     * it was built with.
     */
    public final Models.SpecialMentionsModel.Response.Section.Item item;
    public final ImageView imageView;

    public AchievementsBadgeDialogClickListener(AchievementsActivity achievementsActivity, Models.SpecialMentionsModel.Response.Section.Item item, ImageView imageView, AlertDialog alertDialog) {
        this.activity = achievementsActivity;
        this.item = item;
        this.imageView = imageView;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsActivity.onShareItemClick(this.activity, this.item, this.imageView, this.dialog, view);
    }
}
