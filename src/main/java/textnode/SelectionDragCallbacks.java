/*
 * Drag callbacks for one selectable, identified by selectableId, that track a drag origin and an
 * accumulated offset. d starts a drag: if the position provider returns coordinates and j is
 * false, it returns at once. If j is true, it calls c on the registrar and records the start
 * position as the origin. If there are no coordinates, it skips that step. In every case that does
 * not return early, it clears the pending delta when t1_2.a holds for this id. c adds each delta
 * to the running total, and when f on the registrar returns true, it moves the origin by that
 * total and resets the total. onCancel and onStop call a on the registrar under the same id check,
 * while a and b do nothing.
 */
package textnode;

import androidx.compose.foundation.text.selection.n0_2;
import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.foundation.text.selection.t1_2;
import androidx.compose.foundation.text.y3_2;
import androidx.compose.ui.layout.b0_2;

import geometry.OffsetMath;

public final class SelectionDragCallbacks implements y3_2 {
    public final com.stripe.android.stripe3ds2.views.f_2 positionProvider;
    public final r1_2 selectionRegistrar;
    public final long selectableId;

    /**
     * Position where the current drag began, moved forward each time f accepts the accumulated
     * delta.
     */
    public long dragOrigin;
    /**
     * Deltas summed since f last returned true; for example, deltas (3,0) then (2,0) give (5,0)
     * until f returns true.
     */
    public long accumulatedDelta;


    public SelectionDragCallbacks(com.stripe.android.stripe3ds2.views.f_2 positionProvider, r1_2 selectionRegistrar, long selectableId) {
        this.positionProvider = positionProvider;
        this.selectionRegistrar = selectionRegistrar;
        this.selectableId = selectableId;
        this.dragOrigin = 0;
        this.accumulatedDelta = 0;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(long delta) {
        b0_2 coordinates = (b0_2) this.positionProvider.invoke();
        if (coordinates != null) {
            if (coordinates.j()) {
                r1_2 registrar = this.selectionRegistrar;
                if (t1_2.a(registrar, this.selectableId)) {
                    long totalDelta = OffsetMath.plus(this.accumulatedDelta, delta);
                    this.accumulatedDelta = totalDelta;
                    long newOrigin = OffsetMath.plus(this.dragOrigin, totalDelta);
                    if (registrar.f()) {
                        this.dragOrigin = newOrigin;
                        this.accumulatedDelta = 0;
                    }
                }
            }
        }
    }

    @Override
    public final void d(long startPosition, n0_2 adjustment) {
        b0_2 coordinates = (b0_2) this.positionProvider.invoke();
        r1_2 registrar = this.selectionRegistrar;
        if (coordinates != null) {
            if (!coordinates.j()) {
                return;
            }
            registrar.c();
            this.dragOrigin = startPosition;
        }
        if (t1_2.a(registrar, this.selectableId)) {
            this.accumulatedDelta = 0;
        }
    }

    @Override
    public final void onCancel() {
        if (t1_2.a(this.selectionRegistrar, this.selectableId)) {
            this.selectionRegistrar.a();
        }
    }

    @Override
    public final void onStop() {
        if (t1_2.a(this.selectionRegistrar, this.selectableId)) {
            this.selectionRegistrar.a();
        }
    }
}
