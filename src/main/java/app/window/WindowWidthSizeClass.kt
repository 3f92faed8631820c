package app.window

/**
 * WindowWidthSizeClass offers simplified generic window sizes for making layouts responsive to
 * the width of a window.
 */
@Deprecated("WindowWidthSizeClass will not be developed further, use WindowSizeClass instead.")
public class WindowWidthSizeClass(
    /**
     * Integer value used to differentiate between the different enumerated values.
     */
    public val value: Int
) {

    public companion object {
        /**
         * Small width size class.
         */
        @JvmField
        public val COMPACT: WindowWidthSizeClass = WindowWidthSizeClass(0)

        /**
         * Medium width size class.
         */
        @JvmField
        public val MEDIUM: WindowWidthSizeClass = WindowWidthSizeClass(1)

        /**
         * Large width size class.
         */
        @JvmField
        public val EXPANDED: WindowWidthSizeClass = WindowWidthSizeClass(2)
    }

    /**
     * Compares the exact runtime class and value only. For example, WindowWidthSizeClass(2) equals
     * EXPANDED even though it is a separate instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as WindowWidthSizeClass
        return value == other.value
    }

    /**
     * Using value as the hash stays consistent with equals, which compares only value.
     */
    override fun hashCode(): Int {
        return value
    }

    override fun toString(): String {
        // The when uses equals, so any instance with value 0, 1 or 2 prints its name. The
        // constructor is public, so values like 7 print UNKNOWN.
        return "WindowWidthSizeClass: " + when (this) {
            COMPACT -> "COMPACT"
            MEDIUM -> "MEDIUM"
            EXPANDED -> "EXPANDED"
            else -> "UNKNOWN"
        }
    }
}
