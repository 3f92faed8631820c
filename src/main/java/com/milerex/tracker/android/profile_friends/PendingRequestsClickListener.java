/*
 * Ties one fragment to one pending-request user model and, on click, calls
 * PendingRequestsFragment.FriendsAdapter.onItemClick with both plus the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class PendingRequestsClickListener implements View.OnClickListener {
    public final PendingRequestsFragment fragment;
    /**
     * Fixed at construction, so a listener always acts on the user it was created for; binding a
     * different user needs a new listener instance.
     */
    public final Models.FriendsRequestlistModel.responseModel.UsersModel user;

    public PendingRequestsClickListener(PendingRequestsFragment pendingRequestsFragment, Models.FriendsRequestlistModel.responseModel.UsersModel usersModel) {
        this.fragment = pendingRequestsFragment;
        this.user = usersModel;
    }

    @Override
    public final void onClick(View view) {
        PendingRequestsFragment.FriendsAdapter.onItemClick(this.fragment, this.user, view);
    }
}
