/*
 * Adapts one captured int to the two-argument composable callback shape and delegates to
 * ComponentsKt.staticContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaB implements Function2 {
    public final int changed;

    public ComponentsLambdaB(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws if the second argument is null or not an Integer.
        int flags = (Integer) flagsArg;
        // The stored value comes first and the per-call flags last.
        return ComponentsKt.staticContent(this.changed, composer, flags);
    }
}
