/*
 * Zero-argument callback that runs one of two static activity actions, chosen by kind, and returns
 * that action's result as its own value.
 */
package com.milerex.tracker.android.feeds;

import com.milerex.tracker.android.litehome.LiteDashboardActivity;

import kotlin.jvm.functions.Function0;

public final class CommentsOrDashboardThunk implements Function0 {
    public final androidx.appcompat.app.AppCompatActivity target;
    public final int kind;

    public CommentsOrDashboardThunk(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which activity type this thunk is bound to
        switch (kind) {
            case 0:
                return CommentsDetail.shareQuoteScreenshot((CommentsDetail) target);
            // Any kind other than 0 reaches here, and the target must then be a
            // LiteDashboardActivity or the cast throws.
            default:
                return LiteDashboardActivity.selectMeditationTab((LiteDashboardActivity) target);
        }
    }
}
