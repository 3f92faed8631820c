package com.milerex.tracker.android.network

import java.io.IOException
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application interceptor for GET requests only. Retries IOExceptions with
 * capped exponential backoff and jitter. Does not retry on:
 * - Non-GET methods (POST, PUT, DELETE)
 * - Canceled calls
 */
object RetryInterceptor : Interceptor {
    private const val MAX_RETRIES = 3
    private const val BASE_DELAY_MS = 1000L
    private const val MAX_DELAY_MS = 8000L
    private const val TAG = "RetryInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only retry GET requests (idempotent per HTTP spec)
        if (request.method != "GET") {
            return chain.proceed(request)
        }

        var attempt = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (chain.call().isCanceled() || attempt >= MAX_RETRIES) {
                    throw e
                }
                attempt++
                // Capped exponential backoff with jitter
                val uncappedDelay = BASE_DELAY_MS * (1L shl (attempt - 1))
                val cappedDelay = minOf(uncappedDelay, MAX_DELAY_MS)
                val jitter = Random.nextLong(0, cappedDelay / 2 + 1)
                val delayMs = cappedDelay / 2 + jitter
                try {
                    Thread.sleep(delayMs)
                } catch (ie: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw e
                }
                // Check again after sleep
                if (chain.call().isCanceled()) {
                    throw e
                }
            }
        }
    }
}
