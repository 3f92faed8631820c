/*
 * Declares two handlers, one for a pointer event and one for a d1.c event; each returns false by
 * default.
 */
package androidx.compose.foundation;

public interface k1_2 {
    default boolean b0(androidx.compose.ui.input.pointer.z_2 pointerEvent) {
        return false;
    }

    default boolean v1(d1.c event) {
        return false;
    }
}
