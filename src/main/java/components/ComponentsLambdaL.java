/*
 * Two-argument composable callback that captures three ints plus a changed int. On each invoke it
 * forwards them unchanged, with the composer and unboxed flags, to ComponentsKt.countsContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaL implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int changed;

    /**
     * The parameter order matches the field and call order, so the first, second and third values
     * reach countsContent in that order.
     */
    public ComponentsLambdaL(int firstValue, int secondValue, int thirdValue, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // changed is fixed when the callback is built, while flags is supplied fresh on each call.
        return ComponentsKt.countsContent(this.firstValue, this.secondValue, this.thirdValue, this.changed, composer, flags);
    }
}
