/*
 * Acts as a zero-argument Kotlin function backed by one of two activities, chosen by an int fixed
 * at construction. The call's result is returned as is.
 */
package com.milerex.tracker.android.playlist.player;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.view.StripeActivity;

import kotlin.jvm.functions.Function0;

// Shared supplier; type selects which activity is invoked
public final class PlayListStripeSupplier implements Function0 {
    public final int type;
    public final AppCompatActivity target;

    public PlayListStripeSupplier(AppCompatActivity target, int type) {
        this.type=type; this.target=target;
    }

    @Override
    public final Object invoke() {
        // Type 0 requires a PlayListSessionActivity target, and every other type casts the target
        // to StripeActivity. A target of the wrong class throws ClassCastException.
        switch (type) {
            case 0: return PlayListSessionActivity.onSubmitSessionRequested((PlayListSessionActivity) target);
            default: return StripeActivity.v((StripeActivity) target);
        }
    }
}
