/*
 * Calls QuestionScreenKt.renderSkipRow with the stored text, click handler and enabled flag,
 * followed by the Composer and two ints.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionTextButtonLambda implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public QuestionTextButtonLambda(int i, String str, boolean z, Function0 function0) {
        this.enabled = z;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The Composer sits between the two ints: the stored changed value follows it and the int
        // received by invoke comes last.
        return QuestionScreenKt.renderSkipRow(this.text, this.onClick, this.enabled, composer, this.changed, intValue);
    }
}
