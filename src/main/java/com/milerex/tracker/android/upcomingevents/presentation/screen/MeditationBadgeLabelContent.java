/*
 * Binds a label and an int to a two-argument function that casts the composer, unboxes the Integer
 * and calls MeditationBadgeScreenKt.renderBadgeNavBar.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MeditationBadgeLabelContent implements Function2 {
    public final int size;
    public final String label;

    /**
     * The constructor takes label before size, while renderBadgeNavBar receives size before label.
     */
    public MeditationBadgeLabelContent(String label, int size) {
        this.label = label;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return MeditationBadgeScreenKt.renderBadgeNavBar(this.size, this.label, composer, intValue);
    }
}
