/*
 * Two-argument composable callback that captures an int value, a boolean, a Function0 and a
 * changed int, and delegates to ComponentsKt.selectableContent when invoked.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaS implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final int value;
    public final int changed;

    /**
     * The constructor order is (value, changed, action, flag), but the call passes (value, flag,
     * action, changed), so each argument is reordered on the way through.
     */
    public ComponentsLambdaS(int value, int changed, Function0 action, boolean flag) {
        this.flag = flag;
        this.action = action;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // action is forwarded uninvoked, and the unboxed flags follow the composer.
        return ComponentsKt.selectableContent(this.value, this.flag, this.action, this.changed, composer, flags);
    }
}
