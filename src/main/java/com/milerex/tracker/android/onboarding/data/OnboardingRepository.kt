/*
 * Declares how onboarding data is loaded (by prefetch, await or cache) and how answers are posted
 * (awaited or fire-and-forget).
 */
package com.milerex.tracker.android.onboarding.data

interface OnboardingRepository {
    fun prefetch()
    suspend fun await(): OnboardingData?
    fun getCached(): OnboardingData?
    suspend fun postAnswers(request: OnboardingAnswersRequest): OnboardingAnswersBody?
    fun postAnswersFireAndForget(request: OnboardingAnswersRequest)
    fun invalidateFailedLoad()
}
