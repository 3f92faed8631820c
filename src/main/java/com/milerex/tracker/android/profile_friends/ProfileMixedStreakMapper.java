/*
 * Kotlin one-argument function that casts its argument to ProfileUiItem.Streak and returns
 * ProfileMixedAdapter.noopStreakClick's result.
 */
package com.milerex.tracker.android.profile_friends;

import kotlin.jvm.functions.Function1;

public final class ProfileMixedStreakMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ProfileMixedAdapter.noopStreakClick((ProfileUiItem.Streak) obj);
    }
}
