package com.milerex.tracker.android.achievements;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.milerex.tracker.android.utils.Models$SpecialMentionsModel;

/**
 * Click listener that captures a special-mention item, its image view and the showing dialog when
 * built. Each click passes them, with the activity and the clicked view, to
 * AchievementsActivity.shareSpecialMention.
 */
public final class SpecialMentionsItemClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;
    public final Models$SpecialMentionsModel.Response.Section.Item item;
    public final ImageView imageView;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        AchievementsActivity.shareSpecialMention(this.activity, this.item, this.imageView, this.dialog, view);
    }

    public SpecialMentionsItemClickListener(AchievementsActivity achievementsActivity, Models$SpecialMentionsModel.Response.Section.Item item, ImageView imageView, AlertDialog alertDialog) {
        // All four references are kept as given; the share call receives exactly these.
        this.activity = achievementsActivity;
        this.item = item;
        this.imageView = imageView;
        this.dialog = alertDialog;
    }
}
