/*
 * Click listener that forwards each click, with its captured SattvaUsers screen and the clicked
 * view, to SattvaUsers.onRequestsTabClick.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class SattvaUsersClickListener implements android.view.View.OnClickListener {
    public final SattvaUsers sattvaUsers;

    public SattvaUsersClickListener(SattvaUsers sattvaUsers) {
        this.sattvaUsers = sattvaUsers;
    }

    @Override
    public final void onClick(View view) {
        SattvaUsers.onRequestsTabClick(this.sattvaUsers, view);
    }
}
