/*
 * Click listener that captures a badge map, its image view and the showing dialog when built. Each
 * click passes them, with the activity and the clicked view, to AchievementsActivity.shareBadge.
 */
package com.milerex.tracker.android.achievements;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

public final class AchievementsDialogClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;
    public final HashMap badge;
    public final ImageView imageView;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // The captured references are the ones from construction, so a badge map changed later is
        // seen here in its changed state.
        AchievementsActivity.shareBadge(this.activity, this.badge, this.imageView, this.dialog, view);
    }

    public AchievementsDialogClickListener(AchievementsActivity achievementsActivity, HashMap hashMap, ImageView imageView, AlertDialog alertDialog) {
        this.activity = achievementsActivity;
        this.badge = hashMap;
        this.imageView = imageView;
        this.dialog = alertDialog;
    }
}
