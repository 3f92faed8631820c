/*
 * Wraps a k1_2 handler in a node whose S returns the shared a_2 instance B. n1_2 passes B to
 * v2_2.a as the lookup key, and m1_2 reads the stored handler back through p.
 */
package androidx.compose.foundation;

public final class l1_2 extends androidx.compose.ui.i_2.c implements androidx.compose.ui.node.u2_2 {
    public static final a_2 B = new a_2();
    public final androidx.compose.ui.node.m_2 p;

    public l1_2(k1_2 handler) {
        // The handler must also be an m_2, or this cast throws a ClassCastException.
        this.p = (androidx.compose.ui.node.m_2) handler;
    }

    @Override
    public final Object S() {
        return B;
    }

    public static final class a_2 {}
}
