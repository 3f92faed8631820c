/*
 * Walks sparseNodes by position, starting before the first slot. remove clears the current node's
 * `G`, puts the n1_2.a marker in its value slot and sets `p`, without moving later slots itself.
 */
package app.navigation

import androidx.collection.n1_2
import y5.h0_2
import java.util.NoSuchElementException

class NodeIterator(
    val nodes: NodeContainer
) : MutableIterator<h0_2> {
    var index = -1
    var canRemove = false

    override fun hasNext(): Boolean {
        return index + 1 < nodes.sparseNodes.f()
    }

    override fun next(): h0_2 {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        canRemove = true
        return nodes.sparseNodes.g(++index) as h0_2
    }

    override fun remove() {
        check(canRemove) { "You must call next() before you can remove an element" }
        val sparseNodes = nodes.sparseNodes
        (sparseNodes.g(index) as h0_2).G = null
        // Mark the current slot as deleted, then step back so iteration can continue
        val values = sparseNodes.G
        val deleted = n1_2.a
        if (values[index] !== deleted) {
            values[index] = deleted
            sparseNodes.p = true
        }
        // Steps back so the next call to next() reads the same position again; e.g. after removing
        // at 2, index becomes 1 and next() asks g(2).
        index--
        canRemove = false
    }
}
