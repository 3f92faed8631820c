/*
 * Routes each click to the static UsersFragment.onFacebookLoginClick with the UsersFragment
 * instance captured at construction and the clicked view.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.View;

public final class UsersFragmentClickHandler implements View.OnClickListener {
    public final UsersFragment usersFragment;

    public UsersFragmentClickHandler(UsersFragment usersFragment) { this.usersFragment = usersFragment; }

    @Override
    public final void onClick(View view) {
        UsersFragment.onFacebookLoginClick(usersFragment, view);
    }
}
