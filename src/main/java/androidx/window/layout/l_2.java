/*
 * Captures a holder and a consumer, so that a later invoke() hands that same consumer to p.b.b and
 * returns Unit.
 */
package androidx.window.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Removes the registered consumer when invoked.
public final class l_2 implements Function0 {
    public final m_2 p;
    public final k_2 B;

    public l_2(m_2 p, k_2 consumer) {
        this.p = p;
        B = consumer;
    }

    @Override
    public final Object invoke() {
        k_2 consumer = B;
        p.b.b(consumer);
        return Unit.INSTANCE;
    }
}
