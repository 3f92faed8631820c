/*
 * Delimiter handler for '~' runs that wraps the nodes between a matching opener and closer in a
 * new StrikethroughNode. process accepts only runs of equal length, at most two characters. It
 * moves the siblings between the opening text node and the first closing text node into the new
 * node, and it collects source spans from the openers, the content and the closers. It then
 * splices the new node in right after the opening text node. The return value is the number of
 * delimiter characters consumed, or 0 when the runs are rejected.
 */
package markdown;

import com.google.ads.interactivemedia.v3.internal.bd_2;

import com.milerex.tracker.android.treeplanting.ui.TreePlantingInsetsListener;

import markdownext.StrikethroughNode;

import markdowninline.DelimiterGroup;

import markdownnode.MarkdownNode;
import markdownnode.NodeRangeIterator;
import markdownnode.TextNode;

import markdownparser.DelimiterHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMergeRule implements DelimiterHandler {

    @Override
    public final char closingChar() {
        return '~';
    }

    @Override
    public final char openingChar() {
        return '~';
    }

    @Override
    public final int minLength() {
        return 1;
    }

    @Override
    public final int process(DelimiterGroup openingMarker, DelimiterGroup closingMarker) {
        ArrayList openingItems = openingMarker.characters;
        int size = openingItems.size();
        ArrayList closingItems = closingMarker.characters;
        // Rejects runs of different lengths and runs longer than two; for example, '~~' against
        // '~' and '~~~' against '~~~' both return 0.
        if (size != closingItems.size() || openingItems.size() > 2) {
            return 0;
        }
        // The opener node comes from elementFromEnd(openingItems, 1), and the content starts at
        // its next sibling.
        MarkdownNode list = (TextNode) TreePlantingInsetsListener.elementFromEnd(openingItems, 1);
        MarkdownNode strikethrough = new StrikethroughNode();
        bd_2 openingNodes = new bd_2();
        openingNodes.c(openingMarker.openers(openingItems.size()));
        TextNode closingItem = (TextNode) closingItems.get(0);
        // Walks the siblings from just after the opener up to the first closing text node,
        // appending each one to the strikethrough node and adding its spans.
        NodeRangeIterator parentIterator = new NodeRangeIterator(list.next, closingItem);
        while (parentIterator.hasNext()) {
            MarkdownNode node = (MarkdownNode) parentIterator.next();
            strikethrough.appendChild(node);
            openingNodes.b(node.sourceSpans());
        }
        openingNodes.c(closingMarker.closers(closingItems.size()));
        List contentNodes = (ArrayList) openingNodes.a;
        // Uses an empty list when no spans were collected.
        strikethrough.setSourceSpans(contentNodes != null ? contentNodes : Collections.EMPTY_LIST);
        list.getClass();
        // Detaches the new node, then splices it after the opener, linking next and prev in both
        // directions and copying the opener's parent.
        strikethrough.unlink();
        strikethrough.next = list.next;
        MarkdownNode prevNext = list.next;
        if (prevNext != null) {
            prevNext.prev = strikethrough;
        }
        strikethrough.prev = list;
        list.next = strikethrough;
        strikethrough.parent = list.parent;
        MarkdownNode tmp = strikethrough.next;
        // If the opener had no following sibling, the new node becomes the parent's last child.
        if (tmp == null) {
            strikethrough.parent.lastChild = strikethrough;
        }
        // Reports the consumed count, which is 1 or 2 on success.
        return openingItems.size();
    }
}
