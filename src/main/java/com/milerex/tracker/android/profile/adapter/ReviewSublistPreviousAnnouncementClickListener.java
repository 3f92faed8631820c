/*
 * Forwards clicks to ReviewInnerSublistAdapter.previousItemAnnouncement; the adapter argument is
 * the one passed to the constructor, so one listener always drives the same adapter.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistPreviousAnnouncementClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistPreviousAnnouncementClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.previousItemAnnouncement(this.adapter, view);
    }
}
