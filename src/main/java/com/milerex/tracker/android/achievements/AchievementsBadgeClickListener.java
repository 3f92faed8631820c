/*
 * Click listener that fixes four values at construction: an activity, a raw HashMap, an ImageView
 * and an AlertDialog. Each click hands all four to AchievementsActivity.onShareClick, together
 * with the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

public final class AchievementsBadgeClickListener implements View.OnClickListener {
    public final AchievementsActivity activity;
    public final AlertDialog dialog;
    /**
     * Raw HashMap with no declared key or value types, so nothing here checks its contents.
     */
    public final HashMap map;
    public final ImageView imageView;

    public AchievementsBadgeClickListener(AchievementsActivity achievementsActivity, HashMap hashMap, ImageView imageView, AlertDialog alertDialog) {
        this.activity = achievementsActivity;
        this.map = hashMap;
        this.imageView = imageView;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementsActivity.onShareClick(this.activity, this.map, this.imageView, this.dialog, view);
    }
}
