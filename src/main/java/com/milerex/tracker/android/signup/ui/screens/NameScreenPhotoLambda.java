/*
 * Captures one activity.NotificationUiState and, when invoked, returns
 * SignupNameScreenKt.launchPhotoPicker applied to it. Nothing is called at construction, only at
 * invoke time.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class NameScreenPhotoLambda implements Function0 {
    public final activity.NotificationUiState launcher;

    public NameScreenPhotoLambda(activity.NotificationUiState notificationUiState) {
        this.launcher = notificationUiState;
    }



    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupNameScreenKt.launchPhotoPicker(this.launcher);
    }
}
