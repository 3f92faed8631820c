package com.milerex.tracker.android.circle.setGoal.model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; absent values
 * stay null or empty.
 */
data class GoalDetail(
	val Title: String? = null,
	val Key: String? = null,
	private var Value: String? = null,
	private val PlaceHolder: String? = null,
	private val HighlightTitle: List<String> = emptyList(),
	val SubTitle: String? = null,
	val EventName: String? = null,
	private val Description: String? = null,
	private val Image: String? = null,
	val ButtonText: String? = null,
	private val Type: String? = null,
	private val MaxCount: String? = null,
	val InnerItems: List<InnerItem> = emptyList(),
)
