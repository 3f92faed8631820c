/*
 * Captures a list and an int so a later call with a Composer and an Integer can run
 * renderPromiseList again with them.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingListContent implements Function2 {
    public final int changed;
    public final List items;

    public ChallengeLandingListContent(List items, int changed) {
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null flags argument throws NullPointerException on unboxing, and wrong argument types
        // throw ClassCastException.
        return ChallengeLandingScreenKt.renderPromiseList(this.items, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
