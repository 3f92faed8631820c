package com.milerex.tracker.android.zoom.data

import I8.a_2

import K8.d_2
import K8.e_2

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Installs a dynamic feature module on demand, with listener management
 */
class DynamicFeatureManager(
    private val context: Context,
    private val moduleName: String
) {
    private val splitInstallManager = d_2.a(context)
    /**
     * Stays 0 until the request succeeds.
     */
    private var sessionId = 0

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Listener as a property that can be added/removed
    private val listener = a_2.a(
        { },
        { },
        { state ->
            Log.e("SplitInstall", "Install failed: ${state.c()}")
        },
        { },
        { },
        { state ->
            state.a()
            state.j()
        },
        { },
        { },
        { },
        { state -> state.i() },
        { state -> state.i() }
    )

    /**
     * Any exception counts as "not installed", so updateIfChanged will then request a deferred
     * install.
     */
    fun checkForInstalledModules(): Boolean {
        // Checks for installed modules. If the module already exists, it returns true.
        try {
            return splitInstallManager.e().contains(moduleName)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Request the feature for download
     */
    fun requestAndLaunchFeature() {
        try {
            // Add listener when needed
            splitInstallManager.b(listener)

            val request = e_2.c()
                .a(moduleName)
                .b()

            // The listener is added before the request and removed only on failure. After a
            // successful request it stays registered.
            splitInstallManager.a(request)
                .addOnSuccessListener { id ->
                    sessionId = id
                }
                .addOnFailureListener { exception ->
                    val errorMessage = when ((exception as? K8.a_2)?.errorCode) {
                        -2 ->
                            "Module not available"

                        -5 ->
                            "API not available"

                        -6 ->
                            "Network error"

                        else -> "Error: ${exception.message}"
                    }
                    // An exception that is not K8.a_2 has a null code and falls to the generic
                    // message branch.
                    showToast(errorMessage)
                    // Remove listener on error
                    splitInstallManager.d(listener)
                }

        } catch (e: Exception) {
            // A synchronous throw is only printed. No toast is shown, and the listener added above
            // is removed.
            e.printStackTrace()
            splitInstallManager.d(listener)
        }
    }

    /**
     * Request deferred install (for optional features)
     */
    fun requestDeferredInstall() {
        splitInstallManager.c(listOf(moduleName))
    }

    /**
     * Request a deferred install if the module is not installed yet
     */
    fun updateIfChanged() {
        // If module is not installed, request deferred install in background
        if (!checkForInstalledModules()) {
            requestDeferredInstall()
        }
    }
}
