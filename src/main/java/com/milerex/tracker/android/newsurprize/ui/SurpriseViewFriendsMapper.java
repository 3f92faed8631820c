/*
 * Stateless one-argument function that casts its argument to FriendsList and returns
 * SurpriseViewBottomSheet.onFriendsListReceived's result; it holds no sheet reference.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.group.model.FriendsList;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SurpriseViewFriendsMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return SurpriseViewBottomSheet.onFriendsListReceived((FriendsList) p0);
    }
}
