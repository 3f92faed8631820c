/*
 * Function1 run with a disposable-effect scope. It builds a k_2 observer from the captured list,
 * entry and flag, and registers it on the entry's L.k. It returns an o_2$c holding the entry and
 * that same observer.
 */
package activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    public final y5.t_2 p;
    public final boolean B;
    public final List G;

    public i_2(List list, y5.t_2 navBackStackEntry, boolean flag) {
        this.p = navBackStackEntry;
        this.B = flag;
        this.G = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.runtime.n0_2 NavHost = (androidx.compose.runtime.n0_2) obj;
        k_2 observer = new k_2(this.G, this.p, this.B);
        // Each invoke registers a new observer, so calling it twice adds two observers.
        this.p.L.k.addObserver(observer);
        return new o_2$c(this.p, observer);
    }
}
