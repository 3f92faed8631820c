/*
 * No-argument function. Selector 0 creates the CircleSettingsActivity view model, and any other
 * value returns StripeActivity.r for the target.
 */
package com.milerex.tracker.android.circle.ui;

import com.stripe.android.view.StripeActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class CircleSettingsSwitchAction implements Function0 {
    public final int $switch_field;
    public final AppCompatActivity target;

    public CircleSettingsSwitchAction(AppCompatActivity appCompatActivity, int switchField) {
        this.$switch_field = switchField;
        this.target = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        // The target is cast only inside the chosen case, so a mismatched activity fails at invoke
        // time rather than at construction.
        switch (this.$switch_field) {
            case 0:
                return CircleSettingsActivity.createViewModel((CircleSettingsActivity) this.target);
            default:
                return StripeActivity.r((StripeActivity) this.target);
        }
    }
}
