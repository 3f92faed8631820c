/*
 * Wraps an h2_2 value so that invoking with a Composer and an int calls passwordVisibilityIcon
 * with that value first.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;

public final class PasswordLoginHeaderContent implements Function2 {
    public final h2_2 state;

    public PasswordLoginHeaderContent(h2_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before passwordVisibilityIcon runs.
        return PasswordLoginScreenKt.passwordVisibilityIcon(this.state, (Composer) obj, ((Integer) obj2).intValue());
    }
}
