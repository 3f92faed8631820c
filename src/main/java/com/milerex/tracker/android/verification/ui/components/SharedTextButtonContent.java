/*
 * Keeps a text, a click handler and two ints, with no modifier. It replays
 * SharedComponentsKt.invokePracticeRow with them each time Compose invokes it with a Composer and
 * an int.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedTextButtonContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public SharedTextButtonContent(String text, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SharedComponentsKt.invokePracticeRow(this.text, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
