/*
 * Editor-action listener that routes the UsersFragment search field's IME actions to
 * UsersFragment.onSearchEditorAction. It returns that method's boolean so TextView knows whether
 * the action was consumed.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.KeyEvent;
import android.widget.TextView;

public final class UsersFragmentEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final UsersFragment fragment;

    public UsersFragmentEditorActionListener(UsersFragment usersFragment) {
        this.fragment = usersFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return UsersFragment.onSearchEditorAction(this.fragment, textView, i, keyEvent);
    }
}
