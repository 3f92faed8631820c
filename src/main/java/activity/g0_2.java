/*
 * Function1 that maps a y5.t_2 entry to its field J; any other argument type throws
 * ClassCastException.
 */
package activity;

import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        y5.t_2 it = (y5.t_2) obj;
        return it.J;
    }
}
