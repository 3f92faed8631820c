/*
 * Composable content lambda that emits one layout node with a Box measure policy around the menu's
 * anchor content. On its first run it remembers a q0_2 callback that writes placed coordinates
 * into state B, and it attaches that callback to modifier p. Inside the node it composes content G
 * first and then menu provider H with dismiss callback I. When composer.s returns false, only
 * composer.g runs and nothing is emitted.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.k5_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.layout.q1_2;
import androidx.compose.ui.node.h0_2$a;

import box.BoxPolicies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableBlock;

public final class p0_2 implements Function2 {
    public final androidx.compose.ui.i_2 p;
    public final h2_2 B;
    public final ComposableBlock G;
    public final androidx.compose.foundation.text.contextmenu.provider.c H;
    public final Function0 I;

    public p0_2(androidx.compose.ui.i_2 modifier, h2_2 coordinatesState, ComposableBlock content,
            androidx.compose.foundation.text.contextmenu.provider.c menuProvider, Function0 onDismiss) {
        this.p = modifier;
        this.B = coordinatesState;
        this.G = content;
        this.H = menuProvider;
        this.I = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is bit 0 of changed, and the second is whether bits 0 and 1 differ
        // from 2. For example, changed 2 gives s(0, false), and changed 3 gives s(1, true).
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.w();
            // The callback is built only while the slot still holds Composer.a_2.a and is then
            // stored with Q. Later runs read the same instance back from w.
            if (remembered == Composer.a_2.a) {
                remembered = new q0_2(this.B, 0);
                composer.Q(remembered);
            }
            Function1 onPlaced = (Function1) remembered;
            androidx.compose.ui.i_2 placedModifier = q1_2.a(this.p, onPlaced);
            androidx.compose.ui.layout.d1_2 measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.c.a_2.a, true);
            // The long from composer.B is folded into an int with Long.hashCode before it is set
            // on the node.
            int compositeKeyHash = Long.hashCode(composer.B());
            y2_2 localMap = composer.D();
            androidx.compose.ui.i_2 materializedModifier = androidx.compose.ui.h_2.c(composer, placedModifier);
            androidx.compose.ui.node.g_2.t6.getClass();
            h0_2$a nodeFactory = androidx.compose.ui.node.g_2.a_2.b_4;
            // When composer.N returns null, execution stops through androidx.compose.runtime.i_2.b
            // and a throw, so no node is emitted.
            if (composer.N() == null) {
                androidx.compose.runtime.i_2.b();
                throw null;
            }
            composer.H();
            // composer.L decides between passing nodeFactory to z and calling e.
            if (composer.L()) {
                composer.z(nodeFactory);
            } else {
                composer.e();
            }
            // The measure policy, local map, key hash and materialized modifier are all set on the
            // node before G and H are composed.
            k5_2.c(composer, measurePolicy, androidx.compose.ui.node.g_2.a_2.f_4);
            k5_2.c(composer, localMap, androidx.compose.ui.node.g_2.a_2.e_4);
            k5_2.c(composer, compositeKeyHash, androidx.compose.ui.node.g_2.a_2.g);
            k5_2.b(composer, androidx.compose.ui.node.g_2.a_2.h);
            k5_2.c(composer, materializedModifier, androidx.compose.ui.node.g_2.a_2.d_4);
            this.G.invoke(composer, 0);
            this.H.b(this.I, composer, 6);
            composer.F();
        } else {
            composer.g();
        }
        return Unit.INSTANCE;
    }
}
