/*
 * Gson-mapped classes for a friends-list reply: an outer envelope with timezone and server-time
 * strings wraps a Response, whose Users list holds one User per friend. Capitalized JSON keys are
 * mapped by SerializedName; unannotated properties must match their JSON keys exactly, and every
 * value arrives as a string.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class FriendsList(
  val Timezone: String,
  val Tz: String,
  val meta: String,
  val response: Response,
  val server_current_time: String
) {
  data class Response(
    @SerializedName("FBConnectFlag") val fBConnectFlag: String,
    @SerializedName("FriendRequests") val friendRequests: String,
    @SerializedName("FriendRequestsArray") val friendRequestsArray: List<Any>,
    val MaximumUserSelections: String,
    val TotalFriendsData: String,
    @SerializedName("Users") val users: List<User>,
    val count: String,
    val end: String,
    val start: String,
    val success: String
  ) {
    /**
     * isChecked is the only mutable property and the only one with a default value, so it can be
     * toggled after parsing.
     */
    data class User(
      @SerializedName("CurrentStreak") val currentStreak: String,
      @SerializedName("Id") val id: String,
      @SerializedName("Name") val name: String,
      @SerializedName("ProfileImage") val profileImage: String,
      var isChecked: Boolean = false,
      @SerializedName("TotalMinutes") val totalMinutes: String
    )
  }
}
