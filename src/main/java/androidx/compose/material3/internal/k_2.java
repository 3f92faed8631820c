/*
 * The static b calls a on a y_2 target with y fixed at zero.
 */
package androidx.compose.material3.internal;

public interface k_2 {
    static void b(y_2 target, float x) {
        target.a(x, 0.0F);
    }

    void a(float x, float y);
}
