/*
 * Extends m_2 with one mutable j_2 field, G, that callers assign.
 */
package androidx.compose.foundation;

public final class g2_2 extends androidx.compose.ui.node.m_2 {
    public androidx.compose.ui.node.j_2 G;
}
