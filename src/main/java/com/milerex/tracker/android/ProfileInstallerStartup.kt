/*
 * Writes the app's baseline profile through AndroidX ProfileInstaller; initProfileInstaller runs
 * this inside app.safeInit labelled "ProfileInstaller".
 */
package com.milerex.tracker.android

import androidx.profileinstaller.ProfileInstaller

object ProfileInstallerStartup {
    fun writeProfile(app: App) {
        ProfileInstaller.writeProfile(app)
    }

    fun initProfileInstaller(app: App) = app.safeInit(
        "ProfileInstaller"
    ) {
        writeProfile(app)
    }
}
