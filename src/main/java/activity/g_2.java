/*
 * Function0 running one of two actions fixed by p with the captured B and G. Mode 0 calls e on a
 * p_2 with a y5.t_2 entry and false, then returns Unit. Any other p returns LinkMenuKt.a of a
 * Function1 and a LinkMenuItem. The casts happen only at invoke time, so a mismatched pairing
 * fails then rather than at construction.
 */
package activity;

import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function0 {
    public final int p;
    public final Object B;
    public final Object G;

    public g_2(int i, Object obj, Object obj2) {
        this.p = i;
        this.B = obj;
        this.G = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.p) {
            case 0:
                ((p_2) this.B).e((y5.t_2) this.G, false);
                return Unit.INSTANCE;
            default:
                return LinkMenuKt.a((Function1) this.B, (LinkMenuItem) this.G);
        }
    }
}
