/*
 * Binds ProfileListBottomSheet.handleModel to one sheet and two strings fixed at construction, and
 * exposes it as a Kotlin one-argument function whose argument is the model.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ProfileListModelFunction implements Function1 {
    public final ProfileListBottomSheet sheet;
    public final String firstText;
    public final String secondText;

    /**
     * str and str2 are stored as firstText and secondText and passed in that order on every call.
     */
    public ProfileListModelFunction(ProfileListBottomSheet profileListBottomSheet, String str, String str2) {
        this.sheet = profileListBottomSheet;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Models.CommonModel or null; otherwise the cast throws
        // ClassCastException.
        return ProfileListBottomSheet.handleModel(this.sheet, this.firstText, this.secondText, (Models.CommonModel) obj);
    }
}
