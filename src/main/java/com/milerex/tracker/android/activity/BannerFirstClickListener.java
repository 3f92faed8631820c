package com.milerex.tracker.android.activity;

import android.view.View;

/**
 * Click handler that passes the clicked view to the activity's openBanner.
 */
public final class BannerFirstClickListener implements View.OnClickListener {
    public final BannerActivity activity;

    public BannerFirstClickListener(BannerActivity bannerActivity) {
        this.activity = bannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openBanner(view);
    }
}
