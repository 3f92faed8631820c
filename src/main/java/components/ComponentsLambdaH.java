/*
 * Zero-argument callback that wraps one Function0 and, when invoked, passes it to
 * ComponentsKt.onClickAction and returns that call's result.
 */
package components;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;

public final class ComponentsLambdaH implements Function0 {
    public final Function0 action;

    public ComponentsLambdaH(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return ComponentsKt.onClickAction(this.action);
    }
}
