/*
 * Click listener bound at construction to one SpecialMentionsDetailsActivity; every click calls
 * the static SpecialMentionsDetailsActivity.onShareClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

public final class SpecialMentionsDetailsCloseClickListener implements View.OnClickListener {
    public final SpecialMentionsDetailsActivity activity;

    public SpecialMentionsDetailsCloseClickListener(SpecialMentionsDetailsActivity specialMentionsDetailsActivity) {
        this.activity = specialMentionsDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecialMentionsDetailsActivity.onShareClick(this.activity, view);
    }
}
