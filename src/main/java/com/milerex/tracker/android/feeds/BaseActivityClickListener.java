/*
 * Turns a view click into a call to one of two static activity handlers, chosen by the kind fixed
 * at construction. The activity is cast only when the click arrives, so pairing a kind with the
 * wrong activity throws ClassCastException at that moment.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.session.SongDetailsActivity;

public final class BaseActivityClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // kind selects which activity type this listener is bound to
        switch (kind) {
            case 0:
                FeedOptionsActivity.onMePrivacyClicked((FeedOptionsActivity) activity, v);
                break;
            // Every kind other than 0, including negative values, lands here.
            default:
                SongDetailsActivity.onPurchaseClick((SongDetailsActivity) activity, v);
                break;
        }
    }
}
