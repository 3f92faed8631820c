/*
 * Captures a description, a click callback, an image Uri, a modifier and two int values. It passes
 * them, with the composer and change value it is invoked with, to
 * SignupComponentsKt.invokePhotoPickerCircle.
 */
package com.milerex.tracker.android.signup.ui.components;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupImageComposable implements Function2 {
    public final String description;
    public final Function0 onClick;
    /**
     * The Uri is kept as given and passed on as is, and this class neither reads nor checks it.
     */
    public final Uri uri;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupImageComposable(String description, Function0 onClick, Uri uri, I0.m_2 modifier, int flagsA, int flagsB) {
        this.description = description;
        this.onClick = onClick;
        this.uri = uri;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokePhotoPickerCircle(description, onClick, uri, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
