/*
 * Chooses between two composable bodies by a selector fixed at construction and runs the chosen
 * one with the given Composer and int.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.ComposableSingletons$SecondaryButtonKt;

import kotlin.jvm.functions.Function2;

public final class PreviewComposableSelectorLambda implements Function2 {
    public final int selector;

    public PreviewComposableSelectorLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.selector;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        // Only selector 0 reaches
        // ComposableSingletons$UpcomingEventsTopBarKt.upcomingTopBarContent. Any other value, such
        // as 1 or -1, goes to ComposableSingletons$SecondaryButtonKt.b instead.
        if (i != 0) {
            return ComposableSingletons$SecondaryButtonKt.b(composer, intValue);
        }
        return ComposableSingletons$UpcomingEventsTopBarKt.upcomingTopBarContent(composer, intValue);
    }
}
