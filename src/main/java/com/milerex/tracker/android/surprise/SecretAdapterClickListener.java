package com.milerex.tracker.android.surprise;

import android.view.View;

import com.milerex.tracker.android.utils.Models$SurprisesDetailModel;

public final class SecretAdapterClickListener implements View.OnClickListener {
    public final UnlockedSurprisesActivity activity;
    /**
     * The field is final, so each bound secret needs its own listener instance, including when an
     * item view is rebound.
     */
    public final Models$SurprisesDetailModel.ResponseModel.SecretModel secret;

    public SecretAdapterClickListener(UnlockedSurprisesActivity unlockedSurprisesActivity, Models$SurprisesDetailModel.ResponseModel.SecretModel secretModel) {
        this.activity = unlockedSurprisesActivity;
        this.secret = secretModel;
    }

    @Override
    public final void onClick(View view) {
        UnlockedSurprisesActivity.SecretAdapter.onUserImageClick(this.activity, this.secret, view);
    }
}
