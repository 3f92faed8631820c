/*
 * Function2 that captures every argument of a call to v0_2.a and replays that call when invoked
 * with a Composer. The captured arguments are a navigation controller, a string, a modifier, an
 * alignment, six Function1 values and two ints. The replay can run any number of times, always
 * with the same stored values.
 */
package activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f0_2 implements Function2 {
    public final y5.m0_2 p;
    public final String B;
    public final androidx.compose.ui.i_2 G;
    public final androidx.compose.ui.c H;
    public final Function1 I;
    public final Function1 J;
    public final Function1 K;
    public final Function1 L;
    public final Function1 M;
    public final Function1 N;
    /**
     * O and P are the two trailing ints handed to v0_2.a; only O is altered, by having bit 0
     * forced on and then passing through i3_2.a.
     */
    public final int O;
    public final int P;

    public f0_2(y5.m0_2 navController, String str, androidx.compose.ui.i_2 modifier, androidx.compose.ui.c alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2) {
        this.p = navController;
        this.B = str;
        this.G = modifier;
        this.H = alignment;
        this.I = function1;
        this.J = function12;
        this.K = function13;
        this.L = function14;
        this.M = function15;
        this.N = function16;
        this.O = i;
        this.P = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forcing bit 0 with | 1 turns O = 6 into 7 before i3_2.a; an odd O such as 7 is
        // unchanged.
        int a = i3_2.a(this.O | 1);
        v0_2.a(this.p, this.B, this.G, this.H, this.I, this.J, this.K, this.L, this.M, this.N, composer, a, this.P);
        return Unit.INSTANCE;
    }
}
