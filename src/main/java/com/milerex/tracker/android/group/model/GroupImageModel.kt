/*
 * Gson-mapped reply pairing a Title and SubText with a list of image items, each giving an id and
 * an image string.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

//group Image model
data class GroupImageModel(
  @SerializedName("Items") val items: List<Item>,
  val success: String,
  @SerializedName("Title") val title:String,
  @SerializedName("SubText") val subText:String
) {
  data class Item(
    @SerializedName("Id") val id: String,
    @SerializedName("Image") val image: String
  )
}
