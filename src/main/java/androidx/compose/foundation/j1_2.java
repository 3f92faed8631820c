/*
 * An empty i_2.c subclass that implements u2_2 and holds one static a_2 instance, p.
 */
package androidx.compose.foundation;

public final class j1_2 extends androidx.compose.ui.i_2.c implements androidx.compose.ui.node.u2_2 {
    public static final a_2 p = new a_2();

    public static final class a_2 {}
}
