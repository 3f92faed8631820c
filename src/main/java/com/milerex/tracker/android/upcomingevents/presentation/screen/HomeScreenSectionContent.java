/*
 * Captures a title, a list, an i_2 value and two ints. On invoke it forwards them in that order,
 * with the Composer and the unboxed Integer, to HomeScreenKt.circleBoxBody and returns its result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HomeScreenSectionContent implements Function2 {
    public final String title;
    public final List items;
    public final i_2 modifier;
    /**
     * Neither index is checked here against the list size or against the other index.
     */
    public final int startIndex;
    public final int endIndex;

    public HomeScreenSectionContent(String title, List items, i_2 modifier, int startIndex, int endIndex) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return HomeScreenKt.circleBoxBody(this.title, this.items, this.modifier, this.startIndex, this.endIndex, composer, intValue);
    }
}
