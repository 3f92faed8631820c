/*
 * Hands each click, plus the adapter supplied at construction, to
 * ReviewInnerSublistAdapter.shareAnnouncementClick; the listener adds no logic of its own.
 */
package com.milerex.tracker.android.profile.adapter;

import android.view.View;

public final class ReviewSublistShareAnnouncementClickListener implements View.OnClickListener {
    public final ReviewInnerSublistAdapter adapter;

    public ReviewSublistShareAnnouncementClickListener(ReviewInnerSublistAdapter reviewInnerSublistAdapter) {
        this.adapter = reviewInnerSublistAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewInnerSublistAdapter.shareAnnouncementClick(this.adapter, view);
    }
}
