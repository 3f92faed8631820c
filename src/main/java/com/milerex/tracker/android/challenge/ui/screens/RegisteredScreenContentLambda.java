/*
 * Forwards a title, a subtitle, an i_2 modifier, an enabled flag and two ints fixed at
 * construction to RegisteredScreenKt.showCountdownUnit, then the Composer and the unboxed int from
 * each call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [showCountdownUnit]. */
public final class RegisteredScreenContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final i_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    /**
     * The constructor order matches the forwarding order exactly, so adding a parameter means
     * changing both places together.
     */
    public RegisteredScreenContentLambda(String title, String subtitle, i_2 modifier, boolean enabled, int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return RegisteredScreenKt.showCountdownUnit(this.title, this.subtitle, this.modifier, this.enabled, this.changed, this.defaultFlags, (Composer) p12, ((Integer) p2).intValue());
    }
}
