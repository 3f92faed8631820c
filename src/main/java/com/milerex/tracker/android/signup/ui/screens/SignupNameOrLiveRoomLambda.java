/*
 * Zero-argument callback whose kind picks the call: kind 0 returns SignupNameScreenKt.noOp's
 * result, and every other kind returns LiveRoomScreenKt.createFullscreenState's result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.milerex.tracker.android.upcomingevents.presentation.screen.LiveRoomScreenKt;

import kotlin.jvm.functions.Function0;

public final class SignupNameOrLiveRoomLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;

    public SignupNameOrLiveRoomLambda(int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SignupNameScreenKt.noOp();
            default:
                return LiveRoomScreenKt.createFullscreenState();
        }
    }
}
