/*
 * Two-argument composable callback that captures an i_2 modifier, an int, a three-argument content
 * function and the changed and defaults ints. On invoke it forwards them with the composer and
 * unboxed flags to ComponentsKt.containerContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentsLambdaT implements Function2 {
    public final androidx.compose.ui.i_2 modifier;
    public final int value;
    /**
     * This is a Function3 rather than a Function2, so the callee must supply a third argument when
     * it runs this content.
     */
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * The parameters are in the same order as the fields and as the call below, so there is no
     * reordering.
     */
    public ComponentsLambdaT(androidx.compose.ui.i_2 modifier, int value, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // content is passed along and not invoked here.
        return ComponentsKt.containerContent(this.modifier, this.value, this.content, this.changed, this.defaults, composer, flags);
    }
}
