/*
 * Function2 that stores the arguments of a v0_2.b call and replays the call when invoked with a
 * Composer. The stored arguments are a navigation controller, a graph, a modifier, an alignment,
 * five Function1 values and an int. The second invocation argument is only cast and null-checked.
 * What reaches v0_2.b is the stored N, with bit 0 forced on and passed through i3_2.a.
 */
package activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h0_2 implements Function2 {
    public final y5.m0_2 p;
    public final y5.j0_2 B;
    public final androidx.compose.ui.i_2 G;
    public final androidx.compose.ui.c H;
    public final Function1 I;
    public final Function1 J;
    public final Function1 K;
    public final Function1 L;
    public final Function1 M;
    public final int N;

    public h0_2(y5.m0_2 navController, y5.j0_2 graph, androidx.compose.ui.i_2 modifier, androidx.compose.ui.c alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.p = navController;
        this.B = graph;
        this.G = modifier;
        this.H = alignment;
        this.I = function1;
        this.J = function12;
        this.K = function13;
        this.L = function14;
        this.M = function15;
        this.N = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example N = 0 becomes 1, and N = 5 stays 5, before i3_2.a converts it.
        int a = i3_2.a(this.N | 1);
        v0_2.b(this.p, this.B, this.G, this.H, this.I, this.J, this.K, this.L, this.M, composer, a);
        return Unit.INSTANCE;
    }
}
