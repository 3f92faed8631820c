/*
 * Reads whether the Zoom SDK screen-share service component is explicitly enabled. It then
 * disables that service and, only if the component was enabled, flags resource safety and starts
 * the SDK through reflection. The check runs before the disable step is queued.
 */
package com.milerex.tracker.android

internal object ZoomSdkStartup {
    fun start(app: App) {
        var factoryOverridePresent = false
        try {
            val state =
                app.packageManager.getComponentEnabledSetting(
                    android.content.ComponentName(app.packageName, "com.zipow.videobox.share.ScreenShareServiceForSDK"),
                )
            // Only an explicit ENABLED counts. The default state, or any failure of the lookup,
            // leaves the flag false.
            if (state == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED) factoryOverridePresent = true
        } catch (_: Throwable) {
        }
        // Copied to a val so the lambda captures a fixed value rather than the var.
        val isFactoryOverridePresent = factoryOverridePresent

        app.safeInit("ScreenShareServiceDisable") { disableScreenShareService(app) }
        app.safeInit("ZoomSdkReflectionInit") { initZoomSdkViaReflection(isFactoryOverridePresent, app) }
    }

    @JvmStatic
    fun disableScreenShareService(app: App) {
        app.setScreenShareServiceEnabled(false)
    }

    @JvmStatic
    fun initZoomSdkViaReflection(
        addFreezeFlag: Boolean,
        app: App,
    ) {
        // When the flag is false nothing happens, so the SDK is not initialized on this path.
        if (addFreezeFlag) {
            app.zoomResourceSafetyNeeded = true
            app.zoomSdkInitViaReflection(app)
        }
    }
}
