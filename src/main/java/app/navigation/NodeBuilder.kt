/*
 * Holds a destination's id, route, lazily built deep link, actions and arguments, and matches
 * route strings against that deep link.
 */
package app.navigation

import android.net.Uri
import y5.c0_2
import y5.h0_2

class NodeBuilder(
    val destination: h0_2
) {
    var destinationId = 0
    var route: String? = null
    var deepLink: Lazy<c0_2>? = null
    val actions = ArrayList<Any?>()
    val arguments = LinkedHashMap<String, Any?>()

    fun matchDeepLink(route: String): h0_2.b_2? {
        val deepLinkHolder = deepLink?.value ?: return null
        val uri = Uri.parse("android-app://androidx.navigation/$route")
        val deepLinkMatch = deepLinkHolder.d(uri, arguments) ?: return null
        val matchingPathSegments = deepLinkHolder.b(uri)
        return h0_2.b_2(
            destination,
            deepLinkMatch,
            deepLinkHolder.m,
            matchingPathSegments,
            false,
            -1
        )
    }
}
