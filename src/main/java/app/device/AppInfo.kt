/*
 * Small accessors that read an installed package's version code as a long and an activity's
 * referrer URI.
 */
package app.device

import android.app.Activity
import android.content.pm.PackageInfo
import android.net.Uri

/**
 * Delegates to the long form.
 */
fun getVersionCode(packageInfo: PackageInfo): Number {
    return getLongVersionCode(packageInfo)
}

fun getReferrerUri(activity: Activity): Uri? {
    return activity.referrer
}

fun getLongVersionCode(packageInfo: PackageInfo): Number {
    return packageInfo.longVersionCode
}
