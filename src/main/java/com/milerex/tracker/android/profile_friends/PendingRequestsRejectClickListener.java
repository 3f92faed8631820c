/*
 * Holds a fragment and one pending-request user model; each click passes both, with the clicked
 * view, to PendingRequestsFragment.FriendsAdapter.onDeclineClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class PendingRequestsRejectClickListener implements View.OnClickListener {
    public final PendingRequestsFragment fragment;
    /**
     * Final, so reusing this listener for another user would still send the original user to
     * onDeclineClick; a different user requires a new instance.
     */
    public final Models.FriendsRequestlistModel.responseModel.UsersModel user;

    public PendingRequestsRejectClickListener(PendingRequestsFragment pendingRequestsFragment, Models.FriendsRequestlistModel.responseModel.UsersModel usersModel) {
        this.fragment = pendingRequestsFragment;
        this.user = usersModel;
    }

    @Override
    public final void onClick(View view) {
        PendingRequestsFragment.FriendsAdapter.onDeclineClick(this.fragment, this.user, view);
    }
}
