/*
 * A Function1 with three branches by p: WorkSpecDao_Impl.D on a captured String and a connection,
 * an inline restyling step over a captured TextNode, or PollingLifecycleManager.f with a Boolean.
 */
package androidx.work.impl.model;

import androidx.compose.ui.graphics.l1_2;

import db.DatabaseConnection;

import io.customer.messaginginapp.gist.presentation.PollingLifecycleManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import node.TextNode;

import text.TextMeasureInput;
import text.TextMeasureState;
import text.TextStyleSpec;

public final class h0_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public h0_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkSpecDao_Impl.D((String) B, (DatabaseConnection) o);
            case 1:
                {
                    // Re-styles the node's current measure state with the node's color and adds it to the list.
                    TextNode node = (TextNode) B;
                    List list = (List) o;
                    TextMeasureState current = node.getLayoutCache().measureState;
                    TextMeasureState updated;
                    // With no cached state, nothing is built or added to the list, and invoke()
                    // returns false.
                    if (current != null) {
                        TextMeasureInput input = current.input;
                        l1_2 colorSource;
                        TextMeasureInput restyled;
                        // Copies every field of the old input except the style. The style becomes
                        // the node's style with the color from colorSource.a(), or h1_2.n when the
                        // node has no color. The other copyWithDefaults arguments are fixed
                        // values.
                        restyled = new TextMeasureInput(input.text,
                                TextStyleSpec.copyWithDefaults(node.style, (colorSource = node.color) != null ? colorSource.a() : androidx.compose.ui.graphics.h1_2.n, 0L,
                                null, null, null, 0L, null, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver,
                                input.constraints);
                        // The old layout and size are reused unchanged.
                        long size = current.size;
                        updated = new TextMeasureState(restyled, current.layout, size);
                        list.add(updated);
                    } else {
                        updated = null;
                    }
                    // True exactly when an entry was appended to the list.
                    return updated != null;
                }
            default:
                return PollingLifecycleManager.f((PollingLifecycleManager) B, (Boolean) o);
        }
    }
}
