package com.milerex.tracker.android

import android.content.res.Resources
import android.util.Log
import android.view.WindowManager
import androidx.compose.ui.node.ModifierNodeElement
import androidx.viewpager.widget.ViewPager
import java.io.IOException

/**
 * Pure classifiers for throwables that the main-thread crash guard may suppress, plus the
 * per-guard circuit breaker that decides when to stop suppressing.
 */
internal object MainThreadCrashGuardMatchers {
    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is an `IllegalArgumentException`
     * mentioning `pointerIndex` whose stack contains a `ViewPager` frame, either under its
     * AndroidX name or under its runtime name.
     */
    fun isViewPagerPointerIndexCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        val runtime = viewPagerRuntimeName
        // The walk examines at most ten throwables, [t] plus nine causes. This also ends cause
        // chains that loop back on themselves.
        while (cur != null && hops < 10) {
            if (cur is IllegalArgumentException) {
                val msg = cur.message
                if (msg != null && msg.contains("pointerIndex")) {
                    // Reading the stack trace can run throwable-specific code. A failure here
                    // yields no frames, so the frame conditions cannot match.
                    val frames =
                        try {
                            cur.stackTrace
                        } catch (_: Throwable) {
                            emptyArray<StackTraceElement>()
                        }
                    if (frames.any { it.className == "androidx.viewpager.widget.ViewPager" }) return true
                    // An empty runtime name skips this second comparison, leaving only the
                    // AndroidX name.
                    if (runtime.isNotEmpty() && frames.any { it.className == runtime }) return true
                }
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True if [t] (or any [Throwable.cause] up to 10 hops) is an `android.os.DeadSystemException`,
     * matched by class name.
     */
    fun isDeadSystemExceptionCrash(
        t: Throwable?,
    ): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            // Matching by name avoids any reference to the class itself.
            if (cur.javaClass.name == "android.os.DeadSystemException") return true
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when the throwable's stacktrace (or any cause) carries a `DynamiteLoaderImpl` or
     * `com.google.android.gms.dynamite.*` class frame.
     */
    fun isGmsDynamiteLoaderCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (elem in frames) {
                if (elem.className.startsWith("com.google.android.gms.chimera.container.DynamiteLoaderImpl")) return true
                if (elem.className.startsWith("com.google.android.gms.dynamite.")) return true
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is the `IllegalArgumentException:
     * color and position arrays must be of equal length` shape raised from `LinearGradient`
     * or `GradientDrawable`.
     */
    fun isGradientDrawableColorPositionCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            if (cur is IllegalArgumentException) {
                val msg = cur.message
                // The message alone is not enough. A LinearGradient or GradientDrawable frame must
                // also be present, matched by exact class name.
                if (msg != null && msg.contains("color and position arrays must be of equal length")) {
                    val frames =
                        try {
                            cur.stackTrace
                        } catch (_: Throwable) {
                            emptyArray<StackTraceElement>()
                        }
                    for (elem in frames) {
                        if (elem.className == "android.graphics.LinearGradient" ||
                            elem.className == "android.graphics.drawable.GradientDrawable"
                        ) {
                            return true
                        }
                    }
                }
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when the throwable's stacktrace (or any cause) carries `miui.thirdappadaptation.autoui.*`
     * in a class frame.
     */
    fun isMiuiAutoUIStubCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (elem in frames) {
                // The trailing dot limits matches to classes inside that package and its
                // subpackages.
                if (elem.className.startsWith("miui.thirdappadaptation.autoui.")) return true
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * Cached runtime name of `ViewPager`, or empty if it cannot be resolved.
     */
    private val viewPagerRuntimeName: String by lazy {
        try {
            // Computed once, on first use. A failure here leaves an empty name, which turns off
            // the runtime-name check.
            ViewPager::class.java.name
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is a `NullPointerException` or
     * `IllegalArgumentException` with no app frame in its stack whose top frame is in
     * `ActivityThread` / `android.app.servertransaction.*`, or whose top frame is in `android.*`
     * while the stack also passes through the transaction dispatch frames.
     */
    fun isActivityThreadTransactionCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            if (cur is NullPointerException || cur is IllegalArgumentException) {
                val frames =
                    try {
                        cur.stackTrace
                    } catch (_: Throwable) {
                        emptyArray<StackTraceElement>()
                    }
                // The first frame is where the throw happened. An empty stack gives null, and then
                // neither shape can match.
                val top = frames.firstOrNull()
                val isActivityThreadNpe =
                    top?.className == "android.app.ActivityThread" ||
                        top?.className?.startsWith("android.app.ActivityThread\$") == true ||
                        top?.className?.startsWith("android.app.servertransaction.") == true
                // IAE shape: top frame in `android.*` framework + the throw is dispatched
                // via the ServerTransaction queue (`android.app.servertransaction.*` or
                // `ActivityThread$H`).
                //
                // Any app frame in the stack keeps the throw from being matched here.
                val topAndroid = top?.className?.startsWith("android.") == true
                val atDispatchFrame =
                    frames.any {
                        it.className.startsWith("android.app.servertransaction.") ||
                            it.className.startsWith("android.app.ActivityThread\$H")
                    }
                // Every frame is checked, not just the top one. One app frame anywhere rules out
                // both shapes.
                val topApp = frames.any { isAppFrame(it) }
                if (!topApp) {
                    // The ActivityThread/servertransaction top frame is enough on its own. The
                    // broader `android.*` top frame also needs a dispatch frame somewhere in the
                    // stack.
                    if (isActivityThreadNpe) return true
                    if (topAndroid && atDispatchFrame) return true
                }
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when [frame] is not one of the guard's own classes and does not start with any of
     * the framework / library prefixes in [nonAppFramePrefixes].
     */
    fun isAppFrame(frame: StackTraceElement): Boolean {
        val cls = frame.className
        // Before recordGuardOwnFrames has run, this set is empty and excludes nothing.
        if (cls in guardOwnClassNames) return false
        // Any class outside these prefixes counts as app code, including third-party libraries not
        // listed.
        for (prefix in nonAppFramePrefixes) {
            if (cls.startsWith(prefix)) return false
        }
        return true
    }

    /**
     * True when [frame] is not one of the guard's own classes and lies in the app's own package.
     */
    fun isNamedAppFrame(frame: StackTraceElement): Boolean {
        val cls = frame.className
        if (cls in guardOwnClassNames) return false
        // Only the app's own package counts here, so unlisted third-party frames do not count as
        // app frames. This differs from isAppFrame.
        return cls.startsWith("com.milerex.tracker.android")
    }

    /**
     * Class names of the guard's own frames, recorded by [recordGuardOwnFrames] so that
     * [isAppFrame] and [isNamedAppFrame] never count them as app frames. Replaced with a
     * fresh [Set] on each recording.
     */
    @Volatile
    private var guardOwnClassNames: Set<String> = emptySet()

    /**
     * Each call replaces the previous set rather than adding to it. Readers see either the whole
     * old set or the whole new one, through a single volatile write.
     */
    fun recordGuardOwnFrames(frames: Array<StackTraceElement>) {
        val names = hashSetOf<String>()
        for (frame in frames) names += frame.className
        guardOwnClassNames = names
    }

    // Namespace prefixes that always indicate a framework / shared-library frame, never
    // app code. Used by [isAppFrame] to NOT classify these as app frames.
    private val nonAppFramePrefixes =
        arrayOf(
            "android.",
            "androidx.",
            "com.android.",
            "dalvik.",
            "libcore.",
            "java.",
            "javax.",
            "sun.",
            "jdk.",
            "kotlin.",
            "kotlinx.",
            "org.jetbrains.",
            "com.google.",
            "org.json.",
            "org.chromium.",
            // OEM framework frames.
            "miui.",
            "com.miui.",
            "vivo.",
            "com.vivo.",
            "oplus.",
            "com.oplus.",
            "com.samsung.",
            "com.huawei.",
            // Zoom SDK frames.
            "us.zoom.",
            "com.zipow.",
            // OkHttp / Retrofit frames.
            "okhttp3.",
            "okio.",
            "retrofit2.",
        )

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is an `IOException` with the message
     * "Canceled" whose non-empty stack holds no named app frame, and that was either raised on an
     * OkHttp thread or carries OkHttp frames.
     */
    fun isOkHttpCanceledDispatcherCrash(
        t: Throwable?,
        threadName: String?,
    ): Boolean {
        // Resolve the OkHttp package name at runtime so a renamed package still matches.
        val okhttpPkg =
            try {
                // Re-resolved on every call. Example: `a.b.C` gives `a.b`. A class without a
                // package gives "", which turns off the second prefix check.
                okhttp3.OkHttpClient::class.java.name.substringBeforeLast('.', "")
            } catch (_: Throwable) {
                ""
            }
        // Thread names starting with `OkHttp` mark OkHttp's own threads.
        val threadOk = threadName?.startsWith("OkHttp") == true
        var cause: Throwable? = t
        var hops = 0
        while (cause != null && hops < 10) {
            // The message must equal "Canceled" exactly, so "Canceled by user" or a different case
            // does not match.
            if (cause is IOException && cause.message == "Canceled") {
                val frames =
                    try {
                        cause.stackTrace
                    } catch (_: Throwable) {
                        emptyArray<StackTraceElement>()
                    }
                // An empty stack never matches, even on an OkHttp thread.
                val allFrameworkOwnedFrontier = frames.isNotEmpty() && frames.none { isNamedAppFrame(it) }
                val okhttp3Owned =
                    frames.any {
                        it.className.startsWith("okhttp3.") ||
                            (okhttpPkg.isNotEmpty() && it.className.startsWith("$okhttpPkg."))
                    }
                // An OkHttp thread name is enough without OkHttp frames, but only when the stack
                // holds no named app frame.
                if (allFrameworkOwnedFrontier && (threadOk || okhttp3Owned)) return true
            }
            cause = cause.cause
            hops++
        }
        return false
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is a `WindowManager.BadTokenException`
     * thrown while `ActivityThread` resumed an activity during a local relaunch, with no app
     * frame in its stack.
     */
    fun isRelaunchBadTokenCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            if (cur is WindowManager.BadTokenException) {
                val frames =
                    try {
                        cur.stackTrace
                    } catch (_: Throwable) {
                        emptyArray<StackTraceElement>()
                    }
                // Both ActivityThread methods must appear in the same stack. Resume alone, outside
                // a local relaunch, is not matched.
                val inResume =
                    frames.any {
                        it.className == "android.app.ActivityThread" &&
                            it.methodName == "handleResumeActivity"
                    }
                val inRelaunch =
                    frames.any {
                        it.className == "android.app.ActivityThread" &&
                            it.methodName == "handleRelaunchActivityLocally"
                    }
                // This uses isAppFrame, so a frame from any library outside nonAppFramePrefixes
                // also blocks the match.
                val noAppFrame = frames.none { isAppFrame(it) }
                if (inResume && inRelaunch && noAppFrame) return true
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is an `IndexOutOfBoundsException`
     * mentioning `setSpan` raised from `Selection` or `ArrowKeyMovementMethod`.
     */
    fun isTextSelectionSetSpanCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            if (cur is IndexOutOfBoundsException) {
                val msg = cur.message
                // The message only has to contain `setSpan`. The frame test then requires
                // Selection or ArrowKeyMovementMethod by exact class name.
                if (msg != null && msg.contains("setSpan")) {
                    val frames =
                        try {
                            cur.stackTrace
                        } catch (_: Throwable) {
                            emptyArray<StackTraceElement>()
                        }
                    for (frame in frames) {
                        if (frame.className == "android.text.Selection" ||
                            frame.className == "android.text.method.ArrowKeyMovementMethod"
                        ) {
                            return true
                        }
                    }
                }
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when a stack trace in the cause chain (up to 10 hops) carries a
     * `com.vivo.vspa.promotion.*` or `android.view.VivoViewRootImplImpl` frame.
     */
    fun isVivoMotionTrackingCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (frame in frames) {
                if (frame.className.startsWith("com.vivo.vspa.promotion.") ||
                    frame.className == "android.view.VivoViewRootImplImpl"
                ) {
                    return true
                }
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) is Chromium's
     * `JniAndroid$UncaughtExceptionException` or carries a WebView `DateTimeChooserAndroid` frame.
     */
    fun isWebViewDateTimeChooserCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            // The exception class alone is enough here, whatever its stack holds.
            if (cur.javaClass.name == "org.chromium.base.JniAndroid\$UncaughtExceptionException") return true
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (frame in frames) {
                // The prefix match also covers nested classes of DateTimeChooserAndroid.
                if (frame.className.startsWith("org.chromium.content.browser.input.DateTimeChooserAndroid")) return true
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when a stack trace in the cause chain (up to 10 hops) carries an
     * `androidx.compose.ui.node.*` frame, or a frame in the runtime package of the Compose node classes.
     */
    fun wasThrownInComposeMeasureLayoutPass(t: Throwable?): Boolean {
        val composePkg =
            try {
                // Re-resolved on every call. An empty package turns off the second prefix check.
                ModifierNodeElement::class.java.name.substringBeforeLast('.', "")
            } catch (_: Throwable) {
                ""
            }
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (frame in frames) {
                // Any frame in these packages matches, whatever the exception type or message.
                if (frame.className.startsWith("androidx.compose.ui.node.")) return true
                if (composePkg.isNotEmpty() && frame.className.startsWith("$composePkg.")) return true
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) indicates the WorkManager
     * `ForceStopRunnable` persistent crash-loop signal.
     */
    fun isWorkManagerForceStopCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            // A null message is treated as empty, so only the frame check can match.
            val msg = cur.message ?: ""
            // Each message fragment matches on its own, with no frame or exception type needed.
            if (msg.contains("WorkManager cannot access the app's internal data store") ||
                msg.contains("file system on the device is in a bad state")
            ) {
                return true
            }
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (frame in frames) {
                if (frame.className == "androidx.work.impl.utils.ForceStopRunnable") {
                    return true
                }
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * True when [t] (or any [Throwable.cause] up to 10 hops) comes from the Zoom SDK: a
     * `ZmClassLoaderReflection` frame, any `us.zoom.*` / `com.zipow.*` frame (also checked for
     * `Resources.NotFoundException`), or a `com.sattva.zoom.*` frame or message.
     */
    fun isZoomSplitResourceCrash(t: Throwable?): Boolean {
        var cur = t
        var hops = 0
        while (cur != null && hops < 10) {
            val frames =
                try {
                    cur.stackTrace
                } catch (_: Throwable) {
                    emptyArray<StackTraceElement>()
                }
            for (frame in frames) {
                // A ZmClassLoaderReflection frame matches whatever the exception type.
                if (frame.className.startsWith("us.zoom.reflection.utils.ZmClassLoaderReflection")) return true
            }
            if (cur is Resources.NotFoundException) {
                for (frame in frames) {
                    if (frame.className.startsWith("us.zoom.") || frame.className.startsWith("com.zipow.")) return true
                }
            }
            for (frame in frames) {
                if (frame.className.startsWith("us.zoom.") || frame.className.startsWith("com.zipow.")) return true
            }
            // The message is checked before frames, so a throwable with no stack can still match.
            if ((cur.message ?: "").contains("com.sattva.zoom.")) return true
            for (frame in frames) {
                if (frame.className.startsWith("com.sattva.zoom.")) return true
            }
            cur = cur.cause
            hops++
        }
        return false
    }

    /**
     * Process-lifetime per-guard hit timestamps used by [circuitBreakerAllows].
     */
    private val crashGuardHitTimestamps: MutableMap<String, ArrayDeque<Long>> = mutableMapOf()

    /**
     * Counts how many times each guard fires in a [circuitBreakerWindowMs] sliding window. Once
     * a guard exceeds [circuitBreakerMaxHits], the guard stops allowing suppression.
     */
    private val circuitBreakerWindowMs: Long = 2_000L
    private val circuitBreakerMaxHits: Int = 5
    private fun circuitBreakerAllows(guardName: String): Boolean {
        val now = System.currentTimeMillis()
        // Each guard name gets its own deque on first use, so guards never share a hit count.
        val hits = crashGuardHitTimestamps.getOrPut(guardName) { ArrayDeque() }
        // The current hit is appended before pruning, so it counts toward the limit it is checked
        // against.
        hits.addLast(now)
        // Drop entries older than the sliding window before counting so only recent hits compare.
        while (hits.isNotEmpty() && now - hits.first() > circuitBreakerWindowMs) {
            hits.removeFirst()
        }
        // Up to circuitBreakerMaxHits hits in the window are allowed, and the next one trips. A
        // guard's deque is trimmed only when that same guard is hit again.
        return hits.size <= circuitBreakerMaxHits
    }

    /**
     * Lets the caller suppress [e] for crash-guard [guardName], but circuit-breaks a storm by
     * logging under [tag] and rethrowing [e] once that guard exceeds [circuitBreakerMaxHits]
     * hits within [circuitBreakerWindowMs]. [message] is not used.
     */
    fun suppressOrEscalate(
        guardName: String,
        tag: String,
        message: String,
        e: Throwable,
    ) {
        // Returning normally is the signal that the caller may suppress. Only the tripped case
        // leaves this method abruptly.
        if (!circuitBreakerAllows(guardName)) {
            Log.e(
                tag,
                "$guardName circuit breaker tripped (${circuitBreakerMaxHits}+ hits in " +
                    "${circuitBreakerWindowMs}ms) \u2014 rethrowing instead of suppressing further",
                e,
            )
            // The same instance is rethrown, so its stack trace and cause chain reach the next
            // handler as they were.
            throw e
        }
    }
}
