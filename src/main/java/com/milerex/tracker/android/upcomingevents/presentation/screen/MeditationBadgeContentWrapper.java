/*
 * Captures a badge, a title, two no-argument callbacks and two ints. When invoked with a composer
 * and a boxed Integer, it forwards all of them to
 * MeditationBadgeScreenKt.renderMeditationBadgeScreen and returns its result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndBadgeData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeditationBadgeContentWrapper implements Function2 {
    public final RoomEndBadgeData badge;
    public final String title;
    /**
     * onPrimary and onSecondary are passed in that order, and this class never calls either one.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * size and endIndex are both int, so a swap at the call site compiles silently. They reach the
     * render call as size, then endIndex.
     */
    public final int size;
    public final int endIndex;

    public MeditationBadgeContentWrapper(RoomEndBadgeData badge, String title, Function0 onPrimary, Function0 onSecondary, int size, int endIndex) {
        this.badge = badge;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.size = size;
        this.endIndex = endIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return MeditationBadgeScreenKt.renderMeditationBadgeScreen(this.badge, this.title, this.onPrimary, this.onSecondary, this.size, this.endIndex, composer, intValue);
    }
}
