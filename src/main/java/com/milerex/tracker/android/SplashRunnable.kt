/*
 * Runnable that passes its captured owner, context, attempt counter, handler and shared result
 * holder to SplashScreen.checkAndRetry when run.
 */
package com.milerex.tracker.android

import android.content.Context
import android.os.Handler
import kotlin.jvm.internal.Ref

class SplashRunnable(@JvmField val owner: ae.c, @JvmField val context: Context, @JvmField val attempts: Ref.IntRef, @JvmField val handler: Handler, @JvmField val result: Ref.ObjectRef<*>) : java.lang.Runnable { override fun run() { SplashScreen.checkAndRetry(owner, context, attempts, handler, result) } }
