/*
 * Stateless function that casts its argument to ProfileUiItem.Streak, throwing ClassCastException
 * for any other type, and returns the result of FriendsDetail.onStreakTapped.
 */
package com.milerex.tracker.android.profile_friends;

import kotlin.jvm.functions.Function1;

public final class FriendsDetailStreakMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return FriendsDetail.onStreakTapped((ProfileUiItem.Streak) obj);
    }
}
