/*
 * Fetches a challenge's curriculum through CoroutineApi and returns it as a Result. A non-success
 * HTTP status, a missing body or any exception thrown along the way becomes a failure instead of
 * propagating to the caller.
 */
package com.milerex.tracker.android.challenge.data

import com.milerex.tracker.android.retrofit.CoroutineApi

/**
 * Loads the challenge curriculum for a challenge and maps it to [CurriculumUi].
 */
class CurriculumRepository {

    private val api = CoroutineApi()

    suspend fun getCurriculum(challengeId: String): Result<CurriculumUi> {
        return runCatching {
            val response = api.getCurriculum(challengeId, CoroutineApi.defaultParams(HashMap<String, String>()))
            if (!response.isSuccessful) {
                // Reading the error body can itself throw; the message then falls back to the
                // status code, e.g. "HTTP 500".
                val details = try {
                    response.errorBody()?.string()
                } catch (e: Exception) {
                    null
                }
                throw IllegalStateException(details ?: "HTTP ${response.code()}")
            }
            // A successful status with no body is still treated as a failure.
            val body = response.body()
                ?: throw IllegalStateException("Empty response body")
            body.toCurriculumUi()
        }
    }
}
