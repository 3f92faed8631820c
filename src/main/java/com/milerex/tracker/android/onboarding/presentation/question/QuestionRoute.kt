/*
 * Turns the onboarding view model's current question into a QuestionScreen state and sends the
 * user's taps back to that view model. Nothing is drawn while there is no current question.
 * Options are rebuilt only when the question changes, and null entries or entries with neither a
 * usable value nor an id are dropped. Continue goes through only when something is selected.
 * Otherwise it shows a local error, which clears on the next option tap or when the question
 * changes.
 */
package com.milerex.tracker.android.onboarding.presentation.question

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel
import com.milerex.tracker.android.onboarding.question.QuestionOptionUiModel
import com.milerex.tracker.android.onboarding.question.QuestionScreen
import com.milerex.tracker.android.onboarding.question.QuestionUiState

@Composable
fun QuestionRoute(
    viewModel: OnboardingViewModel,
    onCompleted: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Returning here leaves this composable empty until the view model supplies a current
    // question.
    val question = uiState.currentQuestion ?: return
    // Keyed on the question, so the mapping reruns only when a different question object arrives,
    // not on every selection change.
    val options = remember(question) {
        question.options.orEmpty().mapNotNull { option ->
            if (option == null) return@mapNotNull null
            // Options are keyed by their value, falling back to their id
            val key = option.value?.takeIf { it.isNotBlank() }
                ?: option.id?.takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            // For example, an option with a blank value and id "run" gets key "run", which is the
            // key sent to toggleQuestionOption.
            QuestionOptionUiModel(
                key = key,
                title = option.title_text.orEmpty(),
                imgUrl = option.img_url?.takeIf { it.isNotBlank() }
            )
        }
    }
    val selectedOptionKeys = uiState.currentSelections
    val hasSelection = selectedOptionKeys.isNotEmpty()
    // Keyed on the question, so moving to another question starts with the error hidden.
    var showRequiredError by remember(question) { mutableStateOf(false) }

    QuestionScreen(
        state = QuestionUiState(
            isLoading = uiState.loading,
            unavailable = false,
            index = uiState.currentQuestionIndex,
            total = uiState.questions.size,
            title = question.title_text.orEmpty(),
            continueText = question.button?.text.orEmpty(),
            skipText = question.skip_text?.takeIf { it.isNotBlank() } ?: "Skip",
            showSkip = true,
            allowsMultipleSelection = question.allows_multiple_selection == true,
            options = options,
            selected = selectedOptionKeys,
            errorMessage = if (showRequiredError) "Please select an option to continue" else null
        ),
        onOptionClick = { optionKey ->
            showRequiredError = false
            viewModel.toggleQuestionOption(optionKey)
        },
        onContinue = {
            if (hasSelection) {
                // onCompleted is handed through, and the view model decides when to call it.
                viewModel.continueQuestion(onCompleted)
            } else {
                // The message stays until an option is tapped, because onOptionClick clears this
                // flag.
                showRequiredError = true
            }
        },
        onSkip = { viewModel.skipCurrentQuestion(onCompleted) },
        isLoading = uiState.loading
    )
}
