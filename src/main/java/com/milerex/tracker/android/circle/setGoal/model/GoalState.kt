/*
 * Represents a goal request as idle, loading, failed with a message, or succeeded.
 */
package com.milerex.tracker.android.circle.setGoal.model

sealed class GoalState {
	object Idle : GoalState()
	object Loading : GoalState()
	
	data class Error(val error: String) : GoalState()
	data class Success(private val response: SetGoalResponse) : GoalState()
}
