/*
 * Two-argument composable callback that holds three Function2 slots and a changed int. On invoke
 * it forwards all of them, with the composer and unboxed flags, to ComponentsKt.slotContent.
 */
package components;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentsLambdaG implements Function2 {
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final int changed;

    /**
     * The slots are stored and forwarded in the same order, so swapping arguments here changes
     * which content fills which slot.
     */
    public ComponentsLambdaG(Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, int changed) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The slots are passed through without being invoked; any running of them happens inside
        // slotContent.
        return ComponentsKt.slotContent(this.firstSlot, this.secondSlot, this.thirdSlot, this.changed, composer, flags);
    }
}
