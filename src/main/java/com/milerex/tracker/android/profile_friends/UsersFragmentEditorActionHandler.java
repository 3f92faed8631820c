/*
 * Routes editor actions from a TextView to the static UsersFragment.onSearchEditorAction, together
 * with the UsersFragment instance captured at construction.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.KeyEvent;
import android.widget.TextView;

public final class UsersFragmentEditorActionHandler implements TextView.OnEditorActionListener {
    public final UsersFragment usersFragment;

    public UsersFragmentEditorActionHandler(UsersFragment usersFragment) { this.usersFragment = usersFragment; }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return UsersFragment.onSearchEditorAction(usersFragment, textView, actionId, keyEvent);
    }
}
