/*
 * Holds one badge for a three-argument function. The function casts the first argument to q_2 and
 * the second to Composer, unboxes the third, and calls MeditationBadgeScreenKt.renderBadgeImage
 * with the badge placed first.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.domain.model.RoomEndBadgeData;

import kotlin.jvm.functions.Function3;

import y.q_2;

public final class MeditationBadgeContent implements Function3 {
    public final RoomEndBadgeData badge;

    public MeditationBadgeContent(RoomEndBadgeData badge) {
        this.badge = badge;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        q_2 scope = (q_2) scopeArg;
        Composer composer = (Composer) composerArg;
        // A null or non-Integer third argument throws before renderBadgeImage runs.
        int intValue = ((Integer) changedArg).intValue();
        return MeditationBadgeScreenKt.renderBadgeImage(this.badge, scope, composer, intValue);
    }
}
