/*
 * Extends a2_2 with a method that produces a j_2 node from an interaction source.
 */
package androidx.compose.foundation;

public interface h2_2 extends a2_2 {
    androidx.compose.ui.node.j_2 a(androidx.compose.foundation.interaction.k_2 interactionSource);

    @Override
    int hashCode();
}
