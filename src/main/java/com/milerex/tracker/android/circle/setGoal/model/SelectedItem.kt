/*
 * Holds one entry chosen within an InnerItem, read by Gson; title and type are private, so only
 * id, name, image and duration are readable outside.
 */
package com.milerex.tracker.android.circle.setGoal.model

import com.google.gson.annotations.SerializedName

data class SelectedItem(
	@SerializedName("Id") val id: String? = null,
	private @SerializedName("Title") val title: String? = null,
	@SerializedName("Name") val name: String? = null,
	private @SerializedName("Type") val type: String? = null,
	@SerializedName("Image") val image: String? = null,
	@SerializedName("Duration") val duration: String? = null
)
