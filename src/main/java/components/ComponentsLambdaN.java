/*
 * Two-argument composable callback that captures a label, a click action, an enabled flag and the
 * changed and defaults ints. On invoke it passes them with the composer and unboxed flags to
 * ComponentsKt.buttonContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaN implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the two ints first, while buttonContent receives label, onClick and
     * enabled before changed and defaults.
     */
    public ComponentsLambdaN(int changed, int defaults, String label, Function0 onClick, boolean enabled) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // onClick is passed on without being invoked; running it is left to the callee.
        return ComponentsKt.buttonContent(this.label, this.onClick, this.enabled, this.changed, this.defaults, composer, flags);
    }
}
