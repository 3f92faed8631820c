/*
 * Holds the profile body data, two click callbacks, a select callback and a two-argument submit
 * callback. As a three-argument callback it passes them, with the receiver it gets plus the
 * Composer and Integer, to profileScreenRefreshContent. It stores no changed or defaults ints and
 * passes none on.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteProfileBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileBodyComposable implements Function3 {
    public final LiteProfileBody body;
    /**
     * The two Function0 callbacks share a type, so only their position ties each one to its slot.
     */
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function1 onSelect;
    public final Function2 onSubmit;

    public ProfileBodyComposable(LiteProfileBody liteProfileBody, Function0 function0, Function0 function02, Function1 function1, Function2 function2) {
        this.body = liteProfileBody;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onSelect = function1;
        this.onSubmit = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to y.q_2 and placed before the Composer; calling with the
        // arguments in another order throws ClassCastException.
        return LiteProfileScreenKt.profileScreenRefreshContent(this.body, this.onFirstClick, this.onSecondClick, this.onSelect, this.onSubmit, (y.q_2) obj, (Composer) obj2, (Integer) obj3);
    }
}
