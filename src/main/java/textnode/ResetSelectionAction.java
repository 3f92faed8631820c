/*
 * Action that drops the text substitution held by an AnnotatedTextNode, then runs R, Q and t_2.a
 * on that node, and always returns Boolean.TRUE.
 */
package textnode;

import androidx.compose.ui.node.t_2;

import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final AnnotatedTextNode delegate;

    public ResetSelectionAction(AnnotatedTextNode textNode) {
        this.delegate = textNode;
    }

    @Override
    public final Object invoke() {
        AnnotatedTextNode textNode = this.delegate;
        textNode.substitution = null;
        androidx.compose.ui.node.k_2.f(textNode).R();
        androidx.compose.ui.node.k_2.f(textNode).Q();
        t_2.a(textNode);
        return Boolean.TRUE;
    }
}
