/*
 * Function1 that picks one of three actions by p, each using the two objects B and G captured at
 * construction. Mode 0 returns a new u0_2 from a log factory and a handler. Mode 1 delegates to
 * CvcRecollectionConfirmationDefinition.a with a launcher, args and the incoming data. Any other p
 * records an incoming Placeable and its size on a size state.
 */
package activity;

import androidx.compose.runtime.e5_2;
import androidx.compose.ui.layout.Placeable;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y.y0_2;
import y.z0_2;

public final class c0_2 implements Function1 {
    public final int p;
    public final Object B;
    public final Object G;

    public c0_2(int i, Object obj, Object obj2) {
        this.p = i;
        this.B = obj;
        this.G = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.p) {
            case 0:
                e5_2 logFactory = (e5_2) this.B;
                e_2 handler = (e_2) this.G;
                // The effect scope argument is only cast; the u0_2 is built from B and G alone.
                androidx.compose.runtime.n0_2 DisposableEffect = (androidx.compose.runtime.n0_2) obj;
                return new u0_2(logFactory, handler);
            case 1:
                return CvcRecollectionConfirmationDefinition.a((CvcRecollectionLauncher) this.B, (ConfirmationHandler.Args) this.G, (CvcRecollectionData) obj);
            default:
                y.v0_2 sizeState = (y.v0_2) this.B;
                y0_2 isHorizontal = (z0_2) this.G;
                Placeable placeable = (Placeable) obj;
                // A null placeable yields 0 for both components, so the stored size is built from
                // (0, 0) instead of failing. Otherwise isHorizontal's e and d supply the two
                // values.
                long a = androidx.collection.l_2.a(placeable != null ? isHorizontal.e(placeable) : 0, placeable != null ? isHorizontal.d(placeable) : 0);
                // g is replaced before e is set, and both are overwritten on every call, so the
                // state always reflects the most recent placeable.
                sizeState.g = new androidx.collection.l_2(a);
                sizeState.e = placeable;
                return Unit.INSTANCE;
        }
    }
}
