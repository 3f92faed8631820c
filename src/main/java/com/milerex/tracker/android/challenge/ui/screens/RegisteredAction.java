/*
 * Shared by three call sites and split by kind. 0 passes the target as an AppViewModel to
 * RegisteredScreenKt.invokeViewModelAction, and 1 passes it as a
 * MediaPlayerSessionInProgressActivity to that class's onSessionAction. Any other value passes it
 * as a LottieAnimationState to LoginLandingScreenKt.readAnimationState.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.signup.ui.screens.LoginLandingScreenKt;

import kotlin.jvm.functions.Function0;

public final class RegisteredAction implements Function0 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object target;

    public RegisteredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 2, any larger value and any negative value all take the default branch.
        switch (this.kind) {
            case 0:
                return RegisteredScreenKt.invokeViewModelAction((AppViewModel) this.target);
            case 1:
                return MediaPlayerSessionInProgressActivity.onSessionAction((MediaPlayerSessionInProgressActivity) this.target);
            default:
                return LoginLandingScreenKt.readAnimationState((LottieAnimationState) this.target);
        }
    }
}
