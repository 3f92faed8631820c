package com.milerex.tracker.android.zoom

/**
 * Knows which installer delivered this app, so a Play Store install can be told apart from
 * any other install source.
 */
object ZoomInstallSource {

    /** The canonical Play Store installer package. */
    const val PLAY_STORE_PACKAGE = "com.android.vending"

    /**
     * Installer value meaning "can't determine". Treated as non-Play.
     */
    const val UNKNOWN = "unknown"

    /**
     * True when [installerPackage] identifies the Play Store. Any other installer is treated as
     * a non-Play path.
     */
    fun reportsFailureAsException(installerPackage: String?): Boolean =
        installerPackage == PLAY_STORE_PACKAGE
}
