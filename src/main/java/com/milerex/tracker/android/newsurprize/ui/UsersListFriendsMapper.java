/*
 * One-argument function that casts its argument to FriendsList and passes it, with the held sheet,
 * to UsersListBottomSheet.onFriendsListUpdated, returning that method's result.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.group.model.FriendsList;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class UsersListFriendsMapper implements Function1 {
    public final /* synthetic */ UsersListBottomSheet sheet;

    public /* synthetic */ UsersListFriendsMapper(UsersListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        // Another argument type throws ClassCastException at this cast, while null passes through.
        return UsersListBottomSheet.onFriendsListUpdated(sheet, (FriendsList) p0);
    }
}
