/*
 * Semantics block that registers one action under the key p_2.c: an a_2 pairing the stored
 * description string with a new m0_2 built from the coroutine scope and the sheet state. Each
 * invocation creates a fresh m0_2.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.zh_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class l0_2 implements Function1 {
    public final String p;
    public final CoroutineScope B;
    public final zh_2 G;

    public l0_2(String dragHandleDesc, CoroutineScope scope, zh_2 sheetState) {
        this.p = dragHandleDesc;
        B = scope;
        G = sheetState;
    }

    @Override
    public final Object invoke(Object semanticsArg) {
        androidx.compose.ui.semantics.l0_2 semantics = (androidx.compose.ui.semantics.l0_2) semanticsArg;
        m0_2 action = new m0_2(B, G);
        KProperty<Object>[] semanticsProperties = androidx.compose.ui.semantics.h0_2.a;
        semantics.b(androidx.compose.ui.semantics.p_2.c, new androidx.compose.ui.semantics.a_2<>(p, action));
        return Unit.INSTANCE;
    }
}
