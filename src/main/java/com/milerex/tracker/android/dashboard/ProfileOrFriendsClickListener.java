/*
 * Click listener for two screens, with the kind code fixed at construction choosing the handler.
 * Kind 0 sends a MeNewFragment and a Models$ProfileModel to
 * MeNewFragment$getMeData$1$1.onInviteClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.feeds.NewFriends_Tab;
import com.milerex.tracker.android.utils.Models$ProfileModel;

import org.json.JSONArray;

public final class ProfileOrFriendsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileOrFriendsClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The two slots swap roles by kind. For kind 0, first is the fragment and second is the
        // profile. For any other kind, first is a JSONArray and second is the NewFriends_Tab
        // passed to onHeaderFriend2Click.
        switch (this.kind) {
            case 0:
                MeNewFragment$getMeData$1$1.onInviteClick((MeNewFragment) this.first, (Models$ProfileModel) this.second, view);
                break;
            default:
                NewFriends_Tab.onHeaderFriend2Click((JSONArray) this.first, (NewFriends_Tab) this.second, view);
                break;
        }
    }
}
