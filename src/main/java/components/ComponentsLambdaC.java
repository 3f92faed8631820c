/*
 * Zero-argument callback that hands the captured h2_2 state and boolean to
 * ComponentsKt.updateState and returns that call's result.
 */
package components;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function0;

public final class ComponentsLambdaC implements Function0 {
    public final boolean value;
    public final h2_2 state;

    /**
     * The constructor takes the state before the boolean, which is the reverse of the field order.
     */
    public ComponentsLambdaC(h2_2 state, boolean value) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean value = this.value;
        return ComponentsKt.updateState(this.state, value);
    }
}
