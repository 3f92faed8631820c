/*
 * Holds every argument of AuthScreenKt.authField, including three separate int flag sets, and
 * replays the call through Function2 once a Composer and a changed value are supplied.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each field is final and is set only by the constructor, so repeated invoke calls pass the same
 * captured arguments; only composer and changed vary.
 */
public final class AuthScreenFieldComposable implements Function2 {
    public final String email;
    public final String password;
    public final Function1 onValueChange;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;



    public AuthScreenFieldComposable(String email, String password, Function1 onValueChange, String label, int changedFlags, int defaultFlags, int extraFlags) {
        this.email = email;
        this.password = password;
        this.onValueChange = onValueChange;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match authField exactly: the two strings, the callback, the
        // label, then changedFlags, defaultFlags and extraFlags.
        return AuthScreenKt.authField(
                this.email,
                this.password,
                this.onValueChange,
                this.label,
                this.changedFlags,
                this.defaultFlags,
                this.extraFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
