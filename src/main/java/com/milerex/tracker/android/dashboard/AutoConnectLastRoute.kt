/*
 * Reconnects to the last media route: loads the stored route id on the IO dispatcher, looks it up
 * among MediaRouter's current routes and selects it.
 */
package com.milerex.tracker.android.dashboard

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.mediarouter.media.MediaRouter

internal suspend fun Home.autoConnectLastRoute(mediaRouter: MediaRouter, context: Context) {
    val lastRouteId = withContext(Dispatchers.IO) {
        getLastConnectedRoute(context)
    }

    if (lastRouteId != null) {
        val routes = mediaRouter.routes
        val route = routes.find { it.id == lastRouteId }

        if (route != null) {
            route.select()  // Attempt to auto-connect to the route
            Log.d("MediaRoute", "Attempting to select route: ${route.name}")
        } else {
            Log.e("MediaRoute", "Route not found with ID: $lastRouteId")
            // Falls back to tryAutoConnect only when an id exists but matches no current route; a
            // missing id is only logged.
            tryAutoConnect(context)
        }
    } else {
        Log.e("MediaRoute", "No last connected route found in preferences.")
    }
}
