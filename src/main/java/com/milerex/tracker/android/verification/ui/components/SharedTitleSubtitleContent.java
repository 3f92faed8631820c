/*
 * Captures a text, an action text, an action handler, a modifier and two ints. It forwards them in
 * the same order to SharedComponentsKt.invokeFooterActionText whenever Compose invokes it with a
 * Composer and an int.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedTitleSubtitleContent implements Function2 {
    public final String text;
    public final String actionText;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SharedTitleSubtitleContent(String text, String actionText, Function0 onAction, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.actionText = actionText;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed, so null or any other type throws.
        return SharedComponentsKt.invokeFooterActionText(this.text, this.actionText, this.onAction, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
