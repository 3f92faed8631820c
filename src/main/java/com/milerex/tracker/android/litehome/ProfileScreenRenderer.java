/*
 * Holds a Q0.m0_2 value, an I0.m_2 value and two int flags, and forwards them with the Composer
 * and Integer to LiteProfileScreenKt.invokeStatTileSkeleton.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProfileScreenRenderer implements Function2 {
    public final Q0.m0_2 model;
    public final I0.m_2 config;
    public final int changedFlags;
    public final int defaultFlags;

    public ProfileScreenRenderer(Q0.m0_2 model, I0.m_2 config, int changedFlags, int defaultFlags) {
        this.model = model;
        this.config = config;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The target's result is returned as an Object without change, and a wrongly typed
        // argument throws ClassCastException at the casts.
        return LiteProfileScreenKt.invokeStatTileSkeleton(this.model, this.config, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
    }
}
