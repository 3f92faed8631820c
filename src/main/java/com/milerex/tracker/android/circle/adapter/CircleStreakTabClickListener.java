/*
 * Click listener that holds one Activity, and every click passes that Activity and the clicked
 * view to CircleStreakAdapter.TabViewHolder.onTabClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.view.View;

public final class CircleStreakTabClickListener implements View.OnClickListener {

    public final Activity activity;

    public CircleStreakTabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleStreakAdapter.TabViewHolder.onTabClick(this.activity, view);
    }
}
