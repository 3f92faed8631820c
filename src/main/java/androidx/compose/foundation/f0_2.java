/*
 * Builds an e0_2 from a width and a color wrapped in z2_2.
 */
package androidx.compose.foundation;

public final class f0_2 {
    public static final e0_2 a(float width, long color) {
        return new e0_2(width, new androidx.compose.ui.graphics.z2_2(color));
    }
}
