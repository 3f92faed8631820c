/*
 * Two-argument composable callback that captures a text string, an i_2 modifier and the changed
 * and defaults ints. On each invoke it passes them, along with the composer and unboxed flags, to
 * ComponentsKt.textContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaF implements Function2 {
    public final String text;
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order (changed, defaults, modifier, text) differs from the call below, where
     * the modifier goes before the text.
     */
    public ComponentsLambdaF(int changed, int defaults, androidx.compose.ui.i_2 modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Throws if the flags argument is null or not an Integer.
        int flags = (Integer) flagsArg;
        return ComponentsKt.textContent(this.modifier, this.text, this.changed, this.defaults, composer, flags);
    }
}
