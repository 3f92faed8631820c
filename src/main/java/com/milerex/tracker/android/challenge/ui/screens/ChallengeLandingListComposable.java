/*
 * Holds a list and a flag set. On invoke it calls ChallengeLandingScreenKt.landingList with them,
 * plus the cast Composer and the unboxed changed value, and returns the result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingListComposable implements Function2 {
    public final List items;
    public final int changedFlags;



    public ChallengeLandingListComposable(List items, int changedFlags) {
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A null list is passed through unchanged; whether null is accepted is up to landingList.
        return ChallengeLandingScreenKt.landingList(
                this.items,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
