/*
 * Immutable snapshot of the question screen, which starts out loading with no options, selection
 * or error.
 */
package com.milerex.tracker.android.onboarding.question

data class QuestionUiState(
    val isLoading: Boolean = true,
    val unavailable: Boolean = false,
    val index: Int = 0,
    val total: Int = 0,
    val title: String = "",
    val continueText: String = "",
    val skipText: String = "",
    val showSkip: Boolean = false,
    val allowsMultipleSelection: Boolean = false,
    val options: List<QuestionOptionUiModel> = emptyList(),
    val selected: Set<String> = emptySet(),
    val errorMessage: String? = null
) {
    /**
     * Zero total is never last; with total 5, index 4 or above counts as last.
     */
    val isLastQuestion: Boolean get() = total > 0 && index >= total - 1
}
