/*
 * Click listener bound to one ReviewInnerSublistAdapter; each click is forwarded, with the clicked
 * view, to the static ReviewInnerSublistAdapter.nextItemAnnouncement.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistNextAnnouncementClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistNextAnnouncementClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.nextItemAnnouncement(this.adapter, view);
    }
}
