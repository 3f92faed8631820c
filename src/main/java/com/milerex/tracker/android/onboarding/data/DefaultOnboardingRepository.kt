/*
 * Loads onboarding content through one shared deferred fetch, keeps the last successful result in
 * a cache, and posts onboarding answers separately. prefetch starts the fetch under the lock, and
 * await either joins that fetch or starts one. If the fetch fails, await falls back to the cache.
 * invalidateFailedLoad drops a finished fetch that produced nothing, so the next prefetch or await
 * retries. Network and response failures are logged and turned into null, while cancellation is
 * rethrown.
 */
package com.milerex.tracker.android.onboarding.data

import com.milerex.tracker.android.App
import com.milerex.tracker.android.CoroutineScopeFactory
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.signup.data.LiteAuthApi
import com.milerex.tracker.android.utils.L
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DefaultOnboardingRepository(
    private val api: CoroutineApi,
) : OnboardingRepository {

    private val scope = CoroutineScopeFactory.createScope(SupervisorJob())
    private val lock = Any()

    @Volatile
    private var cached: OnboardingData? = null

    /**
     * Guarded by lock. It stays set after completion, so a finished fetch is reused until
     * invalidateFailedLoad clears it after a load that left the cache empty.
     */
    private var inFlight: Deferred<OnboardingData?>? = null

    override suspend fun await(): OnboardingData? {
        // Reading or starting the fetch under the lock makes concurrent callers share one request
        // instead of each starting their own.
        val job = synchronized(lock) {
            if (inFlight == null) prefetch()
            inFlight
        } ?: return cached
        return try {
            job.await()
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other error falls
            // back to whatever is cached.
            throw ce
        } catch (t: Throwable) {
            L.m(TAG, "$TAG_FETCH load failed (${t.javaClass.simpleName})")
            cached
        }
    }

    override fun getCached(): OnboardingData? = cached

    override fun invalidateFailedLoad() {
        synchronized(lock) {
            val job = inFlight ?: return
            // Only a completed load that left the cache empty is dropped; a running fetch or one
            // that filled the cache is kept, so a retry does not start a second request while one
            // runs.
            if (job.isCompleted && cached == null) {
                inFlight = null
            }
        }
    }

    override suspend fun postAnswers(request: OnboardingAnswersRequest): OnboardingAnswersBody? =
        try {
            val response = LiteAuthApi.instance.liteOnboardingAnswers(request)
            if (!response.raw().isSuccessful) {
                L.m(TAG, "$TAG_ANSWERS HTTP ${response.raw().code}")
                null
            } else {
                val body = response.body()?.response
                if (body == null) {
                    L.m(TAG, "$TAG_ANSWERS empty body")
                    null
                } else if (!body.success.equals("Y", ignoreCase = true)) {
                    L.m(TAG, "$TAG_ANSWERS success='${body.success}'")
                    null
                } else {
                    body
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            L.m(TAG, "$TAG_ANSWERS post failed (${t.javaClass.simpleName})")
            null
        }

    override fun postAnswersFireAndForget(request: OnboardingAnswersRequest) {
        // The result is dropped; postAnswers already logs its own failures.
        scope.launch { postAnswers(request) }
    }

    override fun prefetch() {
        synchronized(lock) {
            if (inFlight != null) return
            inFlight = scope.async {
                val loaded = fetch()
                // A null result leaves the previous cache in place, so one failed refresh does not
                // erase data already loaded.
                if (loaded != null) {
                    cached = loaded
                }
                loaded
            }
        }
    }

    private suspend fun fetch(): OnboardingData? = try {
        val prefs = App.prefs
        // A blank or missing language falls back to "en"; the country code may be empty.
        val language = prefs?.sattvaLanguage.orEmpty().ifBlank { "en" }
        val country = prefs?.countryCode.orEmpty()
        val response = api.liteOnboarding(
            language = language,
            platform = "android",
            countryCode = country,
        )
        if (!response.raw().isSuccessful) {
            L.m(TAG, "$TAG_FETCH HTTP ${response.raw().code}")
            null
        } else {
            val body = response.body()?.response
            when {
                body == null -> {
                    L.m(TAG, "$TAG_FETCH empty body")
                    null
                }
                !body.success.equals("Y", ignoreCase = true) -> {
                    L.m(TAG, "$TAG_FETCH success='${body.success}'")
                    null
                }
                else -> body.onboarding_Data
            }
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        logFetchFailure(t)
        null
    }

    private fun logFetchFailure(t: Throwable) {
        L.m(TAG, "$TAG_FETCH request failed (${t.javaClass.simpleName})")
    }

    private companion object {
        const val TAG = "onb"
        const val TAG_FETCH = "onboarding"
        const val TAG_ANSWERS = "answers"
    }
}
