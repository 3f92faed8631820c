/*
 * Defers a no-argument call chosen by kind. Kind 0 calls H1 on an n2_2 target and returns Unit.
 * Any other kind returns WorkDatabase_Impl.e applied to a WorkDatabase_Impl target.
 */
package androidx.compose.foundation;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class j2_2 implements Function0 {
    public final int p;
    public final Object B;

    /**
     * target must have the type that kind casts it to in invoke, or a ClassCastException follows.
     */
    public j2_2(Object target, int kind) {
        this.p = kind;
        this.B = target;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                ((n2_2) this.B).H1();
                return Unit.INSTANCE;
            default:
                return WorkDatabase_Impl.e((WorkDatabase_Impl) this.B);
        }
    }
}
