/*
 * Stores the details model, two callbacks, a boolean, a modifier and two ints, and when invoked
 * with a Composer and an Integer passes all of them to the meditation section's details content
 * function. The stored values always come first in the call, followed by the two call-time
 * arguments, so the same captured state is reused on every invocation.
 */
package com.milerex.tracker.android.dashboard.meditation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeditationDetailsLambda implements Function2 {
    public final AdvancedMeditationDetails details;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final boolean flag;
    public final i_2 modifier;
    /**
     * Passed through as stored, next to the call-time Integer; the two ints are never combined or
     * altered here.
     */
    public final int changed;
    public final int defaults;

    public MeditationDetailsLambda(AdvancedMeditationDetails details, Function1 primaryCallback, Function1 secondaryCallback, boolean flag, i_2 modifier, int changed, int defaults) {
        this.details = details;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer: another type throws
        // ClassCastException, and a null second argument throws NullPointerException when unboxed.
        return AdvancedMeditationSectionKt.detailsContent(this.details, this.primaryCallback, this.secondaryCallback, this.flag, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
