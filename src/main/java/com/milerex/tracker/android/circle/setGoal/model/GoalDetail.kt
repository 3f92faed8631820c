/*
 * Holds one goal-setting entry that Gson fills from JSON, mapping capitalised keys onto
 * properties; options nest as InnerItem lists, each possibly holding SelectedItem lists.
 */
package com.milerex.tracker.android.circle.setGoal.model

import com.google.gson.annotations.SerializedName

data class GoalDetail(
	@SerializedName("Title") val title: String? = null,
	@SerializedName("Key") val key: String? = null,
	private var Value: String? = null,
	private @SerializedName("PlaceHolder") val placeHolder: String? = null,
	private @SerializedName("HighlightTitle") val highlightTitle: List<String> = emptyList(),
	@SerializedName("SubTitle") val subTitle: String? = null,
	@SerializedName("EventName") val eventName: String? = null,
	private @SerializedName("Description") val description: String? = null,
	private @SerializedName("Image") val image: String? = null,
	@SerializedName("ButtonText") val buttonText: String? = null,
	private @SerializedName("Type") val type: String? = null,
	private @SerializedName("MaxCount") val maxCount: String? = null,
	@SerializedName("InnerItems") val innerItems: List<InnerItem> = emptyList(),
)
