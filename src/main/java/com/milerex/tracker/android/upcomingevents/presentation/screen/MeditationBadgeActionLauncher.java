/*
 * Packages a RoomEndBadgeData, a CoroutineScope, a dismiss callback, two h2_2 values and an
 * Android Context into a no-argument function. That function calls
 * MeditationBadgeScreenKt.onShareClick with all six.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndBadgeData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MeditationBadgeActionLauncher implements Function0 {
    public final RoomEndBadgeData badge;
    public final CoroutineScope scope;
    public final Function0 onDismiss;
    /**
     * firstState and secondState share a type, so only their position tells them apart; the call
     * passes firstState before secondState.
     */
    public final h2_2 firstState;
    public final h2_2 secondState;
    public final Context context;

    public MeditationBadgeActionLauncher(RoomEndBadgeData badge, CoroutineScope scope, Function0 onDismiss, h2_2 firstState, h2_2 secondState, Context context) {
        this.badge = badge;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns whatever onShareClick returns; this class adds no handling of its own and does
        // not call onDismiss.
        return MeditationBadgeScreenKt.onShareClick(this.badge, this.scope, this.onDismiss, this.firstState, this.secondState, this.context);
    }
}
