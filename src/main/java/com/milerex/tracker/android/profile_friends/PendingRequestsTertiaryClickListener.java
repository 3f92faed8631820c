/*
 * Detail listener for one pending-request row. It captures the PendingRequestsFragment and that
 * row's request user. On click it hands both, with the view, to
 * PendingRequestsFragment.FriendsAdapter.openFriendDetail.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models$FriendsRequestlistModel;

public final class PendingRequestsTertiaryClickListener implements android.view.View.OnClickListener {
    public final PendingRequestsFragment fragment;
    public final Models$FriendsRequestlistModel.responseModel.UsersModel user;

    public PendingRequestsTertiaryClickListener(PendingRequestsFragment pendingRequestsFragment, Models$FriendsRequestlistModel.responseModel.UsersModel usersModel) {
        this.fragment = pendingRequestsFragment;
        this.user = usersModel;
    }

    @Override
    public final void onClick(View view) {
        PendingRequestsFragment.FriendsAdapter.openFriendDetail(this.fragment, this.user, view);
    }
}
