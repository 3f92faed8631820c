/*
 * Placement step for the top bar's layout. It holds three measured Placeables and two integer
 * offsets and, when invoked with a Placeable.PlacementScope, passes all of them to
 * UpcomingEventsTopBarKt$UpcomingEventsTopBar$1$1.placeTopBarChildren.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TopBarPlacementLambda implements Function1 {
    public final Placeable firstPlaceable;
    /**
     * Only two offsets are captured for three placeables, and placeTopBarChildren decides how they
     * are applied.
     */
    public final int firstOffset;
    public final Placeable secondPlaceable;
    public final int secondOffset;
    public final Placeable thirdPlaceable;

    public TopBarPlacementLambda(Placeable firstPlaceable, int firstOffset, Placeable secondPlaceable, int secondOffset, Placeable thirdPlaceable) {
        this.firstPlaceable = firstPlaceable;
        this.firstOffset = firstOffset;
        this.secondPlaceable = secondPlaceable;
        this.secondOffset = secondOffset;
        this.thirdPlaceable = thirdPlaceable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        return UpcomingEventsTopBarKt$UpcomingEventsTopBar$1$1.placeTopBarChildren(this.firstPlaceable, this.firstOffset, this.secondPlaceable, this.secondOffset, this.thirdPlaceable, (Placeable.PlacementScope) scope);
    }
}
