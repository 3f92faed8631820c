/*
 * Adapts a Uri callback by adding a coroutine scope, a Context, a w_2 value and a File, then
 * calling onGalleryImagePicked with the Uri last.
 */
package com.milerex.tracker.android.signup.ui.screens;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SignupNameScreenUriHandler implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    public final androidx.activity.compose.w_2 launcher;
    public final File file;

    public SignupNameScreenUriHandler(CoroutineScope coroutineScope, Context context, androidx.activity.compose.w_2 managedActivityResultLauncher, File file) {
        this.scope = coroutineScope;
        this.context = context;
        this.launcher = managedActivityResultLauncher;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null Uri passes the cast and reaches onGalleryImagePicked as null, while any non-Uri
        // argument throws ClassCastException.
        return SignupNameScreenKt.onGalleryImagePicked(this.scope, this.context, this.launcher, this.file, (Uri) obj);
    }
}
