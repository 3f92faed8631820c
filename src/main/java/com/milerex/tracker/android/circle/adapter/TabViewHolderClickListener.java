/*
 * Click listener that holds one Activity, and every click passes that Activity and the clicked
 * view to CircleSettingsAdapter.TabViewHolder.onTabClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Activity;
import android.view.View;

public final class TabViewHolderClickListener implements View.OnClickListener {

    public final Activity activity;

    public TabViewHolderClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleSettingsAdapter.TabViewHolder.onTabClick(this.activity, view);
    }
}
