/*
 * Lets one class serve as several no-argument callbacks: invoke casts target to the type its kind
 * expects and returns whatever the matching static call returns.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.webkit.WebChromeClient

import com.milerex.tracker.android.startupmenus.EmailOtpVerificationActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.`WebViewYouTubePlayer$initWebView$2`

import kotlin.jvm.internal.KTypeParameterBase

// No-argument callback; [kind] selects which target method is invoked.
class DispatchingFunction0(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 0, 1 or 2 takes the last branch, and a target of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> CourseListingMainActivity.createCoursesViewModel(target as CourseListingMainActivity)
        1 -> EmailOtpVerificationActivity.readEmailExtra(target as EmailOtpVerificationActivity)
        2 -> `WebViewYouTubePlayer$initWebView$2`.a(target as WebChromeClient.CustomViewCallback)
        else -> KTypeParameterBase.a(target as KTypeParameterBase)
    }
}
