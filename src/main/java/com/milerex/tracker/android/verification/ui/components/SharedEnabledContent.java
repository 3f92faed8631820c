/*
 * Stores the inputs of an inline text with a link: text, link text, click handler, enabled flag,
 * modifier and two ints. It forwards them to SharedComponentsKt.invokeInlineLinkText whenever
 * Compose invokes it with a Composer and an int.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedEnabledContent implements Function2 {
    public final String text;
    public final String linkText;
    public final Function0 onClick;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SharedEnabledContent(int changed, int defaults, Modifier modifier, String text, String linkText, Function0 onClick, boolean enabled) {
        this.text = text;
        this.linkText = linkText;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order here is modifier, enabled, text, link text, handler, then the two ints. This
        // differs from the constructor, so changing one signature means checking this call.
        return SharedComponentsKt.invokeInlineLinkText(this.modifier, this.enabled, this.text, this.linkText, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
