/*
 * Holds two callbacks, a title and two ints for the profile top bar, and passes them on with the
 * Composer and Integer on each call.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderComposable implements Function2 {
    public final Function0 onBack;
    public final Function0 onAction;
    /**
     * The title follows both callbacks; onBack must be first and onAction second, because both are
     * Function0.
     */
    public final String title;
    public final int changed;
    /**
     * changed comes before defaults in both constructor and call; swapping them would still
     * compile because both are int.
     */
    public final int defaults;

    public ProfileHeaderComposable(Function0 function0, Function0 function02, String str, int i10, int i11) {
        this.onBack = function0;
        this.onAction = function02;
        this.title = str;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.topBar(this.onBack, this.onAction, this.title, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
