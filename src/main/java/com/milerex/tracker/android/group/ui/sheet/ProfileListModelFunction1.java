/*
 * A Kotlin one-argument function that holds the profile list sheet and two strings fixed at
 * construction, and on invoke passes them with the incoming Models$CommonModel to openGroupFeed.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.utils.Models$CommonModel;

import kotlin.jvm.functions.Function1;

public final class ProfileListModelFunction1 implements Function1 {
    public final String firstText;
    public final ProfileListBottomSheet sheet;
    public final String secondText;

    public ProfileListModelFunction1(ProfileListBottomSheet profileListBottomSheet, String str, String str2) {
        this.sheet = profileListBottomSheet;
        this.firstText = str;
        this.secondText = str2;
    }

    /**
     * The strings go in constructor order, firstText then secondText; an argument that is not a
     * Models$CommonModel throws ClassCastException at the cast.
     */
    public final Object invoke(Object obj) {
        String str = this.secondText;
        return ProfileListBottomSheet.openGroupFeed(this.sheet, this.firstText, str, (Models$CommonModel) obj);
    }
}
