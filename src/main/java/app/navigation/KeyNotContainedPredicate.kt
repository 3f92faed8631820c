package app.navigation

import y5.c0_2

// True when the key is not among the deep link's keys.
class KeyNotContainedPredicate(val deepLink: c0_2) : (Any?) -> Any? {
    /**
     * A non-String value throws ClassCastException before the lookup.
     */
    override fun invoke(value: Any?): Any? {
        val key = value as String
        return !deepLink.c().contains(key)
    }
}
