/*
 * Click listener bound at construction to one SpecialMentionsDetailsActivity; every click calls
 * the static SpecialMentionsDetailsActivity.onBackClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

public final class SpecialMentionsDetailsBackClickListener implements View.OnClickListener {
    public final SpecialMentionsDetailsActivity activity;

    public SpecialMentionsDetailsBackClickListener(SpecialMentionsDetailsActivity specialMentionsDetailsActivity) {
        this.activity = specialMentionsDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecialMentionsDetailsActivity.onBackClick(this.activity, view);
    }
}
