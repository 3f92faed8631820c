/*
 * Compose modifier node that adds selection to static annotated text. It forwards drawing,
 * measuring and the four intrinsic size queries to an inner AnnotatedTextNode. The constructor
 * builds that delegate from the same text, style, font, layout and placeholder arguments plus the
 * selection observer, passes it to F1, and requires the observer to be non-null. When E1 receives
 * a coordinator, it stores it in the observer's selection state and keeps the existing measure
 * state, then calls h on the registrar. getShouldAutoInvalidate returns false.
 */
package textnode;

import androidx.compose.foundation.lazy.y_2;
import androidx.compose.ui.graphics.l1_2;
import androidx.compose.ui.layout.c1_2;
import androidx.compose.ui.layout.e1_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.layout.w_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.d0_2;
import androidx.compose.ui.node.h1_2;
import androidx.compose.ui.node.u_2;
import androidx.compose.ui.text.font.t_2;

import drawing.DrawTarget;

import java.util.List;

import kotlin.jvm.functions.Function1;

import textlayout.StyledText;
import textlayout.TextStyling;

public final class SelectableTextNode extends androidx.compose.ui.node.m_2 implements d0_2, androidx.compose.ui.node.s_2, u_2 {
    /**
     * Not final; E1 reads it on each call and skips its work if the field is null.
     */
    public SelectionRememberObserver selectionObserver;
    /**
     * Holds the text layout and drawing logic; every measure, intrinsic and draw call goes here
     * unchanged.
     */
    public final AnnotatedTextNode delegate;

    @Override
    public final void draw(DrawTarget drawTarget) {
        this.delegate.draw(drawTarget);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(x_2 scope, w_2 measurable, int i) {
        return this.delegate.maxIntrinsicHeight(scope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(x_2 scope, w_2 measurable, int i) {
        return this.delegate.maxIntrinsicWidth(scope, measurable, i);
    }

    @Override
    public final e1_2 measure_3p2s80s(f1_2 measureScope, c1_2 measurable, long j) {
        return this.delegate.measure_3p2s80s(measureScope, measurable, j);
    }

    @Override
    public final int minIntrinsicHeight(x_2 scope, w_2 measurable, int i) {
        return this.delegate.minIntrinsicHeight(scope, measurable, i);
    }

    @Override
    public final int minIntrinsicWidth(x_2 scope, w_2 measurable, int i) {
        return this.delegate.minIntrinsicWidth(scope, measurable, i);
    }

    public SelectableTextNode(StyledText text, TextStyling textStyling, t_2.a_2 fontResolver, Function1 onLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholders, SelectionRememberObserver selectionRememberObserver, l1_2 colorProducer, androidx.compose.foundation.text.k_2 autoSize) {
        this.selectionObserver = selectionRememberObserver;
        // The delegate gets the same observer instance whose selection state E1 updates, and its
        // last argument is null.
        AnnotatedTextNode textNode = new AnnotatedTextNode(text, textStyling, fontResolver, onLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholders, selectionRememberObserver, colorProducer, autoSize, null);
        F1(textNode);
        this.delegate = textNode;
        // The check runs after the delegate is built and registered, so a null observer fails
        // construction with the exception built by y_2.a.
        if (this.selectionObserver != null) {
            return;
        }
        throw y_2.a("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
    }

    @Override
    public final void E1(h1_2 coordinator) {
        SelectionRememberObserver selectionRememberObserver = this.selectionObserver;
        if (selectionRememberObserver != null) {
            // Copy mask 2 keeps the old textMeasureState and takes the new coordinator as
            // layoutCoordinates; the null argument is ignored.
            selectionRememberObserver.selectionState = SelectionState.copy(selectionRememberObserver.selectionState, coordinator, null, 2);
            // h on the registrar runs only after the new state has been stored.
            selectionRememberObserver.selectionRegistrar.h();
        }
    }
}
