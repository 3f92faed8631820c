/*
 * Captures a CoroutineScope, a Context, an activity.NotificationUiState and a File. For each Uri
 * it receives, it calls SignupNameScreenKt.handlePhotoResult with all five values and returns the
 * result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NameScreenPhotoPickerLambda implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    public final activity.NotificationUiState launcher;
    public final File file;

    public NameScreenPhotoPickerLambda(CoroutineScope coroutineScope, Context context, activity.NotificationUiState notificationUiState, File file) {
        this.scope = coroutineScope;
        this.context = context;
        this.launcher = notificationUiState;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Uri. A null passes through to the forwarded call, while any
        // other type throws ClassCastException.
        return SignupNameScreenKt.handlePhotoResult(this.scope, this.context, this.launcher, this.file, (Uri) obj);
    }
}
