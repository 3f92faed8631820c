/*
 * Captures a list and, as a three-argument callback, passes it to streakBadges together with the
 * animation-package argument, the Composer and the Integer it receives.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class HomeSectionsComposable implements Function3 {
    public final List items;

    public HomeSectionsComposable(List list) {
        // The list reference is stored, not copied, so changes its owner makes show up on later
        // calls.
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return LiteHomeScreenKt.streakBadges(this.items, (androidx.compose.animation.y_2) obj, (Composer) obj2, (Integer) obj3);
    }
}
