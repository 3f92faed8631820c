/*
 * Runs the onboarding flow: it loads onboarding content through GetOnboardingUseCase, turns it
 * into a practice-mode choice and per-question answer sets inside a single OnboardingUiState flow,
 * and finally sends those answers back. Loading starts in init, replaces any earlier load, and
 * fills in defaults only where the user has not chosen yet. Navigation moves currentQuestionIndex,
 * and answers are stored per question index. Finishing applies the chosen mode to App.prefs, posts
 * the answers, and stores a returned token; postAnswersAsync does the same send without waiting
 * for a reply.
 */
package com.milerex.tracker.android.onboarding.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.onboarding.data.OnboardingAnswerItem
import com.milerex.tracker.android.onboarding.data.OnboardingAnswersRequest
import com.milerex.tracker.android.onboarding.data.OnboardingData
import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val getOnboardingUseCase: GetOnboardingUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(OnboardingUiState())
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()
    /**
     * Kept so a new load can cancel the previous one, and so reloadAfterReconnect can tell whether
     * a load is still running.
     */
    private var loadJob: Job? = null

    init {
        loadOnboarding()
    }

    private fun loadOnboarding() {
        // Cancelling first means only the newest load writes its result into the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val onboardingData = getOnboardingUseCase()
            _uiState.update { state ->
                val selectedMode = state.selectedMode ?: resolveDefaultMode(onboardingData)
                state.copy(
                    loading = false,
                    onboardingData = onboardingData,
                    selectedMode = selectedMode,
                    answers = state.answers.ifEmpty { resolveDefaultAnswers(onboardingData) },
                    error = if (onboardingData == null) "onboarding_unavailable" else null,
                )
            }
        }
    }

    fun selectMode(value: String) {
        userExplicitlySelectedMode = true
        _uiState.update { it.copy(selectedMode = value) }
    }

    /**
     * For single-select questions, tapping the selected value again clears it, and any other value
     * replaces it. For example, with {"a"} selected, tapping "a" gives {} and tapping "b" gives
     * {"b"}. Multi-select questions toggle one value in the set.
     */
    fun toggleQuestionOption(value: String) {
        _uiState.update { state ->
            val question = state.currentQuestion
            val allowsMultiple = question?.allows_multiple_selection == true
            val currentSelected = state.currentSelections
            val updatedSelections = if (!allowsMultiple) {
                if (currentSelected == setOf(value)) emptySet() else setOf(value)
            } else if (currentSelected.contains(value)) {
                currentSelected - value
            } else {
                currentSelected + value
            }

            state.copy(
                answers = state.answers + (state.currentQuestionIndex to updatedSelections),
            )
        }
    }

    fun skipCurrentQuestion(onFinished: () -> Unit) {
        _uiState.update { state ->
            state.copy(
                answers = state.answers + (state.currentQuestionIndex to emptySet()),
            )
        }
        continueQuestion(onFinished)
    }

    fun goToPreviousQuestion(): Boolean {
        val state = _uiState.value
        // Returns false on the first question so the caller can handle back navigation itself.
        if (state.currentQuestionIndex <= 0) return false
        _uiState.update {
            it.copy(currentQuestionIndex = it.currentQuestionIndex - 1)
        }
        return true
    }

    fun continueQuestion(onFinished: () -> Unit) {
        val state = _uiState.value
        // With no questions, continuing goes straight to finishing.
        if (state.isLastQuestion || state.questions.isEmpty()) {
            finishOnboarding(onFinished)
        } else {
            _uiState.update { it.copy(currentQuestionIndex = it.currentQuestionIndex + 1) }
        }
    }

    fun finishOnboarding(onFinished: () -> Unit) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // The state is read after the loading update, so the answers sent are the latest ones.
            val state = _uiState.value
            val selectedPracticeMode = state.selectedMode?.takeIf { it.isNotBlank() }
            if (!selectedPracticeMode.isNullOrBlank()) {
                App.prefs?.applyPracticeMode(selectedPracticeMode)
                if (userExplicitlySelectedMode) {
                    App.prefs?.modeWasUserChosen = true
                }
            }
            val deviceUuid = App.prefs?.UUID ?: "android_device"
            val sattvaLang = App.prefs?.sattvaLanguage?.takeIf { it.isNotBlank() } ?: "en"
            val answersList = buildAnswersList(state)
            val body = OnboardingAnswersRequest(
                deviceId = deviceUuid,
                language = sattvaLang,
                answers = answersList,
            )
            // A failed post is turned into null: no token is saved, loading is still reset, and
            // onFinished is still called.
            val response = runCatching { getOnboardingUseCase.postAnswers(body) }.getOrNull()
            val token = response?.OnboardToken?.takeIf { it.isNotBlank() }
            if (token != null) App.prefs?.onboardToken = token
            _uiState.update { it.copy(loading = false) }
            onFinished()
        }
    }

    fun postAnswersAsync() {
        val state = _uiState.value
        val selectedPracticeMode = state.selectedMode?.takeIf { it.isNotBlank() }
        if (!selectedPracticeMode.isNullOrBlank()) {
            App.prefs?.applyPracticeMode(selectedPracticeMode)
            if (userExplicitlySelectedMode) {
                App.prefs?.modeWasUserChosen = true
            }
        }

        val deviceUuid = App.prefs?.UUID ?: "android_device"
        val sattvaLang = App.prefs?.sattvaLanguage?.takeIf { it.isNotBlank() } ?: "en"
        val answersList = buildAnswersList(state)
        val body = OnboardingAnswersRequest(
            deviceId = deviceUuid,
            language = sattvaLang,
            answers = answersList,
        )

        // Unlike finishOnboarding, this does not touch loading, wait for a response, or store a
        // token.
        getOnboardingUseCase.postAnswersFireAndForget(body)
    }

    /**
     * Re-fetches onboarding only when no data has been loaded and no load is still running.
     */
    fun reloadAfterReconnect() {
        if (_uiState.value.onboardingData != null) return
        val stillRunning = loadJob?.isActive == true
        if (stillRunning) return
        // The use case is called before a new load is started.
        getOnboardingUseCase.invalidateFailedLoad()
        loadOnboarding()
    }

    private fun resolveDefaultMode(
        onboardingData: OnboardingData?,
    ): String? {
        // Picks the first option flagged as default and falls back to its id when value is null. A
        // blank result becomes null, so no mode is preselected.
        return onboardingData?.select_lite_or_pro?.options
            .orEmpty()
            .filterNotNull()
            .firstOrNull { it.is_default == true }
            ?.let { it.value ?: it.id }
            ?.takeIf { it.isNotBlank() }
    }

    private fun resolveDefaultAnswers(
        onboardingData: OnboardingData?,
    ): Map<Int, Set<String>> {
        // Only questions with at least one option are indexed
        val questions = onboardingData?.question.orEmpty().filterNotNull()
            .filter { question -> question.options.orEmpty().any { it != null } }
        return questions.mapIndexedNotNull { index, question ->
            val options = question.options.orEmpty().filterNotNull()
            val defaultValues = options
                .filter { it.is_default == true }
                .mapNotNull { (it.value ?: it.id)?.takeIf { value -> value.isNotBlank() } }
            if (defaultValues.isEmpty()) null
            else {
                // Single-select questions keep only the first default. For example, defaults
                // ["a","b"] give {"a","b"} for a multi-select question but {"a"} for a
                // single-select one.
                val selected = if (question.allows_multiple_selection == true) defaultValues.toSet()
                else setOf(defaultValues.first())
                index to selected
            }
        }.toMap()
    }

    private fun buildAnswersList(state: OnboardingUiState): List<OnboardingAnswerItem> {
        val list = mutableListOf<OnboardingAnswerItem>()

        val practiceModeKey = state.onboardingData?.select_lite_or_pro?.screen_key
            ?.takeIf { it.isNotBlank() }
            ?: "practice_mode"
        // The practice-mode item always comes first, and its values list is empty when no mode is
        // set.
        list += OnboardingAnswerItem(
            screenKey = practiceModeKey,
            values = listOfNotNull(state.selectedMode?.takeIf { it.isNotBlank() }),
        )

        state.questions.forEachIndexed { index, question ->
            val key = question.screen_key?.takeIf { it.isNotBlank() } ?: return@forEachIndexed
            val selections = state.answers[index].orEmpty().toList()
            list += OnboardingAnswerItem(screenKey = key, values = selections)
        }

        return list
    }

    /**
     * Set only by selectMode, so a mode that came from the defaults is never marked as user-chosen
     * in prefs.
     */
    private var userExplicitlySelectedMode = false
}
