/*
 * Routes each click to the static SattvaUsers.onUsersTabClick with the SattvaUsers instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class SattvaUsersSecondClickHandler implements View.OnClickListener {
    public final SattvaUsers sattvaUsers;

    public SattvaUsersSecondClickHandler(SattvaUsers sattvaUsers) { this.sattvaUsers = sattvaUsers; }

    @Override
    public final void onClick(View view) {
        SattvaUsers.onUsersTabClick(sattvaUsers, view);
    }
}
