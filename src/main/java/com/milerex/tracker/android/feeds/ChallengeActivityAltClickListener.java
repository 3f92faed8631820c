/*
 * Holds an activity, its adapter and a row position given at construction, and on each click
 * passes all three plus the clicked view to the adapter's static delete handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class ChallengeActivityAltClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final CommentsDetail activity;
    public final CommentsDetail.ChallengeActivityAdapter adapter;

    public ChallengeActivityAltClickListener(CommentsDetail activity, CommentsDetail.ChallengeActivityAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CommentsDetail.ChallengeActivityAdapter.onDeleteClicked(activity, adapter, position, v);
    }
}
