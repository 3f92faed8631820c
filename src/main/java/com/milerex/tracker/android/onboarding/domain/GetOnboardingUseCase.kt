package com.milerex.tracker.android.onboarding.domain

import com.milerex.tracker.android.onboarding.data.OnboardingAnswersBody
import com.milerex.tracker.android.onboarding.data.OnboardingAnswersRequest
import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.data.OnboardingRepository
import com.milerex.tracker.android.onboarding.data.QuestionData
import com.milerex.tracker.android.onboarding.data.QuestionOption

/**
 * Domain use case for getting onboarding data.
 * Abstracts data source implementation details from ViewModel.
 */
class GetOnboardingUseCase(
    private val repository: OnboardingRepository
) {
    /** Returns cached data if available, or null. */
    fun cached(): OnboardingData? = repository.getCached()

    /** Clears a failed load in the repository. */
    fun invalidateFailedLoad() {
        repository.invalidateFailedLoad()
    }

    /**
     * Suspends until the repository has the onboarding data.
     */
    suspend operator fun invoke(): OnboardingData? = repository.await()

    /** Posts the onboarding answers. */
    suspend fun postAnswers(request: OnboardingAnswersRequest): OnboardingAnswersBody? =
        repository.postAnswers(request)

    /** Posts the answers without waiting for the result. */
    fun postAnswersFireAndForget(request: OnboardingAnswersRequest) {
        repository.postAnswersFireAndForget(request)
    }

    /**
     * Returns null for an index out of range and for a question whose options are null, empty or
     * all null, so callers never show a question with nothing to pick.
     */
    fun questionAt(data: OnboardingData?, index: Int): QuestionData? {
        val q = data?.question?.getOrNull(index) ?: return null
        if (q.options.isNullOrEmpty() || q.options.none { it != null }) return null
        return q
    }

    /**
     * Counts only questions that questionAt would return, so the total matches what can be shown;
     * null data gives 0.
     */
    fun questionCount(data: OnboardingData?): Int =
        data?.question?.indices?.count { questionAt(data, it) != null } ?: 0
}
