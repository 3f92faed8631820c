/*
 * Adapts a one-argument function to one of two handlers chosen by kind: 0 calls the audio service
 * handler and any other value calls the login handler, casting target and p1 to their expected
 * types.
 */
package com.milerex.tracker.android.journey.service

import com.milerex.tracker.android.startupmenus.Login

import kotlin.jvm.internal.Ref

class FunctionDispatcher(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> JourneyAudioSessionService.onDownloadedSongFocusResult(target as JourneyAudioSessionService, p1 as Int)
        else -> Login.onCountryCodeFetched(target as Ref.ObjectRef<String>, p1 as String)
    }
}
