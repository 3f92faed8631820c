/*
 * Holds the onboarding screen state as an immutable snapshot. The visible questions, the current
 * question and its selections are recomputed from the raw data on each read.
 */
package com.milerex.tracker.android.onboarding.presentation

import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.data.QuestionData

data class OnboardingUiState(
    val loading: Boolean = true,
    val onboardingData: OnboardingData? = null,
    val selectedMode: String? = null,
    val currentQuestionIndex: Int = 0,
    val answers: Map<Int, Set<String>> = emptyMap(),
    val error: String? = null,
) {
    /**
     * Drops null questions and questions whose options are absent or all null;
     * currentQuestionIndex and the answers keys index this filtered list.
     */
    val questions: List<QuestionData>
        get() = onboardingData?.question.orEmpty()
            .filterNotNull()
            .filter { question -> question.options.orEmpty().any { it != null } }

    val currentQuestion: QuestionData?
        get() = questions.getOrNull(currentQuestionIndex)

    val currentSelections: Set<String>
        get() = answers[currentQuestionIndex].orEmpty()

    val isLastQuestion: Boolean
        get() = questions.isNotEmpty() && currentQuestionIndex >= questions.lastIndex

    /**
     * Stays false while loading, so the empty state only appears once data has arrived.
     */
    val hasNoQuestions: Boolean
        get() = !loading && questions.isEmpty()
}
