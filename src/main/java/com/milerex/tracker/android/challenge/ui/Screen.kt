package com.milerex.tracker.android.challenge.ui

/** The challenge flow's screens; AppViewModel.go switches between them and AppRoot draws the current one. */
enum class Screen {
    ChallengeLanding,
    Curriculum,
    Registered,
    ActiveChallenge,
    Completion,
    SessionComplete,
}
