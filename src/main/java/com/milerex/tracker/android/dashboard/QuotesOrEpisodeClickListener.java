/*
 * Click listener shared by the wisdom quotes screen and the wisdom episode detail screen; which
 * picks the screen, and the stored activity is cast to it.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;

public final class QuotesOrEpisodeClickListener implements View.OnClickListener {
    public final int which;
    public final AppCompatActivity activity;

    public QuotesOrEpisodeClickListener(AppCompatActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 routes to the quotes screen; all other values go to episode detail, so the
        // activity passed in must be of the matching class.
        switch (this.which) {
            case 0:
                NewWisdomQuotes.lambda$onCreate$1((NewWisdomQuotes) this.activity, view);
                return;
            default:
                WisdomEpisodeDetailActivity.lambda$setupListeners$2((WisdomEpisodeDetailActivity) this.activity, view);
                return;
        }
    }
}
