/*
 * Looks up a node from the given one with v2_2.a, keyed by l1_2.B. It returns that node's handler
 * as a k1_2, or null when the node found is not an l1_2.
 */
package androidx.compose.foundation;

public final class n1_2 {
    public static final k1_2 a(androidx.compose.ui.node.m_2 node) {
        androidx.compose.ui.node.u2_2 found = androidx.compose.ui.node.v2_2.a(node, l1_2.B);
        l1_2 gestureNode = found instanceof l1_2 ? (l1_2) found : null;
        if (gestureNode != null) {
            return (k1_2) gestureNode.p;
        }
        return null;
    }
}
