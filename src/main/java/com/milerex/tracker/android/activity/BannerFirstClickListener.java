package com.milerex.tracker.android.activity;

import android.view.View;

/**
 * Click handler that passes both the activity and the clicked view to
 * BannerActivity.onBannerClicked.
 */
public final class BannerFirstClickListener implements View.OnClickListener {
    public final BannerActivity activity;

    public BannerFirstClickListener(BannerActivity bannerActivity) {
        this.activity = bannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BannerActivity.onBannerClicked(this.activity, view);
    }
}
