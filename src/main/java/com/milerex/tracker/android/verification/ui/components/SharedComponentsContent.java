/*
 * Keeps a modifier, a click handler and two ints. It replays SharedComponentsKt.invokeCloseButton
 * with them when Compose invokes it with a Composer and an int.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedComponentsContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final Function0 onClick;

    public SharedComponentsContent(int changed, int defaults, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The modifier comes first in this call, although the constructor takes the two ints
        // first.
        return SharedComponentsKt.invokeCloseButton(this.modifier, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
