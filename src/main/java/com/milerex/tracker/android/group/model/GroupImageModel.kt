package com.milerex.tracker.android.group.model

//group Image model
data class GroupImageModel(
  val Items: List<Item>,
  val success: String,
  val Title:String,
  val SubText:String
) {
  /**
   * Two Items are equal only when both Id and Image match.
   */
  data class Item(
    val Id: String,
    val Image: String
  )
}
