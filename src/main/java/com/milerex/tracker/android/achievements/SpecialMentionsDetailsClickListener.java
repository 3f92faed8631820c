package com.milerex.tracker.android.achievements;

import android.view.View;

/**
 * Click listener bound to one SpecialMentionsDetailsActivity. Every click forwards that activity
 * and the clicked view to onBackIconClick.
 */
public final class SpecialMentionsDetailsClickListener implements View.OnClickListener {
    public final SpecialMentionsDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        SpecialMentionsDetailsActivity.onBackIconClick(this.activity, view);
    }

    public SpecialMentionsDetailsClickListener(SpecialMentionsDetailsActivity specialMentionsDetailsActivity) {
        this.activity = specialMentionsDetailsActivity;
    }
}
