/*
 * Holds a title string, a click callback and an int flag, and forwards them with the given
 * Composer and Integer to LiteProfileScreenKt.invokeSettingsPill.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileTitleRenderer implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final int changedFlags;

    public ProfileTitleRenderer(String title, Function0 onClick, int changedFlags) {
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The title is passed as stored, with no null or empty check here.
        return LiteProfileScreenKt.invokeSettingsPill(this.title, this.onClick, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
