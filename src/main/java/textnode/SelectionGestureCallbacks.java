/*
 * Pointer gesture callbacks for one selectable, identified by selectableId, that ask the position
 * provider for coordinates before acting on the registrar. a and e have the same body. With no
 * coordinates they return true. With coordinates for which j is true and t1_2.a passes, they call
 * f and return true, and otherwise they return false. c calls f and d calls c only when
 * coordinates exist and j is true, and each then returns the t1_2.a result for this id. b always
 * calls a on the registrar.
 */
package textnode;

import androidx.compose.foundation.text.selection.n0_2;
import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.foundation.text.selection.t1_2;
import androidx.compose.foundation.text.selection.u_2;
import androidx.compose.ui.layout.b0_2;

public final class SelectionGestureCallbacks implements u_2 {
    public final com.stripe.android.stripe3ds2.views.f_2 positionProvider;
    public final r1_2 selectionRegistrar;
    public final long selectableId;

    public SelectionGestureCallbacks(com.stripe.android.stripe3ds2.views.f_2 selectionController, r1_2 selectionRegistrar, long selectableId) {
        this.positionProvider = selectionController;
        this.selectionRegistrar = selectionRegistrar;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean a(long downPosition, n0_2 adjustment) {
        b0_2 coordinates = (b0_2) this.positionProvider.invoke();
        // Null coordinates count as handled here, while c and d return false in that case.
        if (coordinates == null) return true;
        if (coordinates.j()) {
            r1_2 registrar = this.selectionRegistrar;
            if (t1_2.a(registrar, this.selectableId)) {
                registrar.f();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        this.selectionRegistrar.a();
    }

    @Override
    public final boolean c(long startPosition) {
        b0_2 coordinates = (b0_2) this.positionProvider.invoke();
        if (coordinates == null || !coordinates.j()) {
            return false;
        }

        r1_2 registrar = this.selectionRegistrar;
        registrar.f();
        // f runs before the id check, so it is called even when this returns false.
        return t1_2.a(registrar, this.selectableId);
    }

    @Override
    public final boolean d(long startPosition, n0_2 adjustment, int pointerId) {
        b0_2 coordinates = (b0_2) this.positionProvider.invoke();
        if (coordinates == null || !coordinates.j()) {
            return false;
        }

        r1_2 registrar = this.selectionRegistrar;
        registrar.c();
        return t1_2.a(registrar, this.selectableId);
    }

    @Override
    public final boolean e(long downPosition) {
        b0_2 coordinates = (b0_2) this.positionProvider.invoke();
        if (coordinates == null) return true;
        if (coordinates.j()) {
            r1_2 registrar = this.selectionRegistrar;
            if (t1_2.a(registrar, this.selectableId)) {
                registrar.f();
                return true;
            }
        }
        return false;
    }
}
