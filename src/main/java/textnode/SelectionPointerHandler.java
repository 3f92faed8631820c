/*
 * Pointer input handler that runs a suspending gesture loop through f2_2.b. The loop uses a w0_2
 * built from the scope's view configuration together with the gesture and drag callbacks.
 */
package textnode;

import androidx.compose.foundation.gestures.f2_2;
import androidx.compose.foundation.text.selection.o_2;
import androidx.compose.foundation.text.selection.w0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.h0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectionPointerHandler implements PointerInputEventHandler {

    public final SelectionDragCallbacks dragCallbacks;
    public final SelectionGestureCallbacks gestureCallbacks;

    public SelectionPointerHandler(SelectionGestureCallbacks selectionGestureCallbacks, SelectionDragCallbacks selectionDragCallbacks) {
        this.gestureCallbacks = selectionGestureCallbacks;
        this.dragCallbacks = selectionDragCallbacks;
    }

    @Override
    public final Object invoke(h0_2 pointerScope, Continuation<? super Unit> continuation) {
        Object result = f2_2.b(pointerScope, new w0_2(new o_2(pointerScope.getViewConfiguration()), this.gestureCallbacks, this.dragCallbacks, null), continuation);
        // Any result that did not suspend becomes Unit; the COROUTINE_SUSPENDED marker is returned
        // unchanged so the coroutine machinery can resume the call later.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
