/*
 * Holds the activity, adapter and row position given at construction and, on click, hands them
 * with the clicked view to the adapter's static user handler. The position is final, so it is
 * never read again from the list.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class ChallengeActivityClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final CommentsDetail activity;
    public final CommentsDetail.ChallengeActivityAdapter adapter;

    public ChallengeActivityClickListener(CommentsDetail activity, CommentsDetail.ChallengeActivityAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CommentsDetail.ChallengeActivityAdapter.onUserClicked(activity, adapter, position, v);
    }
}
