/*
 * Reads the state of the Zoom screen-share service component. Only when that state is explicitly
 * ENABLED does it set the resource-safety flag and start the SDK by reflection.
 */
package com.milerex.tracker.android

import android.content.ComponentName
import android.content.pm.PackageManager

private fun initZoomSdkIfEnabled(app: App) {
    val componentName = ComponentName(app.packageName, "com.zipow.videobox.share.ScreenShareServiceForSDK")
    // A failed lookup yields null, which never matches ENABLED, so initialisation is skipped.
    val state = try {
        app.getPackageManager().getComponentEnabledSetting(componentName)
    } catch (_: Throwable) {
        null
    }
    // A DEFAULT state does not count here.
    if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
        app.zoomResourceSafetyNeeded = true
        app.zoomSdkInitViaReflection(app)
    }
    return
}

 suspend fun App.initZoomSdk() {
    safeInit("ZoomSdkReflectionInit") { initZoomSdkIfEnabled(this@initZoomSdk) }
}
