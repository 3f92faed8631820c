/*
 * Holds all the inputs of the home screen body: the dashboard body data, five click callbacks, a
 * text action, two duration callbacks, two flags and three ints. When called with a Composer and
 * an Integer, it passes them to LiteHomeScreen2 in constructor order, followed by those two
 * arguments. The fields are final, so each call passes the same values, and showing changed data
 * needs a new instance.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeBodyComposable implements Function2 {
    public final LiteDashboardBody body;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    /**
     * The only Function1 besides the two duration callbacks; all three share a type, so only their
     * position tells them apart in the call.
     */
    public final Function1 onTextAction;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;
    public final Function1 onDurationSelected;
    public final Function1 onDurationsChanged;
    /**
     * firstFlag and secondFlag share a type, so the compiler cannot catch them being passed in
     * swapped order.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * changed, changedExtra and defaults are three plain ints passed just before the Composer;
     * their constructor order must match the order LiteHomeScreen2 expects.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public HomeBodyComposable(LiteDashboardBody liteDashboardBody, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function1 function13, boolean z10, boolean z11, int i10, int i11, int i12) {
        this.body = liteDashboardBody;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onTextAction = function1;
        this.onThirdClick = function03;
        this.onFourthClick = function04;
        this.onFifthClick = function05;
        this.onDurationSelected = function12;
        this.onDurationsChanged = function13;
        this.firstFlag = z10;
        this.secondFlag = z11;
        this.changed = i10;
        this.changedExtra = i11;
        this.defaults = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer cast throws ClassCastException on any other type, while a null obj2 passes
        // the cast and is passed on as null.
        return LiteHomeScreenKt.LiteHomeScreen2(this.body, this.onFirstClick, this.onSecondClick, this.onTextAction, this.onThirdClick, this.onFourthClick, this.onFifthClick, this.onDurationSelected, this.onDurationsChanged, this.firstFlag, this.secondFlag, this.changed, this.changedExtra, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
