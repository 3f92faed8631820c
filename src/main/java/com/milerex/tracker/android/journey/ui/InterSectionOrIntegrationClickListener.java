/*
 * Click listener where kind 0 calls JourneyInterSectionActivity.onBackClick and any other value
 * calls IntegrationValidatorDialog.a with the stored Context.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.Context;
import android.view.View;

import io.branch.referral.validators.IntegrationValidatorDialog;

public final class InterSectionOrIntegrationClickListener implements View.OnClickListener {
    public final int kind;
    public final Context target;

    public InterSectionOrIntegrationClickListener(Context context, int i) {
        this.kind = i;
        this.target = context;
    }

    @Override
    public final void onClick(View view) {
        // Only branch 0 casts the Context, so it needs a JourneyInterSectionActivity; the other
        // branch takes the Context exactly as it was stored.
        switch (this.kind) {
            case 0:
                JourneyInterSectionActivity.onBackClick((JourneyInterSectionActivity) this.target, view);
                return;
            default:
                IntegrationValidatorDialog.a(this.target, view);
                return;
        }
    }
}
