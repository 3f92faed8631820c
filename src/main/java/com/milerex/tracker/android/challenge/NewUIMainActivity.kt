package com.milerex.tracker.android.challenge

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.challenge.ui.AppRoot
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.Screen
import kotlinx.coroutines.launch

/** Hosts the challenge flow; extras "start_screen" (a Screen name) and "ChallengeId" choose where it opens. */
class NewUIMainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = ViewModelProvider(this).get(AppViewModel::class.java)
        val challengeId = intent.getStringExtra("ChallengeId") ?: ""
        val startScreen = Screen.entries.firstOrNull { it.name == intent.getStringExtra("start_screen") }
            ?: Screen.ChallengeLanding
        if (savedInstanceState == null) {
            vm.exitOnCurriculumBack = startScreen == Screen.Curriculum
            if (startScreen == Screen.SessionComplete) {
                vm.loadSessionComplete(
                    challengeId.toIntOrNull() ?: 0,
                    intent.getIntExtra("day", 0),
                    intent.getStringExtra("session_complete_response") ?: ""
                )
            }
            vm.loadChallengeDetail(challengeId)
            vm.go(startScreen)
        }
        lifecycleScope.launch { vm.finishEvent.collect { finish() } }
        setContent { AppRoot(vm, challengeId) }
    }
}
