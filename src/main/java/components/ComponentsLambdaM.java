/*
 * Two-argument composable callback that captures a label, an int value and a changed int, and
 * delegates to ComponentsKt.labeledValueContent on invoke.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaM implements Function2 {
    public final String label;
    public final int value;
    public final int changed;

    /**
     * The constructor takes the label before the value, but the call below passes the value first,
     * so the two orders must not be mixed up.
     */
    public ComponentsLambdaM(String label, int value, int changed) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The composer and unboxed flags come after the three captured values.
        return ComponentsKt.labeledValueContent(this.value, this.label, this.changed, composer, flags);
    }
}
