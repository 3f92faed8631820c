package com.milerex.tracker.android.group.model

//Group Details model
data class GroupDetailsModel(
  val Timezone: String,
  val Tz: String,
  val meta: String,
  val response: Response,
  val JoinedFlag: Response,
  val server_current_time: String
) {

  /**
   * MembersCount is held as a String; parse it before any arithmetic.
   */
  data class Response(
    val Details: List<Detail>,
    val GroupId: String,
    val MediaId: String,
    val GroupImage: String,
    val GroupName: String,
    val MembersCount: String,
    val GroupDesc: String,
    val DeleteMesssage: String,
    val Owner: String,
    val ShareLink: String,
    val success: String
  ) {
    /**
     * Each Detail has its own Owner value, separate from the group-level Owner.
     */
    data class Detail(
      val Id: String,
      val LastSeen: String,
      val Name: String,
      val Owner: String,
      val ProfileImage: String
    )
  }
}
