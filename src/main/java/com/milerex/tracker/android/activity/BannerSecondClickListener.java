/*
 * Click listener bound at construction to one BannerActivity; every click calls the static
 * BannerActivity.onBackClicked with that activity and the view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

public final class BannerSecondClickListener implements View.OnClickListener {
    public final BannerActivity activity;

    public BannerSecondClickListener(BannerActivity bannerActivity) {
        this.activity = bannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BannerActivity.onBackClicked(this.activity, view);
    }
}
