package app.window

/**
 * WindowHeightSizeClass offers simplified generic window sizes for making layouts responsive to
 * the height of a window.
 */
@Deprecated("WindowHeightSizeClass will not be developed further, use WindowSizeClass instead.")
public class WindowHeightSizeClass(
    /**
     * Integer value used to differentiate between the different enumerated values.
     */
    public val value: Int
) {

    public companion object {
        /**
         * Small height size class.
         */
        @JvmField
        public val COMPACT: WindowHeightSizeClass = WindowHeightSizeClass(0)

        /**
         * Medium height size class.
         */
        @JvmField
        public val MEDIUM: WindowHeightSizeClass = WindowHeightSizeClass(1)

        /**
         * Large height size class.
         */
        @JvmField
        public val EXPANDED: WindowHeightSizeClass = WindowHeightSizeClass(2)
    }

    /**
     * Compares the exact runtime class and value only. For example, WindowHeightSizeClass(1)
     * equals MEDIUM even though it is a separate instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as WindowHeightSizeClass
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
        // constructor is public, so values like 5 print UNKNOWN.
        return "WindowHeightSizeClass: " + when (this) {
            COMPACT -> "COMPACT"
            MEDIUM -> "MEDIUM"
            EXPANDED -> "EXPANDED"
            else -> "UNKNOWN"
        }
    }
}
