/*
 * Routes a click on any view to BadgeDetailsActivity.onBackPressClicked, passing along both the
 * stored activity and the clicked view.
 */
package com.milerex.tracker.android.awards.badges;

import android.view.View;

public final class BadgeDetailsClickListener implements View.OnClickListener {
    public final BadgeDetailsActivity activity;

    public BadgeDetailsClickListener(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BadgeDetailsActivity.onBackPressClicked(activity, view);
    }
}
