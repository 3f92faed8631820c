package com.milerex.tracker.android.onboarding.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.data.QuestionData
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase
import com.milerex.tracker.android.utils.L
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuestionViewModel(
    private val getOnboarding: GetOnboardingUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(QuestionUiState())
    val uiState: StateFlow<QuestionUiState> = _uiState.asStateFlow()

    // The user's last selection is kept per question `index` so going back and forward keeps
    // the same answers instead of resetting.
    private val answers = HashMap<Int, Set<String>>()
    private var data: OnboardingData? = null

    /**
     * Loads the onboarding payload (only once) and shows the question at `index`. When there is
     * no question at this index the UI state is marked completed so the host can continue the flow.
     */
    fun start(index: Int) {
        viewModelScope.launch {
            // The payload is fetched only while data is null, so later start calls reuse it and
            // restarting at another index makes no new request.
            data = data ?: getOnboarding()
            show(index)
        }
    }

    fun show(index: Int) {
        viewModelScope.launch {
            val question = getOnboarding.questionAt(data, index)
            if (question == null) {
                L.m("onb", "no question at index $index — host will continue the flow")
                // An index with no question ends the flow: only loading, completed and index are
                // set, so the host moves on instead of rendering an empty question.
                _uiState.value = QuestionUiState(isLoading = false, unavailable = true, index = index)
                return@launch
            }
            val options = question.toOptionUiModels()
            val defaultSelection = defaultSelection(question, options)
            // Restore this question's last picks if it was visited before, otherwise pre-select the
            // backend defaults; record it so later navigation keeps the answer.
            val selected = answers[index] ?: defaultSelection
            // The skip button shows only when show_skip is true and skip_text is non-blank.
            _uiState.value = QuestionUiState(
                isLoading = false,
                unavailable = false,
                index = index,
                total = getOnboarding.questionCount(data),
                title = question.title_text.orEmpty(),
                continueText = question.button?.text.orEmpty(),
                skipText = question.skip_text.orEmpty(),
                showSkip = question.show_skip == true && !question.skip_text.isNullOrBlank(),
                allowsMultipleSelection = question.allows_multiple_selection == true,
                options = options,
                selected = selected,
            )
            answers[index] = selected
        }
    }

    /** Single-select mode swaps the selection (clicking the selected option clears it); multi toggles. */
    fun onOptionClick(key: String) = _uiState.update { state ->
        val next = when {
            // With {a} selected in single-select, clicking a gives {} and clicking b gives {b}. In
            // multi-select, clicking b gives {a, b} and clicking a again removes it.
            !state.allowsMultipleSelection ->
                if (state.selected == setOf(key)) emptySet() else setOf(key)
            key in state.selected -> state.selected - key
            else -> state.selected + key
        }
        // Kept in step with the screen so show() restores this pick when the index is revisited.
        answers[state.index] = next
        state.copy(selected = next)
    }

    fun onSkip() {
        // Record an empty answer for the skipped index and clear the selection on screen.
        _uiState.value.also { current -> answers[current.index] = emptySet() }
        _uiState.update { it.copy(selected = emptySet()) }
    }

    /** Maps the question's options to UI models keyed by value (or id); options without a usable key are skipped. */
    private fun QuestionData.toOptionUiModels(): List<QuestionOptionUiModel> =
        options.orEmpty().filterNotNull().mapNotNull { option ->
            val key = option.value?.takeIf { it.isNotBlank() }
                ?: option.id?.takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            QuestionOptionUiModel(
                key = key,
                title = option.title_text.orEmpty(),
                imgUrl = option.img_url?.takeIf { it.isNotBlank() },
            )
        }

    /**
     * Pre-selects only defaults that resolve to shown options; multi-select keeps every default
     * while single-select keeps only the first one.
     */
    private fun defaultSelection(
        question: QuestionData,
        options: List<QuestionOptionUiModel>,
    ): Set<String> {
        // Only keys that toOptionUiModels kept count, so a default pointing at a dropped option is
        // never pre-selected.
        val optionIds = options.map { it.key }.toSet()
        val activeIds = question.options.orEmpty()
            .mapNotNull { option ->
                (option?.value?.takeIf { it.isNotBlank() } ?: option?.id?.takeIf { it.isNotBlank() })
                    ?.takeIf { it in optionIds && option?.is_default == true }
            }
        if (activeIds.isEmpty()) return emptySet()
        // Single-select takes the first default in option order, so defaults b and c give {b}.
        return if (question.allows_multiple_selection == true) activeIds.toSet()
        else setOf(activeIds.first())
    }
}
