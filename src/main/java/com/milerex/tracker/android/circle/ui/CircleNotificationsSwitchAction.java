/*
 * No-argument Kotlin function. For selector 0 it builds the CircleNotificationsActivity view
 * model, and otherwise it returns StripeActivity.s for the held activity.
 */
package com.milerex.tracker.android.circle.ui;

import com.stripe.android.view.StripeActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class CircleNotificationsSwitchAction implements Function0 {
    public final int $switch_field;
    public final AppCompatActivity target;

    public CircleNotificationsSwitchAction(AppCompatActivity appCompatActivity, int switchField) {
        this.$switch_field = switchField;
        this.target = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 takes the default, so the target must then be a
        // StripeActivity.
        switch (this.$switch_field) {
            case 0:
                return CircleNotificationsActivity.createViewModel((CircleNotificationsActivity) this.target);
            default:
                return StripeActivity.s((StripeActivity) this.target);
        }
    }
}
