/*
 * Stores a title, a subtitle and an int. When invoked with a composer and a boxed Integer, it
 * forwards them in that order to HomeScreenKt.actionIconButtonBody and returns its result
 * unchanged.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeScreenTitledContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final int size;

    public HomeScreenTitledContent(String title, String subtitle, int size) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = ((Integer) changedArg).intValue();
        return HomeScreenKt.actionIconButtonBody(this.title, this.subtitle, this.size, composer, intValue);
    }
}
