/*
 * Editor-action listener that routes the FriendsFragment search field's IME actions to
 * FriendsFragment.onSearchEditorAction. The delegate's boolean is returned, which tells TextView
 * whether the action was handled.
 */
package com.milerex.tracker.android.profile_friends;

import android.view.KeyEvent;
import android.widget.TextView;

public final class FriendsFragmentEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final FriendsFragment fragment;

    public FriendsFragmentEditorActionListener(FriendsFragment friendsFragment) {
        this.fragment = friendsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return FriendsFragment.onSearchEditorAction(this.fragment, textView, i, keyEvent);
    }
}
