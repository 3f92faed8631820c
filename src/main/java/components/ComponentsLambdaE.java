/*
 * Two-argument composable callback that stores a long color, a float size and the changed and
 * defaults ints. On invoke it passes them with the unboxed composer and flags to
 * ComponentsKt.colorSizeContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaE implements Function2 {
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * The constructor order (changed, defaults, size, color) differs from the field and call
     * order, so callers must follow this signature.
     */
    public ComponentsLambdaE(int changed, int defaults, float size, long color) {
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Color and size come before the two captured ints, and the composer and flags come last.
        return ComponentsKt.colorSizeContent(this.color, this.size, this.changed, this.defaults, composer, flags);
    }
}
