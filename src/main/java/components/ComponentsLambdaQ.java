/*
 * Two-argument composable callback that captures two ints and a changed int. On invoke it forwards
 * them in the same order, with the composer and unboxed flags, to ComponentsKt.valuesContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaQ implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int changed;

    /**
     * The field, parameter and call order all match, so the first value is always the first
     * argument after construction.
     */
    public ComponentsLambdaQ(int firstValue, int secondValue, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Throws if the flags argument is null or not a boxed Integer.
        int flags = (Integer) flagsArg;
        return ComponentsKt.valuesContent(this.firstValue, this.secondValue, this.changed, composer, flags);
    }
}
