/*
 * Captures the full argument list of one invokeModeCard$lambda$22 call: five strings, a flag, an
 * action, a modifier and two ints. invoke replays that call with the Composer and the unboxed
 * Integer it is given.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProCardLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    public final Function0 action;
    public final Modifier modifier;
    public final String fourthText;
    public final String fifthText;
    public final int changed;
    public final int defaults;

    public SelectLiteOrProCardLambda(String firstText, String secondText, String thirdText, boolean flag, Function0 action, Modifier modifier, String fourthText, String fifthText, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments go out in exactly the constructor's order, with the flag, action and
        // modifier placed between the third and fourth strings. Reordering the constructor
        // parameters without changing this call would pass the texts to the wrong slots, and the
        // compiler would not catch it because they are all Strings.
        return SelectLiteOrProScreenKt.invokeModeCard$lambda$22(this.firstText, this.secondText, this.thirdText, this.flag, this.action, this.modifier, this.fourthText, this.fifthText, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
