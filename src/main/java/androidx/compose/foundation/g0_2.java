/*
 * Acts as a restart lambda for two composables. It stores a modifier, a function-typed value and
 * the caller's original changed flags. When invoked with a Composer, it calls the matching
 * composable again. Kind 0 calls h0_2.a with the stored draw callback, which is how h0_2 registers
 * it. Any other kind calls the text context-menu r0_2.a with the stored value cast to r0.v_2.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g0_2 implements Function2 {
    public final int p;
    public final androidx.compose.ui.i_2 B;
    /**
     * Holds a Function1 draw callback for kind 0 and an r0.v_2 otherwise; the cast in invoke must
     * match p.
     */
    public final Function H;
    public final int G;

    public g0_2(androidx.compose.ui.i_2 modifier, Function function, int changed, int kind) {
        p = kind;
        B = modifier;
        H = function;
        G = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (p) {
            case 0:
                {
                    Function1 onDraw = (Function1) H;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Sets bit 0 in the stored flags and passes the result through i3_2.a. The
                    // incoming changed argument is only cast and is never used.
                    int flags = androidx.compose.runtime.i3_2.a(G | 1);
                    h0_2.a(B, onDraw, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r0.v_2 menuValue = (r0.v_2) H;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.i3_2.a(G | 1);
                    androidx.compose.foundation.text.contextmenu.internal.r0_2.a(B, menuValue, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
