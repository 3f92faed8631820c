/*
 * Hosts the standalone question flow. It moves a QuestionViewModel by index and hands off to
 * SignupActivity after the last question or when the state reports unavailable. The start index is
 * read from the launching intent only on first creation. The isNavigating flag keeps signup from
 * being launched twice by repeated taps or effect reruns. Back moves to the previous question
 * before falling back to the default back behaviour.
 */
package com.milerex.tracker.android.onboarding.question

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.milerex.tracker.android.signup.ui.SignupActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionActivity : Hilt_QuestionActivity() {

    /**
     * This is set when a handoff to signup begins. It is cleared in onResume and when
     * startActivity throws, so the handoff can be tried again.
     */
    private var isNavigating = false
    private val viewModel: QuestionViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )

        // After recreation the view model already holds the current position, so restarting would
        // reset it.
        if (savedInstanceState == null) {
            viewModel.start(intent.getIntExtra(EXTRA_START_INDEX, 0))
        }

        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            // This reruns whenever unavailable or index changes. openNextFlow's own guard keeps
            // reruns from launching signup more than once.
            LaunchedEffect(state.unavailable, state.index) {
                if (state.unavailable) {
                    openNextFlow()
                }
            }

            QuestionScreen(
                state = state,
                onOptionClick = viewModel::onOptionClick,
                onContinue = { advance(state) },
                onSkip = {
                    viewModel.onSkip()
                    advance(state)
                }
            )
        }
    }

    private fun advance(state: QuestionUiState) {
        if (isNavigating) return
        // For example, index 2 of 5 that is not the last question shows index 3. A total of 0 is
        // treated as the end and goes straight to signup.
        if (!state.isLastQuestion && state.total != 0) {
            viewModel.show(state.index + 1)
            return
        }
        openNextFlow()
    }

    override fun onResume() {
        super.onResume()
        // Reset navigation flag when activity resumes
        isNavigating = false
    }

    private fun openNextFlow() {
        if (isNavigating || isFinishing || isDestroyed) return
        isNavigating = true
        try {
            val state = viewModel.uiState.value
            startActivity(
                SignupActivity.newSignupIntent(this)
                    .apply {
                        // Add flags to prevent multiple instances
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // Pass current question index for back navigation
                        if (!state.unavailable) {
                            // This extra is left out when the questions are unavailable.
                            putExtra("back_to_question_index", state.index)
                        }
                    }
            )
            // Finishing removes this screen from the back stack once signup is on top.
            finish()
        } catch (e: Exception) {
            Log.e("QuestionActivity", "Error starting SignupActivity", e)
            // The flag is cleared so a later continue or skip can retry the handoff.
            isNavigating = false
        }
    }

    override fun onBackPressedCompat() {
        val state = viewModel.uiState.value
        // For example, index 3 goes back to question 2. Only at index 0 does back leave the
        // activity.
        if (state.index > 0) {
            viewModel.show(state.index - 1)
        } else {
            performDefaultBack()
        }
    }

    companion object {
        private const val EXTRA_START_INDEX = "start_index"

        /**
         * startIndex defaults to 0, the same default onCreate uses when the extra is missing.
         */
        fun intent(context: Context, startIndex: Int = 0): Intent {
            return Intent(context, QuestionActivity::class.java)
                .putExtra(EXTRA_START_INDEX, startIndex)
        }
    }
}
