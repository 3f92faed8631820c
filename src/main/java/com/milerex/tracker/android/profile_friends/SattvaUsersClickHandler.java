/*
 * Routes each click to the static SattvaUsers.onRequestTabClick with the SattvaUsers instance
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class SattvaUsersClickHandler implements View.OnClickListener {
    public final SattvaUsers sattvaUsers;

    public SattvaUsersClickHandler(SattvaUsers sattvaUsers) { this.sattvaUsers = sattvaUsers; }

    @Override
    public final void onClick(View view) {
        SattvaUsers.onRequestTabClick(sattvaUsers, view);
    }
}
