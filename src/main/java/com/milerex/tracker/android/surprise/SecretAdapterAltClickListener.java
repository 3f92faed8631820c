package com.milerex.tracker.android.surprise;

import android.view.View;

import com.milerex.tracker.android.utils.Models$SurprisesDetailModel;

public final class SecretAdapterAltClickListener implements View.OnClickListener {
    public final UnlockedSurprisesActivity activity;
    /**
     * The field is final and set once, so pointing a reused item view at another secret needs a
     * new listener.
     */
    public final Models$SurprisesDetailModel.ResponseModel.SecretModel secret;

    public SecretAdapterAltClickListener(UnlockedSurprisesActivity unlockedSurprisesActivity, Models$SurprisesDetailModel.ResponseModel.SecretModel secretModel) {
        this.activity = unlockedSurprisesActivity;
        this.secret = secretModel;
    }

    @Override
    public final void onClick(View view) {
        UnlockedSurprisesActivity.SecretAdapter.onBannerClick(this.activity, this.secret, view);
    }
}
