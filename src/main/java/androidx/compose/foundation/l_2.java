/*
 * The static initializer sets a to 0 and calls j1_2.d and y.j2_2.a, discarding both results.
 */
package androidx.compose.foundation;

public final class l_2 {
    public static final int a;

    static {
        a = 0;
        androidx.compose.ui.graphics.j1_2.d(4284900966L);
        y.j2_2.a(0.0F, 0.0F, 3);
    }
}
