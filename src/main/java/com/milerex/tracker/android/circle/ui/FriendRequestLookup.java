/*
 * Combines an insets listener that defers to the circle list screen with a helper that reads one
 * friend request by its position.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.utils.Models$FriendsListModel;

public final class FriendRequestLookup implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleListActivity.applySystemInsets(view, windowInsetsCompat);
    }

    public static Object getFriendRequest(Models$FriendsListModel friendsListModel, int index) {
        // There is no null check here, so a null response from the model fails with
        // NullPointerException before any index is read.
        return friendsListModel.getResponse().getFriendRequestsArray().get(index);
    }
}
