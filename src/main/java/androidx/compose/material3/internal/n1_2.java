/*
 * Single static, mutable vector slot that stays null until some code assigns it.
 */
package androidx.compose.material3.internal;

public final class n1_2 {
    public static androidx.compose.ui.graphics.vector.d_2 a;
}
