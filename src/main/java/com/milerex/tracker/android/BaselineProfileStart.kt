package com.milerex.tracker.android

import androidx.profileinstaller.ProfileInstaller

/** Writes the baseline profile, guarded by [safeInit]. */
internal fun App.startWriteBaselineProfile() {
    // The step is labelled "ProfileInstaller" so safeInit can tell it apart.
    safeInit("ProfileInstaller") { ProfileInstaller.writeProfile(this) }
}
