/*
 * A click listener shared by two screens. Kind 0 calls ThanksForJoinActivity.openHome with an
 * activity owner, and any other kind calls ReviewInnerSublistAdapter.onShareAnnouncementClick with
 * an adapter owner; both receive the tapped view.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.view.View;

import com.milerex.tracker.android.profile.adapter.ReviewInnerSublistAdapter;

public final class ThanksClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ThanksClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which owner type this shared listener delegates to
        switch (this.kind) {
            case 0:
                ThanksForJoinActivity.openHome((ThanksForJoinActivity) this.owner, view);
                return;
            // The cast throws ClassCastException if the owner does not match the chosen kind, and
            // any value other than 0 picks this branch.
            default:
                ReviewInnerSublistAdapter.onShareAnnouncementClick((ReviewInnerSublistAdapter) this.owner, view);
                return;
        }
    }
}
