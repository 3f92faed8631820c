/*
 * Describes one board section by title, key and icon number, with equality and hashing over all
 * three fields, so sections can serve as map keys or be matched in lists.
 */
package com.milerex.tracker.android.circle.board.model

class BoardSection(
    val title: String,
    val key: String,
    val icon: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoardSection) return false

        if (title != other.title) return false
        if (key != other.key) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoardSection(title=$title, key=$key, icon=$icon)"
    }

}
