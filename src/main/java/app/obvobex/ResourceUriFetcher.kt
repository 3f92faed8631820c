package app.obvobex

import android.net.Uri
import coil.request.m_2

class ResourceUriFetcher : Fetcher {
    override fun fetch(data: Any, options: m_2): Any? {

        val uri = data as android.net.Uri
        if (uri.scheme == "android.resource"
            && !uri.authority.isNullOrBlank()
            && uri.pathSegments.size == 2) {

            val packageName = uri.authority ?: ""
            val resources = options.a.packageManager.getResourcesForApplication(packageName)
            val segments = uri.pathSegments
            val id =
                resources.getIdentifier(segments[1], segments[0], packageName)

            // getIdentifier returns 0 when no resource matches, so an unknown type or name throws
            // IllegalStateException instead of producing a URI.
            check(id != 0) { "Invalid android.resource URI: " + uri }

            return Uri.parse("android.resource://$packageName/$id")
        } else {
            return null
        }
    }
}
