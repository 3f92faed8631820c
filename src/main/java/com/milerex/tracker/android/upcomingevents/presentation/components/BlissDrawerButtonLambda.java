/*
 * Stores a click callback and a flags value, then hands both to BlissDrawerKt.drawerSignOut each
 * time it is invoked with a Composer and an int.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlissDrawerButtonLambda implements Function2 {
    public final Function0 onClick;
    public final int changedFlags;

    public BlissDrawerButtonLambda(Function0 onClick, int changedFlags) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast to Integer and unboxed, so a null value throws
        // NullPointerException.
        return BlissDrawerKt.drawerSignOut(this.onClick, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
