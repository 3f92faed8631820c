/*
 * Remembered selection helper for one selectable text. It holds the id, the registrar, an initial
 * offset and a mutable SelectionState. At construction it builds a position provider from this
 * object, creates drag and gesture callbacks that query that provider for coordinates, and wraps
 * them with a pointer handler into a pointer input modifier. Only onRemembered does work, calling
 * e on the registrar.
 */
package textnode;

import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.input.pointer.s0_2;
import androidx.compose.ui.input.pointer.t0_2;
import androidx.compose.ui.input.pointer.u_2;
import androidx.compose.ui.input.pointer.v_2;
import androidx.compose.ui.input.pointer.x_2;

public final class SelectionRememberObserver implements RememberObserver {
    public final long selectableId;
    public final r1_2 selectionRegistrar;
    public final androidx.compose.ui.i_2 pointerModifier;
    public final long initialOffset;
    /**
     * Starts as SelectionState.empty; SelectableTextNode replaces it in E1 when layout coordinates
     * arrive.
     */
    public SelectionState selectionState;

    public SelectionRememberObserver(long selectableId, r1_2 selectionRegistrar, long initialOffset) {
        this.selectableId = selectableId;
        this.selectionRegistrar = selectionRegistrar;
        this.initialOffset = initialOffset;
        this.selectionState = SelectionState.empty;
        // The drag and gesture callbacks share this one provider instance.
        com.stripe.android.stripe3ds2.views.f_2 advance = new com.stripe.android.stripe3ds2.views.f_2(this, 1);
        SelectionDragCallbacks selectionDragCallbacks = new SelectionDragCallbacks(advance, selectionRegistrar, selectableId);
        SelectionGestureCallbacks selectionGestureCallbacks = new SelectionGestureCallbacks(advance, selectionRegistrar, selectableId);
        SelectionPointerHandler selectionPointerHandler = new SelectionPointerHandler(selectionGestureCallbacks, selectionDragCallbacks);
        androidx.compose.ui.input.pointer.o_2 pointerConfig = t0_2.a;
        s0_2 pointerInput = new s0_2(selectionGestureCallbacks, selectionDragCallbacks, null, selectionPointerHandler, 4);
        u_2.a.getClass();
        this.pointerModifier = v_2.a(pointerInput, x_2.b);
    }

    @Override
    public final void onRemembered() {
        this.selectionRegistrar.e();
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
    }
}
