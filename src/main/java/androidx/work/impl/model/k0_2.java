/*
 * A capture-free function selected by p: 0 sends the argument to WorkSpecDao_Impl.x as a
 * DatabaseConnection, and any other value sends it to ErrorMessageKt.b as an
 * androidx.compose.ui.semantics.l0_2.
 */
package androidx.work.impl.model;

import com.stripe.android.paymentsheet.ui.ErrorMessageKt;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class k0_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;

    public k0_2(int i) {
        p = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkSpecDao_Impl.x((DatabaseConnection) o);
            default:
                return ErrorMessageKt.b((androidx.compose.ui.semantics.l0_2) o);
        }
    }
}
