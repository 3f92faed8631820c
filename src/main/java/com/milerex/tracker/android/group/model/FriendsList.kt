package com.milerex.tracker.android.group.model

data class FriendsList(
  val Timezone: String,
  val Tz: String,
  val meta: String,
  val response: Response,
  val server_current_time: String
) {
  data class Response(
    val FBConnectFlag: String,
    val FriendRequests: String,
    val FriendRequestsArray: List<Any>,
    val MaximumUserSelections: String,
    val TotalFriendsData: String,
    val Users: List<User>,
    val count: String,
    val end: String,
    val start: String,
    val success: String
  ) {
    /**
     * isChecked is the only mutable field; being in the constructor, it counts in equals and
     * hashCode, so toggling it changes equality.
     */
    data class User(
      val CurrentStreak: String,
      val Id: String,
      val Name: String,
      val ProfileImage: String,
      var isChecked: Boolean = false,
      val TotalMinutes: String
    )
  }
}
