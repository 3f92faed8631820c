package com.milerex.tracker.android.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Certificate-pinning configuration + a self-healing failsafe.
 *
 * After [FAILURE_THRESHOLD] consecutive pin failures, the failures are
 * reported and the counter is reset; pinning stays enforced. The counter
 * and the disable timer (epoch
 * millis) are each a single preferences entry.
 */
object CertificatePinning {

    /** Hosts for which the pins are applied. */
    private const val HOST_PATTERN = "*.appbackend.example"

    /** Suffix identifying a request to a pinned host. */
    private const val HOST_SUFFIX = "appbackend.example"

    private const val PIN_INTERMEDIATE =
        "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8="

    private const val PIN_ROOT =
        "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA="

    /** Hours in one failsafe window. */
    private const val DISABLE_WINDOW_HOURS = 24L

    /** Consecutive pin failures before the failsafe engages. */
    private const val FAILURE_THRESHOLD = 3

    /**
     * Returns the `CertificatePinner` in the healthy state, or null while
     * the failsafe is active.
     */
    private fun pinnerOrNull(): CertificatePinner? {
        val disabledUntil = runCatching { prefs.pinningDisabledUntil }.getOrDefault(0L)
        val now = System.currentTimeMillis()
        if (now < disabledUntil) {
            L.m(
                "CertPinning",
                "pinning suspended by failsafe until $disabledUntil",
            )
            return null
        }
        return CertificatePinner.Builder()
            .add(HOST_PATTERN, PIN_INTERMEDIATE)
            .add(HOST_PATTERN, PIN_ROOT)
            .build()
    }

    /**
     * Attaches the current certificate-pinning configuration to the builder.
     * When the failsafe is engaged this is a no-op and the client falls back
     * to the platform trust store.
     */
    fun applyPinner(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val pinner = pinnerOrNull() ?: return builder
        builder.certificatePinner(pinner)
        return builder
    }

    /**
     * Interceptor that observes pin failures on the pinned hosts and reports
     * repeated failures.
     */
    object FailsafeInterceptor : Interceptor {
        /**
         * False only for OkHttp's hostname-verification failure
         * ("Hostname ... not verified"), which points to interception rather
         * than a stale pin; such failures are logged and not counted.
         */
        private fun SSLPeerUnverifiedException.countsAsPinFailure(): Boolean {
            val msg = this.message ?: return true
            if (!msg.startsWith("Hostname ") || !msg.contains("not verified")) return true

            L.m(
                "CertPinning",
                "ignoring hostname-verification failure for the pin failsafe " +
                    "(interception, not a stale pin): $msg",
            )
            return false
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val isPinnedHost = chain.request().url.host.endsWith(HOST_SUFFIX)
            try {
                val response = chain.proceed(chain.request())
                // A successful request to a pinned host resets the failure
                // counter; it is only written when non-zero.
                if (isPinnedHost) {
                    runCatching {
                        if (prefs.pinFailureCount != 0) {
                            prefs.pinFailureCount = 0
                        }
                    }
                }
                return response
            } catch (pinMismatch: SSLPeerUnverifiedException) {
                if (isPinnedHost && pinMismatch.countsAsPinFailure()) {
                    runCatching { onPinFailure(pinMismatch) }
                }
                throw pinMismatch
            }
        }

        private fun onPinFailure(cause: SSLPeerUnverifiedException) {
            val newCount = prefs.pinFailureCount + 1
            prefs.pinFailureCount = newCount
            L.m(
                "CertPinning",
                "pin failure $newCount/$FAILURE_THRESHOLD",
            )
            if (newCount < FAILURE_THRESHOLD) return

            prefs.pinFailureCount = 0
            runCatching {
                FirebaseCrashlytics.getInstance().apply {
                    log(
                        "Certificate pinning failed $FAILURE_THRESHOLD consecutive times; " +
                            "pinning stays enforced",
                    )
                    recordException(cause)
                }
            }
        }
    }
}
